/*
 * Covers the solar station screens for a C01-P watch. boundC01P signs in, places a simulated
 * watch, scans for C01-P through WatchManagement, binds the match and waits for the connection and
 * the first sync to end. The test installs a package under the station app's name, so the
 * authorise screen's launch has a target. It then hands the screen a code through onNewIntent, and
 * checks the station data on screen and in the watch's 0xAB setting. Finally it switches to the
 * second station with the wheel and cancels, which clears the bound bit on the watch.
 */
package com.quasaria.health.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.bigkoo.pickerview.lib.WheelView;
import com.polidea.rxandroidble3.mockrxandroidble.SimulatedWatch;
import com.quasaria.health.R;
import com.quasaria.health.login.Backend;
import com.quasaria.lib.com.action.DeviceAction;
import com.quasaria.lib.com.bean.BleDevices;
import com.quasaria.lib.com.cache.HttpCache;
import com.quasaria.lib.com.callback.devices.SearchDeviceCallBack;
import com.quasaria.lib.com.tools.CommonUtil;
import com.quasaria.watchs.WatchManagement;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The solar (PV) station from the Device tab of a C01-P watch: authorise with the station app's code, view, switch station, cancel. */
@RunWith(RobolectricTestRunner.class)
public class PowerStationTest {
    @ClassRule
    public static final Backend backend = new Backend();

    /** Signs a user in and binds a simulated C01-P watch (solar and women's health) through WatchManagement. */
    static SimulatedWatch boundC01P(Context context, String mobile) throws Exception {
        // Watch.allow, the context and the login all come before the scan and the bind, which run
        // on this signed-in state.
        Watch.allow(context);
        CommonUtil.setContext(context);
        Backend.login(context, mobile);
        HttpCache.setIsLogin(context, true);
        // The last two digits of the number end the address, so "13800000073" gives
        // C0:11:22:33:44:73 and each number gets its own watch.
        SimulatedWatch sim = SimulatedWatch.place("SKYWORTH C01-P", "C0:11:22:33:44:" + mobile.substring(9));
        List<BleDevices> found = new ArrayList<>();
        // Only the finished scan list is used; results seen during scanning are ignored.
        WatchManagement.getInstance().startLeScan("C01-P", new SearchDeviceCallBack() {
            @Override
            public void onScanning(BleDevices device) {
            }

            @Override
            public void onFinish(List<BleDevices> list) {
                // Collects every device from the finished scan; the test then looks for the placed
                // address among them.
                found.addAll(list);
            }
        });
        // Polls until the finished scan holds the placed watch's address, since other simulated
        // watches may be listed as well.
        assertTrue(Backend.await(() -> found.stream().anyMatch(d -> d.getAddress().equals(sim.getMacAddress()))));
        // The await above ensures a match, so get() finds one.
        WatchManagement.getInstance().bind(found.stream().filter(d -> d.getAddress().equals(sim.getMacAddress())).findFirst().get());
        assertTrue(Backend.await(DeviceAction::isConnectSuc));
        // Waits for the first sync to end, so the caller starts with no sync running.
        assertTrue(Backend.await(() -> !WatchManagement.getInstance().isSyncing()));
        return sim;
    }

    @Test
    public void authoriseViewAndCancel() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        SimulatedWatch sim = boundC01P(context, "13800000073");
        PackageInfo stationApp = new PackageInfo();
        stationApp.packageName = "com.skyworth.tenant";
        // With this package installed, the start of the station app in the authorise screen
        // resolves, and its target can be checked.
        shadowOf(context.getPackageManager()).installPackage(stationApp);

