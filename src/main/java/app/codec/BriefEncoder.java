/*
 * Serializes up to two BriefRecord items through PayloadEncoder.buildPackets, which calls
 * encodeItem for each record and passes each filled payload to wrap, tagging it with header bytes
 * 2 and -78. Each record is 15 fixed bytes plus a sport name of at most 60 bytes.
 */
package app.codec;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import app.protocol.BandProtocol;
import packet.Packet;
import workout.BriefRecord;

public class BriefEncoder extends PayloadEncoder<BriefRecord> {

    public BriefEncoder(@Nullable List<BriefRecord> items) {
        super(items);
        // Caps buildPackets at the first two records; recordSize stays at the inherited 387, so
        // two records of at most 75 bytes (1 + 150 = 151) always share one payload.
        maxItems = 2;
    }

    @Override
    public Packet wrap(byte[] data) {
        return new Packet((byte) 2, (byte) -78, data);
    }

    @Override
    public byte[] encodeItem(int count, @NonNull BriefRecord item) {
        byte[] sport = !TextUtils.isEmpty(item.getSportName()) ? item.getSportName().getBytes() : null;
        int sp = Math.min(60, sport == null ? 0 : sport.length);
        // Size example: a 6-byte sport name gives 21 bytes, and its length byte at index 8 shifts
        // every later field by sp.
        byte[] result = new byte[15 + sp];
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

        return result;
    }
}
