/*
 * Converts between app model objects and the byte payloads of the watch's command/key packets. The
 * build methods place fields at fixed bit and byte positions and wrap them in Packet objects. The
 * parse methods check a reply Packet's payload length, read the same positions back, and throw
 * PacketException when a required part is missing. Most timestamps use one packed four-byte form
 * (6-bit year since 2000, 4-bit month, 5-bit day, 5-bit hour, 6-bit minute, 6-bit second), which
 * the alarm, schedule, habit and status codecs embed. Lists travel as length-prefixed records
 * placed back to back, or are split over several packets near MAX_PACKET_LENGTH. Some parsers
 * branch on DeviceInfo feature numbers or the chip model, and every member is static, so no state
 * is kept between calls.
 */
package app.protocol;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.pritezo.fitcloud.sdk.v2.model.settings.FcAlarm;
import com.pritezo.fitcloud.sdk.v2.model.settings.FcHabit;
import com.pritezo.fitcloud.sdk.v2.model.settings.FcSchedule;
import com.pritezo.fitcloud.sdk.v2.model.settings.dial.FcShape;

import app.device.config.DeviceInfo;

import app.device2.PacketException;

import watch.display.LimitedText;
import watch.display.SportItem;
import watch.display.FcWeatherToday;

import assist.AssistInfo;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import util.BitUtils;
import util.ByteUtils;

import logging.AppLogger;

import app.sdk.SdkFacade;

import app.fitness.FullSportSample;
import app.fitness.HealthDataResult;

import cyritor.DialComponent;
import cyritor.FcDialInfo;
import cyritor.FcDialSpace;

import brarenex.FcExerciseGoal;

import packet.Packet;

