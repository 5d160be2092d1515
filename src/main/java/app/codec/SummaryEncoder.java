/*
 * Serializes up to two SummaryRecord items through PayloadEncoder.buildPackets, tagging each
 * packet with header bytes 2 and -76. Each record is 25 fixed bytes plus a sport name of at most
 * 60 bytes, and the name's length byte shifts every later field by sp.
 */
package app.codec;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import app.protocol.BandProtocol;
import packet.Packet;
import workout.SummaryRecord;

public class SummaryEncoder extends PayloadEncoder<SummaryRecord> {

    public SummaryEncoder(@Nullable List<SummaryRecord> items) {
        super(items);
        // Two records of at most 85 bytes give 1 + 170 = 171, under the inherited 387-byte
        // recordSize, so both always share one payload.
        maxItems = 2;
    }

    @Override
    public Packet wrap(byte[] data) {
        return new Packet((byte) 2, (byte) -76, data);
    }

    @Override
    public byte[] encodeItem(int count, @NonNull SummaryRecord item) {
        byte[] sport = !TextUtils.isEmpty(item.getSportName()) ? item.getSportName().getBytes() : null;
        int sp = Math.min(60, sport == null ? 0 : sport.length);
        // The 8-byte id goes first, high byte first: byte k holds the low 8 bits of the id shifted
        // right by 56 − 8k bits.
        byte[] result = new byte[25 + sp];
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
        // Only the first four bytes returned by BandProtocol.encodeTimestamp are copied.
        result[11 + sp] = timestamp[0];
        result[12 + sp] = timestamp[1];
        result[13 + sp] = timestamp[2];
        result[14 + sp] = timestamp[3];
        // avg heart rate
        result[15 + sp] = (byte) ((item.getAvgHeartRate() >> 8) & 0xff);
        // With the byte above this forms a 2-byte high-byte-first average; the max and min below
        // are cut to their low 8 bits by the byte cast, so 300 would be sent as 44.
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

        return result;
    }
}
