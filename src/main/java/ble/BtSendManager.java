/*
 * Serves one file to the device at a time. sendFile(path) records the file in sendingFile and
 * offers it through BleMsgManager. Each later device file command goes to answer, which reads the
 * asked range, sends it and reports progress. The call is delayed sendInterval ms on
 * FileSendThread's handler, or runs inline before that thread starts. sendingFile is cleared on
 * completion or error, and while it is null MapManager's path is used instead.
 */
package ble;

import android.os.Handler;
import android.os.HandlerThread;

import com.alibaba.aliagentsdk.callback.BtMsgCallback;
import com.alibaba.aliagentsdk.callback.IFileSendProgressCallback;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

import app.map.MapManager;
import logging.Logger2;
import model.BleMessage;
import model.DeviceInfo;
import utils.ByteUtil;

/**
 * Sends a file to the device over the file command 0x42: the phone offers it ([1][size, 4][name]),
 * the device asks for each chunk ([2][offset, 4][length, 2]) and gets it ([3][offset, 4][bytes]),
 * and says when it has all ([4]). Progress goes to progressListener in percent; a negative value is
 * an error (-3 no file, -4 link closed, device error codes less 1000).
 */
public final class BtSendManager {
    private static BtSendManager instance;

    public BtMsgCallback btMsgCallback;
    public Handler msgHandler;
    public FileSendThread sendThread;
    private Handler fileHandler;
    public IFileSendProgressCallback progressListener;
    public volatile File sendingFile;
    public volatile int mtu = 244;
    public volatile int sendInterval;

    public static synchronized BtSendManager getInstance() {
        if (instance == null) {
            instance = new BtSendManager();
        }
        return instance;
    }

    public final class FileSendThread extends HandlerThread {
        public FileSendThread() {
            super("BtSendManager");
        }

        @Override
        public synchronized void start() {
            super.start();
            fileHandler = new Handler(getLooper());
        }
    }

    public void sendFile(String path) {
        File file = new File(path);
        sendingFile = file;
        // Reports nothing, because setSendState passes on only negative states.
        setSendState(0);
        byte[] offer = ByteUtil.concat(new byte[]{1}, ByteUtil.intToBytes((int) file.length(), 4));
        BleMsgManager.getInstance().sendCommand(0x42, ByteUtil.concat(offer, file.getName().getBytes(StandardCharsets.UTF_8)));
    }

    /** The device's file command; the chunk is read and sent on the file thread. */
    public void sendFile(DeviceInfo deviceInfo, BleMessage bleMessage) {
        Runnable work = () -> answer(bleMessage.body.payload);
        if (fileHandler != null) {
            fileHandler.postDelayed(work, sendInterval);
        } else {
            work.run();
        }
    }

    private void answer(byte[] payload) {
        File file = sendingFile;
        // Falls back to MapManager's path and keeps it as the sending file.
        if (file == null && MapManager.getInstance().filePath != null) {
            file = sendingFile = new File(MapManager.getInstance().filePath);
        }
        if (payload.length == 0 || file == null) {
            return;
        }
        // The device has everything: 100 is reported and sendingFile cleared, so later requests
        // use the fallback path.
        if (payload[0] == 4) {
            report(100);
            sendingFile = null;
            return;
        }
        // A chunk request needs its type byte, 4 offset bytes and 2 length bytes; anything else is
        // dropped.
        if (payload[0] != 2 || payload.length < 7) {
            return;
        }
        int offset = ByteUtil.bytesToInt(new byte[]{payload[1], payload[2], payload[3], payload[4]});
        // With mtu 244 a chunk is at most 235 bytes: 1 type + 4 offset + 235 = 240 payload, plus
        // BleMsgManager's 4-byte header gives 244, which is one frame at the same MTU.
        int length = Math.min(ByteUtil.bytesToInt(new byte[]{payload[5], payload[6]}), mtu - 9);
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            // Clamped to the bytes left: a 1000-byte file, offset 900 and 235 asked give 100
            // bytes; an offset past the end gives an empty chunk.
            length = (int) Math.max(0, Math.min(length, in.length() - offset));
            byte[] chunk = new byte[length];
            in.seek(offset);
            in.readFully(chunk);
            byte[] head = ByteUtil.concat(new byte[]{3}, ByteUtil.intToBytes(offset, 4));
            BleMsgManager.getInstance().sendCommand(0x42, ByteUtil.concat(head, chunk));
            // Percent of the file covered through this chunk: offset 900 plus 100 of 1000 gives
            // 100; an empty file reports 100 so that nothing is divided by zero.
            report(in.length() == 0 ? 100 : (int) ((offset + length) * 100L / in.length()));
        } catch (IOException e) {
            Logger2.info("BtSendManager", "read " + file + ": " + e.getMessage());
            // A missing or unreadable file ends the transfer with -3.
            handleError(-3);
        }
    }

    private void report(int progress) {
        IFileSendProgressCallback listener = progressListener;
        if (listener != null) {
            listener.onProgress(progress);
        }
    }

    public void setSendState(int state) {
        // Only errors, and only during a transfer, reach the listener.
        if (state < 0 && sendingFile != null) {
            report(state);
        }
    }

    public void handleError(int code) {
        setSendState(code);
        sendingFile = null;
    }

    /** The device lacks parts of file message [id]: they go again. */
    public void handleSplitAck(int id, model.AckInfo ackInfo) {
        BleMsgManager.getInstance().sendSplitAck(id, ackInfo, ackInfo.items);
    }

    /** Bytes of a file, or of all files under a folder. */
    public static long getSize(File file) {
        // A plain file gives its length; a folder sums its children recursively, and one that
        // cannot be listed counts 0.
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getSize(child);
            }
        }
        return size;
    }

    /**
     * Children go first because a folder must be empty before File.delete removes it.
     */
    public static void deleteDirectory(File directory) {
        File[] children = directory.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteDirectory(child);
                } else {
                    child.delete();
                }
            }
        }
        directory.delete();
    }
}
