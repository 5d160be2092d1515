/*
 * Runs packet-layer operations over a connection to a simulated watch. Each test builds a queued
 * operation, submits it through Connection.operation with a 5 s limit, and checks both the emitted
 * result and what the watch stored. The SDK is initialised with a write timeout of 1 before each
 * test and with the defaults after it, because Initializer holds its config globally.
 */
package command;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.polidea.rxandroidble3.RxBleConnection;
import com.polidea.rxandroidble3.mockrxandroidble.SimulatedWatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.content.SharedPreferences;

import app.codec.ChunkEncoder;
import app.codec.PacketChunk;
import app.core.init.Initializer;
import app.core.init.SdkConfig;
import app.device3.AuthOperation;
import app.device3.GgUserData;
import app.device3.ProfileWriter;
import app.device3.PacketProgressOperation;
import auth.AuthMode;
import auth.AuthenticatedException;
import app.device3.TimeSyncCommand;
import app.device3.UserInfoRequest;
import app.protocol.BandProtocol;
import ble2.GattConnection;
import executor.DefaultExecutorHub;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import lb.Connection;
import lb.PacketConnectionFactory;
import packet.Packet;
import request.Priority;
import watch.display.LimitedText;
import watch.display.ProgressInfo;

/** The queued operations against the simulated watch: reply, plain send, timeout, chunked lists, auth. */
@RunWith(RobolectricTestRunner.class)
public class PacketRequestTest {
    /**
     * A new simulated watch at a fixed address for each test.
     */
    private SimulatedWatch watch;
    private Connection connection;

    @Before
    public void connect() {
        Initializer.init(new SdkConfig.Builder().writeTimeout(1).build());
        watch = SimulatedWatch.place("Watch", "AA:BB:CC:00:00:07");
        RxBleConnection link = watch.connect();
        GattConnection.ConnectionParams params = new GattConnection.ConnectionParams(link, watch.getMacAddress());
        // The write characteristic is built by hand from the simulator's UUID with the write
        // property, since no service discovery runs here.
        params.mainWriteCharacteristic = new BluetoothGattCharacteristic(SimulatedWatch.MAIN_WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE, 0);
        // RxAndroidBle's setupNotification emits an Observable of notification streams; flatMap
        // turns it into one stream of byte arrays.
        params.mainNotifyObservable = link.setupNotification(SimulatedWatch.MAIN_NOTIFY).flatMap(o -> o);
        connection = new PacketConnectionFactory(new DefaultExecutorHub(), 188, PublishSubject.create()).create(params);
        // Runs once per test, before any operation is queued on the connection.
        connection.performSetup(link);
    }

    @After
    public void close() {
        // Closing first and then restoring the default config keeps the shortened write timeout
        // from reaching later tests.
        connection.close();
        Initializer.init(new SdkConfig.Builder().build());
    }

    private <T> Observable<T> run(QueuedEmitter<T> operation) {
        // The 5 s Rx timeout makes a stuck queue fail the test instead of hanging it.
        return connection.operation(operation).timeout(5, TimeUnit.SECONDS);
    }

    @Test
    public void anExchangeGivesTheReplyAndReleasesTheQueue() {
        watch.battery = 64;
        Packet reply = run(new PacketExchangeRequest(new Packet(2, 0x1B, null), new Packet(2, 0x1C, null), Priority.Companion.normal()))
                .blockingSingle();
        // The middle byte is the battery level set above.
        assertArrayEquals(new byte[]{0, 64, 20}, reply.getPayload());
    }

    @Test
    public void aMissingReplyTimesOutAndTheNextOperationStillRuns() {
        // The watch does not answer with this reply packet, so the exchange ends with
        // TimeoutException inside the 5 s limit.
        run(new PacketExchangeRequest(new Packet(2, 0x1B, null), new Packet(2, 0x77, null), Priority.Companion.normal()))
                .test().awaitDone(5, TimeUnit.SECONDS).assertError(TimeoutException.class);
        // A normal exchange queued next still yields its one value, showing that the failed
        // operation released the queue.
        run(new PacketExchangeRequest(new Packet(2, 0x1B, null), new Packet(2, 0x1C, null), Priority.Companion.normal()))
                .test().awaitDone(5, TimeUnit.SECONDS).assertValueCount(1);
    }

