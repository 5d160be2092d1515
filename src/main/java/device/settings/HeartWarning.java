package device.settings;

/** The heart rate warning, written through the ByteConfig6 config. */
@Deprecated
public class HeartWarning extends SettingsRecord {

    public static final int LENGTH = 6;

    @Override
    public int getLength() {
        return LENGTH;
    }

    public HeartWarning(byte[] raw) {
        super(raw);
    }
}
