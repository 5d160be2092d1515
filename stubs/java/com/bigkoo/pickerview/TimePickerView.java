// Stand-in for the wheel picker library's (Android-PickerView 3.x) TimePickerView: only the kinds of time
// picker (Type) that WheelTime is built with.
package com.bigkoo.pickerview;

public class TimePickerView {
    public enum Type { ALL, YEAR_MONTH_DAY }
}
