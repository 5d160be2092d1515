/*
 * Exposes the first three of 10 bytes as mode, interval and enabled flag; there are no defaults,
 * so a short raw array leaves all bytes zero.
 */
package device.settings;

@Deprecated
public class ReminderRecord extends SettingsRecord {

    public static final int LENGTH = 10;

    @Override
    public int getLength() {
        return LENGTH;
    }

    public ReminderRecord() {
        super();
    }

    public ReminderRecord(byte[] raw) {
        super(raw);
    }

    public int getMode() {
        return (data[0] & 0xFF);
    }

    public int getInterval() {
        // Reads unsigned 0..255; setInterval keeps only the low 8 bits, so 300 is stored as 44.
        return (data[1] & 0xFF);
    }

    public boolean isEnabled() {
        return data[2] == 0x01;
    }

    public void setMode(int mode) {
        data[0] = (byte) mode;
    }

    public void setEnabled(boolean enabled) {
        data[2] = (byte) (enabled ? 0x01 : 0x00);
    }

    public void setInterval(int interval) {
        data[1] = (byte) interval;
    }
}
