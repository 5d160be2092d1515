package com.quasaria.health.device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.bigkoo.pickerview.lib.WheelView;
import com.polidea.rxandroidble3.mockrxandroidble.SimulatedWatch;
import com.quasaria.health.R;
import com.quasaria.health.login.Backend;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Calendar;

import app.protocol.BandProtocol;

/** Women's health from the Device tab of a C01-P watch: the cycle set up on screen, its reminder time picked in the dialog, reaches the watch as set, then the calendar opens; the form opened again from it keeps that time when only the cycle changes, and its confirm returns to the calendar. */
@RunWith(RobolectricTestRunner.class)
public class WomenHealthTest {
    @ClassRule
    public static final Backend backend = new Backend();

    @Test
    public void cycleSentToWatch() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        SimulatedWatch sim = PowerStationTest.boundC01P(context, "13800000074");
        Activity setUp = CarKeyTest.open(CarKeyTest.tab(), R.id.rl_womenHealth);
        assertTrue(setUp instanceof WomenHealthActivity);
        setUp.findViewById(R.id.s_openWomenHealth).performClick();
        TextView reminderTime = setUp.findViewById(R.id.tv_reminderTime);
        assertEquals("21:00", reminderTime.getText().toString());
        // the reminder time set to 07:45 in the row's dialog
        setUp.findViewById(R.id.rl_reminderTime).performClick();
        View time = Watch.dialog((FragmentActivity) setUp, "WomenTimerSelectDialog");
        ((WheelView) time.findViewById(com.quasaria.lib.com.R.id.wheel_view_hour)).setCurrentItem(7);
        ((WheelView) time.findViewById(com.quasaria.lib.com.R.id.wheel_view_min)).setCurrentItem(45);
        time.findViewById(com.quasaria.lib.com.R.id.ok_btn).performClick();
        assertEquals("07:45", reminderTime.getText().toString());
        setUp.findViewById(R.id.btn_confirm).performClick();

        // on, 7 days long, a 28-day cycle, reminded one day ahead at 07:45 (minute 465), from today's start
        assertTrue(Backend.await(() -> sim.settings.containsKey(0x9B)));
        byte[] sent = sim.settings.get(0x9B);
        assertArrayEquals(new byte[]{1, 7, 28, 1, 465 >> 8, (byte) 465}, Arrays.copyOf(sent, 6));
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 1);
        assertArrayEquals(BandProtocol.encodeTimestamp(today.getTimeInMillis()), Arrays.copyOfRange(sent, 6, 10));
        Activity details = Watch.next(setUp);
        assertTrue(details instanceof WomenHealthDetailsActivity);

        // the form opened again from the calendar shows 07:45; only the cycle changed (to 30 days) in its row's dialog
        ((com.hjq.bar.TitleBar) details.findViewById(R.id.titleBar)).getRightView().performClick();
        Activity again = Watch.next(details);
        assertEquals("07:45", ((TextView) again.findViewById(R.id.tv_reminderTime)).getText().toString());
        again.findViewById(R.id.rl_menstrualCycle).performClick();
        View cycle = Watch.dialog((FragmentActivity) again, "WomenDaySelectDialog");
        ((WheelView) cycle.findViewById(com.quasaria.lib.com.R.id.wheel_view)).setCurrentItem(13);
        cycle.findViewById(com.quasaria.lib.com.R.id.ok_btn).performClick();
        again.findViewById(R.id.btn_confirm).performClick();
        for (Intent i; (i = shadowOf(again).getNextStartedActivity()) != null; ) assertNotEquals(again.getComponentName(), i.getComponent()); // back to the calendar, not the form once more

        // the watch still gets 07:45, the time the form shows and saves
        assertTrue(Backend.await(() -> sim.settings.get(0x9B)[2] == 30));
        assertArrayEquals(new byte[]{1, 7, 30, 1, 465 >> 8, (byte) 465}, Arrays.copyOf(sim.settings.get(0x9B), 6));
    }
}
