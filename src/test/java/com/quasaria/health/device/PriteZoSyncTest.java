/*
 * Checks that tapping the Device tab's sync icon moves data the bound PriteZo watch recorded after
 * its first sync up to the backend, and that a second sync changes only the day total.
 * Watch.priteZo resets the drivers, signs in, binds the simulator and waits out its first sync, so
 * the records added here can only arrive through the tapped sync. Each check polls the backend
 * with Backend.await, because uploads finish asynchronously after the click returns.
 */
package com.quasaria.health.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.polidea.rxandroidble3.mockrxandroidble.SimulatedWatch;
import com.quasaria.health.R;
import com.quasaria.health.login.Backend;
import com.quasaria.lib.com.cache.HttpCache;
import com.quasaria.watchs.WatchManagement;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.Calendar;

/**
 * A sync from the Device tab of a bound PriteZo watch: the steps, blood oxygen and sleep it recorded since, and its day total of steps,
 * reach the backend; the next sync adds only what is new.
 */
@RunWith(RobolectricTestRunner.class)
public class PriteZoSyncTest {
    @ClassRule
    public static final Backend backend = new Backend();

    @Test
    public void syncUploadsStepsAndBloodOxygen() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // The phone number's last two digits become the end of the simulator's address, so each
        // test binds its own watch.
        SimulatedWatch sim = Watch.priteZo(context, "13800000095");
        HttpCache.setIsLogin(context, true);
        // Midnight plus ten minutes, with today's date, puts every record inside the day that the
        // queries below ask for.
        Calendar morning = Calendar.getInstance();
        morning.set(Calendar.HOUR_OF_DAY, 0);
        morning.set(Calendar.MINUTE, 10);
        sim.addRecords(1, morning.getTimeInMillis(), 60, new int[]{2, 2, 2, 1}, new int[]{1234, 12, 80, 1});
        sim.addRecords(4, morning.getTimeInMillis(), 10, new int[]{2}, new int[]{96});
        sim.addRecords(2, morning.getTimeInMillis(), 60, new int[]{1, 2}, new int[]{1, 60}, new int[]{2, 60});
        // The day total set here, 5000, is what query_step_data must report as totalSteps.
        sim.setToday(5000, 90000, 70, System.currentTimeMillis());

        FragmentActivity host = CarKeyTest.tab();
        // The click starts the sync.
        host.findViewById(R.id.image_load).performClick();
        LocalDate today = LocalDate.now();
        Object[] day = {"year", today.getYear(), "month", today.getMonthValue(), "day", today.getDayOfMonth(), "queryType", "day"};
        assertTrue(Backend.await(() -> Watch.get(context, "device/log_blood_oxygen", day).contains("96")));
        assertTrue(Backend.await(() -> Watch.get(context, "device/query_step_data", day).contains("\"totalSteps\":5000")));
        // Sleep is read for the whole year, not for today.
        Object[] year = {"year", today.getYear(), "queryType", "year"};
        assertTrue(Backend.await(() -> Watch.get(context, "device/log_sleep_data", year).contains("\"deepSleepDuration\":60")));

        // a second sync hands over the new day total alone: the night already sent stays as it was
        assertTrue(Backend.await(() -> !WatchManagement.getInstance().isSyncing()));
        Backend.settle();
        // A snapshot of the sleep answer, compared in full after the second sync.
        String sleep = Watch.get(context, "device/log_sleep_data", year);
        // Only the day total changes, from 5000 to 6000, so the step check below can pass only
        // once the second sync has been uploaded.
        sim.setToday(6000, 90000, 70, System.currentTimeMillis());
        host.findViewById(R.id.image_load).performClick();
        assertTrue(Backend.await(() -> Watch.get(context, "device/query_step_data", day).contains("\"totalSteps\":6000")));
        // The sleep comparison waits for the sync to end, so a late sleep upload would still show
        // up in it.
        assertTrue(Backend.await(() -> !WatchManagement.getInstance().isSyncing()));
        assertEquals(sleep, Watch.get(context, "device/log_sleep_data", year));
    }
}
