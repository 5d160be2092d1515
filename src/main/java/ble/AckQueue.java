/*
 * A handler-thread loop resends frames that need acknowledgement: add keys each frame by its hex
 * and wakes the loop, which writes the head frame through BleMsgManager and posts itself again a
 * second later. The sending flag keeps one loop alive.
 */
package ble;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.Collections;
import java.util.List;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import utils.ByteUtil;

/**
 * Frames that the device acknowledges, oldest first (keyed by their hex): the first is written,
 * and written again every second until BtMsgReceiver takes the device's ack off; after three tries
 * it is dropped and the next goes.
 */
public final class AckQueue {
    public static AckQueue instance;

    public final List<String> ackList = Collections.synchronizedList(new ArrayList<>());
    public final Map<String, Integer> ackIds = new ConcurrentHashMap<>();
    public volatile int retryCount;
    public volatile boolean sending;
    public Handler handler;
    public AckThread ackThread;

    public final class AckThread extends HandlerThread {
        public AckThread() {
            super("AckQueue");
        }

        @Override
        public synchronized void start() {
            super.start();
            handler = new Handler(getLooper(), AckQueue.this::handle);
        }
    }

    void add(int id, byte[] frame) {
        String key = ByteUtil.bytesToHex(frame);
        // Identical frames share a key: the map keeps the newest id, and the list holds the key
        // twice.
        ackIds.put(key, id);
        synchronized (ackList) {
            ackList.add(key);
            // Before AckThread starts, frames only wait here; an add after the start begins the
            // loop.
            if (!sending && handler != null) {
                sending = true;
                handler.sendEmptyMessage(101);
            }
        }
    }

    private boolean handle(Message msg) {
        if (msg.what != 101) {
            return false;
        }
        // Writes happen at 0, 1 and 2 seconds; at 3 seconds the head is dropped, and the reset
        // gives the next frame its own three tries.
        if (retryCount >= 3 && !ackList.isEmpty()) {
            ackIds.remove(ackList.remove(0));
            retryCount = 0;
        }
        synchronized (ackList) {
            if (ackList.isEmpty()) {
                // Cleared under the list lock, so a racing add is either picked up by this loop or
                // restarts it.
                sending = false;
                return true;
            }
        }
        retryCount++;
        BleMsgManager.getInstance().enqueue(ByteUtil.hexToBytes(ackList.get(0)));
        handler.sendEmptyMessageDelayed(101, 1000);
        return true;
    }
}
