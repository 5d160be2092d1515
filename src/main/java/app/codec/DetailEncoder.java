/*
 * Serializes up to two DetailRecord items through PayloadEncoder.buildPackets, tagging each packet
 * with header bytes 2 and -77. A record repeats the SummaryEncoder layout (id, sport name, mode,
 * pause, timestamp, heart-rate and cadence fields) and adds a fitness zone, three length-prefixed
 * sub-sport names each followed by its own values, and two pace fields. Every variable-length
 * string shifts all later fields, so each offset is written as a constant plus the lengths of the
 * strings before it.
 */
package app.codec;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import app.protocol.BandProtocol;
import packet.Packet;
import workout.DetailRecord;

public class DetailEncoder extends PayloadEncoder<DetailRecord> {

    public DetailEncoder(@Nullable List<DetailRecord> items) {
        super(items);
        // Two records of at most 46 + 60 + 3×28 = 190 bytes give 1 + 380 = 381, under the
        // inherited 387-byte recordSize, so both always fit in one payload.
        maxItems = 2;
    }

    @Override
    public Packet wrap(byte[] data) {
        return new Packet((byte) 2, (byte) -77, data);
    }

    @Override
    public byte[] encodeItem(int count, @NonNull DetailRecord item) {
        byte[] sport = !TextUtils.isEmpty(item.getSportName()) ? item.getSportName().getBytes() : null;
        int sp = Math.min(60, sport == null ? 0 : sport.length);
        byte[] sub = !TextUtils.isEmpty(item.getSubSportName()) ? item.getSubSportName().getBytes() : null;
        int s = Math.min(28, sub == null ? 0 : sub.length);
        byte[] sub1 = !TextUtils.isEmpty(item.getSecondSubSportName()) ? item.getSecondSubSportName().getBytes() : null;
        int s1 = Math.min(28, sub1 == null ? 0 : sub1.length);
        byte[] sub2 = !TextUtils.isEmpty(item.getThirdSubSportName()) ? item.getThirdSubSportName().getBytes() : null;
        int s2 = Math.min(28, sub2 == null ? 0 : sub2.length);
        // The 46 fixed bytes are 8 id, 1 sport-name length, 6 mode/pause/timestamp, 5 heart rate,
        // 5 cadence, 1 fitness zone, 3 sub-name lengths, 8 for the first two sub-sports'
        // value/total pairs, 5 for the third sub-sport's level, mode, value and zone, and 4 for
        // the paces; names of 10, 5, 0 and 0 bytes give 61.
        byte[] result = new byte[46 + sp + s + s1 + s2];
        // sport id
        result[0] = (byte) ((item.getSportId() >> 56) & 0xff);
        result[1] = (byte) ((item.getSportId() >> 48) & 0xff);
        result[2] = (byte) ((item.getSportId() >> 40) & 0xff);
        result[3] = (byte) ((item.getSportId() >> 32) & 0xff);
        result[4] = (byte) ((item.getSportId() >> 24) & 0xff);
        result[5] = (byte) ((item.getSportId() >> 16) & 0xff);
        result[6] = (byte) ((item.getSportId() >>  8) & 0xff);
        result[7] = (byte) (item.getSportId() & 0xff);
        // sport name
        result[8] = (byte) sp;
        if (sp > 0) {
            System.arraycopy(sport, 0, result, 9, sp);
        }
        // running mode
        result[9 + sp] = (byte) item.getRunningMode();
        // pause state
        result[10 + sp] = (byte) item.getPauseState();
        // timestamp
        byte[] timestamp = BandProtocol.encodeTimestamp(item.getTimestamp());
        result[11 + sp] = timestamp[0];
        result[12 + sp] = timestamp[1];
        result[13 + sp] = timestamp[2];
        result[14 + sp] = timestamp[3];
        // avg heart rate
        result[15 + sp] = (byte) ((item.getAvgHeartRate() >> 8) & 0xff);
        result[16 + sp] = (byte) (item.getAvgHeartRate() & 0xff);
        // max heart rate
        result[17 + sp] = (byte) item.getMaxHeartRate();
        // min heart rate
        result[18 + sp] = (byte) item.getMinHeartRate();
        // hr zone
        result[19 + sp] = (byte) item.getHeartRateZone();
        // avg cadence
        result[20 + sp] = (byte) ((item.getAvgCadence() >> 8) & 0xff);
        result[21 + sp] = (byte) (item.getAvgCadence() & 0xff);
        // max cadence
        result[22 + sp] = (byte) item.getMaxCadence();
        // min cadence
        result[23 + sp] = (byte) item.getMinCadence();
        // cadence zone;
        result[24 + sp] = (byte) item.getCadenceZone();
        // fitness zone
        result[25 + sp] = (byte) item.getFitnessZone();
        // sub sport name
        result[26 + sp] = (byte) s;
        if (s > 0) {
            System.arraycopy(sub, 0, result, 27 + sp, s);
        }

        // The first sub-sport's value and total follow its name as two 2-byte high-byte-first
        // fields, keeping only the low 16 bits of each.
        result[27 + sp + s] = (byte) ((item.getSubSportValue() >> 8) & 0xff);
        result[28 + sp + s] = (byte) (item.getSubSportValue() & 0xff);
        result[29 + sp + s] = (byte) ((item.getSubSportTotal() >> 8) & 0xff);
        result[30 + sp + s] = (byte) (item.getSubSportTotal() & 0xff);
        result[31 + sp + s] = (byte) s1;
        if (s1 > 0) {
            System.arraycopy(sub1, 0, result, 32 + sp + s, s1);
        }

        result[32 + sp + s + s1] = (byte) ((item.getSecondSubSportValue() >> 8) & 0xff);
        result[33 + sp + s + s1] = (byte) (item.getSecondSubSportValue() & 0xff);
        result[34 + sp + s + s1] = (byte) ((item.getSecondSubSportTotal() >> 8) & 0xff);
        result[35 + sp + s + s1] = (byte) (item.getSecondSubSportTotal() & 0xff);
        result[36 + sp + s + s1] = (byte) s2;
        if (s2 > 0) {
            System.arraycopy(sub2, 0, result, 37 + sp + s + s1, s2);
        }

        // The third sub-sport has no total; its level, mode and zone take one byte each and only
        // its value takes two.
        result[37 + sp + s + s1 + s2] = (byte) item.getThirdSubSportLevel();
        result[38 + sp + s + s1 + s2] = (byte) item.getThirdSubSportMode();
        result[39 + sp + s + s1 + s2] = (byte) ((item.getThirdSubSportValue() >> 8) & 0xff);
        result[40 + sp + s + s1 + s2] = (byte) (item.getThirdSubSportValue() & 0xff);
        result[41 + sp + s + s1 + s2] = (byte) item.getThirdSubSportZone();
        // Paces are sent in tenths, truncated toward zero: 5.37 becomes 53, written as 0x00 0x35;
        // only the low 16 bits of the scaled value are kept.
        int pace = (int) (item.getPace() * 10.0F);
        result[42 + sp + s + s1 + s2] = (byte) ((pace >> 8) & 0xff);
        result[43 + sp + s + s1 + s2] = (byte) (pace & 0xff);
        pace = (int) (item.getAvgPace() * 10.0F);
        result[44 + sp + s + s1 + s2] = (byte) ((pace >> 8) & 0xff);
        result[45 + sp + s + s1 + s2] = (byte) (pace & 0xff);

        return result;
    }
}
