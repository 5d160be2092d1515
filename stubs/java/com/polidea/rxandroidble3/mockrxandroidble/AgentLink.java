// The simulated watch's side of the voice agent link, on the ZaltaVo characteristics of its main
// service (write ff05, notify ff04): frames [header][id, 2 bytes][command][payload] as the agent
// SDK's ble.BleMsgManager writes them and ble.BtMsgReceiver reads them. It answers the phone's link
// request (0x4F F1) with its link parameters (0x4F F0, type 0) and the phone's device-info request
// (0x4F 00) with its info, joins and sends messages longer than the MTU in parts, acknowledges
// frames flagged 0x10 (command 0xFF, group bits 11), asks for the agent's cloud link (0x4F 01) and
// the agent itself (0x41, JSON) and the phone's HTTP (0x43), and keeps the answers. An older watch
// (agentCharacteristics false) has no such characteristics: the frames go in main-protocol packets
// (GROUP, COMMAND).
package com.polidea.rxandroidble3.mockrxandroidble;

import com.polidea.rxandroidble3.RxBleConnection;

import ble.BleMsgManager;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class AgentLink {
    public static final UUID WRITE = UUID.fromString("0000ff05-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY = UUID.fromString("0000ff04-0000-1000-8000-00805f9b34fb");
    /** Main-protocol packet (group, command) that carries the frames on a watch without these characteristics. */
    public static final int GROUP = 0x0A;
    public static final int COMMAND = 0x41;

    private final SimulatedWatch watch;
    private int nextId;
    /** The phone answered the link parameters (0x4F F2). */
    public volatile boolean linked;
    /** The agent's answers (0x41), as text. */
    public final List<String> answers = new CopyOnWriteArrayList<>();
    /** The phone's answers to the watch's HTTP requests (0x43): [1][HTTP status, 2][body]. */
    public final List<byte[]> httpAnswers = new CopyOnWriteArrayList<>();
    private final Map<Integer, ByteArrayOutputStream> parts = new HashMap<>();
    private final Map<Integer, Integer> partCommands = new HashMap<>();

    AgentLink(SimulatedWatch watch) {
        this.watch = watch;
    }

    public void onWrite(RxBleConnection connection, byte[] frame) {
        if (frame.length < 4) return;
        int id = (frame[1] & 0xFF) << 8 | frame[2] & 0xFF;
        if ((frame[0] & 1) != 0) {
            onPart(connection, id, frame);
            return;
        }
        int command = frame[3] & 0xFF;
        if ((frame[0] & 0x10) != 0) send(connection, id, 0xFF, (byte) command, (byte) 0, (byte) 0xC0);
        onMessage(connection, id, command, Arrays.copyOfRange(frame, 4, frame.length));
    }

    /** A part [header | 1][id][count][index] of a long message; part 0 holds the command. */
    private synchronized void onPart(RxBleConnection connection, int id, byte[] frame) {
        ByteArrayOutputStream bytes = parts.get(id);
        if (bytes == null) parts.put(id, bytes = new ByteArrayOutputStream());
        int head = frame[4] == 0 ? 6 : 5;
        if (frame[4] == 0) partCommands.put(id, frame[5] & 0xFF);
        bytes.write(frame, head, frame.length - head);
        if ((frame[4] & 0xFF) == (frame[3] & 0xFF) - 1) {
            parts.remove(id);
            onMessage(connection, id, partCommands.remove(id), bytes.toByteArray());
        }
    }

    private void onMessage(RxBleConnection connection, int id, int command, byte[] payload) {
        if (command == 0x41) {
            answers.add(new String(payload, StandardCharsets.UTF_8));
        } else if (command == 0x43) {
            httpAnswers.add(payload);
        } else if (command == 0x4F && payload.length > 0) {
            int sub = payload[0] & 0xFF;
            if (sub == 0xF1) send(connection, next(), 0x4F, linkParameters());
            else if (sub == 0xF2) linked = true;
            else if (sub == 0x00) send(connection, id, 0x4F, deviceInfo());
        }
    }

    /** Asks the phone to connect the agent to its cloud. */
    public void connectCloud() {
        send(watch.link(), next(), 0x4F, (byte) 0x01);
    }

    /** One agent request, e.g. {"sid":"GTD","seq":1,"q":"..."}. */
    public void ask(String json) {
        send(watch.link(), next(), 0x41, json.getBytes(StandardCharsets.UTF_8));
    }

    /** Asks the phone to GET [url] for the watch: [0][0 = GET][URL length, 2][URL]. */
    public void httpGet(String url) {
        byte[] bytes = url.getBytes(StandardCharsets.UTF_8);
        byte[] request = new byte[4 + bytes.length];
        request[2] = (byte) (bytes.length >>> 8);
        request[3] = (byte) bytes.length;
        System.arraycopy(bytes, 0, request, 4, bytes.length);
        send(watch.link(), next(), 0x43, request);
    }

    /** F0, type 0, MTU, 0, batch interval 20 ms, buffer 4096, 0, device cache 4096. */
    private static byte[] linkParameters() {
        int mtu = SimulatedWatch.MTU;
        return new byte[]{(byte) 0xF0, 0, (byte) (mtu >>> 8), (byte) mtu, 0, 20, 0, 0, 0x10, 0, 0, 0, 0, 0x10, 0};
    }

    /** 0, type, flags, name (11 bytes), MAC, MTU, buffer 1024, storage 64 KB. */
    private byte[] deviceInfo() {
        byte[] info = new byte[27];
        info[1] = 0x11;
        info[2] = 0x05;
        byte[] name = watch.getName().getBytes(StandardCharsets.UTF_8);
        System.arraycopy(name, 0, info, 3, Math.min(11, name.length));
        String[] mac = watch.getMacAddress().split(":");
        for (int i = 0; i < 6 && i < mac.length; i++) info[14 + i] = (byte) Integer.parseInt(mac[i], 16);
        info[20] = (byte) (SimulatedWatch.MTU >>> 8);
        info[21] = (byte) SimulatedWatch.MTU;
        info[22] = 0x04;
        info[25] = 0x01;
        return info;
    }

    private synchronized int next() {
        nextId = (nextId + 1) & 0xFFFF;
        return nextId;
    }

    private void send(RxBleConnection connection, int id, int command, byte... payload) {
        if (connection == null) return;
        for (byte[] frame : BleMsgManager.frames(SimulatedWatch.MTU, id, command, payload)) {
            notify(connection, frame);
        }
    }

    private void notify(RxBleConnection connection, byte[] frame) {
        if (watch.agentCharacteristics) {
            connection.notify(NOTIFY, frame);
            return;
        }
        byte[] packet = new byte[2 + frame.length];
        packet[0] = GROUP;
        packet[1] = COMMAND;
        System.arraycopy(frame, 0, packet, 2, frame.length);
        connection.notify(packet);
    }
}
