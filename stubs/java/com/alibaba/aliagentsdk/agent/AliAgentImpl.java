// Stand-in for the voice agent's cloud client (the agent SDK's IAliAgent implementation and the
// service behind it, which can't be had here). A plain stand-in: the "cloud link" is a flag that
// connectLp/disconnectLp set, and each agent message from the device (JSON with a "sid") is
// answered with the same sid and seq, code 0 while the link is up and 1 when it is not, and the
// request's "q" text back as "a".
package com.alibaba.aliagentsdk.agent;

import android.content.Context;

import com.alibaba.aliagentsdk.api.IAliAgent;
import com.alibaba.aliagentsdk.api.IAliBt;
import com.alibaba.aliagentsdk.callback.IFgsStateCheckCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class AliAgentImpl implements IAliAgent {
    private final Context context;
    private volatile IAliBt bt;
    private volatile boolean lpConnected;

    public AliAgentImpl(Context context) {
        this.context = context;
    }

    @Override
    public void checkFgsState(IFgsStateCheckCallback callback) {
        if (context != null && bt != null) {
            callback.onFgsCheckSuccess();
        } else {
            callback.onFgsCheckError("agent not started", 1);
        }
    }

    @Override
    public void connectLp() {
        lpConnected = bt != null;
    }

    @Override
    public void disconnectLp() {
        lpConnected = false;
    }

    @Override
    public void customBtImpl(IAliBt bt) {
        this.bt = bt;
        if (bt != null) {
            bt.setBtDataUploadCallback(this::onDeviceData);
        }
    }

    private void onDeviceData(byte[] data) {
        IAliBt transport = bt;
        try {
            JSONObject request = new JSONObject(new String(data, StandardCharsets.UTF_8));
            JSONObject answer = new JSONObject()
                    .put("sid", request.getString("sid"))
                    .put("seq", request.optInt("seq"))
                    .put("code", lpConnected ? 0 : 1);
            if (lpConnected && request.has("q")) {
                answer.put("a", request.getString("q"));
            }
            if (transport != null) {
                transport.sendData(answer.toString().getBytes(StandardCharsets.UTF_8), null);
            }
        } catch (JSONException e) {
            // not an agent message: the cloud ignores it
        }
    }
}
