package com.alibaba.aliagentsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.aliagentsdk.callback.BtMsgCallback;
import com.alibaba.aliagentsdk.callback.IBtReceiverCallback;
import com.alibaba.aliagentsdk.callback.OnBtInitStateListener;
import com.polidea.rxandroidble3.RxBleConnection;
import com.polidea.rxandroidble3.mockrxandroidble.AgentLink;
import com.polidea.rxandroidble3.mockrxandroidble.SimulatedWatch;
import com.quasaria.health.login.Backend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The voice agent: the watch asks, the SDK hands it to the agent, and the agent's answer goes back to the watch. */
@RunWith(RobolectricTestRunner.class)
public class ZaltaVoAgentTest {

    @Test
    public void watchAsksAgentAndGetsItsAnswer() throws Exception {
        SimulatedWatch watch = SimulatedWatch.place("Agent Watch", "C0:11:22:33:44:55");
        RxBleConnection link = watch.connect();
        ZaltaVoSdk sdk = ZaltaVoSdk.getInstance();
        sdk.init(ApplicationProvider.getApplicationContext(), false, false);
        AtomicReference<IBtReceiverCallback> receiver = new AtomicReference<>();
        sdk.setBtMsgCallback(new BtMsgCallback() {
            @Override
            public void setReceivedCallBack(IBtReceiverCallback callback) {
                receiver.set(callback);
            }

            @Override
            public void toSend(byte[] bytes) {
                link.writeCharacteristic(AgentLink.WRITE, bytes).blockingGet();
            }
        });
        link.setupNotification(AgentLink.NOTIFY).flatMap(frames -> frames).subscribe(bytes -> receiver.get().onReceicerData(bytes));
        AtomicReference<String> state = new AtomicReference<>();
        sdk.initBtMsg("Agent Watch", new OnBtInitStateListener() {
            @Override
            public void onSuccess() {
                state.set("ok");
            }

            @Override
            public void onFail() {
                state.set("fail");
            }
        });

        // The phone asks for the link after 2 s; the watch's parameters and info set it up.
        assertTrue(Backend.await(() -> state.get() != null));
        assertEquals("ok", state.get());
        assertTrue(watch.agent.linked);
        assertEquals("Agent Watch", ble.BtMsgReceiver.getInstance().deviceInfo.name);

        List<String> answers = watch.agent.answers;
        watch.agent.ask("{\"sid\":\"GTD\",\"seq\":1,\"q\":\"weather\"}");
        assertTrue(Backend.await(() -> answers.size() == 1));
        assertEquals(1, new JSONObject(answers.get(0)).getInt("code"));

        watch.agent.connectCloud();
        watch.agent.ask("{\"sid\":\"GTD\",\"seq\":2,\"q\":\"weather\"}");
        assertTrue(Backend.await(() -> answers.size() == 2));
        JSONObject answer = new JSONObject(answers.get(1));
        assertEquals(2, answer.getInt("seq"));
        assertEquals(0, answer.getInt("code"));
        assertEquals("weather", answer.getString("a"));

        // Longer than the MTU both ways: the request and the answer go in parts.
        String question = new String(new char[600]).replace('\0', 'q');
        watch.agent.ask("{\"sid\":\"GTD\",\"seq\":3,\"q\":\"" + question + "\"}");
        assertTrue(Backend.await(() -> answers.size() == 3));
        assertEquals(question, new JSONObject(answers.get(2)).getString("a"));
        sdk.closeBtMsg();
    }
}
