package com.quasaria.health.s1.tools;

import com.quasaria.lib.com.bean.CarBindItemBean;
import com.quasaria.lib.com.event.OnCarKeysEvent;
import com.quasaria.lib.com.log.Logger;
import com.yc.utesdk.ble.open.UteBleConnection;
import com.yc.utesdk.listener.CommonInterfaceListener;

import org.greenrobot.eventbus.EventBus;

import java.nio.charset.StandardCharsets;

/**
 * Sends a car key (or the command that clears it) to the S1 watch and posts OnCarKeysEvent with
 * the watch's answer.
 */
public class S1CarKeysTools {
    private static final String TAG = "S1CarKeysTools---";
    /** First byte of the command: write a key, or clear the stored one. */
    private static final byte CMD_WRITE = 1, CMD_CLEAR = 2;

    private boolean isClearCmd;

    public final CommonInterfaceListener mCommonInterfaceListener = new CommonInterfaceListener() {
        @Override
        public void onCommonInterfaceResult(boolean success, byte[] data) {
            Logger.i(TAG + "车钥匙指令结果---> " + success + " --- " + isClearCmd);
            EventBus.getDefault().post(new OnCarKeysEvent(success, isClearCmd));
        }
    };

    /**
     * The key is sent as the command byte and the fields vin, publicKey, ssid, pin and expireTime,
     * each ended by 0.
     */
    public void sendCarKeys(UteBleConnection connection, CarBindItemBean bean) {
        isClearCmd = bean.isClearCmd;
        StringBuilder fields = new StringBuilder();
        if (!bean.isClearCmd) {
            for (String field : new String[]{bean.vin, bean.publicKey, bean.ssid, bean.pin, bean.expireTime}) {
                fields.append(field == null ? "" : field).append('\0');
            }
        }
        byte[] body = fields.toString().getBytes(StandardCharsets.UTF_8);
        byte[] command = new byte[body.length + 1];
        command[0] = bean.isClearCmd ? CMD_CLEAR : CMD_WRITE;
        System.arraycopy(body, 0, command, 1, body.length);
        connection.sendCommonInterfaceCommand(command);
    }
}
