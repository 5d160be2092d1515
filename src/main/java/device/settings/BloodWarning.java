package device.settings;

/** The blood warning, written through the SimpleConfig config. */
@Deprecated
public class BloodWarning extends SettingsRecord {

    public static final int LENGTH = 9;

    @Override
    public int getLength() {
        return LENGTH;
    }

    public BloodWarning(byte[] raw) {
        super(raw);
    }
}
