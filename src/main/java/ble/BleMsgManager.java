package ble;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.alibaba.aliagentsdk.callback.BtMsgCallback;
import com.alibaba.aliagentsdk.callback.OnBtInitStateListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import logging.Logger2;
import model.AckInfo;

/**
 * Writes the agent link's frames to the device, one at a time on its own thread, through the app's
 * BtMsgCallback. A frame is [header][id, 2 bytes][command][payload]: the header's bit 0 marks a part
 * of a split message, bit 1 a signed frame, bit 4 a frame the device acknowledges (command 0xFF,
 * group bits 11) - the same layout BtMsgReceiver reads; a message longer than the MTU goes in
 * parts. Message 107 runs the link set-up: it asks for the device's info (0x4F, sub-command 0) up
 * to three times, three seconds apart.
 */
public final class BleMsgManager {
    private static BleMsgManager instance;

    public static final int FLAG_ACK = 0x10;
    private static final int KEPT_FRAMES = 32;

    public BtMsgCallback btMsgCallback;
    public OnBtInitStateListener initListener;
    public SendThread sendThread;
    public volatile Handler handler;
    /** Frames waiting to be written, in order. */
    public final LinkedList<byte[]> msgQueue = new LinkedList<>();
    /** Frames written, by id, for a resend the device asks for; sendList holds their ids, oldest first. */
    public final Map<Integer, byte[]> pendingMap = new HashMap<>();
    public final List<Integer> sendList = new ArrayList<>();
    public volatile boolean sending;
    public int sendIndex;
    public int retryCount;
    public volatile boolean connected;
    public volatile boolean linkReady;
    public volatile boolean initSuccess;
    public volatile int mtu = 244;
    /** Milliseconds between two frames. */
    public volatile int packetInterval;

    public static synchronized BleMsgManager getInstance() {
        if (instance == null) {
            instance = new BleMsgManager();
        }
        return instance;
    }

    public final class SendThread extends HandlerThread {
        public SendThread() {
            super("BleMsgManager");
        }

        @Override
        public synchronized void start() {
            super.start();
            handler = new Handler(getLooper(), BleMsgManager.this::handle);
        }
    }

    public Handler getMsgHandler() {
        return handler;
    }

    public int getMtu() {
        return mtu;
    }

    private boolean handle(Message msg) {
        switch (msg.what) {
            case 101: {
                byte[] frame;
                synchronized (msgQueue) {
                    frame = msgQueue.poll();
                    if (frame == null) {
                        sending = false;
                        return true;
                    }
                }
                write(frame);
                handler.sendEmptyMessageDelayed(101, packetInterval);
                return true;
            }
            case 107:
                connected = true;
                linkReady = true;
                if (retryCount >= 3) {
                    Logger2.info("BleMsgManager", "---init fail---");
                    if (initListener != null) {
                        initListener.onFail();
                    }
                    return true;
                }
                retryCount++;
                sendRequest(79, new byte[]{0});
                handler.sendEmptyMessageDelayed(107, 3000);
                return true;
            default:
                return false;
        }
    }

    private void write(byte[] frame) {
        int id = (frame[1] & 0xFF) << 8 | frame[2] & 0xFF;
        synchronized (pendingMap) {
            int key = (frame[0] & 1) == 0 ? id : ((frame[4] & 0xFF) + 1) << 16 | id;
            pendingMap.put(key, frame);
            sendList.remove(Integer.valueOf(key));
            sendList.add(key);
            if (sendList.size() > KEPT_FRAMES) {
                pendingMap.remove(sendList.remove(0));
            }
        }
        BtMsgCallback callback = btMsgCallback;
        if (callback != null) {
            callback.toSend(frame);
        }
    }

    static byte[] frame(int flags, int id, int cmd, byte[] data) {
        byte[] frame = new byte[4 + data.length];
        frame[0] = (byte) flags;
        frame[1] = (byte) (id >>> 8);
        frame[2] = (byte) id;
        frame[3] = (byte) cmd;
        System.arraycopy(data, 0, frame, 4, data.length);
        return frame;
    }

    /**
     * A message longer than the MTU goes in parts: [header | 1][id][part count][part index], then
     * the command in part 0, and the payload's next bytes. The simulated watch splits its answers
     * here too.
     */
    public static List<byte[]> frames(int size, int id, int cmd, byte[] data) {
        List<byte[]> frames = new ArrayList<>();
        if (4 + data.length <= size) {
            frames.add(frame(0, id, cmd, data));
            return frames;
        }
        int count = 1 + (data.length - (size - 6) + (size - 5) - 1) / (size - 5);
        for (int index = 0, offset = 0; index < count; index++) {
            int head = index == 0 ? 6 : 5;
            int length = Math.min(size - head, data.length - offset);
            byte[] part = new byte[head + length];
            part[0] = 1;
            part[1] = (byte) (id >>> 8);
            part[2] = (byte) id;
            part[3] = (byte) count;
            part[4] = (byte) index;
            if (index == 0) {
                part[5] = (byte) cmd;
            }
            System.arraycopy(data, offset, part, head, length);
            offset += length;
            frames.add(part);
        }
        return frames;
    }

    private void enqueue(int id, int cmd, byte[] data) {
        for (byte[] frame : frames(mtu, id, cmd, data)) {
            enqueue(frame);
        }
    }

    private synchronized int nextId() {
        sendIndex = (sendIndex + 1) & 0xFFFF;
        return sendIndex;
    }

    void enqueue(byte[] frame) {
        synchronized (msgQueue) {
            msgQueue.add(frame);
            if (sending || handler == null) {
                return;
            }
            sending = true;
        }
        handler.sendEmptyMessage(101);
    }

    /** Agent data for the device. */
    public void send(int cmd, byte[] data) {
        enqueue(nextId(), cmd, data);
    }

    public void sendCommand(int cmd, byte[] data) {
        enqueue(nextId(), cmd, data);
    }

    public void sendRequest(int cmd, byte[] data) {
        enqueue(nextId(), cmd, data);
    }

    /** A frame the device acknowledges: AckQueue sends it again until it does, three times at most. */
    public void sendData(int cmd, byte[] data) {
        int id = nextId();
        if (AckQueue.instance == null) {
            AckQueue.instance = new AckQueue();
        }
        AckQueue.instance.add(id, frame(FLAG_ACK, id, cmd, data));
    }

    /** The answer to the device's frame [id]. */
    public void sendResponse(int cmd, int id, byte[] data) {
        enqueue(id, cmd, data);
    }

    /** The device acknowledged only some parts of message [id]: it is written again. */
    public void sendSplitAck(int id, AckInfo ackInfo, List<String> items) {
        byte[] frame;
        List<byte[]> parts = new ArrayList<>();
        synchronized (pendingMap) {
            frame = pendingMap.get(id);
            for (int index = 0; frame == null && pendingMap.containsKey((index + 1) << 16 | id); index++) {
                parts.add(pendingMap.get((index + 1) << 16 | id));
            }
        }
        Logger2.info("BleMsgManager", "resend " + id + " for " + ackInfo + " " + items);
        if (frame != null) {
            enqueue(frame);
        }
        for (byte[] part : parts) {
            enqueue(part);
        }
    }
}
