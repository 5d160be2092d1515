/*
 * Interprets 7 bytes as an on/off byte and three big-endian numbers: interval at bytes 1–2, start
 * minute at 3–4, end minute at 5–6. Reads are sanitized, the interval forced into 30..180 in steps
 * of 30 and minutes outside 0..1439 replaced by 480 or 1320, while writes store the low 16 bits
 * unchecked. Both constructors end with normalize, so a fresh instance holds sanitized values with
 * start not after end.
 */
package device.settings;

import androidx.annotation.Nullable;

@Deprecated
public class IntervalWindowC extends SettingsRecord {

    public static final int LENGTH = 7;

    @Override
    public int getLength() {
        return LENGTH;
    }

    public IntervalWindowC() {
        super();
        normalize();
    }

    public IntervalWindowC(byte[] raw) {
        super(raw);
        normalize();
    }

    private void normalize() {
        // Writing the interval back through its getter stores the rounded value, e.g. 45 becomes
        // 30.
        setInterval(getInterval());
        int start = getStartMinutes();
        int end = getEndMinutes();
        // Example: start 1000 and end 900 leave both at 900.
        if (start > end) {
            start = end;
        }
        setStartMinutes(start);
        setEndMinutes(end);
    }

    public boolean isEnabled() {
        return data[0] > 0x00;
    }

    public void setEnabled(boolean enabled) {
        data[0] = (byte) (enabled ? 0x01 : 0x00);
    }

    // valid range is 30..180, rounded down to a multiple of 30
    public int getInterval() {
        int interval = ((data[1] & 0xFF) << 8) | (data[2] & 0xFF);
        if (interval < 30 || interval > 180) {
            interval = 30;
        }
        return (interval / 30) * 30;
    }

    public void setInterval(int interval) {
        data[1] = (byte) ((interval >> 8) & 0xFF);
        data[2] = (byte) (interval & 0xFF);
    }

    public int getStartMinutes() {
        int minute = ((data[3] & 0xFF) << 8) | (data[4] & 0xFF);
        if (minute < MIN_MINUTE || minute > MAX_MINUTE) {
            minute = DEFAULT_START_MINUTE;
        }
        return minute;
    }

    public void setStartMinutes(int startMinute) {
        data[3] = (byte) ((startMinute >> 8) & 0xFF);
        data[4] = (byte) (startMinute & 0xFF);
    }

    public int getEndMinutes() {
        int minute = ((data[5] & 0xFF) << 8) | (data[6] & 0xFF);
        if (minute < MIN_MINUTE || minute > MAX_MINUTE) {
            minute = DEFAULT_END_MINUTE;
        }
        return minute;
    }

    public void setEndMinutes(int endMinute) {
        data[5] = (byte) ((endMinute >> 8) & 0xFF);
        data[6] = (byte) (endMinute & 0xFF);
    }


    @Override
    public void applyDefaults(@Nullable byte[] bytes) {
        // Applied only when raw is null or under 7 bytes; the enable byte is left 0.
        setInterval(30);
        setStartMinutes(DEFAULT_START_MINUTE);
        setEndMinutes(DEFAULT_END_MINUTE);
    }


}
