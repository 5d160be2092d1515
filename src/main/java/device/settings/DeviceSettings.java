/*
 * Wraps a 38-byte settings block and hands out views that read and write parts of it in place.
 * Four OptionList views sit at offsets 0, 7, 24 and 31, AlarmSlots at 14 and ToggleFlags at 22,
 * all over the same data array, so a setter on a view changes the record's bytes at once. Each
 * view copies its value list when it is built; byte changes made later through another view are
 * not seen until a new view is made with the matching create method. No defaults are applied, so a
 * short raw array leaves every count at zero.
 */
package device.settings;

@Deprecated
public class DeviceSettings extends SettingsRecord {

    public static final int LENGTH = 38;

    @Override
    public int getLength() {
        return LENGTH;
    }

    public DeviceSettings() {
        super();
    }

    public DeviceSettings(byte[] raw) {
        super(raw);
    }


    public ToggleFlags createReminder() {
        return new ToggleFlags();
    }

    public PrimaryOptions createPrimaryOptions() {
        return new PrimaryOptions();
    }

    public TertiaryOptions createTertiaryOptions() {
        return new TertiaryOptions();
    }

    public AlarmSlots createAlarmSlots() {
        return new AlarmSlots();
    }

    public SecondaryOptions createSecondaryOptions() {
        return new SecondaryOptions();
    }

    public QuaternaryOptions createQuaternaryOptions() {
        return new QuaternaryOptions();
    }


    public class PrimaryOptions extends OptionList {
        public PrimaryOptions() {
            super(0, DeviceSettings.this.data);
        }
    }

    public class SecondaryOptions extends OptionList {
        public SecondaryOptions() {
            super(7, DeviceSettings.this.data);
        }
    }

    public class QuaternaryOptions extends OptionList {
        public QuaternaryOptions() {
            super(31, DeviceSettings.this.data);
        }
    }

    public class TertiaryOptions extends OptionList {
        public TertiaryOptions() {
            super(24, DeviceSettings.this.data);
        }
    }


    /**
     * Reads bytes 22 and 23 as flags, any nonzero value counting as true; the setter writes 1 or
     * 0.
     */
    public class ToggleFlags {
        public static final int FLAGS_OFFSET = 22;

        public boolean isSecondFlag() {
            return (data[FLAGS_OFFSET + 1] & 0xFF) > 0;
        }

        public boolean isFirstFlag() {
            return (data[FLAGS_OFFSET] & 0xFF) > 0;
        }

        public void setSecondFlag(boolean flag) {
            data[FLAGS_OFFSET + 1] = (byte) (flag ? 0x01 : 0x00);
        }

    }

    // Layout: selected value, count, enabled flag, then the slot values
    public class AlarmSlots {
        public static final int SELECTED_OFFSET = 14;

        public final int[] slots;

        /**
         * Stays 0 when no slot equals the stored selected value; with duplicate values the last
         * match wins.
         */
        public int selectedIndex;
        public boolean enabled;

        /**
         * Slots start at byte 17, three past the offset. Example: bytes 14–18 = 7, 2, 1, 3, 7 give
         * slots {3, 7}, selectedIndex 1 and enabled true. A count that runs past byte 37 makes the
         * loop throw ArrayIndexOutOfBoundsException.
         */
        public AlarmSlots() {
            int count = data[SELECTED_OFFSET + 1] & 0xFF;
            this.slots = new int[count];
            if (count > 0) {
                int selected = data[SELECTED_OFFSET] & 0xFF;
                for (int i = 0; i < count; i++) {
                    int id = data[SELECTED_OFFSET + i + 3] & 0xFF;
                    slots[i] = id;
                    if (id == selected) {
                        selectedIndex = i;
                    }
                }
            }

            enabled = (data[SELECTED_OFFSET + 2] & 0xFF) > 0;
        }

        public int[] getSlots() {
            return slots.clone();
        }

        public int getSelectedIndex() {
            return selectedIndex;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
            data[SELECTED_OFFSET + 2] = (byte) (enabled ? 0x01 : 0x00);
        }

        public void setSelectedIndex(int index) {
            selectedIndex = index;
            // Writes the slot's value, not the index, into byte 14; an index outside slots throws
            // ArrayIndexOutOfBoundsException.
            data[SELECTED_OFFSET] = (byte) slots[index];
        }
    }


    // Layout at offset: selected value, count, then the values
    public static class OptionList {

        public final int offset;
        public final byte[] data;
        public final int[] values;
        public int selectedIndex;

        /**
         * Values start two bytes past offset. Example at offset 7: bytes 7–10 = 4, 2, 9, 4 give
         * values {9, 4} and selectedIndex 1; with count 0 values is empty and selectedIndex stays
         * 0.
         */
        public OptionList(int offset, byte[] data) {
            this.offset = offset;
            this.data = data;

            int count = data[offset + 1] & 0xFF;
            values = new int[count];

            if (count > 0) {

                int selected = data[offset] & 0xFF;

                for (int i = 0; i < count; i++) {
                    int id = data[offset + i + 2] & 0xFF;
                    values[i] = id;
                    if (id == selected) {
                        selectedIndex = i;
                    }
                }
            }
        }

        /**
         * Returns a copy, so callers cannot change the cached list.
         */
        public int[] getValues() {
            return values.clone();
        }

        public int getSelectedIndex() {
            return selectedIndex;
        }

        /**
         * Stores the chosen value at offset, so the next OptionList built over the same array
         * selects it again.
         */
        public void setSelectedIndex(int index) {
            selectedIndex = index;
            data[offset] = (byte) values[index];
        }

    }

}
