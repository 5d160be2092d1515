package device.settings;

/** A second set of feature switches, written through the FlagConfig2B config. */
@Deprecated
public class FlagSettingsB extends SettingsRecord {

    public static final int LENGTH = 2;

    @Override
    public int getLength() {
        return LENGTH;
    }

    public FlagSettingsB(byte[] raw) {
        super(raw);
    }
}
