/*
 * Reads a 9-byte record as an enable byte, then big-endian interval at bytes 1–2, start minute at
 * 3–4 and end minute at 5–6; bytes 7 and 8 are carried but not read here. The getters repair bad
 * stored values, while the setters write the low 16 bits of any int. normalize writes the repaired
 * values back and pulls start down to end, and the constructors run it after SettingsRecord has
 * copied raw or applied defaults.
 */
package device.settings;

import androidx.annotation.Nullable;

@Deprecated
public class IntervalWindowA extends SettingsRecord {

    public static final int LENGTH = 9;

    @Override
    public int getLength() {
        return LENGTH;
    }

    public IntervalWindowA() {
        super();
        normalize();
    }

    public IntervalWindowA(byte[] raw) {
        super(raw);
        normalize();
    }

    public final void normalize() {
        setInterval(getInterval());
        int start = getStartMinutes();
        int end = getEndMinutes();
        if (start > end) {
            start = end;
        }
        setStartMinutes(start);
        setEndMinutes(end);
    }

    public boolean isEnabled() {
        // The byte is signed, so stored values 0x80 to 0xFF read as disabled.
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
        // Example: 95 becomes 90, and 200 falls back to 30.
        return (interval / 30) * 30;
    }

    public void setInterval(int interval) {
        data[1] = (byte) ((interval >> 8) & 0xFF);
        data[2] = (byte) (interval & 0xFF);
    }

    public int getStartMinutes() {
        int minute = ((data[3] & 0xFF) << 8) | (data[4] & 0xFF);
        // Setters do not validate, so after setStart(2000) this returns 480.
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
        // The bytes argument is ignored, so a raw array shorter than 9 bytes is dropped and only
        // these three fields get values.
        setInterval(30);
        setStartMinutes(DEFAULT_START_MINUTE);
        setEndMinutes(DEFAULT_END_MINUTE);
    }



    /** The names the watch layer calls: start and end in minutes of the day. */
    public void setStart(int startMinute) {
        setStartMinutes(startMinute);
    }

    public void setEnd(int endMinute) {
        setEndMinutes(endMinute);
    }
}
