/*
 * Inflates the activity_calendar_select layout and holds direct references to five of its views,
 * so callers need no findViewById calls. The inflate overloads build the view tree and hand the
 * root to bind. bind looks each required view up in a fixed order and either returns a fully
 * populated instance or throws naming the first view it could not find. Every field is final and
 * set once in the private constructor, so an instance only exists when all lookups succeeded.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.bar.TitleBar;
import com.necer.calendar.MonthCalendar;
import com.quasaria.health.R;
import com.quasaria.lib.com.FontView.FontBoldView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 日历选择
 */
public final class ActivityCalendarSelectBinding implements ViewBinding {

    /**
     * Layout root, returned by getRoot. bind casts the view it receives to LinearLayout, so a
     * layout whose top element is another type fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FontBoldView activityCalendarSelectMonthView;

    @NonNull
    public final LinearLayout liCalendar;

    @NonNull
    public final MonthCalendar monthCalendar;

    @NonNull
    public final TextView textDateSelect;

    @NonNull
    public final TitleBar titleBar;

    private ActivityCalendarSelectBinding(@NonNull LinearLayout rootView,
                                          @NonNull FontBoldView activityCalendarSelectMonthView,
                                          @NonNull LinearLayout liCalendar,
                                          @NonNull MonthCalendar monthCalendar,
                                          @NonNull TextView textDateSelect,
                                          @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.activityCalendarSelectMonthView = activityCalendarSelectMonthView;
        this.liCalendar = liCalendar;
        this.monthCalendar = monthCalendar;
        this.textDateSelect = textDateSelect;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCalendarSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: root-level layout_* attributes get no layout params
        // from a container, and the root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCalendarSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater build layout params for the root while
        // still returning the inflated root itself rather than the parent, which bind needs.
        // Attaching is done by hand below, and a true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_calendar_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCalendarSelectBinding bind(@NonNull View rootView) {
        // id always holds the id being searched, so a null lookup falls through to the throw with
        // that id. For example, a layout lacking li_calendar leaves id at R.id.li_calendar, and
        // the message ends in that resource's name.
        int id = R.id.activity_calendar_select_month_view;
        FontBoldView activityCalendarSelectMonth = ViewBindings.findChildViewById(rootView, id);
        if (activityCalendarSelectMonth != null) {
            id = R.id.li_calendar;
            LinearLayout liCalendar = ViewBindings.findChildViewById(rootView, id);
            if (liCalendar != null) {
                id = R.id.monthCalendar;
                MonthCalendar monthCalendar = ViewBindings.findChildViewById(rootView, id);
                if (monthCalendar != null) {
                    id = R.id.text_date_select;
                    TextView textDateSelect = ViewBindings.findChildViewById(rootView, id);
                    if (textDateSelect != null) {
                        id = R.id.title_bar;
                        TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
                        if (titleBar != null) {
                            return new ActivityCalendarSelectBinding((LinearLayout) rootView,
                                    activityCalendarSelectMonth,
                                    liCalendar,
                                    monthCalendar,
                                    textDateSelect,
                                    titleBar);
                        }
                    }
                }
            }
        }

        // getResourceName gives the package:id/name form, so the exception points at the layout
        // entry instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
