/* Stand-in for the NCalendar calendar widget (com.necer), which no registry serves: only the members the app calls. */
package com.necer.listener;

import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.DateChangeBehavior;

import org.joda.time.LocalDate;

public interface OnCalendarChangedListener {
    /** year and month of the shown page; localDate is the selected date, null when none is selected on it. */
    void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior dateChangeBehavior);
}
