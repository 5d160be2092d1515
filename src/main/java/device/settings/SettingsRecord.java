/*
 * Base for fixed-length byte records: the subclass length sizes data, a raw array at least that
 * long is copied in with extra bytes ignored, and a null or shorter one goes to applyDefaults
 * instead.
 */
package device.settings;

import androidx.annotation.Nullable;
import protocol.ByteArrayProvider;
import util.BitUtils;

@Deprecated
public abstract class SettingsRecord implements ByteArrayProvider {

    public byte[] data;

    public SettingsRecord() {
        this(null);
    }

    public SettingsRecord(byte[] raw) {
        // getLength and applyDefaults run during construction, so overrides must not rely on
        // subclass instance fields.
        this.data = new byte[getLength()];
        if (raw == null || raw.length < data.length) {
            //fill with defaults
            applyDefaults(raw);
        } else {
            System.arraycopy(raw, 0, data, 0, data.length);
        }
    }

    public abstract int getLength();

    public void applyDefaults(@Nullable byte[] bytes) {
    }


    @Override
    public byte[] getBytes() {
        // Returns the live array, so changes made by callers reach the record.
        return data;
    }


    public void setBit(int bitIndex, boolean bit) {
        // Bit indexes count from the last byte: with 4 bytes, index 0 is bit 0 of data[3] and
        // index 9 is bit 1 of data[2].
        int arrayIndex = data.length - bitIndex / 8 - 1;
        int actualIndex = bitIndex % 8;
        int b = data[arrayIndex] & 0xFF;
        if (bit) {
            b = BitUtils.setBits(b, (1 << actualIndex));
            data[arrayIndex] = (byte) b;
        } else {
            b = BitUtils.clearBits(b, (1 << actualIndex));
            data[arrayIndex] = (byte) b;
        }
    }

    public boolean getBit(int bitIndex) {
        int arrayIndex = data.length - bitIndex / 8 - 1;
        int actualIndex = bitIndex % 8;
        int b = data[arrayIndex] & 0xFF;
        return BitUtils.hasBits(b, 1 << actualIndex);
    }


    public static final int MIN_MINUTE = 0;
    public static final int MAX_MINUTE = 1439;
    public static final int DEFAULT_START_MINUTE = 480; // = 08:00 h
    public static final int DEFAULT_END_MINUTE = 1320; // = 22:00 h

}