        // no station yet: the entry asks for authorisation, which the station app gives
        FragmentActivity host = CarKeyTest.tab();
        // The shared open helper keeps tapping the entry until an activity starts, then builds
        // that activity.
        Activity ask = CarKeyTest.open(host, R.id.re_item_guangfu);
        assertTrue(ask instanceof SkyWorthPVAuthorizeActivity);
        ask.findViewById(R.id.rl_agree).performClick();
        ask.findViewById(R.id.tv_authorize).performClick();
        assertEquals("com.skyworth.tenant", shadowOf(ask).getNextStartedActivity().getComponent().getPackageName());
        // the station app starts the screen again with the account code
        ((SkyWorthPVAuthorizeActivity) ask).onNewIntent(new Intent().putExtra("pvCode", "PV1001"));
        // Handing the screen a pvCode through onNewIntent is what lets it finish and open the
        // station screen.
        assertTrue(Backend.await(ask::isFinishing));

        // the first station's data on screen and on the watch
        Activity station = Watch.next(ask);
        TextView today = station.findViewById(R.id.tv_todayPG);
        // Today's generation text is filled in only once the station data has loaded, so the
        // checks below wait on it.
        assertTrue(Backend.await(() -> today.getText().length() > 0));
        assertEquals("Rooftop East", ((TextView) station.findViewById(R.id.tv_stationName)).getText().toString());
        // The 0xAB setting is written to the watch asynchronously, so both its presence and its
        // household text are awaited.
        assertTrue(Backend.await(() -> sim.settings.containsKey(0xAB)
                && new String(sim.settings.get(0xAB), StandardCharsets.UTF_8).contains("Zhang"))); // its household
        // The mask keeps only that bit of byte 1, so a byte of 0b1010 gives 0b1000 and 0b0010
        // gives 0.
        assertEquals(0b1000, sim.settings.get(0xAB)[1] & 0b1000); // bound

        // another station of the account: its name in the title, its household on the watch
        station.findViewById(R.id.ll_stationMenu).performClick();
        ((FragmentActivity) station).getSupportFragmentManager().executePendingTransactions();
        // The picker dialog is reached by its tag once executePendingTransactions has run the
        // transaction that adds it.
        View pick = ((DialogFragment) ((FragmentActivity) station).getSupportFragmentManager().findFragmentByTag("StationSelectDialog")).getView();
        ((WheelView) pick.findViewById(com.quasaria.lib.com.R.id.wheel_view)).setCurrentItem(1);
        // Wheel position 1 is the account's second station.
        pick.findViewById(com.quasaria.lib.com.R.id.ok_btn).performClick();
        // The title changes as soon as the dialog is confirmed, but the watch's household text
        // arrives later, so only that is awaited.
        assertEquals("Garage", ((TextView) station.findViewById(R.id.tv_stationName)).getText().toString());
        assertTrue(Backend.await(() -> new String(sim.settings.get(0xAB), StandardCharsets.UTF_8).contains("Wang")));

        // cancel: the backend drops the account and the watch is told
        ((com.hjq.bar.TitleBar) station.findViewById(R.id.titleBar)).getRightView().performClick();
        FragmentActivity cancel = (FragmentActivity) Watch.next(station);
        cancel.findViewById(R.id.btn_cancel).performClick();
        // The confirmation dialog appears after the cancel tap, so its tag is awaited before the
        // fragment is read.
        assertTrue(Backend.await(() -> cancel.getSupportFragmentManager().findFragmentByTag("CancelPVTipsDialog") != null));
        DialogFragment sure = (DialogFragment) cancel.getSupportFragmentManager().findFragmentByTag("CancelPVTipsDialog");
        sure.getView().findViewById(com.quasaria.lib.com.R.id.ok_btn).performClick();
        assertTrue(Backend.await(cancel::isFinishing));
        // The cleared bit shows the watch was told of the cancel.
        assertTrue(Backend.await(() -> (sim.settings.get(0xAB)[1] & 0b1000) == 0)); // unbound on the watch
        // Read once, without waiting, after the cancel screen has finished; the backend's station
        // list must then begin with 10404:.
        assertTrue(Watch.get(context, "pv/station_list").startsWith("10404:"));
    }
}
