/*
 * Every instance starts as 4 zero bytes with only bit 0, the low bit of data[3], set.
 */
package device.settings;

import androidx.annotation.Nullable;

@Deprecated
public class FlagRecord extends SettingsRecord {

    public static final int LENGTH = 4;

    public static final int DEFAULT_BIT = 0;


    @Override
    public int getLength() {
        return LENGTH;
    }

    @Override
    public void applyDefaults(@Nullable byte[] bytes) {
        setBit(DEFAULT_BIT, true);
    }
}
