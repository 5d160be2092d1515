/* Stand-in for the NCalendar calendar widget (com.necer), which no registry serves: only the members the app calls. */
package com.necer.calendar;

import com.necer.utils.Attrs;

public interface ICalendar {
    Attrs getAttrs();

    /** Redraws the calendar, e.g. after its painter's data changed. */
    void notifyCalendar();
}
