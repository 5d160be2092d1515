package device.settings;

/** A dated setting, written through the DateRecord config. */
@Deprecated
public class DateSettings extends SettingsRecord {

    public static final int LENGTH = 10;

    @Override
    public int getLength() {
        return LENGTH;
    }

    public DateSettings(byte[] raw) {
        super(raw);
    }
}
