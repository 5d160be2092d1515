/*
 * Binds the calendardialog_layout layout to typed fields. Its LinearLayout root holds two
 * FontIconViews, two inner LinearLayouts, a MonthCalendar, a MonthViewPage, four RadioButtons, a
 * RadioGroup and a FontMediumView02. Inflation goes through bind, which resolves all twelve
 * children by id in a fixed order before calling the private constructor. If any lookup returns
 * null, the binding is not built and a NullPointerException names that id. Fields are final and
 * set once, so a binding always refers to the views of a single inflated layout.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.necer.calendar.MonthCalendar;
import com.necer.calendar.MonthViewPage;
import com.quasaria.health.R;
import com.quasaria.lib.com.FontView.FontIconView;
import com.quasaria.lib.com.FontView.FontMediumView02;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CalendardialogLayoutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontIconView fontViewLeft;

  @NonNull
  public final FontIconView fontViewRight;

  @NonNull
  public final LinearLayout liCalendar;

  @NonNull
  public final LinearLayout liDate;

  @NonNull
  public final MonthCalendar monthCalendar;

  @NonNull
  public final MonthViewPage monthViewPage;

  /**
   * rb_day, rb_month, rb_week and rb_year are looked up as separate ids; the binding does not
   * check that they sit inside rg_heart_rate.
   */
  @NonNull
  public final RadioButton rbDay;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbWeek;

  @NonNull
  public final RadioButton rbYear;

  @NonNull
  public final RadioGroup rgHeartRate;

  @NonNull
  public final FontMediumView02 textCurrDate;

  private CalendardialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FontIconView fontViewLeft, @NonNull FontIconView fontViewRight,
      @NonNull LinearLayout liCalendar, @NonNull LinearLayout liDate,
      @NonNull MonthCalendar monthCalendar, @NonNull MonthViewPage monthViewPage,
      @NonNull RadioButton rbDay, @NonNull RadioButton rbMonth, @NonNull RadioButton rbWeek,
      @NonNull RadioButton rbYear, @NonNull RadioGroup rgHeartRate,
      @NonNull FontMediumView02 textCurrDate) {
    this.rootView = rootView;
    this.fontViewLeft = fontViewLeft;
    this.fontViewRight = fontViewRight;
    this.liCalendar = liCalendar;
    this.liDate = liDate;
    this.monthCalendar = monthCalendar;
    this.monthViewPage = monthViewPage;
    this.rbDay = rbDay;
    this.rbMonth = rbMonth;
    this.rbWeek = rbWeek;
    this.rbYear = rbYear;
    this.rgHeartRate = rgHeartRate;
    this.textCurrDate = textCurrDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Twelve lookups run in field order, from font_view_left to text_curr_date, and only the first
   * absent one is named. For example, if month_view_page and rb_day are both absent, the break at
   * month_view_page leaves id at that value and rb_day is never searched.
   */
  @NonNull
  public static CalendardialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.font_view_left;
      FontIconView fontViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (fontViewLeft == null) {
        break missingId;
      }

      id = R.id.font_view_right;
      FontIconView fontViewRight = ViewBindings.findChildViewById(rootView, id);
      if (fontViewRight == null) {
        break missingId;
      }

      id = R.id.li_calendar;
      LinearLayout liCalendar = ViewBindings.findChildViewById(rootView, id);
      if (liCalendar == null) {
        break missingId;
      }

      id = R.id.li_date;
      LinearLayout liDate = ViewBindings.findChildViewById(rootView, id);
      if (liDate == null) {
        break missingId;
      }

      // This id is camel-case, unlike the others, so the layout must declare it as monthCalendar
      // exactly.
      id = R.id.monthCalendar;
      MonthCalendar monthCalendar = ViewBindings.findChildViewById(rootView, id);
      if (monthCalendar == null) {
        break missingId;
      }

      id = R.id.month_view_page;
      MonthViewPage monthViewPage = ViewBindings.findChildViewById(rootView, id);
      if (monthViewPage == null) {
        break missingId;
      }

      id = R.id.rb_day;
      RadioButton rbDay = ViewBindings.findChildViewById(rootView, id);
      if (rbDay == null) {
        break missingId;
      }

      id = R.id.rb_month;
      RadioButton rbMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbMonth == null) {
        break missingId;
      }

      id = R.id.rb_week;
      RadioButton rbWeek = ViewBindings.findChildViewById(rootView, id);
      if (rbWeek == null) {
        break missingId;
      }

      id = R.id.rb_year;
      RadioButton rbYear = ViewBindings.findChildViewById(rootView, id);
      if (rbYear == null) {
        break missingId;
      }

      id = R.id.rg_heart_rate;
      RadioGroup rgHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (rgHeartRate == null) {
        break missingId;
      }

      id = R.id.text_curr_date;
      FontMediumView02 textCurrDate = ViewBindings.findChildViewById(rootView, id);
      if (textCurrDate == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new CalendardialogLayoutBinding((LinearLayout) rootView, fontViewLeft, fontViewRight,
          liCalendar, liDate, monthCalendar, monthViewPage, rbDay, rbMonth, rbWeek, rbYear,
          rgHeartRate, textCurrDate);
    }
    // getResourceName turns the stored numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CalendardialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendardialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, so the returned view is always
    // the layout root. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.calendardialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
