/*
 * Treats 7 bytes as an enabled byte followed by a big-endian start minute at 1–2, end minute at
 * 3–4 and interval at 5–6. The getters return stored values as they are, while the setters clamp
 * minutes into 0..1439 and the interval into 5..720. The constructors call normalize after
 * SettingsRecord fills data; it resets out-of-range minutes to the ends of the day, makes start no
 * later than end and clamps the interval.
 */
package device.settings;

import androidx.annotation.Nullable;

@Deprecated
public class MonitorSchedule extends SettingsRecord {

    public static final int LENGTH = 7;

    @Override
    public int getLength() {
        return LENGTH;
    }

    public static final int MIN_INTERVAL = 5;
    public static final int MAX_INTERVAL = 720;
    public static final int DEFAULT_INTERVAL = 5;

    public MonitorSchedule() {
        super();
        normalize();
    }

    public MonitorSchedule(byte[] raw) {
        super(raw);
        normalize();
    }

    /**
     * With a null raw array every byte is zero, so the result is start 0, end 0 and interval 5.
     */
    private void normalize() {
        int start = getStartMinutes();
        int end = getEndMinutes();

        if (start < MIN_MINUTE || start > MAX_MINUTE) {
            // A stored start of 2000 becomes 0 and a stored end of 2000 becomes 1439, widening a
            // bad pair to the whole day.
            start = MIN_MINUTE;
        }
        if (end < MIN_MINUTE || end > MAX_MINUTE) {
            end = MAX_MINUTE;
        }

        if (start > end) {
            start = end;
        }

        setStartMinutes(start);
        setEndMinutes(end);

        int interval = getInterval();
        if (interval < MIN_INTERVAL) {
            setInterval(MIN_INTERVAL);
        } else if (interval > MAX_INTERVAL) {
            setInterval(MAX_INTERVAL);
        }
    }

    public boolean isEnabled() {
        // Only exactly 1 counts as enabled; 2 or 0xFF read as false.
        return data[0] == 1;
    }

    public void setEnabled(boolean enabled) {
        data[0] = (byte) (enabled ? 1 : 0);
    }

    public int getInterval() {
        return ((data[5] & 0xFF) << 8) | (data[6] & 0xFF);
    }

    public void setInterval(int interval) {
        // Example: 3 is stored as 5 and 1000 as 720.
        if (interval < MIN_INTERVAL) {
            interval = MIN_INTERVAL;
        } else if (interval > MAX_INTERVAL) {
            interval = MAX_INTERVAL;
        }
        data[5] = (byte) ((interval >> 8) & 0xFF);
        data[6] = (byte) (interval & 0xFF);
    }

    public int getStartMinutes() {
        return ((data[1] & 0xFF) << 8) | (data[2] & 0xFF);
    }

    public void setStartMinutes(int startMinute) {
        if (startMinute < MIN_MINUTE) {
            startMinute = MIN_MINUTE;
        } else if (startMinute > MAX_MINUTE) {
            startMinute = MAX_MINUTE;
        }
        data[1] = (byte) ((startMinute >> 8) & 0xFF);
        data[2] = (byte) (startMinute & 0xFF);
    }

    public int getEndMinutes() {
        return ((data[3] & 0xFF) << 8) | (data[4] & 0xFF);
    }

    public void setEndMinutes(int endMinute) {
        if (endMinute < MIN_MINUTE) {
            endMinute = MIN_MINUTE;
        } else if (endMinute > MAX_MINUTE) {
            endMinute = MAX_MINUTE;
        }
        data[3] = (byte) ((endMinute >> 8) & 0xFF);
        data[4] = (byte) (endMinute & 0xFF);
    }

    @Override
    public void applyDefaults(@Nullable byte[] bytes) {
        // Copies a short raw array into the front of data; the rest stays zero and normalize then
        // repairs it.
        if (bytes != null && bytes.length > 0) {
            System.arraycopy(bytes, 0, data, 0, bytes.length);
        }
    }



    /** The names the watch layer calls: start and end in minutes of the day. */
    public void setStart(int startMinute) {
        setStartMinutes(startMinute);
    }

    public void setEnd(int endMinute) {
        setEndMinutes(endMinute);
    }
}
