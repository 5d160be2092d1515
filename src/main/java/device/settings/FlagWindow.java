package device.settings;

/** Switches with a time window, written through the FlagConfig3 config. */
@Deprecated
public class FlagWindow extends SettingsRecord {

    public static final int LENGTH = 3;

    @Override
    public int getLength() {
        return LENGTH;
    }

    public FlagWindow(byte[] raw) {
        super(raw);
    }
}
