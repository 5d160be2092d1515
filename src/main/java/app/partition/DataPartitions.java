/*
 * Holds fixed PartitionInfo descriptors as static constants, each made through
 * PartitionInfo.Builder from five constructor values plus enabled, visibility, required and option
 * settings, and offers three static predicates that classify an int by exact values. The
 * predicates do not read the constants, though isUserDataId accepts exactly the third constructor
 * argument of the eight user data entries. The class is abstract and declares no instance members,
 * so its own code is used only through its static members.
 */
package app.partition;

import model.PartitionInfo;

/**
 * 数据分区列表.
 * <pre>
 * User Data 分区有8个.
 * </pre>
 */
public abstract class DataPartitions extends PartitionCatalog {

    /**
     * Each constant is built once when the class initialises and shared by every user; the setters
     * run on the builder before build() produces the stored value.
     */
    public static final PartitionInfo systemConfig = new PartitionInfo.Builder(
        1, "System Config", "",
        -1, 0x100, false
    )
        .setEnabled(true)
        .setVisible(true)
        .setRequired(false)
        .setOptions(true, 1)
        .build();

    /**
     * The only entry here that calls setVisible(false) and setRequired(true); it and systemConfig
     * are the two whose options start with true.
     */
    public static final PartitionInfo bootPatch = new PartitionInfo.Builder(
        14, "Boot Patch", "",
        0x379F, 0xA01, false
    )
        .setEnabled(true)
        .setVisible(false)
        .setRequired(true)
        .setOptions(true, 3)
        .build();

    /**
     * These four entries use consecutive third arguments 0x27A1 to 0x27A4 and fourth arguments
     * 0x205 to 0x208, differing otherwise only in name, first argument and the option count.
     */
    public static final PartitionInfo platformExt = new PartitionInfo.Builder(
        17, "Platform Ext", "",
        0x27A1, 0x205, false
    )
        .setEnabled(true)
        .setVisible(true)
        .setRequired(false)
        .setOptions(false, 3)
        .build();

    public static final PartitionInfo lowStackExt = new PartitionInfo.Builder(
        18, "Low Stack Ext", "",
        0x27A2, 0x206, false
    )
        .setEnabled(true)
        .setVisible(true)
        .setRequired(false)
        .setOptions(false, 1)
        .build();

    public static final PartitionInfo upperStack = new PartitionInfo.Builder(
        19, "Upper stack", "",
        0x27A3, 0x207, false
    )
        .setEnabled(true)
        .setVisible(true)
        .setRequired(false)
        .setOptions(false, 3)
        .build();

    public static final PartitionInfo voicePromptData = new PartitionInfo.Builder(
        24, "Voice Prompt Data", "",
        0x27A4, 0x208, false
    )
        .setEnabled(true)
        .setVisible(true)
        .setRequired(false)
        .setOptions(false, 2)
        .build();

    /**
     * Backup entries call neither setVisible nor setRequired, so those settings keep whatever the
     * builder starts with; they are the only disabled entries.
     */
    public static final PartitionInfo backupData1 = new PartitionInfo.Builder(
        15, "Backup Data 1", "",
        -1, 0xB00, false
    )
        .setEnabled(false)
        .setOptions(false, 1)
        .build();

    public static final PartitionInfo backupData2 = new PartitionInfo.Builder(
        16, "Backup Data 2", "",
        -1, 0xB01, false
    )
        .setEnabled(false)
        .setOptions(false, 1)
        .build();

    /**
     * All eight user data entries share first argument 25; the third argument counts down from
     * 0xFFFE to 0xFFF7 while the fourth counts up from 0xF001 to 0xF008, so userData8 pairs 0xFFF7
     * with 0xF008.
     */
    public static final PartitionInfo userData1 = new PartitionInfo.Builder(
        25, "User Data 1", "",
        0xFFFE, 0xF001, false
    )
        .setEnabled(true)
        .setVisible(true)
        .setRequired(false)
        .setOptions(false, 1)
        .build();

    public static final PartitionInfo userData2 = new PartitionInfo.Builder(
        25, "User Data 2", "",
        0xFFFD, 0xF002, false
    )
        .setEnabled(true)
        .setVisible(true)
        .setRequired(false)
        .setOptions(false, 1)
        .build();

    public static final PartitionInfo userData3 = new PartitionInfo.Builder(
        25, "User Data 3", "",
        0xFFFC, 0xF003, false
    )
        .setEnabled(true)
        .setVisible(true)
        .setRequired(false)
        .setOptions(false, 1)
        .build();

    public static final PartitionInfo userData4 = new PartitionInfo.Builder(
        25, "User Data 4", "",
        0xFFFB, 0xF004, false
    )
        .setEnabled(true)
        .setVisible(true)
        .setRequired(false)
        .setOptions(false, 1)
        .build();

    public static final PartitionInfo userData5 = new PartitionInfo.Builder(
        25, "User Data 5", "",
        0xFFFA, 0xF005, false
    )
        .setEnabled(true)
        .setVisible(true)
        .setRequired(false)
        .setOptions(false, 1)
        .build();

    public static final PartitionInfo userData6 = new PartitionInfo.Builder(
        25, "User Data 6", "",
        0xFFF9, 0xF006, false
    )
        .setEnabled(true)
        .setVisible(true)
        .setRequired(false)
        .setOptions(false, 1)
        .build();

    public static final PartitionInfo userData7 = new PartitionInfo.Builder(
        25, "User Data 7", "",
        0xFFF8, 0xF007, false
    )
        .setEnabled(true)
        .setVisible(true)
        .setRequired(false)
        .setOptions(false, 1)
        .build();

    public static final PartitionInfo userData8 = new PartitionInfo.Builder(
        25, "User Data 8", "",
        0xFFF7, 0xF008, false
    )
        .setEnabled(true)
        .setVisible(true)
        .setRequired(false)
        .setOptions(false, 1)
        .build();


    /**
     * Returns true for each type from 2 to 7 inclusive and false for anything else, such as 1 or
     * 8; each test is an exact equality, so their order does not change the result.
     */
    public static boolean isCoreType(int type) {
        if (type == 5) {
            return true;
        } else if (type == 4) {
            return true;
        } else if (type == 3) {
            return true;
        } else if (type == 2) {
            return true;
        } else if (type == 7) {
            return true;
        } else return type == 6;
    }

    /**
     * Accepts exactly 65534 down to 65527, which are 0xFFFE to 0xFFF7, the third arguments of
     * userData1 to userData8; 0xFFFF or 65526 return false.
     */
    public static boolean isUserDataId(int id){
        return id == 65534
            || id == 65533
            || id == 65532
            || id == 65531
            || id == 65530
            || id == 65529
            || id == 65528
            || id == 65527;
    }

    /**
     * True only for the eight consecutive values 10132 to 10139; 10131 and 10140 return false.
     */
    public static boolean isPlatformId(int id){
        return id == 10132
            || id == 10133
            || id == 10134
            || id == 10135
            || id == 10136
            || id == 10137
            || id == 10138
            || id == 10139;
    }
}
