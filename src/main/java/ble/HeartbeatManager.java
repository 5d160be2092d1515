/*
 * Holds the heartbeat and buffer settings and a handler thread that turns message 102 into one
 * heartbeat. handle posts no follow-up message, so each heartbeat needs its own 102 message. No
 * heartbeat is sent until BtMsgReceiver marks the link initialized.
 */
package ble;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

/**
 * The agent link's heartbeat (command 0xFE) every [period] ms once the link is set up, and the
 * device's buffer figures that the link parameters gave (BtMsgReceiver.applyConnectionParams).
 */
public final class HeartbeatManager {
    private static HeartbeatManager instance;

    public int cacheSize;
    public int cacheHigh;
    public int cacheLow;
    public int groupSize;
    public int packetSize = 244;
    /**
     * Integer division: 3072 / 244 is 12 packets.
     */
    public int windowPackets = 3072 / 244;
    public long period = 10000L;
    public Timer timer;
    public TimerTask timerTask;
    public HeartbeatThread heartbeatThread;
    public Handler handler;
    public int sendCount;
    public int timeout = 20;
    public int failCount;

    public static synchronized HeartbeatManager getInstance() {
        if (instance == null) {
            instance = new HeartbeatManager();
        }
        return instance;
    }

    public final class HeartbeatThread extends HandlerThread {
        public HeartbeatThread() {
            super("HeartbeatManager");
        }

        @Override
        public synchronized void start() {
            super.start();
            handler = new Handler(getLooper(), HeartbeatManager.this::handle);
        }
    }

    /**
     * Other message codes return false, so Handler's own handling applies to them.
     */
    private boolean handle(Message msg) {
        if (msg.what != 102) {
            return false;
        }
        // sendCount counts only heartbeats that were actually queued.
        if (BtMsgReceiver.getInstance().initialized) {
            sendCount++;
            // Queued behind any frames BleMsgManager already holds, with a single zero byte as
            // payload.
            BleMsgManager.getInstance().sendCommand(0xFE, new byte[]{0});
        }
        return true;
    }
}
