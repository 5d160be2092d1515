// The far end of the RxAndroidBle stand-in: a plain simulated watch, not a library class. It is
// found by a scan, accepts one link at a time and answers each frame the phone writes from its own
// state. A frame is [group][command][payload...] in both directions (see lb.Connection).
// It also sends the events a watch sends by itself: find phone, camera and music keys. Firmware
// comes on its own OTA service (write ffb1, notify ffb2) in the frames of ota.OtaFrameBuilder.
package com.polidea.rxandroidble3.mockrxandroidble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.polidea.rxandroidble3.RxBleConnection;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SimulatedWatch {
    private static final Map<String, SimulatedWatch> IN_RANGE = new LinkedHashMap<>();
    public static final int MTU = 247;
    public static final UUID MAIN_SERVICE = UUID.fromString("000001ff-3c17-d293-8e48-14fe2e4da212");
    public static final UUID MAIN_WRITE = UUID.fromString("0000ff02-0000-1000-8000-00805f9b34fb");
    public static final UUID MAIN_NOTIFY = UUID.fromString("0000ff03-0000-1000-8000-00805f9b34fb");
    public static final UUID OTA_SERVICE = UUID.fromString("00009966-3c17-d293-8e48-14fe2e4da212");
    public static final UUID OTA_WRITE = UUID.fromString("0000ffb1-0000-1000-8000-00805f9b34fb");
    public static final UUID OTA_NOTIFY = UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb");

    private final String name;
    private final String macAddress;
    private RxBleConnection link;

    public int battery = 80;
    public boolean charging;
    /**
     * Device info bytes: MAC, basic feature bits counted down from byte 9 (heart rate, blood oxygen
     * and workout records; GUI dial, sport push, do not disturb, women's health), id, hardware, firmware.
     */
    public final byte[] deviceInfo = new byte[48];
    public boolean bound;
    /** Dial spaces as (type, dial number): a built-in dial and the custom dial space 0x10, empty (0xFFFF). */
    public int[][] dials = {{0x01, 1}, {0x10, 0xFFFF}};
    public byte[] alarms;
    public final ByteArrayOutputStream contacts = new ByteArrayOutputStream();
    /** The last payload written for each (group, command) setting. */
    public final Map<Integer, byte[]> settings = new HashMap<>();
    /** Records a sync hands out once, by data kind (255: today's totals, handed out on every sync). */
    public final Map<Integer, List<byte[]>> records = new LinkedHashMap<>();
    /** Bytes received by a dial, sport or firmware transfer, by transfer type. */
    public final Map<Integer, ByteArrayOutputStream> transfers = new HashMap<>();
    /** The voice agent's side of the watch. */
    public final AgentLink agent = new AgentLink(this);
    /** False for an older watch: no ZaltaVo characteristics, the agent's frames go in main-protocol packets (AgentLink.GROUP). */
    public boolean agentCharacteristics = true;
    public int findCount;
    /** The watch's answer when asked to take a firmware (2,0xEF): 0 ready, 1 only over classic Bluetooth, 2 power saving. */
    public int dfuStatus;
    /** GPS hot start: the time (unix ms) the watch's EPO data is from, and whether it takes new data. */
    public long epoTime;
    public boolean epoReady = true;
    /** The contacts as the phone last wrote them, one packet each (count, then the entries). */
    private final List<byte[]> contactPackets = new ArrayList<>();
    /** Reminders as the phone wrote them ([type][length][fields]), by type. */
    public final Map<Integer, byte[]> reminders = new LinkedHashMap<>();
    /** Texts of the calls (3,0x11) and messages (3,0x15) the watch showed. */
    public final List<String> shown = new ArrayList<>();
    /** The dial shown (set with 2,0xF0). */
    public int currentDial;
    /** Games played: 14-byte records [type][score (4)][level][duration (4)][time (4, packed)] (addGame). */
    public final List<byte[]> games = new ArrayList<>();
    /** Game reminders as {state, type, repeat, duration}. */
    public int[][] gamePushes = {};
    /** The heart-rate screen: UI number, window, level. */
    public int[] heartRateScreen = {1, 10, 2};
    /** The UI types and sport UI types the watch has, and its sport spaces as {sport UI type, enabled, value}. */
    public int[] uiTypes = {1, 2, 3};
    public int[] sportUiTypes = {1, 2, 3, 4};
    public int[][] sportSpaces = {};
    /** The last value of each sync kind's records (first field of the last record added), by kind. */
    private final Map<Integer, Integer> lastValues = new HashMap<>();
    /** Workouts recorded, as {sport time id, type, duration (s)}. */
    public int[][] sports = {};
    /** Health summaries of each workout, by its sport time id: [min, max heart rate][min, max diastolic]. */
    public final Map<Integer, List<byte[]>> workouts = new HashMap<>();
    /** The lock password as last set (2,0xF6), null when none. */
    public byte[] password;
    /** Habits as written with (2,0xA2): their count and records (17 bytes, the last one the name's length, then the name). */
    private int habitCount;
    private int habitsHeld;
    private final ByteArrayOutputStream habits = new ByteArrayOutputStream();
    /** The firmware image (header and body) of the last OTA that ended, and the bytes of the one running. */
    public byte[] firmware;
    private final ByteArrayOutputStream otaHeader = new ByteArrayOutputStream();
    private final ByteArrayOutputStream otaBody = new ByteArrayOutputStream();
    private final ByteArrayOutputStream otaFrame = new ByteArrayOutputStream();
    /** Head syncs received: each starts an image anew. */
    public int otaHeadSyncs;
    /** When not negative, the data frame after this many more is refused for low battery (21). */
    public int otaRefuseAfter = -1;
    /** OTA acks go out from another thread, as a radio's notifications do. */
    private final ExecutorService otaAcks = Executors.newSingleThreadExecutor();

    public SimulatedWatch(String name, String macAddress) {
        this.name = name;
        this.macAddress = macAddress;
        String[] mac = macAddress.split(":");
        for (int i = 0; i < 6 && i < mac.length; i++) deviceInfo[i] = (byte) Integer.parseInt(mac[i], 16);
        deviceInfo[7] = (byte) 0xF0;
        deviceInfo[32] = 0x08; // extended feature 43 (299): the voice agent
        deviceInfo[34] = 0x10; // extended feature 28 (284): full-screen dial spaces
        deviceInfo[36] = (byte) 0x80; // extended feature 15 (271): contacts
        // heart rate, blood oxygen and workout records (features 0, 1, 6: sync kinds 3, 4, 16), photovoltaic push (512)
        deviceInfo[9] = (byte) 0x43;
        deviceInfo[38] = 1;
        deviceInfo[39] = 0x01;
        byte[] version = {0x00, 0x01, 0x00, 0x02, 0x01, 0x00, 0x00, 0x05};
        System.arraycopy(version, 0, deviceInfo, 20, 8);
    }

    /** Packs a local time as the watch does: 6 bits year - 2000, month (1-12), day, hour, minute, second. */
    public static byte[] packTime(long millis) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(millis);
        int v = (c.get(java.util.Calendar.YEAR) - 2000) << 26 | (c.get(java.util.Calendar.MONTH) + 1) << 22
                | c.get(java.util.Calendar.DAY_OF_MONTH) << 17 | c.get(java.util.Calendar.HOUR_OF_DAY) << 12
                | c.get(java.util.Calendar.MINUTE) << 6 | c.get(java.util.Calendar.SECOND);
        return new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v};
    }

    /**
     * Adds one group of records of a sync kind: the 8-byte header (start, count, minutes between
     * records, no summary), then the records, their values high byte first in the byte widths given.
     */
    public void addRecords(int kind, long start, int intervalMinutes, int[] widths, int[]... records) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(packTime(start), 0, 4);
        out.write(records.length >>> 8);
        out.write(records.length);
        out.write(intervalMinutes);
        out.write(0);
        for (int[] fields : records) {
            for (int f = 0; f < fields.length; f++) for (int i = widths[f] - 1; i >= 0; i--) out.write(fields[f] >>> (8 * i));
        }
        records(kind).add(out.toByteArray());
        if (records.length > 0 && records[records.length - 1].length > 0) lastValues.put(kind, records[records.length - 1][0]);
    }

    /** Today's totals (kind 255): steps, calories, average heart rate, and the last sync time. */
    public void setToday(int steps, int calories, int averageHeartRate, long lastSync) {
        byte[] totals = new byte[32];
        for (int i = 0; i < 4; i++) totals[i] = (byte) (steps >>> (24 - 8 * i));
        for (int i = 0; i < 4; i++) totals[20 + i] = (byte) (calories >>> (24 - 8 * i));
        totals[26] = (byte) (averageHeartRate >>> 8);
        totals[27] = (byte) averageHeartRate;
        byte[] time = new byte[8];
        for (int i = 0; i < 8; i++) time[i] = (byte) (lastSync >>> (56 - 8 * i));
        records(255).clear();
        records(255).add(totals);
        records(255).add(time);
    }

    private List<byte[]> records(int kind) {
        List<byte[]> list = records.get(kind);
        if (list == null) records.put(kind, list = new ArrayList<>());
        return list;
    }

    /** A game played on the watch. */
    public void addGame(int type, int score, int level, int duration, long time) {
        byte[] r = new byte[14];
        r[0] = (byte) type;
        System.arraycopy(bigEndian(score), 0, r, 1, 4);
        r[5] = (byte) level;
        System.arraycopy(bigEndian(duration), 0, r, 6, 4);
        System.arraycopy(packTime(time), 0, r, 10, 4);
        games.add(r);
    }

    /** Puts the watch in range of scans and connections. */
    public static SimulatedWatch place(String name, String macAddress) {
        SimulatedWatch watch = new SimulatedWatch(name, macAddress);
        synchronized (IN_RANGE) {
            IN_RANGE.put(macAddress, watch);
        }
        return watch;
    }

    public static List<SimulatedWatch> inRange() {
        synchronized (IN_RANGE) {
            return new ArrayList<>(IN_RANGE.values());
        }
    }

    public static SimulatedWatch find(String macAddress) {
        synchronized (IN_RANGE) {
            return IN_RANGE.get(macAddress);
        }
    }

    public String getName() {
        return name;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public int getRssi() {
        return -60;
    }

    public synchronized RxBleConnection connect() {
        if (link != null) link.close();
        otaFrame.reset();
        link = new RxBleConnection(this);
        return link;
    }

    public synchronized void onClose(RxBleConnection connection) {
        if (link == connection) link = null;
    }

    synchronized RxBleConnection link() {
        return link;
    }

    public synchronized boolean isConnected() {
        return link != null;
    }

    /** Drops the link from the watch side. */
    public void disconnect() {
        RxBleConnection current;
        synchronized (this) {
            current = link;
        }
        if (current != null) current.close();
    }

    /** Sends a frame that the watch starts by itself, e.g. group 7 music/camera keys. */
    public void press(int group, int command, byte... payload) {
        send(group, command, payload);
    }

    private void send(int group, int command, byte... payload) {
        RxBleConnection current;
        synchronized (this) {
            current = link;
        }
        if (current == null) return;
        byte[] frame = new byte[2 + payload.length];
        frame[0] = (byte) group;
        frame[1] = (byte) command;
        System.arraycopy(payload, 0, frame, 2, payload.length);
        current.notify(frame);
    }

    public List<BluetoothGattService> services() {
        BluetoothGattService main = new BluetoothGattService(MAIN_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        main.addCharacteristic(new BluetoothGattCharacteristic(MAIN_WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE, 0));
        main.addCharacteristic(new BluetoothGattCharacteristic(MAIN_NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0));
        if (agentCharacteristics) {
            main.addCharacteristic(new BluetoothGattCharacteristic(AgentLink.WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE, 0));
            main.addCharacteristic(new BluetoothGattCharacteristic(AgentLink.NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0));
        }
        BluetoothGattService ota = new BluetoothGattService(OTA_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        ota.addCharacteristic(new BluetoothGattCharacteristic(OTA_WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, 0));
        ota.addCharacteristic(new BluetoothGattCharacteristic(OTA_NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0));
        return Arrays.asList(main, ota);
    }

    /**
     * OTA frames: command (4 bytes), offset (4), length (2), CRC-16 of the data (2), data; all
     * little-endian. Writes may split a frame, so bytes gather until one is whole. Commands 1-5 are
     * start, header, data, end and abort; the ack is the command | 0x80 with a status at byte 12
     * (0 ok, 2 offset, 3 CRC error, 21 battery too low). The start ack gives the packet length (28) and the body bytes
     * per data frame (30). A part of an image held from a broken-off OTA is told at 12-23 (whole
     * length from its header, bytes held, header checksum) so that the phone can go on from there.
     */
    public synchronized void onOtaWrite(RxBleConnection connection, byte[] bytes) {
        otaFrame.write(bytes, 0, bytes.length);
        byte[] f = otaFrame.toByteArray();
        if (f.length < 12) return;
        int length = f[8] & 0xFF | (f[9] & 0xFF) << 8;
        int command = f[0] & 0xFF;
        if ((command == 2 || command == 3) && f.length < 12 + length) return;
        otaFrame.reset();
        byte[] ack = new byte[32];
        ack[0] = (byte) (command | 0x80);
        int offset = f[4] & 0xFF | (f[5] & 0xFF) << 8 | (f[6] & 0xFF) << 16 | (f[7] & 0xFF) << 24;
        int crc = f[10] & 0xFF | (f[11] & 0xFF) << 8;
        switch (command) {
            case 1:
                if (otaHeader.size() == 1024 && otaBody.size() > 0) {
                    byte[] h = otaHeader.toByteArray();
                    System.arraycopy(h, 24, ack, 12, 4);
                    int held = otaHeader.size() + otaBody.size();
                    for (int i = 0; i < 4; i++) ack[16 + i] = (byte) (held >>> (8 * i));
                    System.arraycopy(h, 16, ack, 20, 2);
                }
                ack[28] = (byte) MTU;
                ack[30] = (byte) 200;
                break;
            case 2:
            case 3:
                if (command == 2) {
                    otaHeadSyncs++;
                    otaHeader.reset();
                    otaBody.reset();
                }
                ByteArrayOutputStream part = command == 2 ? otaHeader : otaBody;
                int expected = command == 2 ? 0 : otaHeader.size() + otaBody.size();
                if (command == 3 && otaRefuseAfter >= 0 && otaRefuseAfter-- == 0) ack[12] = 21;
                else if (offset != expected) ack[12] = 2;
                else if (crc16(f, 12, length) != crc) ack[12] = 3;
                else part.write(f, 12, length);
                break;
            case 4:
                ByteArrayOutputStream image = new ByteArrayOutputStream();
                image.write(otaHeader.toByteArray(), 0, otaHeader.size());
                image.write(otaBody.toByteArray(), 0, otaBody.size());
                firmware = image.toByteArray();
                // a whole image (its length at 24-27 of the header): the watch runs the version the header holds at 20-23
                if (firmware.length >= 28 && (firmware[24] & 0xFF | (firmware[25] & 0xFF) << 8 | (firmware[26] & 0xFF) << 16
                        | (firmware[27] & 0xFF) << 24) == firmware.length) System.arraycopy(firmware, 20, deviceInfo, 24, 4);
                otaHeader.reset();
                otaBody.reset();
                break;
            default:
        }
        otaAcks.execute(() -> connection.notify(OTA_NOTIFY, ack));
    }

    /** CRC-16/CCITT-FALSE, the checksum of OTA frames. */
    public static int crc16(byte[] bytes, int from, int length) {
        int crc = 0xFFFF;
        for (int i = from; i < from + length; i++) {
            crc ^= (bytes[i] & 0xFF) << 8;
            for (int b = 0; b < 8; b++) crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
        }
        return crc & 0xFFFF;
    }

    public void onWrite(RxBleConnection connection, byte[] frame) {
        int group = frame[0] & 0xFF;
        int command = frame[1] & 0xFF;
        byte[] payload = Arrays.copyOfRange(frame, 2, frame.length);
        switch (group) {
            case 0x01: // auth: a bind always succeeds, a login only on a bound watch
                if (command == 0x01) bound = true;
                send(0x01, command, (byte) (bound ? 0 : 1));
                break;
            case 0x02:
                onSetting(command, payload);
                break;
            case 0x03: // calls and messages: a type byte, then the text; 0x22 clears them, 0x23 takes the last off
                if ((command == 0x11 || command == 0x15) && payload.length > 0) {
                    shown.add(new String(payload, 1, payload.length - 1, java.nio.charset.StandardCharsets.UTF_8));
                } else if (command == 0x22) {
                    shown.clear();
                } else if (command == 0x23 && !shown.isEmpty()) {
                    shown.remove(shown.size() - 1);
                } else {
                    settings.put(0x300 | command, payload);
                }
                send(group, command);
                break;
            case 0x05:
                onSync(command, payload);
                break;
            case 0x08:
                onProfile(command, payload);
                break;
            case 0x09:
                onTransfer(command, payload);
                break;
            case AgentLink.GROUP: // the voice agent's frames on a watch without its characteristics
                agent.onWrite(connection, payload);
                break;
            default:
                send(group, command);
        }
    }

    private void onSetting(int command, byte[] payload) {
        switch (command) {
            case 0x1B: // battery
                send(0x02, 0x1C, (byte) (charging ? 1 : 0), (byte) battery, (byte) 20);
                break;
            case 0x02: // alarm list written
                alarms = payload.length == 0 ? null : payload;
                send(0x02, command);
                break;
            case 0x03: // alarm list read
                send(0x02, 0x03, alarms == null ? new byte[0] : alarms);
                break;
            case 0x54: // one packet of contacts: the count, then the entries
                contacts.write(payload, 0, payload.length);
                if (payload.length < 2 || payload[1] == 0) contactPackets.clear();
                contactPackets.add(payload);
                send(0x02, command);
                break;
            case 0x50: // device info
                send(0x02, 0x51, deviceInfo);
                break;
            case 0x55: // contacts read back: the count, then the entries of every packet
                ByteArrayOutputStream list = new ByteArrayOutputStream();
                list.write(contactPackets.isEmpty() ? 0 : contactPackets.get(0)[0]);
                for (byte[] p : contactPackets) list.write(p, 1, p.length - 1);
                send(0x02, 0x56, list.toByteArray());
                break;
            case 0xD8: // emergency contacts: as last written with 0xD7
                byte[] emergency = settings.get(0xD7);
                send(0x02, 0xD9, emergency == null ? new byte[]{0, 0} : emergency);
                break;
            case 0xDA: // one reminder: [type][length (2)][fields]
                if (payload.length > 0) reminders.put(payload[0] & 0xFF, payload);
                send(0x02, command);
                break;
            case 0xDB: // reminders: total, count, then [index] + each as written
                ByteArrayOutputStream all = new ByteArrayOutputStream();
                all.write(reminders.size());
                all.write(reminders.size());
                int index = 0;
                for (byte[] r : reminders.values()) {
                    all.write(index++);
                    all.write(r, 0, r.length);
                }
                send(0x02, 0xDC, all.toByteArray());
                break;
            case 0xB0: // GPS hot start: 1 when the watch takes new EPO data
                send(0x02, 0xB7, (byte) (epoReady ? 1 : 0));
                break;
            case 0xAE: { // the EPO data's time: GPS week and seconds into it, high byte first
                long gps = Math.max(0, (epoTime - 315964800000L) / 1000);
                int week = (int) (gps / 604800);
                int second = (int) (gps % 604800);
                send(0x02, 0xAF, (byte) (week >>> 24), (byte) (week >>> 16), (byte) (week >>> 8), (byte) week,
                        (byte) (second >>> 24), (byte) (second >>> 16), (byte) (second >>> 8), (byte) second);
                break;
            }
            case 0xE9: { // dial spaces, as BandProtocol.parseDialConfig reads them on a full-screen watch (feature 284)
                ByteArrayOutputStream dial = new ByteArrayOutputStream();
                dial.write(new byte[]{0, (byte) dials.length, 0, 0, (byte) (currentDial >>> 8), (byte) currentDial, 0, 0, 1, 1, 0}, 0, 11);
                dial.write(dials.length);
                for (int[] d : dials) { // type, dial number (0xFFFF: none), bin version, size in units of 32 bytes
                    dial.write(new byte[]{(byte) d[0], (byte) (d[1] >>> 8), (byte) d[1], 0, 1, 32}, 0, 6);
                }
                send(0x02, 0xEA, dial.toByteArray());
                break;
            }
            case 0x07: // the exercise target as last written with 0x06
                byte[] target = settings.get(0x06);
                send(0x02, command, target == null ? new byte[18] : target);
                break;
            case 0x6B: // schedules as last written with 0x6A
                byte[] schedules = settings.get(0x6A);
                send(0x02, command, schedules == null ? new byte[0] : schedules);
                break;
            case 0xA2: // habits: each packet starts with the count of all, then whole records
                if (habitsHeld >= habitCount) {
                    habits.reset();
                    habitsHeld = 0;
                }
                habitCount = payload.length == 0 ? 0 : payload[0] & 0xFF;
                for (int at = 1; at + 17 <= payload.length; habitsHeld++) {
                    int length = 17 + (payload[at + 16] & 0xFF);
                    habits.write(payload, at, length);
                    at += length;
                }
                send(0x02, command);
                break;
            case 0xA3: { // habits read back: the count, then the records
                byte[] held = habits.toByteArray();
                byte[] answer = new byte[1 + held.length];
                answer[0] = (byte) habitsHeld;
                System.arraycopy(held, 0, answer, 1, held.length);
                send(0x02, 0xA4, answer);
                break;
            }
            case 0xF0: // show a dial
                if (payload.length > 0) currentDial = payload[0] & 0xFF;
                send(0x02, command);
                break;
            case 0xF5: // lock password check: 0 when it matches the one set
                boolean match = password != null && Arrays.equals(password, Arrays.copyOfRange(payload, 1, payload.length));
                send(0x02, command, (byte) (match ? 0 : 1));
                break;
            case 0xF6: // lock password: [enabled][type][index][password]
                password = payload.length > 0 && payload[0] == 1 ? Arrays.copyOfRange(payload, 3, payload.length) : null;
                send(0x02, command, (byte) 0);
                break;
            case 0xE8: { // the last readings: heart rate (kind 3), SpO2 (kind 4); the watch records nothing else of them
                Integer heart = lastValues.get(3);
                Integer oxygen = lastValues.get(4);
                send(0x02, command, (byte) (heart == null ? 0 : heart), (byte) (oxygen == null ? 0 : oxygen), (byte) 0, (byte) 0, (byte) 0,
                        (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0);
                break;
            }
            case 0xF8: // state: bit 0 charging
                send(0x02, command, (byte) (charging ? 1 : 0));
                break;
            case 0xF9: { // the best games of one type, best first
                ByteArrayOutputStream best = new ByteArrayOutputStream();
                List<byte[]> ofType = new ArrayList<>();
                for (byte[] g : games) if (payload.length > 0 && g[0] == payload[0]) ofType.add(g);
                ofType.sort((a, b) -> Integer.compare(score(b), score(a)));
                for (byte[] g : ofType) best.write(g, 0, g.length);
                send(0x02, command, best.toByteArray());
                break;
            }
            case 0xFA: // game reminders: [state][type][repeat][duration (2)]
                ByteArrayOutputStream pushes = new ByteArrayOutputStream();
                for (int[] p : gamePushes) pushes.write(new byte[]{(byte) p[0], (byte) p[1], (byte) p[2], (byte) (p[3] >>> 8), (byte) p[3]}, 0, 5);
                send(0x02, command, pushes.toByteArray());
                break;
            case 0xFB: // heart-rate screen: [UI number (2)][window][level]
                send(0x02, command, (byte) (heartRateScreen[0] >>> 8), (byte) heartRateScreen[0], (byte) heartRateScreen[1], (byte) heartRateScreen[2]);
                break;
            case 0xFC:
            case 0xFD: { // UI types, sport UI types: one byte each
                int[] types = command == 0xFC ? uiTypes : sportUiTypes;
                byte[] typeList = new byte[types.length];
                for (int i = 0; i < types.length; i++) typeList[i] = (byte) types[i];
                send(0x02, command, typeList);
                break;
            }
            case 0xFE: // sport spaces: [sport UI type][enabled][value]
                ByteArrayOutputStream spaces = new ByteArrayOutputStream();
                for (int[] sp : sportSpaces) spaces.write(new byte[]{(byte) sp[0], (byte) sp[1], (byte) sp[2]}, 0, 3);
                send(0x02, command, spaces.toByteArray());
                break;
            case 0x37: // the sync's status: 0 = ready
                send(0x02, 0x38, (byte) 0, (byte) 0, (byte) 0, (byte) 0);
                break;
            case 0xEF: // take a firmware
                send(0x02, command, (byte) dfuStatus);
                break;
            case 0x3B: // find the watch
                findCount++;
                send(0x02, command);
                break;
            case 0x0F: // unbind
                bound = false;
                send(0x02, command);
                break;
            case 0x8C: // factory reset
                settings.clear();
                alarms = null;
                contacts.reset();
                habits.reset();
                habitCount = habitsHeld = 0;
                password = null;
                send(0x02, command);
                break;
            default:
                settings.put(command, payload);
                send(0x02, command);
        }
    }

    /**
     * Sync: (5,5) asks the byte total of the records pending (today's totals aside), answered in (5,6); (5,1,[kind]) gives
     * (5,7) start, one (5,0x30) per record and (5,8) with the byte total of those records, which are then no longer pending;
     * (5,0x21) gives today's totals in (5,0x22). Totals are 4 bytes, high byte first. (5,0x23) asks
     * the kinds held, (5,0x41,[workout id (4)][count]) a workout's summaries, (5,0x43) the workouts.
     */
    private void onSync(int command, byte[] payload) {
        if (command == 0x05) {
            int total = 0;
            for (Map.Entry<Integer, List<byte[]>> e : records.entrySet()) if (e.getKey() != 255) for (byte[] record : e.getValue()) total += record.length;
            send(0x05, 0x06, bigEndian(total));
            return;
        }
        if (command == 0x21) {
            List<byte[]> today = records.get(255);
            send(0x05, 0x22, today == null || today.isEmpty() ? new byte[32] : today.get(0));
            return;
        }
        if (command == 0x23) { // the data kinds the watch keeps, one byte each
            byte[] kinds = new byte[records.size()];
            int i = 0;
            for (int kind : records.keySet()) kinds[i++] = (byte) kind;
            send(0x05, 0x24, kinds);
            return;
        }
        if (command == 0x43) { // the workouts: [sport time id (4)][type][duration (4)]
            ByteArrayOutputStream list = new ByteArrayOutputStream();
            for (int[] w : sports) {
                list.write(bigEndian(w[0]), 0, 4);
                list.write(w[1]);
                list.write(bigEndian(w[2]), 0, 4);
            }
            send(0x05, 0x44, list.toByteArray());
            return;
        }
        if (command == 0x41 && payload.length >= 5) { // up to [count] summaries of workout [id], an empty one when fewer
            List<byte[]> summaries = workouts.get((payload[0] & 0xFF) << 24 | (payload[1] & 0xFF) << 16 | (payload[2] & 0xFF) << 8 | payload[3] & 0xFF);
            int count = payload[4] & 0xFF;
            int sent = 0;
            if (summaries != null) for (; sent < count && sent < summaries.size(); sent++) send(0x05, 0x42, summaries.get(sent));
            if (sent < count) send(0x05, 0x42);
            return;
        }
        if (command != 0x01 || payload.length == 0) {
            send(0x05, command);
            return;
        }
        int kind = payload[0] & 0xFF;
        List<byte[]> list = records.get(kind);
        send(0x05, 0x07, (byte) kind);
        int bytes = 0;
        if (list != null) {
            for (byte[] record : list) {
                send(0x05, 0x30, record);
                bytes += record.length;
            }
            list.clear();
        }
        send(0x05, 0x08, bigEndian(bytes));
    }

    private static int score(byte[] game) {
        return (game[1] & 0xFF) << 24 | (game[2] & 0xFF) << 16 | (game[3] & 0xFF) << 8 | game[4] & 0xFF;
    }

    private static byte[] bigEndian(int value) {
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }

    /**
     * Profile push: (8,3,[titleLen, msgLen, entries, title, msg]) is acknowledged with (8,4,[0]);
     * each entry comes in (8,5,[titleLen, urlLen (2), partLen, title, url part]) and, for the rest
     * of a long url, (8,6,[restLen, rest]); after the last entry the watch answers (8,7,[0]).
     * (8,1) names a pair and is answered (8,2,[0]).
     */
    private int profileEntries;
    private boolean profileRest;

    private void onProfile(int command, byte[] payload) {
        switch (command) {
            case 0x01:
                settings.put(0x800 | command, payload);
                send(0x08, 0x02, (byte) 0);
                break;
            case 0x03:
                settings.put(0x800 | command, payload);
                profileEntries = payload.length > 2 ? payload[2] & 0xFF : 0;
                send(0x08, 0x04, (byte) 0);
                break;
            case 0x05:
                profileEntries--;
                int urlLength = payload.length > 3 ? (payload[1] & 0xFF) << 8 | payload[2] & 0xFF : 0;
                profileRest = payload.length > 3 && (payload[3] & 0xFF) < urlLength;
                if (!profileRest && profileEntries == 0) send(0x08, 0x07, (byte) 0);
                break;
            case 0x06:
                profileRest = false;
                if (profileEntries == 0) send(0x08, 0x07, (byte) 0);
                break;
            default:
                send(0x08, command);
        }
    }

    /** Transfers: (9,1,[type, flag, size]) opens one, (9,2,bytes) carries data, (9,3) closes it with the byte count. */
    private ByteArrayOutputStream transfer;

    private void onTransfer(int command, byte[] payload) {
        if (command == 0x01) {
            transfer = new ByteArrayOutputStream();
            transfers.put((int) payload[0], transfer);
            send(0x09, 0x01, (byte) 0);
        } else if (command == 0x02 && transfer != null) {
            transfer.write(payload, 0, payload.length);
            send(0x09, 0x02);
        } else {
            int total = transfer == null ? 0 : transfer.size();
            boolean epo = transfer != null && transfer == transfers.get(4);
            transfer = null;
            send(0x09, 0x03, (byte) (total >>> 24), (byte) (total >>> 16), (byte) (total >>> 8), (byte) total);
            // GPS data (type 4): the watch restarts its GPS and reports 0, 50, then 0x65 (done)
            if (epo) {
                otaAcks.execute(() -> {
                    for (int p : new int[]{0, 50, 0x65}) {
                        try {
                            Thread.sleep(300);
                        } catch (InterruptedException e) {
                            return;
                        }
                        if (p == 0x65) epoTime = System.currentTimeMillis();
                        send(0x02, 0xB6, (byte) p);
                    }
                });
            }
        }
    }
}
