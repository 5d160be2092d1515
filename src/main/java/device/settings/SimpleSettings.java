package device.settings;

/** The basic settings flags, written through the SettingsFlags config. */
@Deprecated
public class SimpleSettings extends SettingsRecord {

    public static final int LENGTH = 5;

    @Override
    public int getLength() {
        return LENGTH;
    }

    public SimpleSettings(byte[] raw) {
        super(raw);
    }
}
