package com.quasaria.health.car;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.quasaria.health.device.Watch;
import com.quasaria.health.login.Backend;
import com.yc.utesdk.ble.open.UteBleClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** Car keys: pick the brand, authorise by SMS, select a car, bind it for a period, and the key goes to the watch. */
@RunWith(RobolectricTestRunner.class)
public class CarKeysTest {
    /** Lays the list out and returns the row at the position. */
    static android.view.View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void authoriseSelectBindAndPushKey() throws Exception {
        BackendServer server = Backend.start();
        try {
            Context context = ApplicationProvider.getApplicationContext();
            Watch.bound(context, "13800000069");

            Activity brands = Robolectric.buildActivity(CarBrandListActivity.class).setup().get();
            row(brands.findViewById(R.id.recycleContent), 0).performClick();
            assertTrue(Backend.await(brands::isFinishing));

            Activity authorize = Watch.next(brands);
            ((EditText) authorize.findViewById(R.id.et_login_phone)).setText("13900000069");
            String code = Backend.smsCode("13900000069", () -> authorize.findViewById(R.id.cv_register_countdown).performClick());
            ((EditText) authorize.findViewById(R.id.et_login_code)).setText(code);
            ((CheckBox) authorize.findViewById(R.id.checkbox_login)).setChecked(true);
            authorize.findViewById(R.id.btn_register_commit).performClick();
            assertTrue(Backend.await(authorize::isFinishing));

            Activity select = Watch.next(authorize);
            RecyclerView cars = select.findViewById(R.id.recycleContent);
            assertTrue(Backend.await(() -> cars.getAdapter().getItemCount() > 0));
            row(cars, 0).findViewById(R.id.root_view_ll).performClick();
            select.findViewById(R.id.btn_commit).performClick();
            assertTrue(Backend.await(select::isFinishing));

            FragmentActivity bound = (FragmentActivity) Watch.next(select);
            RecyclerView list = bound.findViewById(R.id.recycleContent);
            assertTrue(Backend.await(() -> list.getAdapter().getItemCount() == 2));
            row(list, 0).findViewById(R.id.apadter_bind_car_item_bind_status_btn).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            DialogFragment period = (DialogFragment) bound.getSupportFragmentManager().findFragmentByTag("CheckListDialog");
            RecyclerView periods = period.getDialog().findViewById(R.id.dialog_list_select_recyclerview);
            row(periods, 0).findViewById(R.id.dialog_list_select_item_checkBox).performClick();
            period.getDialog().findViewById(R.id.ok_btn).performClick();

            assertTrue(Backend.await(() -> UteBleClient.getUteBleClient().getUteBleConnection().commonCommand != null));
            assertTrue(Backend.await(() -> Watch.get(context, "car/bind_list").contains("\"clientHit\":1")));
        } finally {
            server.stop();
        }
    }
}
