package zaltavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.aliagentsdk.ZaltaVoSdk;
import com.polidea.rxandroidble3.mockrxandroidble.SimulatedWatch;
import com.pritezo.fitcloud.sdk.internal.InternalConnector;
import com.quasaria.health.device.Watch;
import com.quasaria.health.login.Backend;
import com.quasaria.lib.com.pritezo.FcSDKHolder;
import com.quasaria.watchs.WatchManagement;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.List;

import ble.BtMsgReceiver;

/**
 * The voice agent as the SDK runs it: once the app's driver has bound the watch, the agent link comes up over the
 * watch's ZaltaVo characteristics, the watch's requests go to the agent (the cloud stand-in) and its answers back,
 * and the phone makes the HTTP requests the watch asks for.
 */
@RunWith(RobolectricTestRunner.class)
public class ZaltaVoFeatureTest {
    @ClassRule
    public static final Backend backend = new Backend();

    @Test
    public void watchAsksTheAgentOverTheSessionsLink() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        SimulatedWatch watch = Watch.priteZo(context, "13800000094"); // bound as the Device tab binds it

        // the phone asks for the agent link 2 s after the ZaltaVo notification is on
        assertTrue(Backend.await(() -> watch.agent.linked));
        List<String> answers = watch.agent.answers;
        watch.agent.ask("{\"sid\":\"FND\",\"seq\":1,\"q\":\"where is my phone\"}");
        assertTrue(Backend.await(() -> answers.size() == 1));
        assertEquals(1, new JSONObject(answers.get(0)).getInt("code"));

        // with the agent's cloud link up it answers; a long question and its answer go in parts
        watch.agent.connectCloud();
        String question = new String(new char[600]).replace('\0', 'q');
        watch.agent.ask("{\"sid\":\"FND\",\"seq\":2,\"q\":\"" + question + "\"}");
        assertTrue(Backend.await(() -> answers.size() == 2));
        JSONObject answer = new JSONObject(answers.get(1));
        assertEquals(0, answer.getInt("code"));
        assertEquals(2, answer.getInt("seq"));
        assertEquals(question, answer.getString("a"));

        // the phone makes the watch's HTTP request and answers [1][status][body]
        watch.agent.httpGet(System.getProperty("quasaria.base_url") + "none");
        assertTrue(Backend.await(() -> watch.agent.httpAnswers.size() == 1));
        byte[] http = watch.agent.httpAnswers.get(0);
        assertEquals(1, http[0]);
        assertTrue(new String(http, 3, http.length - 3, StandardCharsets.UTF_8).contains("no such endpoint"));

        // a disconnect closes the agent link
        WatchManagement.getInstance().disConnect();
        assertTrue(Backend.await(() -> !ZaltaVoSdk.getInstance().isDeviceConnected()));
        assertFalse(BtMsgReceiver.getInstance().initialized);
    }

    @Test
    public void olderWatchWithoutTheCharacteristicsTalksOverTheMainProtocol() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        SimulatedWatch watch = SimulatedWatch.place("Agent Watch B", "C0:11:22:33:44:78");
        watch.agentCharacteristics = false;
        InternalConnector session = (InternalConnector) FcSDKHolder.getInstance(context).getSession();
        session.connectByAddress(watch.getMacAddress(), "13800000001", true, true, 30, 170f, 60f);

        assertTrue(Backend.await(() -> watch.agent.linked));
        watch.agent.connectCloud();
        watch.agent.ask("{\"sid\":\"GTD\",\"seq\":3,\"q\":\"time\"}");
        assertTrue(Backend.await(() -> watch.agent.answers.size() == 1));
        assertEquals("time", new JSONObject(watch.agent.answers.get(0)).getString("a"));
        session.disconnect();
        assertTrue(Backend.await(() -> !ZaltaVoSdk.getInstance().isDeviceConnected()));
    }
}
