/*
 * Views a 7-byte settings record as a daily window with two flag bits and a repeat interval. Byte
 * 0 holds the flags, bytes 1–2 the start minute, 3–4 the end minute and 5–6 the interval, each
 * number big-endian. Both constructors let SettingsRecord fill data first and then call normalize,
 * so a new instance has start and end inside 0..1439 with start not after end, and an interval
 * inside 10..720. The setters keep those ranges but do not compare start with end. setStart,
 * setEnd, setEnabled and setLunchBreak only forward to the matching accessors.
 */
package device.settings;

import androidx.annotation.Nullable;
import util.BitUtils;

@Deprecated
public class ActivityWindow extends SettingsRecord {

    public static final int LENGTH = 7;

    @Override
    public int getLength() {
        return LENGTH;
    }

    public static final int MIN_INTERVAL = 10;
    public static final int MAX_INTERVAL = 720;
    public static final int SHORT_INTERVAL = 5;

    public static final int FIRST_FLAG_BIT = 1;
    public static final int SECOND_FLAG_BIT = 2;


    public ActivityWindow() {
        super();
        normalize();
    }

    public ActivityWindow(byte[] raw) {
        super(raw);
        normalize();
    }

    /**
     * Replaces an out-of-range start with 0 and end with 1439, pulls start down to end when they
     * cross, then clamps the interval; an all-zero record comes out as start 0, end 0, interval
     * 10.
     */
    private void normalize() {
        int start = getStartMinutes();
        int end = getEndMinutes();

        if (start < MIN_MINUTE || start > MAX_MINUTE) {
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

    public boolean isFirstFlag() {
        // FIRST_FLAG_BIT and SECOND_FLAG_BIT act as the masks 0x01 and 0x02 on byte 0, so both
        // flags share one byte and each setter leaves the other bit as it was.
        return BitUtils.hasBits(data[0] & 0xFF, FIRST_FLAG_BIT);
    }

    public void setFirstFlag(boolean enabled) {
        int b = data[0] & 0xFF;
        if (enabled) {
            b = BitUtils.setBits(b, FIRST_FLAG_BIT);
            data[0] = (byte) b;
        } else {
            b = BitUtils.clearBits(b, FIRST_FLAG_BIT);
            data[0] = (byte) b;
        }
    }

    public boolean isSecondFlag() {
        return BitUtils.hasBits(data[0] & 0xFF, SECOND_FLAG_BIT);
    }

    public void setSecondFlag(boolean enabled) {
        int b = data[0] & 0xFF;
        if (enabled) {
            b = BitUtils.setBits(b, SECOND_FLAG_BIT);
            data[0] = (byte) b;
        } else {
            b = BitUtils.clearBits(b, SECOND_FLAG_BIT);
            data[0] = (byte) b;
        }
    }

    public int getStartMinutes() {
        // Example: bytes 0x01 and 0xE0 give 256 + 224 = 480.
        return ((data[1] & 0xFF) << 8) | (data[2] & 0xFF);
    }

    public void setStartMinutes(int startMinute) {
        // Clamps instead of rejecting: -5 is stored as 0 and 1500 as 1439.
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

    public int getInterval() {
        return ((data[5] & 0xFF) << 8) | (data[6] & 0xFF);
    }

    public void setInterval(int interval) {
        // Example: 5 is stored as 10 and 1000 as 720.
        if (interval < MIN_INTERVAL) {
            interval = MIN_INTERVAL;
        } else if (interval > MAX_INTERVAL) {
            interval = MAX_INTERVAL;
        }
        data[5] = (byte) ((interval >> 8) & 0xFF);
        data[6] = (byte) (interval & 0xFF);
    }

    @Override
    public void applyDefaults(@Nullable byte[] bytes) {
        // Only reached from the SettingsRecord constructor when raw is null or shorter than 7
        // bytes, so the copied prefix fits; bytes past it stay zero until normalize adjusts them.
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

    public void setEnabled(boolean enabled) {
        setFirstFlag(enabled);
    }

    public void setLunchBreak(boolean enabled) {
        setSecondFlag(enabled);
    }
}
