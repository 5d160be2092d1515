package com.quasaria.health.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.hjq.bar.TitleBar;
import com.quasaria.health.car.R;
import com.quasaria.health.login.Backend;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.cache.DeviceCache;
import com.quasaria.lib.com.cache.HttpCache;
import com.quasaria.watchs.WatchManagement;
import com.yc.utesdk.ble.open.UteBleClient;
import com.yc.utesdk.ble.open.UteBleConnection;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

/** Car keys from the Device tab: brand, authorise by SMS, select a car, bind it, the key pushed to the watch, the car unbound and the authorisation revoked. */
@RunWith(RobolectricTestRunner.class)
public class CarKeyTest {
    @ClassRule
    public static final Backend backend = new Backend();

    /** The row at the position, laid out so that it can be tapped. */
    static android.view.View row(Activity screen, int position) throws InterruptedException {
        RecyclerView list = screen.findViewById(R.id.recycleContent);
        assertTrue(Backend.await(() -> list.getAdapter().getItemCount() > position));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The Device tab of a bound watch. */
    static FragmentActivity tab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DeviceFragment()).commitNow();
        return host;
    }

    /** Taps the tab's entry until it opens its screen (once the watch's first sync is over), skipping permission requests. */
    static Activity open(FragmentActivity host, int entry) throws Exception {
        AtomicReference<Intent> open = new AtomicReference<>();
        assertTrue(Backend.await(() -> {
            host.findViewById(entry).performClick();
            for (Intent i; (i = shadowOf(host).getNextStartedActivity()) != null; ) if (i.getComponent() != null) open.set(i);
            return open.get() != null;
        }));
        return Robolectric.buildActivity(Class.forName(open.get().getComponent().getClassName()).asSubclass(Activity.class), open.get()).setup().get();
    }

    @Test
    public void authoriseSelectBindAndPushKey() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        String mobile = "13800000071";
        Watch.bound(context, mobile);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        HttpCache.setIsLogin(context, true);
        DeviceCache.setDeviceType(context, "SWS001-C"); // the S1 model with car keys
        assertTrue(Backend.await(() -> !WatchManagement.getInstance().isSyncing()));
        FragmentActivity host = tab();

        // an empty list: its one row adds a car, the brand asks for authorisation by SMS
        Activity cars = open(host, com.quasaria.health.R.id.item_car_key_view);
        row(cars, 0).findViewById(R.id.apadter_add_car_item_add).performClick();
        Activity brands = Watch.next(cars);
        row(brands, 0).performClick();
        assertTrue(Backend.await(() -> brands.isFinishing()));
        Activity authorise = Watch.next(brands);
        ((EditText) authorise.findViewById(R.id.et_login_phone)).setText(mobile);
        String code = Backend.smsCode(mobile, () -> authorise.findViewById(R.id.cv_register_countdown).performClick());
        ((EditText) authorise.findViewById(R.id.et_login_code)).setText(code);
        authorise.findViewById(R.id.checkbox_login).performClick();
        authorise.findViewById(R.id.btn_register_commit).performClick();
        assertTrue(Backend.await(authorise::isFinishing));

        // pick the first car the account holds, add it, and bind it for six months
        Activity select = Watch.next(authorise);
        row(select, 0).findViewById(R.id.checkbox_btn).performClick();
        select.findViewById(R.id.btn_commit).performClick();
        assertTrue(Backend.await(select::isFinishing));
        FragmentActivity bound = (FragmentActivity) Watch.next(select);
        row(bound, 0).findViewById(R.id.apadter_bind_car_item_bind_status_btn).performClick();
        assertTrue(Backend.await(() -> bound.getSupportFragmentManager().findFragmentByTag("CheckListDialog") != null));
        DialogFragment time = (DialogFragment) bound.getSupportFragmentManager().findFragmentByTag("CheckListDialog");
        RecyclerView months = time.getView().findViewById(R.id.dialog_list_select_recyclerview);
        months.measure(0, 0);
        months.layout(0, 0, 1080, 2000);
        months.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.dialog_list_select_item_tv).performClick();
        time.getView().findViewById(R.id.ok_btn).performClick();

        // the list comes back with the key, which goes to the watch and is reported to the backend
        UteBleConnection sim = UteBleClient.getUteBleClient().getUteBleConnection();
        assertTrue(Backend.await(() -> Watch.get(context, "car/bind_list").contains("\"clientHit\":1")));
        String key = new String(sim.commonCommand, StandardCharsets.UTF_8);
        assertEquals(1, sim.commonCommand[0]);
        assertTrue(key.contains("LAURORA0000000001"));
        assertTrue(Watch.get(context, "car/bind_list").contains(UteBleClient.SIM_ADDRESS));

        // unbinding the car clears its key on the watch and on the backend
        row(bound, 0).findViewById(R.id.apadter_bind_car_item_bind_status_btn).performClick();
        bound.getSupportFragmentManager().executePendingTransactions();
        ((DialogFragment) bound.getSupportFragmentManager().findFragmentByTag("CancelBindDialog")).getView().findViewById(R.id.ok_btn).performClick();
        assertTrue(Backend.await(() -> sim.commonCommand[0] == 2));
        assertTrue(Backend.await(() -> !Watch.get(context, "car/bind_list").contains(UteBleClient.SIM_ADDRESS)));

        // the list's title leads to the authorisation, which the user revokes
        TitleBar title = ((BaseActivity) bound).getTitleBar();
        assertTrue(Backend.await(() -> title.getRightView().getText().length() > 0));
        title.getRightView().performClick();
        Activity management = Watch.next(bound);
        row(management, 0).performClick();
        FragmentActivity info = (FragmentActivity) Watch.next(management);
        assertTrue(Backend.await(() -> info.findViewById(R.id.ok_btn).getVisibility() == android.view.View.VISIBLE));
        info.findViewById(R.id.ok_btn).performClick();
        info.getSupportFragmentManager().executePendingTransactions();
        ((DialogFragment) info.getSupportFragmentManager().findFragmentByTag("CancelBindDialog")).getView().findViewById(R.id.ok_btn).performClick();
        assertTrue(Backend.await(info::isFinishing));
        assertTrue(Watch.get(context, "car/has_authorize").contains("\"hasAuthorize\":false"));
    }
}