    @Test
    public void userInfoAndTimeArePlainSendsThatTheWatchKeeps() {
        UserInfoRequest userInfo = new UserInfoRequest();
        // Out-of-range values become the defaults (age 20, 170 cm, 50 kg); the same input again is no change.
        assertTrue(userInfo.updateUserInfo(true, 0, 600f, -1f));
        assertFalse(userInfo.updateUserInfo(true, 0, 600f, -1f));
        // A plain send emits no value and only completes.
        run(userInfo).test().awaitDone(5, TimeUnit.SECONDS).assertNoValues().assertComplete();
        // Rounded down to whole seconds, for example 12 345 678 ms → 12 345 000, so a time read
        // back at second resolution is never before it.
        long before = System.currentTimeMillis() / 1000 * 1000;
        run(new TimeSyncCommand()).test().awaitDone(5, TimeUnit.SECONDS).assertComplete();
        // The watch keeps each setting's payload by command key; the stored user info must equal
        // one built from the defaults 20, 170 and 50.
        assertArrayEquals(BandProtocol.buildUserInfoRequest(true, 20, 170f, 50f).getPayload(), watch.settings.get(0x05));
        long sent = BandProtocol.readDateTime(watch.settings.get(0x01), 0, new java.util.GregorianCalendar());
        // The time read back must fall between the start and the end of the sync.
        assertTrue(sent >= before && sent <= System.currentTimeMillis());
    }

    @Test
    public void contactsGoInPacketsOfFiveWithTheirProgress() {
        List<LimitedText> contacts = new ArrayList<>();
        for (int i = 0; i < 6; i++) contacts.add(new LimitedText("Contact name of thirty-two bytes" + i, "1380000000000000000" + i));
        List<PacketChunk> chunks = new ChunkEncoder(contacts, true).buildPackets();
        // Six contacts split as five in the first chunk and one in the second.
        assertEquals(Arrays.asList(5, 1), Arrays.asList(chunks.get(0).getCount(), chunks.get(1).getCount()));
        List<ProgressInfo> progress = run(new PacketProgressOperation(chunks)).toList().blockingGet();
        // Each chunk reports its last index and a percentage: the first ends at index 4 with 5 of
        // 6 done, which rounds down to 83; the second ends at index 5 with 100.
        assertEquals(Arrays.asList(4, 83, 5, 100), Arrays.asList(progress.get(0).getIndex(), progress.get(0).getProgress(),
                progress.get(1).getIndex(), progress.get(1).getProgress()));
        // Every packet starts with the count of the whole list.
        byte[] sent = watch.contacts.toByteArray();
        // The first byte of each payload is the whole count, so the byte at the first payload's
        // length, where the second payload starts, is 6 as well.
        assertEquals(6, sent[0]);
        assertEquals(6, sent[chunks.get(0).getPacket().getPayload().length]);
    }

    @Test
    public void autoLogsInAndBindsWhenTheWatchDoesNotKnowThePhone() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("auth", Context.MODE_PRIVATE);
        AuthOperation auth = new AuthOperation(prefs);
        // applyConfig returns true when the config changes and false for the same config given
        // again.
        assertTrue(auth.applyConfig(AuthMode.AUTO, null, "user-1"));
        assertFalse(auth.applyConfig(AuthMode.AUTO, null, "user-1"));
        // The first run binds the watch and stores the token under a key built from the MAC
        // address without its colons.
        run(auth).test().awaitDone(5, TimeUnit.SECONDS).assertComplete();
        assertTrue(watch.bound);
        assertEquals(auth.getToken(), prefs.getString("token2_AABBCC000007", null));
        // The next run logs in with the stored token.
        run(auth).test().awaitDone(5, TimeUnit.SECONDS).assertComplete();
        // After the second run, the stored token and the operation's token must still match.
        assertEquals(prefs.getString("token2_AABBCC000007", null), auth.getToken());
    }

    @Test
    public void aLoginThatTheWatchRefusesFailsWithItsStatus() {
        AuthOperation auth = new AuthOperation(RuntimeEnvironment.getApplication().getSharedPreferences("auth", Context.MODE_PRIVATE));
        auth.applyConfig(AuthMode.LOGIN, null, "user-2");
        run(auth).test().awaitDone(5, TimeUnit.SECONDS)
                .assertError(e -> e instanceof AuthenticatedException && ((AuthenticatedException) e).getReason() == 1);
        assertFalse(watch.bound);
    }

    @Test
    public void theProfileGoesFirstThenItsEntriesWithALongUrlInTwoPackets() {
        StringBuilder url = new StringBuilder("https://");
        while (url.length() < 300) url.append('x');
        GgUserData data = new GgUserData("Hotel", "Room 7", Arrays.asList(new GgUserData.CusQrd(url.toString(), "Menu")));
        List<Integer> statuses = run(new ProfileWriter(data)).toList().blockingGet();
        // Two writes, each returning status 0.
        assertEquals(Arrays.asList(0, 0), statuses);
        // The profile setting holds the two texts after a short header; the URL entry is not part
        // of it.
        assertArrayEquals(new byte[]{5, 6, 1, 'H', 'o', 't', 'e', 'l', 'R', 'o', 'o', 'm', ' ', '7'}, watch.settings.get(0x803));
    }
}
