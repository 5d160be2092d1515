/* Stand-in for the NCalendar calendar widget (com.necer), which no registry serves: only the members the app calls. */
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

/** A week per page, Monday to Sunday. */
public class WeekCalendar extends BaseCalendar {
    public WeekCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected List<LocalDate> pageDates(LocalDate date) {
        List<LocalDate> dates = new ArrayList<>();
        LocalDate monday = pageStart(date);
        for (int i = 0; i < 7; i++) {
            dates.add(monday.plusDays(i));
        }
        return dates;
    }

    @Override
    protected LocalDate movePage(LocalDate date, int pages) {
        return date.plusWeeks(pages);
    }

    @Override
    protected boolean isOnPage(LocalDate page, LocalDate date) {
        return pageStart(page).equals(pageStart(date));
    }

    @Override
    protected LocalDate pageStart(LocalDate date) {
        return date.minusDays(date.getDayOfWeek() - 1);
    }
}
