/*
 * Checks that three PriteZo watch settings reach the simulated watch: a new alarm, health
 * monitoring and water reminders. The alarm is built through the UI: the add button opens an
 * editor, the wheels set the time, and a list dialog picks the repeat day. Save then writes the
 * alarm, which the test decodes with the app's own protocol parser. The two switches go through
 * SettingsTest.flip. The test compares the stored setting with whatever state flip returns, so it
 * passes from either starting state.
 */
package com.quasaria.health.device.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.bigkoo.pickerview.lib.WheelView;
import com.polidea.rxandroidble3.mockrxandroidble.SimulatedWatch;
import com.pritezo.fitcloud.sdk.v2.model.settings.FcAlarm;
import com.quasaria.health.R;
import com.quasaria.health.device.Watch;
import com.quasaria.health.login.Backend;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.protocol.BandProtocol;
import device.settings.IntervalWindowA;
import device.settings.MonitorSchedule;
import packet.Packet;

/** The settings the S1 driver leaves empty, on the PriteZo watch: a new alarm, health monitoring and water reminders reach it. */
@RunWith(RobolectricTestRunner.class)
public class PriteZoSettingsTest {
    /**
     * Shared by all tests in the class through the ClassRule.
     */
    @ClassRule
    public static final Backend backend = new Backend();

    @Test
    public void alarmHealthAndWaterReachTheWatch() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Binds a simulated PriteZo watch and keeps the handle whose recorded settings and alarms
        // are checked below.
        SimulatedWatch sim = Watch.priteZo(context, "13800000091");

        // a new alarm at 07:30
        Activity alarms = Robolectric.buildActivity(AlarmSetActivity.class).setup().get();
        // The add button starts the alarm editor, which Watch.next then returns as a built
        // activity.
        alarms.findViewById(R.id.activity_alarm_set_add_btn).performClick();
        Activity alarm = Watch.next(alarms);
        ((WheelView) alarm.findViewById(R.id.wheel_view_hour)).setCurrentItem(7);
        ((WheelView) alarm.findViewById(R.id.wheel_view_min)).setCurrentItem(30);
        // repeating on Mondays: the day picked shows its check
        alarm.findViewById(R.id.activity_alarm_info_repeat_view).performClick();
        // Running the main looper's pending tasks lets the dialog opened by the click be shown
        // before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        View days = Watch.dialog((FragmentActivity) alarm, "ListSelectDialog");
        RecyclerView list = days.findViewById(com.quasaria.lib.com.R.id.dialog_list_select_recyclerview);
        // The check mark of row 0 is read before and after the tap, so a tap that does not toggle
        // the row fails the test.
        int unchecked = Watch.mark(list, 0, com.quasaria.lib.com.R.id.dialog_list_select_item_checkBox);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertNotEquals(unchecked, Watch.mark(list, 0, com.quasaria.lib.com.R.id.dialog_list_select_item_checkBox));
        days.findViewById(com.quasaria.lib.com.R.id.ok_btn).performClick();
        // Clearing the recorded alarms first means the wait below is satisfied only by the write
        // this save makes.
        sim.alarms = null;
        alarm.findViewById(R.id.save_btn).performClick();
        assertTrue(Backend.await(() -> sim.alarms != null));
        // The recorded bytes are wrapped in a Packet and decoded by the same BandProtocol parser,
        // and only the first alarm is checked.
        FcAlarm stored = BandProtocol.parseAlarms(new Packet(2, 2, sim.alarms)).get(0);
        assertEquals(7, stored.getHour());
        assertEquals(30, stored.getMinute());
        // Row 0 alone was picked, and that gives a repeat value of 1.
        assertEquals(1, stored.getRepeat());

        // The screen's switch is found under this id, and the value read back must match the state
        // flip left it in.
        boolean health = SettingsTest.flip(HealthConfigActivity.class, R.id.switch_button_wrist_screen);
        assertTrue(Backend.await(() -> sim.settings.containsKey(0x48) && new MonitorSchedule(sim.settings.get(0x48)).isEnabled() == health));
        boolean water = SettingsTest.flip(WaterReminderActivity.class, R.id.switch_button_wrist_screen);
        // The watch may be written after flip returns, so the check waits until key 0x17 is
        // present and agrees.
        assertTrue(Backend.await(() -> sim.settings.containsKey(0x17) && new IntervalWindowA(sim.settings.get(0x17)).isEnabled() == water));
    }
}
