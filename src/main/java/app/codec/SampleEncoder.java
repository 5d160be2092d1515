package app.codec;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import app.protocol.BandProtocol;
import packet.Packet;
import brarenex.SampleRecord;

/**
 * Every record is exactly 64 bytes, so all six allowed records fit in one 387-byte packet (1 + 6 ×
 * 64 = 385).
 */
public class SampleEncoder extends PayloadEncoder<SampleRecord> {

    public SampleEncoder(@Nullable List<SampleRecord> items) {
        super(items);
        maxItems = 6;
    }

    @Override
    public Packet wrap(byte[] data) {
        return new Packet((byte) 2, (byte) -85, data);
    }

    @Override
    public byte[] encodeItem(int count, @NonNull SampleRecord item) {
        byte[] result = new byte[64];
        // item index in the high bits, flags in the low 3 bits
        result[0] = (byte) (count << 3);
        if (item.isHeartRateMeasuring()) {
            // hr measuring
            result[0] |= 0x04;
        }
        if (item.isMotionMeasuring()) {
            // motion measuring
            result[0] |= 0x02;
        }
        if (!item.isAutoMeasuring()) {
            // manual measuring
            result[0] |= 0x01;
        }

        // measuring time
        int measuring = (int) (item.getMeasuringTime() * 10.0F);
        result[1] = (byte) ((measuring >> 8) & 0xff);
        result[2] = (byte) (measuring & 0xff);

        // steps
        int steps = (int) (item.getSteps() * 10.0F);
        result[3] = (byte) ((steps >> 24) & 0xff);
        result[4] = (byte) ((steps >> 16) & 0xff);
        result[5] = (byte) ((steps >>  8) & 0xff);
        result[6] = (byte) (steps & 0xff);

        // hr
        int hr = item.getHeartRate();
        result[7] = (byte) ((hr >> 24) & 0xff);
        result[8] = (byte) ((hr >> 16) & 0xff);
        result[9] = (byte) ((hr >>  8) & 0xff);
        result[10] = (byte) (hr & 0xff);

        // timestamp
        byte[] timestamp = BandProtocol.encodeTimestamp(item.getTimestamp());
        result[11] = timestamp[0];
        result[12] = timestamp[1];
        result[13] = timestamp[2];
        result[14] = timestamp[3];

        // sport type and string
        byte[] sport = !TextUtils.isEmpty(item.getSportName()) ? item.getSportName().getBytes() : null;
        int sp = Math.min(12, sport == null ? 0 : sport.length);
        byte[] type = !TextUtils.isEmpty(item.getSportType()) ? item.getSportType().getBytes() : null;
        int ty = Math.min(36, type == null ? 0 : type.length);
        // 这个字段占一个字节，高3位为运动名称的字节数，低5位为运动类型的字节数
        result[15] = (byte) (sp << 5 | ty);
        if (sp > 0) {
            System.arraycopy(sport, 0, result, 16, sp);
        }
        if (ty > 0) {
            System.arraycopy(type, 0, result, 28, ty);
        }

        return result;
    }
}
