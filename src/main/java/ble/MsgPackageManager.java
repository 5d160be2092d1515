package ble;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.BleMessage;
import model.MessageBody;
import model.MessageHeader;

/**
 * Joins the parts of a split message from the device (header byte 3: the number of parts, byte 4:
 * the part's index; part 0 carries the command; parts come in order) and hands the whole message to the receiver's
 * command handler, as an unsplit one.
 */
public final class MsgPackageManager {
    public static MsgPackageManager instance;

    public Handler distributeHandler;
    public Handler splitHandler;
    public PackageThread packageThread;
    /** Parts received, by message id. */
    public final Map<Integer, List<BleMessage>> packages = new HashMap<>();
    /** Their payloads joined in the order they came, by message id. */
    public final Map<Integer, ByteArrayOutputStream> buffers = new HashMap<>();

    public final class PackageThread extends HandlerThread {
        public PackageThread() {
            super("MsgPackageManager");
        }

        @Override
        public synchronized void start() {
            super.start();
            splitHandler = new Handler(getLooper(), MsgPackageManager.this::handle);
        }
    }

    private boolean handle(Message msg) {
        if (msg.what != 1001) {
            return false;
        }
        BleMessage part = (BleMessage) msg.obj;
        int id = part.header.id;
        List<BleMessage> parts = packages.get(id);
        if (parts == null) {
            packages.put(id, parts = new ArrayList<>());
        }
        parts.add(part);
        ByteArrayOutputStream buffer = buffers.get(id);
        if (buffer == null) {
            buffers.put(id, buffer = new ByteArrayOutputStream());
        }
        buffer.write(part.body.payload, 0, part.body.payload.length);
        if (parts.size() < part.header.groupNo) {
            return true;
        }
        packages.remove(id);
        buffers.remove(id);
        BleMessage whole = new BleMessage();
        whole.header = new MessageHeader();
        whole.header.id = id;
        whole.header.type = part.header.type;
        whole.body = new MessageBody();
        whole.body.cmd = parts.get(0).body.cmd;
        whole.body.payload = buffer.toByteArray();
        whole.body.subCmd = whole.body.payload.length > 0 ? whole.body.payload[0] & 0xFF : 0;
        if (distributeHandler != null) {
            distributeHandler.sendMessage(distributeHandler.obtainMessage(whole.body.cmd, whole));
        }
        return true;
    }
}
