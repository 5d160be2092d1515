package device.settings;

/** The watch's feature switches, one bit each; written through the FlagConfig2 config. */
@Deprecated
public class FlagSettings extends SettingsRecord {

    public static final int LENGTH = 2;

    @Override
    public int getLength() {
        return LENGTH;
    }

    public FlagSettings(byte[] raw) {
        super(raw);
    }

    public void setFlag(int index, boolean enabled) {
        setBit(index, enabled);
    }
}