/**
 * 传递的时间为手机中的时间
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class BandProtocol {

    // 命令 id 及各命令下的 key
    public static final byte CMD_2_KEY_0x27 = (byte) 0x27;
    /**
     * Key values repeat across groups: 0x05 is CMD_2_KEY_0x05, CMD_5_KEY_0x05, CMD_8_KEY_0x05 and
     * also CMD_5. A key constant is therefore only meaningful together with its command byte.
     */
    public static final byte CMD_2_KEY_0x76 = (byte) 0x76;
    public static final byte CMD_2_KEY_0xAE = (byte) 0xAE;
    public static final byte CMD_2_KEY_0xE9 = (byte) 0xE9;
    public static final byte CMD_8_KEY_0x05 = (byte) 0x05;
    public static final byte CMD_2_KEY_0x2A = (byte) 0x2A;
    public static final byte CMD_2_KEY_0x77 = (byte) 0x77;
    public static final byte CMD_2_KEY_0xAF = (byte) 0xAF;
    public static final byte CMD_2_KEY_0xEA = (byte) 0xEA;
    public static final byte CMD_8_KEY_0x06 = (byte) 0x06;
    public static final byte CMD_2_KEY_0x2D = (byte) 0x2D;
    public static final byte CMD_2_KEY_0x78 = (byte) 0x78;
    public static final byte CMD_2_KEY_0xB0 = (byte) 0xB0;
    public static final byte CMD_2_KEY_0xEB = (byte) 0xEB;
    public static final byte CMD_8_KEY_0x07 = (byte) 0x07;
    public static final byte CMD_2_KEY_0x30 = (byte) 0x30;
    public static final byte CMD_2_KEY_0x7A = (byte) 0x7A;
    public static final byte CMD_2_KEY_0xB7 = (byte) 0xB7;
    public static final byte CMD_3_KEY_0x07 = (byte) 0x07;
    public static final byte CMD_2_KEY_0x36 = (byte) 0x36;
    public static final byte CMD_2_KEY_0x7C = (byte) 0x7C;
    public static final byte CMD_2_KEY_0xB5 = (byte) 0xB5;
    public static final byte CMD_3_KEY_0x11 = (byte) 0x11;
    public static final byte CMD_2_KEY_0x37 = (byte) 0x37;
    public static final byte CMD_2_KEY_0x7D = (byte) 0x7D;
    public static final byte CMD_2_KEY_0xB6 = (byte) 0xB6;
    public static final byte CMD_3_KEY_0x12 = (byte) 0x12;
    public static final byte CMD_2_KEY_0x38 = (byte) 0x38;
    public static final byte CMD_2_KEY_0x7E = (byte) 0x7E;
    public static final byte CMD_2_KEY_0xB1 = (byte) 0xB1;
    public static final byte CMD_3_KEY_0x13 = (byte) 0x13;
    public static final byte CMD_2_KEY_0x39 = (byte) 0x39;
    public static final byte CMD_2_KEY_0x7F = (byte) 0x7F;
    public static final byte CMD_2_KEY_0xB2 = (byte) 0xB2;
    public static final byte CMD_3_KEY_0x14 = (byte) 0x14;
    public static final byte CMD_2_KEY_0x3A = (byte) 0x3A;
    public static final byte CMD_2_KEY_0x80 = (byte) 0x80;
    public static final byte CMD_2_KEY_0xB3 = (byte) 0xB3;
    public static final byte CMD_3_KEY_0x15 = (byte) 0x15;
    public static final byte CMD_2_KEY_0x3B = (byte) 0x3B;
    public static final byte CMD_2_KEY_0x81 = (byte) 0x81;
    public static final byte CMD_2_KEY_0xB4 = (byte) 0xB4;
    public static final byte CMD_3_KEY_0x16 = (byte) 0x16;
    public static final byte CMD_2_KEY_0x3C = (byte) 0x3C;
    public static final byte CMD_2_KEY_0x82 = (byte) 0x82;
    public static final byte CMD_2_KEY_0xB8 = (byte) 0xB8;
    public static final byte CMD_3_KEY_0x20 = (byte) 0x20;
    public static final byte CMD_2_KEY_0x3D = (byte) 0x3D;
    public static final byte CMD_2_KEY_0x83 = (byte) 0x83;
    public static final byte CMD_2_KEY_0xB9 = (byte) 0xB9;
    public static final byte CMD_5_KEY_0x01 = (byte) 0x01;
    public static final byte CMD_2_KEY_0x40 = (byte) 0x40;
    public static final byte CMD_2_KEY_0x84 = (byte) 0x84;
    public static final byte CMD_2_KEY_0xBA = (byte) 0xBA;
    public static final byte CMD_5_KEY_0x05 = (byte) 0x05;
    public static final byte CMD_2_KEY_0x41 = (byte) 0x41;
    public static final byte CMD_2_KEY_0x85 = (byte) 0x85;
    public static final byte CMD_2_KEY_0xBB = (byte) 0xBB;
    public static final byte CMD_5_KEY_0x06 = (byte) 0x06;
    public static final byte CMD_2_KEY_0x42 = (byte) 0x42;
    public static final byte CMD_2_KEY_0x86 = (byte) 0x86;
    public static final byte CMD_2_KEY_0xBC = (byte) 0xBC;
    public static final byte CMD_5_KEY_0x07 = (byte) 0x07;
    public static final byte CMD_2_KEY_0x43 = (byte) 0x43;
    public static final byte CMD_2_KEY_0x87 = (byte) 0x87;
    public static final byte CMD_2_KEY_0xBD = (byte) 0xBD;
    public static final byte CMD_5_KEY_0x08 = (byte) 0x08;
    public static final byte CMD_2_KEY_0x44 = (byte) 0x44;
    public static final byte CMD_2_KEY_0x88 = (byte) 0x88;
    public static final byte CMD_2_KEY_0xBE = (byte) 0xBE;
    public static final byte CMD_5_KEY_0x20 = (byte) 0x20;
    public static final byte CMD_2_KEY_0x48 = (byte) 0x48;
    public static final byte CMD_2_KEY_0x89 = (byte) 0x89;
    public static final byte CMD_2_KEY_0xC0 = (byte) 0xC0;
    public static final byte CMD_5_KEY_0x21 = (byte) 0x21;
    public static final byte CMD_2_KEY_0x4B = (byte) 0x4B;
    public static final byte CMD_2_KEY_0x8A = (byte) 0x8A;
    public static final byte CMD_2_KEY_0xC1 = (byte) 0xC1;
    public static final byte CMD_5_KEY_0x22 = (byte) 0x22;
    public static final byte CMD_2_KEY_0x4E = (byte) 0x4E;
    public static final byte CMD_2_KEY_0x8B = (byte) 0x8B;
    public static final byte CMD_2_KEY_0xC2 = (byte) 0xC2;
    public static final byte CMD_5_KEY_0x23 = (byte) 0x23;
    public static final byte CMD_2_KEY_0x50 = (byte) 0x50;
    public static final byte CMD_2_KEY_0x8C = (byte) 0x8C;
    public static final byte CMD_2_KEY_0xC3 = (byte) 0xC3;
    public static final byte CMD_5_KEY_0x24 = (byte) 0x24;
    public static final byte CMD_2_KEY_0x51 = (byte) 0x51;
    public static final byte CMD_2_KEY_0x8D = (byte) 0x8D;
    public static final byte CMD_2_KEY_0xC4 = (byte) 0xC4;
    public static final byte CMD_5_KEY_0x30 = (byte) 0x30;
    public static final byte CMD_2_KEY_0x52 = (byte) 0x52;
    public static final byte CMD_2_KEY_0x8E = (byte) 0x8E;
    public static final byte CMD_2_KEY_0xC5 = (byte) 0xC5;
    public static final byte CMD_5_KEY_0x31 = (byte) 0x31;
    public static final byte CMD_2_KEY_0x53 = (byte) 0x53;
    public static final byte CMD_2_KEY_0x8F = (byte) 0x8F;
    public static final byte CMD_2_KEY_0xC6 = (byte) 0xC6;
    public static final byte CMD_5_KEY_0x32 = (byte) 0x32;
    public static final byte CMD_2_KEY_0x54 = (byte) 0x54;
    public static final byte CMD_2_KEY_0x90 = (byte) 0x90;
    public static final byte CMD_2_KEY_0xC7 = (byte) 0xC7;
    public static final byte CMD_5_KEY_0x33 = (byte) 0x33;
    public static final byte CMD_2_KEY_0x55 = (byte) 0x55;
    public static final byte CMD_2_KEY_0x91 = (byte) 0x91;
    public static final byte CMD_2_KEY_0xC9 = (byte) 0xC9;
    public static final byte CMD_5_KEY_0x41 = (byte) 0x41;
    /**
     * Command group ids, passed as the first Packet argument by requestAuth, responseAuth and
     * setSdkFunction; most builders below pass the same values as literals instead.
     */
    public static final byte CMD_1 = (byte) 0x01;
    public static final byte CMD_2_KEY_0x56 = (byte) 0x56;
    public static final byte CMD_2_KEY_0x92 = (byte) 0x92;
    public static final byte CMD_2_KEY_0xCA = (byte) 0xCA;
    public static final byte CMD_5_KEY_0x42 = (byte) 0x42;
    public static final byte CMD_2 = (byte) 0x02;
    public static final byte CMD_2_KEY_0x59 = (byte) 0x59;
    public static final byte CMD_2_KEY_0x93 = (byte) 0x93;
    public static final byte CMD_2_KEY_0xCB = (byte) 0xCB;
    public static final byte CMD_5_KEY_0x43 = (byte) 0x43;
    public static final byte CMD_3 = (byte) 0x03;
    public static final byte CMD_2_KEY_0x5C = (byte) 0x5C;
    public static final byte CMD_2_KEY_0x94 = (byte) 0x94;
    public static final byte CMD_2_KEY_0xCD = (byte) 0xCD;
    public static final byte CMD_5_KEY_0x44 = (byte) 0x44;
    public static final byte CMD_4 = (byte) 0x04;
    public static final byte CMD_2_KEY_0x5D = (byte) 0x5D;
    public static final byte CMD_2_KEY_0x95 = (byte) 0x95;
    public static final byte CMD_2_KEY_0xD0 = (byte) 0xD0;
    public static final byte CMD_5_KEY_0x45 = (byte) 0x45;
    public static final byte CMD_5 = (byte) 0x05;
    public static final byte CMD_2_KEY_0x5E = (byte) 0x5E;
    public static final byte CMD_2_KEY_0x96 = (byte) 0x96;
    public static final byte CMD_2_KEY_0xD5 = (byte) 0xD5;
    public static final byte CMD_5_KEY_0x46 = (byte) 0x46;
    public static final byte CMD_7 = (byte) 0x07;
    public static final byte CMD_2_KEY_0x5F = (byte) 0x5F;
    public static final byte CMD_2_KEY_0x98 = (byte) 0x98;
    public static final byte CMD_2_KEY_0xD6 = (byte) 0xD6;
    public static final byte CMD_5_KEY_0x47 = (byte) 0x47;
    public static final byte CMD_8 = (byte) 0x08;
    public static final byte CMD_2_KEY_0x60 = (byte) 0x60;
    public static final byte CMD_2_KEY_0x99 = (byte) 0x99;
    public static final byte CMD_2_KEY_0xD7 = (byte) 0xD7;
    public static final byte CMD_5_KEY_0x48 = (byte) 0x48;
    public static final byte CMD_1_KEY_0x01 = (byte) 0x01;
    public static final byte CMD_2_KEY_0x61 = (byte) 0x61;
    public static final byte CMD_2_KEY_0x9A = (byte) 0x9A;
    public static final byte CMD_2_KEY_0xD8 = (byte) 0xD8;
    public static final byte CMD_5_KEY_0x49 = (byte) 0x49;
    public static final byte CMD_1_KEY_0x02 = (byte) 0x02;
    public static final byte CMD_2_KEY_0x64 = (byte) 0x64;
    public static final byte CMD_2_KEY_0x9C = (byte) 0x9C;
    public static final byte CMD_2_KEY_0xD9 = (byte) 0xD9;
    public static final byte CMD_5_KEY_0x50 = (byte) 0x50;
    public static final byte CMD_1_KEY_0x03 = (byte) 0x03;
    public static final byte CMD_2_KEY_0x65 = (byte) 0x65;
    public static final byte CMD_2_KEY_0x9D = (byte) 0x9D;
    public static final byte CMD_2_KEY_0xDA = (byte) 0xDA;
    public static final byte CMD_5_KEY_0x51 = (byte) 0x51;
    public static final byte CMD_1_KEY_0x04 = (byte) 0x04;
    public static final byte CMD_2_KEY_0x66 = (byte) 0x66;
    public static final byte CMD_2_KEY_0x9E = (byte) 0x9E;
    public static final byte CMD_2_KEY_0xDB = (byte) 0xDB;
    public static final byte CMD_5_KEY_0x57 = (byte) 0x57;
    public static final byte CMD_2_KEY_0x01 = (byte) 0x01;
    public static final byte CMD_2_KEY_0x67 = (byte) 0x67;
    public static final byte CMD_2_KEY_0x9F = (byte) 0x9F;
    public static final byte CMD_2_KEY_0xDC = (byte) 0xDC;
    public static final byte CMD_5_KEY_0x58 = (byte) 0x58;
    public static final byte CMD_2_KEY_0x02 = (byte) 0x02;
    public static final byte CMD_2_KEY_0x68 = (byte) 0x68;
    public static final byte CMD_2_KEY_0xA0 = (byte) 0xA0;
    public static final byte CMD_2_KEY_0xDF = (byte) 0xDF;
    public static final byte CMD_5_KEY_0x59 = (byte) 0x59;
    public static final byte CMD_2_KEY_0x03 = (byte) 0x03;
    public static final byte CMD_2_KEY_0x69 = (byte) 0x69;
    public static final byte CMD_2_KEY_0xA1 = (byte) 0xA1;
    public static final byte CMD_2_KEY_0xDD = (byte) 0xDD;
    public static final byte CMD_5_KEY_0x5B = (byte) 0x5B;
    public static final byte CMD_2_KEY_0x04 = (byte) 0x04;
    public static final byte CMD_2_KEY_0x6A = (byte) 0x6A;
    public static final byte CMD_2_KEY_0xA2 = (byte) 0xA2;
    public static final byte CMD_2_KEY_0xDE = (byte) 0xDE;
    public static final byte CMD_7_KEY_0x01 = (byte) 0x01;
    public static final byte CMD_2_KEY_0x05 = (byte) 0x05;
    public static final byte CMD_2_KEY_0x6B = (byte) 0x6B;
    public static final byte CMD_2_KEY_0xA3 = (byte) 0xA3;
    public static final byte CMD_2_KEY_0xE0 = (byte) 0xE0;
    public static final byte CMD_7_KEY_0x02 = (byte) 0x02;
    public static final byte CMD_2_KEY_0x06 = (byte) 0x06;
    public static final byte CMD_2_KEY_0x6C = (byte) 0x6C;
    public static final byte CMD_2_KEY_0xA4 = (byte) 0xA4;
    public static final byte CMD_2_KEY_0xE1 = (byte) 0xE1;
    public static final byte CMD_7_KEY_0x03 = (byte) 0x03;
    public static final byte CMD_2_KEY_0x11 = (byte) 0x11;
    public static final byte CMD_2_KEY_0x6D = (byte) 0x6D;
    public static final byte CMD_2_KEY_0xA5 = (byte) 0xA5;
    public static final byte CMD_2_KEY_0xE2 = (byte) 0xE2;
    public static final byte CMD_7_KEY_0x04 = (byte) 0x04;
    public static final byte CMD_2_KEY_0x14 = (byte) 0x14;
    public static final byte CMD_2_KEY_0x6E = (byte) 0x6E;
    public static final byte CMD_2_KEY_0xA6 = (byte) 0xA6;
    public static final byte CMD_2_KEY_0xE3 = (byte) 0xE3;
    public static final byte CMD_7_KEY_0x05 = (byte) 0x05;
    public static final byte CMD_2_KEY_0x17 = (byte) 0x17;
    public static final byte CMD_2_KEY_0x6F = (byte) 0x6F;
    public static final byte CMD_2_KEY_0xA7 = (byte) 0xA7;
    public static final byte CMD_2_KEY_0xE4 = (byte) 0xE4;
    public static final byte CMD_7_KEY_0x08 = (byte) 0x08;
    public static final byte CMD_2_KEY_0x1A = (byte) 0x1A;
    public static final byte CMD_2_KEY_0x70 = (byte) 0x70;
    public static final byte CMD_2_KEY_0xA8 = (byte) 0xA8;
    public static final byte CMD_2_KEY_0xD1 = (byte) 0xD1;
    public static final byte CMD_7_KEY_0x09 = (byte) 0x09;
    public static final byte CMD_2_KEY_0x1B = (byte) 0x1B;
    public static final byte CMD_2_KEY_0x71 = (byte) 0x71;
    public static final byte CMD_2_KEY_0xA9 = (byte) 0xA9;
    public static final byte CMD_2_KEY_0xD2 = (byte) 0xD2;
    public static final byte CMD_7_KEY_0x0A = (byte) 0x0A;
    public static final byte CMD_2_KEY_0x1C = (byte) 0x1C;
    public static final byte CMD_2_KEY_0x72 = (byte) 0x72;
    public static final byte CMD_2_KEY_0xAA = (byte) 0xAA;
    public static final byte CMD_2_KEY_0xD3 = (byte) 0xD3;
    public static final byte CMD_8_KEY_0x01 = (byte) 0x01;
    public static final byte CMD_2_KEY_0x20 = (byte) 0x20;
    public static final byte CMD_2_KEY_0x73 = (byte) 0x73;
    public static final byte CMD_2_KEY_0xAB = (byte) 0xAB;
    public static final byte CMD_2_KEY_0xD4 = (byte) 0xD4;
    public static final byte CMD_8_KEY_0x02 = (byte) 0x02;
    public static final byte CMD_2_KEY_0x21 = (byte) 0x21;
    public static final byte CMD_2_KEY_0x74 = (byte) 0x74;
    public static final byte CMD_2_KEY_0xAC = (byte) 0xAC;
    public static final byte CMD_2_KEY_0xE5 = (byte) 0xE5;
    public static final byte CMD_8_KEY_0x03 = (byte) 0x03;
    public static final byte CMD_2_KEY_0x24 = (byte) 0x24;
    public static final byte CMD_2_KEY_0x75 = (byte) 0x75;
    public static final byte CMD_2_KEY_0xAD = (byte) 0xAD;
    public static final byte CMD_2_KEY_0xE6 = (byte) 0xE6;
    public static final byte CMD_8_KEY_0x04 = (byte) 0x04;

    /**
     * @return 查询命令
     */
    @NonNull
    public static Packet buildQueryRequest() {
        // The payload is a four-byte flag mask that starts all zero; BitUtils.setBit then sets the
        // one flag addressed by byte index 3 and bit 0. It is sent on group 0x02, key 0x50.
        byte[] data = new byte[4];
        BitUtils.setBit(data, 3, 0, true);
        return new Packet((byte) (0x02), (byte) (0x50), data);
    }

    /**
     * 同步时间
     */
    public static Packet buildTimeSyncRequest(long time) {
        // The payload is just the four packed bytes from encodeTimestamp, taken in the phone's
        // default time zone. The literals 0x02/0x01 equal CMD_2 and CMD_2_KEY_0x01.
        return new Packet((byte) (0x02), (byte) (0x01), encodeTimestamp(time));
    }

    /**
     * @param packet 返回的数据包
     */
    public static FcExerciseGoal parseDeviceStatus(@NonNull Packet packet) {
        final byte[] data = packet.getData();
        // At least 16 bytes are required: three four-byte counters at offsets 0, 4 and 8, then the
        // packed date-time at 12. This is the layout buildDeviceInfoPayload writes; the fresh
        // calendar gives readDateTime the default time zone.
        if ((data == null) || (data.length < 16)) {
            throw new PacketException(packet);
        }
        final int stepValue = ByteUtils.readIntBytes(data, 0, 4, true);
        final int distanceValue = ByteUtils.readIntBytes(data, 4, 4, true);
        final int calorieValue = ByteUtils.readIntBytes(data, 8, 4, true);
        final long timeStampValue = readDateTime(data, 12, new GregorianCalendar());
        int sportDurationValue = 0;
        // The two-byte duration at offsets 16–17 is optional and read high byte first, so 0x01,
        // 0x2C give 300. A payload of exactly 16 bytes leaves the duration at 0.
        if (data.length >= 18) {
            sportDurationValue = (data[16] & 0xFF) << 8 | (data[17] & 0xFF);
        }
        return new FcExerciseGoal(stepValue, distanceValue, calorieValue, timeStampValue, sportDurationValue);
    }

    @NonNull
    public static List<FcSchedule> parseSchedules(@NonNull Packet packet) {
        List<FcSchedule> schedules = new ArrayList<>(10);
        final byte[] data = packet.getData();
        // Records are length-prefixed: one length byte, then that many bytes handed to
        // parseSchedule. A null or empty payload returns an empty list.
        if ((data != null) && (data.length > 0)) {
            for (int i = 0; i < data.length; ) {
                // The length byte is read as a signed byte, so 0x80 and above come out negative
                // and fail the check below, just like any length under 6.
                final int length = data[i++];
                // Six is the number of bytes parseSchedule reads without text (indices 0–5). A
                // record that would run past the payload end throws rather than being dropped.
                if ((length < 6) || ((i + length) > data.length)) {
                    throw new PacketException(packet);
                }
                final byte[] temp = new byte[length];
                System.arraycopy(data, i, temp, 0, length);
                schedules.add(parseSchedule(temp));
                // Example: the payload [7, b0..b6] gives one schedule whose text is the single
                // byte b6, and i ends at 8, which equals data.length, so the loop stops.
                i = i + length;
            }
        }
        return schedules;
    }

    /**
     * Auth: key 1 binds, key 2 logs in, with the user id (UTF-8) as payload; the watch answers on
     * the same key with a status byte (0 ok, 1 not registered, others errors). The bind code is
     * not sent: the watch confirms a bind by itself.
     */
    @NonNull
    public static Packet requestAuth(boolean bind, @Nullable String code, @NonNull String userId) {
        return new Packet(CMD_1, bind ? CMD_1_KEY_0x01 : CMD_1_KEY_0x02, userId.getBytes(StandardCharsets.UTF_8));
    }

    /** The reply that {@link #requestAuth} waits for. */
    @NonNull
    public static Packet responseAuth(boolean bind) {
        return new Packet(CMD_1, bind ? CMD_1_KEY_0x01 : CMD_1_KEY_0x02, null);
    }

    /** Mock mode logs in with no user and does not wait for the answer. */
    @NonNull
    public static Packet mockRequestAuth() {
        // The empty user id yields a zero-length UTF-8 payload on the login key, because bind is
        // false.
        return requestAuth(false, null, "");
    }

    /** Tells the watch, after auth, that the SDK drives it (group 4, key 1; chosen here, the watch acknowledges it). */
    @NonNull
    public static Packet setSdkFunction() {
        return new Packet(CMD_4, (byte) 0x01, null);
    }

    /**
     * Returns the first payload byte unchanged, so it is signed. A null or empty payload throws
     * PacketException instead of returning a default.
     */
    public static byte readStatusByte(@NonNull Packet packet) throws PacketException {
        final byte[] data = packet.getData();
        if ((data != null) && (data.length >= 1)) {
            return data[0];
        }
        throw new PacketException(packet);
    }

    /**
     * Values up to maxValue pass through unchanged. Larger values go through a fixed table (14 to
     * 2, 15 to 1, 16 to 4), and any other value becomes 0. Example: mapValue(15, 12) is 1, while
     * mapValue(15, 20) stays 15. The sport builders call it with sportUI as the limit.
     */
    public static int mapValue(int value, int maxValue) {
        if (value <= maxValue) {
            return value;
        }
        if (value == 14) {
            return 2;
        }
        if (value == 15) {
            return 1;
        }
        if (value == 16) {
            return 4;
        }
        return 0;
    }

    /**
     * 闹钟结果解析
     *
     * @param data byte[]
     * @return Alarm
     */
    @NonNull
    public static FcAlarm parseAlarm(@NonNull byte[] data) {
        // Bytes 0–3 follow the readDateTime bit layout through the minute. In the last 6 bits, the
        // 3 bits after the minute carry the repeat value and the lowest 3 bits are not read. Each
        // shift acts on a sign-extended byte, which is why every field is masked afterwards.
        int year = (data[0] >> 2) & 0x3F;
        int month = ((data[0] << 2) & 0xF) | ((data[1] >> 6) & 0X3);
        int day = (data[1] >> 1) & 0x1F;
        int hour = ((data[1] << 4) & 0x10) | ((data[2] >> 4) & 0xF);
        int minute = ((data[2] << 2) & 0x3F) | ((data[3] >> 6) & 0x3);
        int repeat = (data[3] >> 3) & 0x7;
        // In byte 4, the top bit is the on/off flag and the low 7 bits are the index.
        boolean isOpen = ((data[4] >> 7) & 0x1) == 1;
        int index = (data[4] & 0x7F);
        String message = null;
        // Any bytes after byte 5 are text, decoded with the platform default charset, which is the
        // same charset encodeAlarm uses to encode it.
        if (data.length > 5) {
            message = new String(data, 5, data.length - 5);
        }
        FcAlarm bean = new FcAlarm(repeat);
        bean.r(index);
        bean.m(isOpen);
        // The wire stores the year as an offset from 2000 and the month as 1–12. Both are turned
        // back into a full year and a zero-based month before being handed to the setters.
        bean.s(2000 + year);
        bean.q(month - 1);
        bean.l(day);
        bean.n(hour);
        bean.p(minute);
        bean.o(message);
        return bean;
    }

    /**
     * 任务结果解析
     *
     * @param data byte[]
     * @return FcSchedule
     */
    @NonNull
    public static FcSchedule parseSchedule(@NonNull byte[] data) {
        // Byte 0 is an extra unsigned field that encodeSchedule writes at the same spot. Bytes 1–5
        // follow parseAlarm's layout one byte later, and text starts at byte 6.
        int daysOfWeek = data[0] & 0xFF;
        int year = (data[1] >> 2) & 0x3F;
        int month = ((data[1] << 2) & 0xF) | ((data[2] >> 6) & 0X3);
        int day = (data[2] >> 1) & 0x1F;
        int hour = ((data[2] << 4) & 0x10) | ((data[3] >> 4) & 0xF);
        int minute = ((data[3] << 2) & 0x3F) | ((data[4] >> 6) & 0x3);
        int repeat = (data[4] >> 3) & 0x7;
        boolean isOpen = ((data[5] >> 7) & 0x1) == 1;
        int index = (data[5] & 0x7F);
        String message = null;
        if (data.length > 6) {
            message = new String(data, 6, data.length - 6);
        }
        FcSchedule bean = new FcSchedule(repeat);
        bean.v(daysOfWeek);
        bean.r(index);
        bean.m(isOpen);
        bean.s(2000 + year);
        bean.q(month - 1);
        bean.l(day);
        bean.n(hour);
        bean.p(minute);
        bean.o(message);
        return bean;
    }

    /**
     * A sport record spans 12 bytes from start: one unsigned byte; a readDate date at start+1 to
     * start+4; two three-byte values at start+5 and start+8; and an unsigned byte at start+11. The
     * caller must make sure all twelve bytes exist. The calendar is changed in place by readDate.
     */
    public static FullSportSample parseSportRecord(final byte[] data, int start, @NonNull GregorianCalendar calendar) {
        return new FullSportSample(
                // yy MM dd hh mm
                readDate(data, start + 1, calendar),
                data[start] & 0xFF,
                ByteUtils.readIntBytes(data, start + 5, 3, true),
                ByteUtils.readIntBytes(data, start + 8, 3, true),
                data[start + 11] & 0xFF);
    }

    public static HealthDataResult parseDailySummary(@NonNull Packet packet, @NonNull DeviceInfo deviceInfo) {
        final byte[] data = packet.getData();
        // The first four unsigned bytes are always required. The fields gated by device features
        // follow them in a fixed order.
        if ((data == null) || (data.length < 4)) {
            throw new PacketException(packet);
        }
        final int minHeartRate = data[0] & 0xFF;
        final int maxHeartRate = data[1] & 0xFF;
        final int minDiastolic = data[2] & 0xFF;
        final int maxDiastolic = data[3] & 0xFF;
        int position = 4;
        float minWristTemp = 0;
        float maxWristTemp = 0;
        int ppgStress = 0;
        // Feature 10 adds two 16-bit values, read by ByteUtils.readShortBytes and divided by 100,
        // so raw 3650 becomes 36.5. Only this block advances position.
        if (deviceInfo.isFeatureSupported(10)) {
            if (data.length < position + 4) {
                throw new PacketException(packet);
            }
            minWristTemp = (float) ByteUtils.readShortBytes(data, position, 2, true) / 100;
            maxWristTemp = (float) ByteUtils.readShortBytes(data, position + 2, 2, true) / 100;
            position += 4;
        }
        // Feature 13 adds one unsigned byte at the current position, which sits right after the
        // feature-10 block when both are supported. A supported feature whose bytes are missing
        // throws PacketException.
        if (deviceInfo.isFeatureSupported(13)) {
            if (data.length < position + 1) {
                throw new PacketException(packet);
            }
            ppgStress = data[position] & 0xFF;
        }
        // The fifth constructor argument is fixed at 0 here; nothing in this payload feeds it.
        return new HealthDataResult(minHeartRate, maxHeartRate, minDiastolic, maxDiastolic, 0, minWristTemp, maxWristTemp, ppgStress);
    }

    /**
     * Each habit is encoded and packed into chunks behind a shared byte 0 holding the total habit
     * count. Every chunk therefore starts with the full count, not the number of habits inside
     * that chunk.
     */
    public static List<Packet> buildHabitsRequests(@Nullable List<FcHabit> habits, boolean supportAchievementGoal) {
        List<byte[]> requests = new ArrayList<>();
        byte[] buffer = new byte[MAX_PACKET_LENGTH];
        buffer[0] = (habits == null) ? 0 : (byte) habits.size();
        if (habits != null) {
            int length = 1;
            for (int i = 0; i < habits.size(); i++) {
                byte[] tempBytes = encodeHabit(habits.get(i), supportAchievementGoal);

                // If the next habit would bring the chunk to MAX_PACKET_LENGTH bytes or more, the
                // bytes gathered so far are emitted. Writing then restarts at offset 1, which
                // keeps the count byte in place.
                if (length + tempBytes.length >= MAX_PACKET_LENGTH) {//Prevent packet overflow
                    byte[] temp = new byte[length];
                    System.arraycopy(buffer, 0, temp, 0, length);
                    requests.add(temp);
                    length = 1;
                }
                System.arraycopy(tempBytes, 0, buffer, length, tempBytes.length);
                length = length + tempBytes.length;

                // The last habit flushes whatever remains. Example with 20-byte habits: after 19
                // the chunk is 1 + 380 = 381 bytes, and the 20th would reach 401 ≥ 387. So chunk
                // one carries 19 habits and the 20th opens the next chunk.
                if (i == habits.size() - 1) {
                    byte[] temp = new byte[length];
                    System.arraycopy(buffer, 0, temp, 0, length);
                    requests.add(temp);
                }
            }
        }
        List<Packet> request = new ArrayList<>();
        // A null or empty list still produces one packet, whose payload is a single zero count
        // byte.
        if (requests.size() <= 0) {
            request.add(new Packet((byte) (0x02), (byte) (0xA2), new byte[1]));
        } else {
            for (byte[] cmd : requests) {
                request.add(new Packet((byte) (0x02), (byte) (0xA2), cmd));
            }
        }
        return request;
    }

    @NonNull
    public static List<FcAlarm> parseAlarms(@NonNull Packet packet) {
        List<FcAlarm> alarms = new ArrayList<>(5);
        final byte[] data = packet.getData();
        // This uses the same length-prefixed framing as parseSchedules. The minimum record is 5
        // bytes because parseAlarm reads indices 0–4, and encodeAlarm writes records in exactly
        // this framing.
        if ((data != null) && (data.length > 0)) {
            for (int i = 0; i < data.length; ) {
                final int length = data[i++];
                if ((length < 5) || ((i + length) > data.length)) {
                    throw new PacketException(packet);
                }
                final byte[] temp = new byte[length];
                System.arraycopy(data, i, temp, 0, length);
                alarms.add(parseAlarm(temp));
                i = i + length;
            }
        }
        return alarms;
    }

    @Nullable
    public static List<FcHabit> parseHabits(@NonNull Packet packet, boolean supportAchievementGoal) {
        // Unlike the other parsers, a null or empty payload returns null rather than an empty list
        // or an exception.
        final byte[] data = packet.getData();
        if ((data == null) || (data.length < 1)) {
            return null;
        }
        List<FcHabit> habits = new ArrayList<>();
        GregorianCalendar calendar = new GregorianCalendar();
        // Byte 0, the count written by buildHabitsRequests, is skipped. Parsing starts at offset 1
        // and walks the records until the data runs out.
        int length = 1;
        // The fixed part of each record is 17 bytes, or 20 with the achievement-goal fields, and
        // its last byte is the text length.
        int habitLength = 17;
        if (supportAchievementGoal) {
            habitLength = 20;
        }
        // The loop runs only while the fixed part's last byte exists. It stops when the text would
        // run past the end, so a truncated trailing record is dropped silently. Example with
        // 17-byte records and a 40-byte payload: the first record at offset 1 has zero-length text
        // and ends at 18. The second reads its length at byte 34, and a length of 5 needs bytes up
        // to 39, so it is read too.
        while (data.length > (length + habitLength - 1)) {
            int messageLength = (data[length + habitLength - 1] & 0xFF);
            if (data.length < (length + habitLength + messageLength)) {
                break;
            }

            // Fields are read in exactly the order encodeHabit writes them: four single bytes, the
            // packed date-time, one byte, a 16-bit value high byte first, then five single bytes.
            FcHabit fcHabit = new FcHabit(data[length++] & 0xFF);
            fcHabit.E(data[length++] & 0xFF);
            fcHabit.v(data[length++] & 0xFF);
            fcHabit.D(data[length++] & 0xFF);
            // readDateTime does not advance length, which is why the explicit +4 follows.
            fcHabit.F(new Date(readDateTime(data, length, calendar)));
            length = length + 4;
            fcHabit.C(data[length++] & 0xFF);
            fcHabit.w((data[length++] & 0xFF) << 8 | (data[length++] & 0xFF));
            fcHabit.G(data[length++] & 0xFF);
            fcHabit.B(data[length++] & 0xFF);
            fcHabit.z(data[length++] & 0xFF);
            fcHabit.H(data[length++] & 0xFF);
            fcHabit.I(data[length++] & 0xFF);

            // Three extra bytes are read only when supportAchievementGoal is set. This must be the
            // same flag that chose habitLength, or every later offset shifts.
            if (supportAchievementGoal) {
                fcHabit.u(data[length++] & 0xFF);
                fcHabit.y(data[length++] & 0xFF);
                fcHabit.x(data[length++] & 0xFF);
            }

            // The length byte is read again here so that length moves past it. Text is decoded
            // with the platform default charset.
            messageLength = data[length++] & 0xFF;
            if (messageLength > 0) {
                byte[] temp = new byte[messageLength];
                System.arraycopy(data, length, temp, 0, messageLength);
                fcHabit.A(new String(temp));
                length = length + messageLength;
            }

            habits.add(fcHabit);
        }
        return habits;
    }

    @NonNull
    public static Packet buildEmptyQuery() {
        // Group 0x03, key 0x07 with no payload, the same values as CMD_3 and CMD_3_KEY_0x07.
        return new Packet((byte) (0x03), (byte) (0x07), null);
    }

    @NonNull
    public static FcDialInfo parseDialConfig(@NonNull Packet packet, @Nullable FcShape defaultShape, @NonNull DeviceInfo deviceInfo) {
        final byte[] data = packet.getData();
        // Eleven bytes is the fixed header size in both layouts: either 2+2+3+1 or 2+2+2+2 bytes,
        // followed in each case by lcd and two version bytes.
        if ((data == null) || (data.length < 11)) {
            throw new PacketException(packet);
        }
        // Feature 286 or an IC_6621 chip selects the compact layout, with three-byte sizes and
        // one-byte follow-ups. Feature 284 decides whether a byte is read as configId and whether
        // a space table follows. Feature 285 adds widgets to each space.
        final boolean isFeatureWatchFaceSizeValue32384 = deviceInfo.isFeatureSupported(286);
        final boolean isOne = deviceInfo.isFeatureSupported(285);
        final boolean isFullScreen = deviceInfo.isFeatureSupported(284);
        final DeviceInfo.ChipModel chipModel = deviceInfo.getChipModel();

        int pos = 0;
        int uiNum = ByteUtils.readIntBytes(data, pos, 2, true);
        pos += 2;
        int uiSerial = ByteUtils.readIntBytes(data, pos, 2, true);
        pos += 2;
        int configId = 0;
        int deputySpace = 0;
        int currentSpace = 0;
        // Compact layout example: bytes 0x12, 0x34, 0x01 give 0x011234, which is 70196.
        if (isFeatureWatchFaceSizeValue32384 || chipModel == DeviceInfo.ChipModel.IC_6621) {
            // 3 字节：第三个字节为高位，随后依次为第一、第二个字节
            currentSpace = (data[pos + 2] & 0xFF) << 16 | (data[pos] & 0xFF) << 8 | (data[pos + 1] & 0xFF);
            pos += 3;
            // In this layout, the single byte after the size is deputySpace without feature 284
            // and configId with it.
            if (!isFullScreen) {
                deputySpace = data[pos++] & 0xFF;
            } else {
                configId = data[pos++] & 0xFF;
            }
        } else {
            // Wide layout: two two-byte values. Without feature 284 the second value becomes
            // deputySpace and configId goes back to 0.
            currentSpace = ByteUtils.readIntBytes(data, pos, 2, true);
            pos += 2;
            configId = ByteUtils.readIntBytes(data, pos, 2, true);
            pos += 2;
            if (!isFullScreen) {
                deputySpace = configId;
                configId = 0;
            }
        }
        // lcd also selects the preset default shape below. The two version bytes become text such
        // as "1.5" for bytes 1 and 5.
        int lcd = data[pos++] & 0xFF;
        String toolVersion = (data[pos++] & 0xFF) + "." + (data[pos++] & 0xFF);

        ArrayList<FcDialSpace> spaces = null;
        // The space table is read only with feature 284, and only when bytes remain after the
        // header.
        if (isFullScreen && data.length > pos) {
            // Reading past the end of a short table throws, for example
            // ArrayIndexOutOfBoundsException; the exception is caught and printed. The spaces
            // parsed up to that point are still returned, so a truncated table yields a shorter
            // list rather than an error.
            try {
                int spaceSize = data[pos++] & 0xFF;
                spaces = new ArrayList<>(spaceSize);

                int spaceSign = 0;

                // Each space holds a type byte, a header id, a next value, a font byte and, with
                // feature 285, a widget count plus 7-byte widgets. The id and next widths follow
                // the same layout switch as the header.
                for (int i = 0; i < spaceSize; i++) {
                    byte configType = data[pos++];
                    int tempId = -1;
                    int nextPos;

                    // Wide layout: a two-byte id, where 0xFFFF leaves it at -1, then a two-byte
                    // next value.
                    if (!isFeatureWatchFaceSizeValue32384 && chipModel != DeviceInfo.ChipModel.IC_6621) {
                        int headerId = ByteUtils.readIntBytes(data, pos, 2, true);
                        //0xFFFF 表示无效，保持 -1
                        if (headerId != 0xFFFF) {
                            tempId = headerId;
                        }
                        pos += 2;
                        nextPos = ByteUtils.readIntBytes(data, pos, 2, true);
                        pos += 2;
                    } else {
                        // Compact layout: a three-byte id in the same third-byte-high order, then
                        // a one-byte next value.
                        int headerId = (data[pos + 2] & 0xFF) << 16 | (data[pos] & 0xFF) << 8 | (data[pos + 1] & 0xFF);
                        //0xFFFFFF 表示无效，保持 -1
                        if (headerId != 0xFFFFFF) {
                            tempId = headerId;
                        }
                        pos += 3;
                        nextPos = data[pos++] & 0xFF;
                    }
                    // With feature 284, configId is an index into this table, and that space's
                    // next value becomes deputySpace. An index beyond the table leaves deputySpace
                    // at 0.
                    if (configId == i) {
                        deputySpace = nextPos;
                    }

                    byte dialSpacesSign = 0;
                    // Only spaces with a non-zero type get a sign, numbered in table order. The
                    // first gets 0xA1, the second to eighth get 0xA3 plus their number (0xA5 to
                    // 0xAB), and any later ones keep 0. Example: types 0, 3, 0, 1 give signs 0,
                    // 0xA1, 0, 0xA5.
                    if (configType != 0) {
                        spaceSign++;
                        switch (spaceSign) {
                            case 1:
                                dialSpacesSign = (byte) 0XA1;
                                break;
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                                dialSpacesSign = (byte) (0XA3 + spaceSign);
                                break;
                        }
                    }

                    // The font byte counts units of 32, so a byte of 4 means 128.
                    int fontSize = (data[pos++] & 0xFF) * 32;
                    ArrayList<DialComponent> components = null;
                    if (isOne) {
                        int widgetSize = (data[pos++] & 0xFF);
                        if (widgetSize > 0) {
                            components = new ArrayList<>(widgetSize);
                            for (int j = 0; j < widgetSize; j++) {
                                // Each widget is 7 bytes: an unsigned byte, then a byte whose low
                                // 7 bits are kept. A 5-byte value follows, split into four 10-bit
                                // fields at shifts 30, 20, 10 and 0, each masked with 0x3FF.
                                long widgetPosition = ByteUtils.readLongBytes(data, pos + 2, 5, true);
                                components.add(new DialComponent((data[pos] & 0xFF), (data[pos + 1] & 0x7F), (int) (widgetPosition >> 30) & 0x3ff, (int) (widgetPosition >> 20) & 0x3ff, (int) (widgetPosition >> 10) & 0x3ff, (int) widgetPosition & 0x3ff));
                                pos = pos + 7;
                            }
                        }
                    }
                    spaces.add(new FcDialSpace(configType, tempId, nextPos, components, dialSpacesSign, fontSize));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // When defaultShape is null, it is replaced by the preset for the reported lcd value.
        return new FcDialInfo(uiNum, uiSerial, lcd, defaultShape == null ? FcShape.Factory.forPreset(lcd) : defaultShape, toolVersion, spaces, currentSpace, deputySpace, configId);
    }

    @NonNull
    public static Packet buildDeviceTimeRequest(int timeSecond, int timeZone, int dstSaving, int language) {
        // The seconds are widened to long before the multiplication so the millisecond value
        // cannot overflow an int. They are then packed by encodeTimestamp in the phone's time
        // zone.
        byte[] tempBytes = encodeTimestamp((long) timeSecond * 1000);
        byte byte1 = tempBytes[0];
        byte byte2 = tempBytes[1];
        byte byte3 = tempBytes[2];
        byte byte4 = tempBytes[3];
        byte[] languageTemp = ByteUtils.intToBytes(language, true);
        // Payload: the time zone as two bytes (high byte first), the DST byte, the four packed
        // time bytes, then the four bytes of ByteUtils.intToBytes(language).
        byte[] data = new byte[11];
        data[0] = (byte) ((timeZone >> 8) & 0xFF);
        data[1] = (byte) (timeZone & 0xFF);
        data[2] = (byte) dstSaving;
        data[3] = byte1;
        data[4] = byte2;
        data[5] = byte3;
        data[6] = byte4;
        data[7] = languageTemp[0];
        data[8] = languageTemp[1];
        data[9] = languageTemp[2];
        data[10] = languageTemp[3];
        return new Packet((byte) (0x05), (byte) (0x45), data);
    }

    public static Packet buildGoalRequest(int goal, int defaultGoal, boolean isResume) {
        byte[] data = new byte[4];
        // The first two bytes hold goal's high byte then low byte only when isResume; otherwise
        // both stay 0.
        if (isResume) {
            data[0] = (byte) (goal >> 8 & 0xFF);
            data[1] = (byte) (goal & 0xFF);
        }
        // Goal 16 is special-cased to the bytes 1, 1. Any other goal writes 5 and defaultGoal cut
        // to one byte.
        if (goal == 16) {
            data[2] = 0x01;
            data[3] = 0x01;
        } else {
            data[2] = 0x05;
            data[3] = (byte) defaultGoal;
        }
        return new Packet((byte) (0x05), (byte) (0x23), data);
    }

    /**
     * @param sport
     * @return 命令
     */
    @NonNull
    public static Packet buildSportRequest(@NonNull FcWeatherToday sport, @NonNull String nikeName, int sportUI) {
        byte[] sportDesc = null;
        int sportDescLen = 0;
        // The name is encoded with the platform default charset and cut to at most 64 bytes. Its
        // byte count goes into byte 4, and the bytes follow from byte 5.
        if (!TextUtils.isEmpty(nikeName)) {
            sportDesc = nikeName.getBytes();
            sportDescLen = sportDesc.length;
            if (sportDescLen > 64) {
                sportDescLen = 64;
            }
        }
        // Fourteen fixed bytes plus the name. The fixed part is five header bytes, four bytes from
        // component5, component6, the distance in thousands, component8 and the 16-bit distance
        // high byte first.
        byte[] data = new byte[14 + sportDescLen];
        data[0] = (byte) sport.component4();
        data[1] = (byte) sport.component1();
        data[2] = (byte) sport.component2();
        // Byte 3 is passed through mapValue, with sportUI as the limit.
        data[3] = (byte) mapValue(sport.component3(), sportUI);
        data[4] = (byte) sportDescLen;
        if (sportDescLen > 0) {
            System.arraycopy(sportDesc, 0, data, 5, sportDescLen);
        }
        byte[] tempInt = ByteUtils.intToBytes(sport.component5(), true);
        data[5 + sportDescLen] = tempInt[0];
        data[6 + sportDescLen] = tempInt[1];
        data[7 + sportDescLen] = tempInt[2];
        data[8 + sportDescLen] = tempInt[3];
        data[9 + sportDescLen] = (byte) sport.component6();
        int distance = sport.component9();
        // A zero component9 falls back to component7 × 1000. Example: component9 = 0 and
        // component7 = 3 give 3000, written as 3 (3000 / 1000) and later as 0x0B, 0xB8.
        if (distance == 0) {
            distance = sport.component7() * 1000;
        }
        data[10 + sportDescLen] = (byte) (distance / 1000);
        data[11 + sportDescLen] = (byte) sport.component8();
        data[12 + sportDescLen] = (byte) (distance >> 8 & 0xFF);
        data[13 + sportDescLen] = (byte) (distance & 0xFF);
        return new Packet((byte) (0x02), (byte) (0x36), data);
    }

    @NonNull
    public static Packet buildSportDataRequest(@NonNull String nikeName, long timeStamp, @NonNull FcWeatherToday sport, @Nullable List<SportItem> detail, boolean supportDetail, int sportUI) {
        // Without detail support, the shorter packet from buildSportRequest is sent instead, and
        // timeStamp and detail are ignored.
        if (!supportDetail) {
            return buildSportRequest(sport, nikeName, sportUI);
        }

        byte[] sportDesc = null;
        int sportDescLen = 0;
        if (!TextUtils.isEmpty(nikeName)) {
            sportDesc = nikeName.getBytes();
            sportDescLen = sportDesc.length;
            if (sportDescLen > 64) {
                sportDescLen = 64;
            }
        }

        int size = 0;
        if (detail != null) {
            size = detail.size();
        }
        // Size breakdown: 5 header bytes + name + 4 timestamp bytes + 1 count byte (together 10 +
        // name). Then 3 bytes per detail item, then 9 tail bytes (4 from component5, three single
        // bytes and the 16-bit distance).
        byte[] data = new byte[10 + sportDescLen + size * 3 + 9];

        data[0] = (byte) sport.component4();
        data[1] = (byte) sport.component1();
        data[2] = (byte) sport.component2();
        data[3] = (byte) mapValue(sport.component3(), sportUI);
        data[4] = (byte) sportDescLen;
        if (sportDescLen > 0) {
            System.arraycopy(sportDesc, 0, data, 5, sportDescLen);
        }
        // This variant puts the packed timeStamp right after the name; buildSportRequest has no
        // such field.
        byte[] tempStamp = encodeTimestamp(timeStamp);

        System.arraycopy(tempStamp, 0, data, 5 + sportDescLen, tempStamp.length);
        int pos = 5 + sportDescLen + tempStamp.length;

        // The item count takes one byte. Each item then writes its kind, its value and its
        // mapValue-mapped sport type, each cut to a byte.
        data[pos++] = (byte) size;
        if (size > 0) {
            for (SportItem sportItem : detail) {
                data[pos++] = (byte) sportItem.getKind();
                data[pos++] = (byte) sportItem.getValue();
                data[pos++] = (byte) mapValue(sportItem.getSportType(), sportUI);
            }
        }
        byte[] tempInt = ByteUtils.intToBytes(sport.component5(), true);

        data[pos++] = tempInt[0];
        data[pos++] = tempInt[1];
        data[pos++] = tempInt[2];
        data[pos++] = tempInt[3];

        data[pos++] = (byte) sport.component6();
        // The tail matches buildSportRequest, including the component7 × 1000 fallback. The last
        // write uses pos without incrementing because it fills the final byte of the array.
        int distance = sport.component9();
        if (distance == 0) {
            distance = sport.component7() * 1000;
        }
        data[pos++] = (byte) (distance / 1000);
        data[pos++] = (byte) sport.component8();
        data[pos++] = (byte) (distance >> 8 & 0xFF);
        data[pos] = (byte) (distance & 0xFF);
        return new Packet((byte) (0x02), (byte) (0x36), data);

    }

    /**
     * alarms 为空时数据为 null
     *
     * @param alarms List<Alarm>
     */
    @NonNull
    public static Packet buildAlarmsRequest(@Nullable List<FcAlarm> alarms) {
        byte[] data = null;
        // Each alarm is first encoded into its own length-prefixed record, so the total size is
        // known before one array is filled in list order.
        if ((alarms != null) && !alarms.isEmpty()) {
            List<byte[]> temps = new ArrayList<>(alarms.size());
            int allLength = 0;
            for (FcAlarm alarm : alarms) {
                alarm.b();
                byte[] temp = encodeAlarm(alarm);
                allLength += temp.length;
                temps.add(temp);
            }
            data = new byte[allLength];
            int pos = 0;
            for (byte[] temp : temps) {
                System.arraycopy(temp, 0, data, pos, temp.length);
                pos += temp.length;
            }
        }
        // Group 0x02, key 0x02; parseAlarms splits this same framing back into records.
        return new Packet((byte) (0x02), (byte) (0x2), data);
    }

    /**
     * schedules 为空时数据为 null
     *
     * @param schedules List<FcSchedule>
     */
    @NonNull
    public static Packet buildSchedulesRequest(List<FcSchedule> schedules) {
        byte[] data = null;
        // Same approach as buildAlarmsRequest, using encodeSchedule's records (at least 7 bytes
        // each with their length byte), sent on key 0x6A.
        if ((schedules != null) && !schedules.isEmpty()) {
            List<byte[]> temps = new ArrayList<>(schedules.size());
            int allLength = 0;
            for (FcSchedule schedule : schedules) {
                schedule.b();
                byte[] temp = encodeSchedule(schedule);
                allLength += temp.length;
                temps.add(temp);
            }
            data = new byte[allLength];
            int pos = 0;
            for (byte[] temp : temps) {
                System.arraycopy(temp, 0, data, pos, temp.length);
                pos += temp.length;
            }
        }
        return new Packet((byte) (0x02), (byte) (0x6A), data);
    }

    /**
     * Writes the 18-byte layout that parseDeviceStatus reads. Three four-byte counters from
     * ByteUtils.intToBytes sit at 0, 4 and 8, the packed timestamp at 12, and the duration high
     * byte first at 16–17.
     */
    public static Packet buildDeviceInfoPayload(@NonNull FcExerciseGoal goal) {
        byte[] stepData = ByteUtils.intToBytes(goal.getStep(), true);
        byte[] distanceData = ByteUtils.intToBytes(goal.getDistance(), true);
        byte[] calorieData = ByteUtils.intToBytes(goal.getCalorie(), true);
        byte[] timeData = encodeTimestamp(goal.getTimestamp());
        byte[] data = new byte[18];
        System.arraycopy(stepData, 0, data, 0, 4);
        System.arraycopy(distanceData, 0, data, 4, 4);
        System.arraycopy(calorieData, 0, data, 8, 4);
        System.arraycopy(timeData, 0, data, 12, 4);
        data[16] = (byte) ((goal.getSportDuration() >> 8) & 0xFF);
        data[17] = (byte) (goal.getSportDuration() & 0xFF);
        return new Packet((byte) (0x02), (byte) (0x06), data);
    }

    @NonNull
    public static Packet buildPhoneStateRequest(boolean isFinish) {
        // Group 0x03 with no payload; the key is 0x12 when isFinish and 0x14 otherwise.
        return new Packet((byte) (0x03), isFinish ? (byte) (0x12) : (byte) (0x14), null);
    }

    /**
     * 构建请求用户信息命令<p>
     * 第一个字节最高位为性别，其余为年龄；随后为身高 * 2（9 位）和体重 * 2
     */
    @NonNull
    public static Packet buildUserInfoRequest(boolean isMale, int age, float height, float weight) {
        // Height and weight become whole half-units, truncated: 175.5 gives 1755 / 5 = 351, and
        // 70.5 gives 705 / 5 = 141.
        int destHeight = (int) (height * 10) / 5;
        int destWeight = (int) (weight * 10) / 5;
        // Age is ORed into the low 7 bits under the flag bit, so it must stay below 128 to leave
        // the flag intact.
        byte byte1 = (byte) ((isMale ? 0x80 : 0x00) | age);
        // The 9-bit height spans byte 2 and the top bit of byte 3. The 8-bit weight fills the low
        // 5 bits of byte 3 and the top 3 bits of byte 4. Example: 351 and 141 give 0xAF, 0x91,
        // 0xA0.
        byte byte2 = (byte) (destHeight >> 1);
        byte byte3 = (byte) (destHeight << 7 | (destWeight >> 3));
        byte byte4 = (byte) (destWeight << 5);
        byte[] data = new byte[]{byte1, byte2, byte3, byte4};
        return new Packet((byte) (0x02), (byte) (0x5), data);
    }

    @NonNull
    public static Packet buildProfileRequest(boolean isSynchronized, @Nullable String nikeName, @NonNull String deviceName) {
        byte[] nikeNameByte = null;
        // The nickname is added only for the synchronized key (0x11) and only when it is
        // non-empty; it is encoded with the platform default charset.
        if (isSynchronized && !TextUtils.isEmpty(nikeName)) {
            nikeNameByte = nikeName.getBytes();
        }

        byte[] data;
        // Bytes 0–27 hold the device name and bytes 28–31 stay zero. With a nickname, byte 32
        // holds its length, which must fit in one byte, and the text follows from byte 33.
        if (nikeNameByte == null) {
            data = new byte[32];
        } else {
            data = new byte[33 + nikeNameByte.length];
        }
        // While SdkFacade reports OTA running, bytes 0–28 are filled with 0xFF instead of the
        // name.
        if (SdkFacade.isOtaRunning()) {
            Arrays.fill(data, 0, 29, (byte) 0xFF);
        } else {
            String temp = deviceName;
            byte[] deviceNameByte = temp.getBytes();
            // The device name's default-charset bytes are cut to 28, so they never reach the
            // reserved bytes.
            System.arraycopy(deviceNameByte, 0, data, 0, Math.min(deviceNameByte.length, 28));
        }

        if (nikeNameByte != null) {
            data[32] = (byte) nikeNameByte.length;
            System.arraycopy(nikeNameByte, 0, data, 33, nikeNameByte.length);
        }
        return new Packet((byte) (0x03), isSynchronized ? (byte) (0x11) : (byte) (0x13), data);
    }

    /**
     * Unpacks the four-byte date-time into the given calendar, which is changed in place and
     * supplies the time zone, and returns epoch milliseconds. Example: 0x60 0xDE 0xA7 0xAD gives
     * 2024-03-15 10:30:45.
     */
    public static long readDateTime(byte[] data, int start, @NonNull GregorianCalendar calendar) {
        byte byte4 = data[start + 3];
        byte byte3 = data[start + 2];
        byte byte2 = data[start + 1];
        byte byte1 = data[start];

        calendar.set(Calendar.YEAR, (((byte1 & 0xFC) >> 2) + 2000));
        // The month is stored as 1–12 while Calendar months are zero-based, hence the -1. The mask
        // after each shift removes sign-extension bits.
        calendar.set(Calendar.MONTH, ((((byte1 & 0x3) << 2) | ((byte2 >> 6) & 0x3)) - 1));
        calendar.set(Calendar.DAY_OF_MONTH, (((byte2) >> 1) & 0x1F));
        calendar.set(Calendar.HOUR_OF_DAY, ((byte2 & 0x1) << 4 | ((byte3 >> 4) & 0xF)));
        calendar.set(Calendar.MINUTE, (((byte3 & 0xF) << 2) | ((byte4 >> 6) & 0x3)));
        calendar.set(Calendar.SECOND, (byte4 & 0x3F));
        // Milliseconds are zeroed so that a reused calendar does not carry over an earlier value.
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Packs the same layout as encodeTimestamp from explicit fields. The month is taken
     * zero-based, as in Calendar, and raised to 1–12 first. Fields are not masked, so each must be
     * in range (year 2000–2063, second below 64) or it spills into the neighbouring bits.
     */
    public static byte[] encodeDateTime(int year, int month, int dayOfMonth, int hour, int minute, int second) {
        month++;
        return new byte[]{
                (byte) ((year - 2000) << 2 | (month) >> 2), (byte) ((month) << 6 | (dayOfMonth) << 1 | hour >> 4), (byte) (hour << 4 | minute >> 2),
                (byte) ((minute) << 6 | second)
        };
    }

    /**
     * Reads a different four-byte date. Byte 0 holds a 6-bit year in bits 6–1 and the month's top
     * bit in bit 0. Byte 1 holds the month's low 3 bits and a 5-bit day. Bytes 2–3 give minutes
     * since midnight, high byte first; example: 0x0267 = 615 gives 10:15. Seconds and milliseconds
     * are zeroed.
     */
    public static long readDate(final byte[] data, int start, @NonNull GregorianCalendar calendar) {
        byte byte4 = data[start];
        byte byte3 = data[start + 1];
        int temp = (data[start + 2] & 0xFF);
        temp = (temp << 8) | (data[start + 3] & 0xFF);
        calendar.set(Calendar.YEAR, (((byte4 & 0x7E) >> 1) + 2000));
        calendar.set(Calendar.MONTH, ((((byte4 & 0x1) << 3) | ((byte3 >> 5) & 0x7)) - 1));
        calendar.set(Calendar.DAY_OF_MONTH, (byte3 & 0x1F));
        calendar.set(Calendar.HOUR_OF_DAY, temp / 60);
        calendar.set(Calendar.MINUTE, temp % 60);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Converts epoch milliseconds to the packed form in the default time zone of
     * Calendar.getInstance(). The byte casts keep only each field's share of bits. Example:
     * 2024-03-15 10:30:45 packs to 0x60 0xDE 0xA7 0xAD.
     */
    public static byte[] encodeTimestamp(long value) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(value);
        int year = calendar.get(Calendar.YEAR) - 2000;
        int month = calendar.get(Calendar.MONTH) + 1;
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        return new byte[]{
                (byte) (year << 2 | month >> 2), (byte) (month << 6 | dayOfMonth << 1 | hour >> 4),
                (byte) (hour << 4 | minute >> 2), (byte) (minute << 6 | second)
        };
    }

    /**
     * Upper bound for one habit chunk; buildContactsRequests uses 110 bytes less, which is 277.
     */
    private static final int MAX_PACKET_LENGTH = 387;

    /**
     * 编码闹钟
     *
     * @param alarm 闹钟
     * @return byte[]
     */
    @NonNull
    public static byte[] encodeAlarm(@NonNull FcAlarm alarm) {
        // A year above 2000 is treated as a full year with a zero-based month and converted to an
        // offset and 1–12. Otherwise both values are used as stored. Example: 2024 and month 2
        // give 24 and 3.
        int year = alarm.j();
        int month = alarm.h();
        if (year > 2000) {
            year = year - 2000;
            month = month + 1;
        }
        byte[] msg = null;
        int messageLength = 0;
        // The text is encoded with the platform default charset and cut to 32 bytes.
        String message = alarm.f();
        if ((message != null) && (message.length() > 0)) {
            msg = message.getBytes();
            messageLength = Math.min(msg.length, 32);
        }
        byte[] result = new byte[6 + messageLength];
        // Byte 0 counts the bytes after it (5 fixed plus the text), the framing parseAlarms
        // expects. Bytes 1–5 hold the fields that parseAlarm reads at indices 0–4.
        result[0] = (byte) (5 + messageLength);
        result[1] = (byte) (year << 2 | month >> 2);
        result[2] = (byte) (month << 6 | alarm.d() << 1 | alarm.e() >> 4);
        result[3] = (byte) (alarm.e() << 4 | alarm.g() >> 2);
        result[4] = (byte) (alarm.g() << 6 | alarm.getId() << 3);
        result[5] = (byte) ((alarm.k() ? 0x80 : 0) | alarm.i());

        if ((msg != null) && (messageLength > 0)) {
            System.arraycopy(msg, 0, result, 6, messageLength);
        }

        return result;
    }

    /**
     * Builds one record in the order parseHabits reads it: four single bytes, the packed
     * date-time, one byte, a 16-bit value high byte first, five bytes, three optional bytes, then
     * a text length byte and the text.
     */
    public static byte[] encodeHabit(@NonNull FcHabit fcHabit, boolean supportAchievementGoal) {
        AppLogger.debug(fcHabit.toString());
        byte[] msg = null;
        if (!TextUtils.isEmpty(fcHabit.j())) {
            msg = fcHabit.j().getBytes();
        }
        int messageLength = 0;
        // Text is included only when s() returns 0. Otherwise the length byte is 0 and no text
        // follows, even when j() is non-empty.
        if (fcHabit.s() == 0) {
            messageLength = Math.min(32, msg == null ? 0 : msg.length);
        }
        // Seventeen fixed bytes, three more with achievement goals, plus up to 32 text bytes.
        byte[] result = new byte[17 + (supportAchievementGoal ? 3 : 0) + messageLength];
        int position = 0;
        result[position++] = (byte) fcHabit.getId();
        result[position++] = (byte) fcHabit.n();
        result[position++] = (byte) fcHabit.d();
        result[position++] = (byte) fcHabit.m();
        byte[] datetime = encodeTimestamp(fcHabit.o().getTime());
        result[position++] = datetime[0];
        result[position++] = datetime[1];
        result[position++] = datetime[2];
        result[position++] = datetime[3];

        result[position++] = (byte) fcHabit.l();
        result[position++] = (byte) (fcHabit.f() >> 8 & 0xFF);
        result[position++] = (byte) (fcHabit.f() & 0xFF);
        result[position++] = (byte) fcHabit.p();

        result[position++] = (byte) fcHabit.k();
        result[position++] = (byte) fcHabit.i();
        result[position++] = (byte) fcHabit.r();
        result[position++] = (byte) fcHabit.s();

        if (supportAchievementGoal) {
            result[position++] = (byte) fcHabit.c();
            result[position++] = (byte) fcHabit.h();
            result[position++] = (byte) fcHabit.g();
        }

        result[position++] = (byte) messageLength;

        if ((msg != null) && (messageLength > 0)) {
            System.arraycopy(msg, 0, result, position, messageLength);
        }

        return result;
    }

    /**
     * 编码任务
     *
     * @param schedule 任务
     * @return byte[]
     */
    @NonNull
    public static byte[] encodeSchedule(@NonNull FcSchedule schedule) {
        int year = schedule.j();
        int month = schedule.h();
        // Same year and month normalisation as encodeAlarm: a full year becomes an offset, and the
        // zero-based month becomes 1–12.
        if (year > 2000) {
            year = year - 2000;
            month = month + 1;
        }
        byte[] msg = null;
        int messageLength = 0;
        // The text is encoded with the platform default charset and cut to 32 bytes.
        if ((schedule.f() != null) && (schedule.f().length() > 0)) {
            msg = schedule.f().getBytes();
            messageLength = Math.min(msg.length, 32);
        }
        byte[] result = new byte[7 + messageLength];
        // Byte 0 counts the 6 fixed bytes plus the text. Byte 1 is the extra field that
        // parseSchedule reads first, and bytes 2–6 follow the alarm layout.
        result[0] = (byte) (6 + messageLength);
        result[1] = (byte) schedule.u();
        result[2] = (byte) (year << 2 | month >> 2);
        result[3] = (byte) (month << 6 | schedule.d() << 1 | schedule.e() >> 4);
        result[4] = (byte) (schedule.e() << 4 | schedule.g() >> 2);
        result[5] = (byte) (schedule.g() << 6 | schedule.getId() << 3);
        result[6] = (byte) ((schedule.k() ? 0x80 : 0) | schedule.i());

        if ((msg != null) && (messageLength > 0)) {
            System.arraycopy(msg, 0, result, 7, messageLength);
        }

        return result;
    }

    /**
     * 编码重要联系人信息
     * 超出单包长度时分包
     */
    @NonNull
    public static List<Packet> buildContactsRequests(@Nullable List<LimitedText> contacts) {
        // Contacts are packed into chunks of at most 277 bytes (MAX_PACKET_LENGTH - 110). Byte 0
        // of each chunk is reserved and overwritten with the total count at the end.
        List<byte[]> byteContacts = new ArrayList<>(2);
        byte[] bytes = new byte[MAX_PACKET_LENGTH - 110];
        // key numbers the valid contacts from 0 and is not reset between chunks, so it ends as the
        // number of contacts written.
        byte key = 0;
        int length = 1;
        if (contacts != null) {
            for (int i = 0; i < contacts.size(); i++) {
                LimitedText contact = contacts.get(i);
                // A contact with an empty name or number is logged and skipped, and it takes no
                // index.
                if (TextUtils.isEmpty(contact.getName()) || TextUtils.isEmpty(contact.getNumber())) {
                    AppLogger.warn("WristbandContacts format error, name=%s ,number =%s", contact.getName(), contact.getNumber());
                } else {
                    // Default-charset bytes, with the number cut to 20 and the name to 32. One
                    // entry (index, two length bytes and both texts) therefore takes at most 55
                    // bytes.
                    byte[] phone = contact.getNumber().getBytes();
                    int phoneLength = Math.min(phone.length, 20);
                    byte[] name = contact.getName().getBytes();
                    int nameLength = Math.min(name.length, 32);

                    //如果超出了需要单独打包
                    if ((length + phoneLength + nameLength + 3) >= (MAX_PACKET_LENGTH - 110)) {
                        // Because the check is >=, a chunk never reaches 277 bytes. Example with
                        // 55-byte entries: five fill 1 + 275 = 276, and a sixth would reach 331.
                        // So the 276 bytes are flushed and writing restarts at offset 1.
                        byte[] temp = new byte[length];
                        System.arraycopy(bytes, 0, temp, 0, length);
                        byteContacts.add(temp);
                        //打包完毕后重置
                        length = 1;
                    }
                    bytes[length++] = key;
                    bytes[length++] = (byte) phoneLength;
                    System.arraycopy(phone, 0, bytes, length, phoneLength);
                    length += phoneLength;

                    bytes[length++] = (byte) nameLength;
                    System.arraycopy(name, 0, bytes, length, nameLength);
                    length += nameLength;
                    key++;
                }

                // The last list element flushes the remaining bytes even when it was itself
                // skipped. A list of only invalid contacts therefore gives one 1-byte chunk with
                // count 0.
                if (i == (contacts.size() - 1)) {
                    byte[] temp = new byte[length];
                    System.arraycopy(bytes, 0, temp, 0, length);
                    byteContacts.add(temp);
                }
            }
        }

        //修改分包中的包含的联系人数量
        List<Packet> request = new ArrayList<>(2);
        // A null or empty list sends one packet with a single zero count byte.
        if (byteContacts.size() <= 0) {
            request.add(new Packet((byte) (0x02), (byte) (0x54), new byte[1]));
        } else {
            for (byte[] contact : byteContacts) {
                contact[0] = key; //第一个字节为联系人总数
                request.add(new Packet((byte) (0x02), (byte) (0x54), contact));
            }
        }
        return request;
    }

    /**
     * assist info result 解析数据
     * Byte0 length （key 与 value 的字节数）
     * Byte1 key
     * ...   values
     * next length
     * .. key values
     * 直到 Byte[] 全部读取完毕
     */
    @NonNull
    public static AssistInfo parseAssistInfo(@NonNull Packet packet) {
        final byte[] data = packet.getData();
        // Null data throws, but empty data returns an AssistInfo with nothing set.
        if (data == null) {
            throw new PacketException(packet);
        }
        int pos = 0;
        AssistInfo assistInfo = new AssistInfo();
        while (pos < data.length) {
            // Each record's length byte counts the type byte plus its value bytes. A zero length,
            // or one running past the end, stops parsing and keeps the fields already filled.
            int valueSize = data[pos++] & 0xFF;
            if (valueSize == 0 || (pos + valueSize) > data.length) {//  这个代表后面没有数据
                AppLogger.warn("parserAssistInfo error length:%s", packet.toString());
                break;
            }
            // valueStart marks the type byte. Jumping to valueStart + valueSize after each case
            // skips trailing bytes and makes the position independent of how far the case
            // advanced.
            int valueStart = pos;
            byte type = data[pos];
            // Each case reads only when the record is long enough for the type byte and all of its
            // fields, so a short record leaves its fields unset. Unknown types are skipped.
            switch (type) {
                case 1:
                    // Type 1: a two-byte value, one byte and another two-byte value, then four
                    // bytes printed as two-digit decimals. Example: bytes 1, 2, 3, 4 give
                    // "01020304".
                    if (valueSize >= 1 + 8 + 1) {
                        AssistInfo.DateInfo dateInfo = new AssistInfo.DateInfo();
                        dateInfo.first = ByteUtils.readIntBytes(data, ++pos, 2, true);
                        pos += 2;
                        dateInfo.second = data[pos] & 0xFF;
                        dateInfo.third = ByteUtils.readIntBytes(data, ++pos, 2, true);
                        pos += 2;
                        byte[] temp = new byte[4];
                        System.arraycopy(data, pos, temp, 0, 4);
                        dateInfo.text = String.format(Locale.US, "%02d%02d%02d%02d", temp[0] & 0xFF, temp[1] & 0xFF, temp[2] & 0xFF, temp[3] & 0xFF);
                        assistInfo.dateInfo = dateInfo;
                    }
                    break;
                case 2:
                    if (valueSize >= (1 + 1 + 1)) {
                        assistInfo.state = data[++pos] & 0xFF;
                        assistInfo.mode = data[++pos] & 0xFF;
                    }
                    break;
                case 3:
                    if (valueSize >= (1 + 1)) {
                        assistInfo.level = data[++pos] & 0xFF;
                    }
                    break;
                case 4:
                    // Type 4: a mode byte, then a flag byte whose six low bits become flag1 to
                    // flag6. Then four bytes become hex text from ByteUtils.bytesToHex with the
                    // spaces removed.
                    if (valueSize >= (1 + 1 + 1 + 4)) {
                        AssistInfo.FlagInfo flagInfo = new AssistInfo.FlagInfo();
                        flagInfo.mode = data[++pos] & 0xFF;
                        ++pos;
                        flagInfo.flag1 = (data[pos] & 0b00000001) > 0;
                        flagInfo.flag2 = (data[pos] & 0b00000010) > 0;
                        flagInfo.flag3 = (data[pos] & 0b00000100) > 0;
                        flagInfo.flag4 = (data[pos] & 0b00001000) > 0;
                        flagInfo.flag5 = (data[pos] & 0b00010000) > 0;
                        flagInfo.flag6 = (data[pos] & 0b00100000) > 0;
                        byte[] temp = new byte[4];
                        System.arraycopy(data, ++pos, temp, 0, 4);
                        flagInfo.address = ByteUtils.bytesToHex(temp).replaceAll(" ", "");
                        assistInfo.flagInfo = flagInfo;
                    }
                    break;
                case 5:
                    // Type 5: one byte, then four bytes as hex text with the spaces removed.
                    if (valueSize >= (1 + 1 + 4)) {
                        assistInfo.fourthValue = data[++pos] & 0xFF;
                        byte[] temp = new byte[4];
                        System.arraycopy(data, ++pos, temp, 0, 4);
                        assistInfo.code = ByteUtils.bytesToHex(temp).replaceAll(" ", "");
                    }
                    break;
                case 6:
                    if (valueSize >= (1 + 1)) {
                        assistInfo.sixthValue = data[++pos] & 0xFF;
                    }
                    break;
                case 7:
                    if (valueSize >= (1 + 1 + 1 + 1)) {
                        assistInfo.seventhValue = data[++pos] & 0xFF;
                        assistInfo.seventhEnabled = (data[++pos] & 0xFF) > 0;
                        assistInfo.seventhExtra = data[++pos] & 0xFF;
                    }
                    break;
                case 8:
                    if (valueSize >= (1 + 1 + 1)) {
                        assistInfo.eighthValue = data[++pos] & 0xFF;
                        assistInfo.eighthEnabled = (data[++pos] & 0xFF) > 0;
                    }
                    break;
                case 9:
                    // Type 9: a byte, four bytes as hex text, then the interval, enabled and
                    // repeat bytes. pos += 3 moves onto the last of the four bytes, so the next
                    // ++pos reads the interval.
                    if (valueSize >= 1 + 1 + 4 + 1 + 1 + 1) {
                        AssistInfo.ReminderInfo reminderInfo = new AssistInfo.ReminderInfo();
                        reminderInfo.type = data[++pos] & 0xFF;
                        byte[] temp = new byte[4];
                        System.arraycopy(data, ++pos, temp, 0, 4);
                        pos += 3;
                        reminderInfo.address = ByteUtils.bytesToHex(temp).replaceAll(" ", "");
                        reminderInfo.interval = data[++pos] & 0xFF;
                        reminderInfo.enabled = (data[++pos] & 0xFF) > 0;
                        reminderInfo.repeat = (data[++pos] & 0xFF) > 0;
                        assistInfo.reminderInfo = reminderInfo;
                    }
                    break;
                case 10:
                    if (valueSize >= (1 + 1)) {
                        assistInfo.tenthValue = data[++pos] & 0xFF;
                    }
                    break;
                case 11:
                    // Type 11: four single bytes, a two-byte duration, then a final byte. That
                    // byte is read at pos without a pre-increment, because pos += 2 already points
                    // at it.
                    if (valueSize >= (1 + 1 + 1 + 1 + 1 + 2 + 1)) {
                        AssistInfo.ActivityInfo activityInfo = new AssistInfo.ActivityInfo();
                        activityInfo.kind = data[++pos] & 0xFF;
                        activityInfo.hour = data[++pos] & 0xFF;
                        activityInfo.minute = data[++pos] & 0xFF;
                        activityInfo.second = data[++pos] & 0xFF;
                        activityInfo.duration = ByteUtils.readIntBytes(data, ++pos, 2, true);
                        pos += 2;
                        activityInfo.extra = data[pos] & 0xFF;
                        assistInfo.activityInfo = activityInfo;
                    }
                    break;
                case 12:
                    if (valueSize >= (1 + 1)) {
                        assistInfo.twelfthValue = data[++pos] & 0xFF;
                    }
                    break;
                case 13:
                    if (valueSize >= (1 + 1)) {
                        assistInfo.thirteenthValue = data[++pos] & 0xFF;
                    }
                    break;
                case 14:
                    if (valueSize >= (1 + 1)) {
                        assistInfo.fourteenthValue = data[++pos] & 0xFF;
                    }
                    break;
                case 15:
                    // Type 15: two two-byte ids, then five single bytes. enabled is read at pos
                    // directly because the preceding pos += 2 lands on it.
                    if (valueSize >= 1 + 2 + 2 + 1 + 1 + 1 + 1 + 1) {
                        AssistInfo.ScheduleInfo scheduleInfo = new AssistInfo.ScheduleInfo();
                        scheduleInfo.startId = ByteUtils.readIntBytes(data, ++pos, 2, true);
                        pos += 2;
                        scheduleInfo.endId = ByteUtils.readIntBytes(data, pos, 2, true);
                        pos += 2;
                        scheduleInfo.enabled = (data[pos] & 0xFF) > 0;
                        scheduleInfo.hour = data[++pos] & 0xFF;
                        scheduleInfo.minute = data[++pos] & 0xFF;
                        scheduleInfo.second = data[++pos] & 0xFF;
                        scheduleInfo.index = data[++pos] & 0xFF;
                        assistInfo.scheduleInfo = scheduleInfo;
                    }
                    break;
                case 16:
                    if (valueSize >= (1 + 1 + 1 + 1)) {
                        assistInfo.sixteenthA = data[++pos] & 0xFF;
                        assistInfo.sixteenthB = data[++pos] & 0xFF;
                        assistInfo.sixteenthC = data[++pos] & 0xFF;
                    }
                    break;
                case 17:
                    if (valueSize >= (1 + 1 + 1)) {
                        assistInfo.seventeenthA = data[++pos] & 0xFF;
                        assistInfo.seventeenthB = data[++pos] & 0xFF;
                    }
                    break;
                case 18:
                    if (valueSize >= (1 + 1)) {
                        assistInfo.eighteenthEnabled = (data[++pos] & 0xFF) > 0;
                    }
                    break;
                case 19:
                    if (valueSize >= (1 + 1)) {
                        assistInfo.nineteenthEnabled = (data[++pos] & 0xFF) > 0;
                    }
                    break;
                case 20:
                    if (valueSize >= (1 + 1)) {
                        assistInfo.twentiethEnabled = (data[++pos] & 0xFF) > 0;
                    }
                    break;
                case 21:
                    if (valueSize >= (1 + 1)) {
                        assistInfo.twentyFirstEnabled = (data[++pos] & 0xFF) > 0;
                    }
                    break;
            }
            pos = valueStart + valueSize;//丢弃没解析的字节
        }
        return assistInfo;
    }
}
