package app.device.config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The device-info feature layout and the config bytes that the settings jobs send. */
public class DeviceConfigTest {

    @Test
    public void featureBitsAreReadFromTheBasicExtendedAndBitmapAreas() {
        byte[] bytes = new byte[42];
        bytes[9] = 0b1000;          // basic bit 3
        bytes[8] = 0b100;           // basic bit 10: the field runs backwards from byte 9
        bytes[37] = 0b1000000;      // extended bit 6 = feature 262
        bytes[38] = 2;              // bitmap of two bytes
        bytes[40] = 0b100;          // bitmap bit 10 = feature 522
        DeviceInfo info = new DeviceInfo(bytes);
        assertTrue(info.isFeatureSupported(3));
        assertTrue(info.isFeatureSupported(10));
        assertFalse(info.isFeatureSupported(4));
        assertTrue(info.isFeatureSupported(262));
        assertTrue(info.isFeatureSupported(522));
        assertFalse(info.isFeatureSupported(530)); // bitmap byte 41 is past the declared length
        assertTrue(info.isFeatureSupported(18));   // reported inverted: clear bit = supported
    }

    @Test
    public void flagEightIsStoredInvertedAndHiddenFromOldWatches() {
        FlagConfig2 config = new FlagConfig2.Builder(null).setFlag(FlagConfig2.FlagId.FLAG_8, true)
                .setFlag(FlagConfig2.FlagId.FLAG_1, true).build();
        assertTrue(config.isFlagSet(FlagConfig2.FlagId.FLAG_8));
        assertArrayEquals(new byte[]{2, 0}, config.getBytes());
        assertEquals(0, config.encode(new DeviceInfo(new byte[42]))[0]);
    }
}
