package wristband.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.htsmart.wristband2.bean.WristbandAlarm;
import com.htsmart.wristband2.bean.WristbandHabit;
import com.htsmart.wristband2.bean.WristbandSchedule;
import com.polidea.rxandroidble3.mockrxandroidble.SimulatedWatch;
import com.quasaria.health.login.Backend;
import com.quasaria.lib.com.pritezo.FcSDKHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.sdk.SdkFacade;
import ble2.ConnectionState;
import model.SportSpace;
import model.WristbandConnectionState;
import wristband.WristbandManager;
import wristband.WristbandManagerFactory;

/** The wristband manager's own rules on the simulated watch: reconnecting, the connection states, the letter pairings of alarms, schedules and habits, and the sport space merge. */
@RunWith(RobolectricTestRunner.class)
public class WristbandManagerImplTest {

    @Test
    public void reconnectStatesAlarmsAndSportSpaces() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        SimulatedWatch sim = SimulatedWatch.place("SKYWORTH Watch R1", "C0:11:22:33:44:77");
        SdkFacade sdk = FcSDKHolder.getInstance(context);
        WristbandManager manager = WristbandManagerFactory.create(sdk);
        List<WristbandConnectionState> states = new CopyOnWriteArrayList<>();
        List<ConnectionState> raw = new CopyOnWriteArrayList<>();
        manager.observeConnectionState().subscribe(states::add);
        sdk.getSession().observerConnectionState().subscribe(raw::add);

        // no watch known yet: nothing to reconnect to
        manager.requestConnection(true, 30, 170f, 60f).blockingAwait();
        assertFalse(manager.isConnected());

        // a bind: pre-connecting reads as disconnected, pre-connected as connecting
        manager.bindAddress(sim.getMacAddress(), "13800000077", true, true, 30, 170f, 60f);
        assertTrue(Backend.await(manager::isConnected));
        assertTrue(Backend.await(() -> states.size() == raw.size()));
        assertTrue(raw.contains(ConnectionState.PRE_CONNECTING) && raw.contains(ConnectionState.PRE_CONNECTED));
        for (int i = 0; i < raw.size(); i++) {
            ConnectionState s = raw.get(i);
            assertEquals(s == ConnectionState.CONNECTED ? WristbandConnectionState.CONNECTED : s == ConnectionState.CONNECTING || s == ConnectionState.PRE_CONNECTED
                    ? WristbandConnectionState.CONNECTING : WristbandConnectionState.DISCONNECTED, states.get(i));
        }

        // an alarm keeps its fields through the watch (each setter pairs with the right getter)
        WristbandAlarm alarm = new WristbandAlarm();
        alarm.o(2);
        alarm.s(7);
        alarm.u(30);
        alarm.w(1);
        alarm.q(true);
        manager.setAlarms(Collections.singletonList(alarm)).blockingAwait();
        WristbandAlarm back = manager.requestAlarmList().blockingGet().get(0);
        assertEquals(2, back.d());
        assertEquals(7, back.f());
        assertEquals(30, back.h());
        assertEquals(1, back.j());
        assertTrue(back.a());

        // so do a schedule and a habit (distinct values, so a swapped int pairing shows; the compiler catches the others)
        WristbandSchedule schedule = new WristbandSchedule();
        schedule.t(1);
        schedule.u(5);
        schedule.o(9);
        schedule.q(15);
        schedule.s(3);
        schedule.n(true);
        manager.setSchedules(Collections.singletonList(schedule)).blockingAwait();
        WristbandSchedule storedSchedule = manager.requestScheduleList().blockingGet().get(0);
        assertEquals(Arrays.asList(1, 5, 9, 15, 3, true), Arrays.asList(storedSchedule.i(), storedSchedule.j(), storedSchedule.d(),
                storedSchedule.f(), storedSchedule.h(), storedSchedule.l()));
        WristbandHabit habit = new WristbandHabit();
        habit.q(1);
        habit.x(2);
        habit.o(3);
        habit.w(4);
        habit.v(1);
        habit.p(300);
        habit.z(5);
        habit.u(6);
        habit.t(7);
        habit.A(8);
        habit.s(4);
        manager.setHabits(Collections.singletonList(habit)).blockingAwait();
        WristbandHabit storedHabit = manager.requestHabitList().blockingGet().get(0);
        assertEquals(Arrays.asList(1, 2, 3, 4, 1, 300, 5, 6, 7, 8, 4), Arrays.asList(storedHabit.d(), storedHabit.k(), storedHabit.b(),
                storedHabit.j(), storedHabit.i(), storedHabit.c(), storedHabit.m(), storedHabit.h(), storedHabit.g(), storedHabit.n(), storedHabit.f()));

        // only supported types make entries (once each, sorted); stored spaces select, enabled ones set the level
        sim.sportUiTypes = new int[]{3, 1, 3};
        sim.sportSpaces = new int[][]{{1, 1, 5}, {7, 1, 9}, {3, 0, 4}};
        List<SportSpace> spaces = manager.observeSportSpaces().blockingGet();
        assertEquals(2, spaces.size());
        assertEquals(1, spaces.get(0).getId());
        assertTrue(spaces.get(0).getSelected() && spaces.get(0).getSpecial());
        assertEquals(5, spaces.get(0).getLevel());
        assertEquals(3, spaces.get(1).getId());
        assertTrue(spaces.get(1).getSelected() && !spaces.get(1).getSpecial());
        assertEquals(0, spaces.get(1).getLevel());

        // a manager that never bound has no identity: it does not reconnect; the binding one does
        manager.disconnect().blockingAwait();
        assertTrue(Backend.await(() -> !manager.isConnected()));
        WristbandManagerFactory.create(sdk).requestConnection(true, 30, 170f, 60f).blockingAwait();
        Thread.sleep(1000);
        assertFalse(sim.isConnected());
        manager.requestConnection(true, 30, 170f, 60f).blockingAwait();
        assertTrue(Backend.await(manager::isConnected));
    }
}
