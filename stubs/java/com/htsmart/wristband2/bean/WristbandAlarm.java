// Stand-in for the vendor wristband SDK's WristbandAlarm bean (com.htsmart.wristband2, not served):
// only the repeat-mask helper that the watch layer calls.
package com.htsmart.wristband2.bean;

public class WristbandAlarm {
    /** The repeat mask with day bit [day] (0 = Monday) set or cleared. */
    public static int y(int repeat, int day, boolean enabled) {
        return enabled ? repeat | (1 << day) : repeat & ~(1 << day);
    }
}
