/* Stand-in for the NCalendar calendar widget (com.necer), which no registry serves: only the members the app calls. */
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

/** A month per page: the weeks that hold the month, with the neighbouring months' days around it. */
public class MonthCalendar extends BaseCalendar {
    public MonthCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected List<LocalDate> pageDates(LocalDate date) {
        LocalDate first = date.withDayOfMonth(1);
        LocalDate last = date.dayOfMonth().withMaximumValue();
        LocalDate day = first.minusDays(first.getDayOfWeek() - 1);
        List<LocalDate> dates = new ArrayList<>();
        while (!day.isAfter(last) || dates.size() % 7 != 0) {
            dates.add(day);
            day = day.plusDays(1);
        }
        return dates;
    }

    @Override
    protected LocalDate movePage(LocalDate date, int pages) {
        return date.plusMonths(pages);
    }

    @Override
    protected boolean isOnPage(LocalDate page, LocalDate date) {
        return page.getYear() == date.getYear() && page.getMonthOfYear() == date.getMonthOfYear();
    }

    @Override
    protected LocalDate pageStart(LocalDate date) {
        return date.withDayOfMonth(1);
    }
}
