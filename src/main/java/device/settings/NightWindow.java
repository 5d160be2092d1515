/*
 * Reads 6 bytes as two flag bytes and a big-endian start and end minute at bytes 2–3 and 4–5.
 * Minutes outside 0..1439 are replaced on read, start by 0 and end by 1439, while the setters
 * store values unchecked. Each constructor runs normalize after SettingsRecord has filled data,
 * which writes the read values back and moves start to end if start is later; setEnabled drives
 * the first flag.
 */
package device.settings;

import androidx.annotation.Nullable;

@Deprecated
public class NightWindow extends SettingsRecord {

    public static final int LENGTH = 6;

    @Override
    public int getLength() {
        return LENGTH;
    }

    public static final int MIDNIGHT_MINUTE = 0;
    public static final int LAST_MINUTE = 1439;

    public NightWindow() {
        super();
        normalize();
    }

    public NightWindow(byte[] raw) {
        super(raw);
        normalize();
    }

    private void normalize() {
        int start = getStartMinutes();
        int end = getEndMinutes();
        // A window that crosses midnight collapses: start 1380 with end 360 becomes 360 to 360.
        if (start > end) {
            start = end;
        }
        setStartMinutes(start);
        setEndMinutes(end);
    }

    public boolean isFirstFlag() {
        // Each flag counts as set only when its byte is exactly 1.
        return data[0] == 1;
    }

    public void setFirstFlag(boolean enabled) {
        data[0] = (byte) (enabled ? 0x01 : 0x00);
    }

    public boolean isSecondFlag() {
        return data[1] == 1;
    }

    public void setSecondFlag(boolean enabled) {
        data[1] = (byte) (enabled ? 0x01 : 0x00);
    }

    public int getStartMinutes() {
        int minute = ((data[2] & 0xFF) << 8) | (data[3] & 0xFF);
        if (minute < MIDNIGHT_MINUTE || minute > LAST_MINUTE) {
            minute = MIDNIGHT_MINUTE;
        }
        return minute;
    }

    public void setStartMinutes(int startMinute) {
        data[2] = (byte) ((startMinute >> 8) & 0xFF);
        data[3] = (byte) (startMinute & 0xFF);
    }

    public int getEndMinutes() {
        int minute = ((data[4] & 0xFF) << 8) | (data[5] & 0xFF);
        if (minute < MIDNIGHT_MINUTE || minute > LAST_MINUTE) {
            minute = LAST_MINUTE;
        }
        return minute;
    }

    public void setEndMinutes(int endMinute) {
        data[4] = (byte) ((endMinute >> 8) & 0xFF);
        data[5] = (byte) (endMinute & 0xFF);
    }


    @Override
    public void applyDefaults(@Nullable byte[] bytes) {
        // Without a full raw array the window spans the whole day and both flags stay 0.
        setStartMinutes(MIDNIGHT_MINUTE);
        setEndMinutes(LAST_MINUTE);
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
}
