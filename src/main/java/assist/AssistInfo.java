/*
 * Holds the watch's assist record as plain public fields with no behaviour; each nested class
 * groups one entry's fields, and a nested reference stays null until the parser sets it.
 */
package assist;

/**
 * The watch's assist record (packet answered by parseAssistInfo): one field per entry type that
 * BandProtocol reads.
 */
public class AssistInfo {
    public DateInfo dateInfo;
    public FlagInfo flagInfo;
    public ReminderInfo reminderInfo;
    public ActivityInfo activityInfo;
    public ScheduleInfo scheduleInfo;
    public String code;
    /**
     * Unset primitives keep Java's defaults of 0 or false, so a zero here cannot tell an absent
     * entry from a real zero.
     */
    public int state, mode, level;
    public int fourthValue, sixthValue, eighthValue, tenthValue, twelfthValue, thirteenthValue, fourteenthValue;
    public int seventhValue, seventhExtra;
    public boolean seventhEnabled, eighthEnabled, eighteenthEnabled, nineteenthEnabled, twentiethEnabled, twentyFirstEnabled;
    public int sixteenthA, sixteenthB, sixteenthC, seventeenthA, seventeenthB;

    /**
     * These classes are filled field by field, and none of them checks ranges.
     */
    public static class DateInfo {
        public int first, second, third;
        public String text;
    }

    public static class FlagInfo {
        public String address;
        public boolean flag1, flag2, flag3, flag4, flag5, flag6;
        public int mode;
    }

    public static class ReminderInfo {
        public String address;
        public boolean enabled, repeat;
        public int interval, type;
    }

    public static class ActivityInfo {
        public int kind, duration, hour, minute, second, extra;
    }

    public static class ScheduleInfo {
        public boolean enabled;
        public int index, startId, endId, hour, minute, second;
    }
}
