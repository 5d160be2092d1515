/*
 * Binds the inflated women_calendar_dialog_layout to typed fields: two Buttons, two FontIconViews,
 * two nested LinearLayouts, a MonthCalendar, a MonthViewPage and a FontMediumView02, under a
 * LinearLayout root. The inflate overloads build the tree and pass its root to bind. bind looks up
 * all nine children by id in declaration order, reports the first missing one by resource name in
 * a NullPointerException, and casts the root only after every lookup succeeds. All fields are
 * final and set once by the private constructor.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.necer.calendar.MonthCalendar;
import com.necer.calendar.MonthViewPage;
import com.quasaria.health.R;
import com.quasaria.lib.com.FontView.FontIconView;
import com.quasaria.lib.com.FontView.FontMediumView02;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class WomenCalendarDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final FontIconView fontViewLeft;

  @NonNull
  public final FontIconView fontViewRight;

  /**
   * liCalendar and liDate are child views found by id in bind, not the root itself, so they are
   * separate objects from getRoot().
   */
  @NonNull
  public final LinearLayout liCalendar;

  @NonNull
  public final LinearLayout liDate;

  @NonNull
  public final MonthCalendar monthCalendar;

  @NonNull
  public final MonthViewPage monthViewPage;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final FontMediumView02 textCurrDate;

  private WomenCalendarDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelBtn, @NonNull FontIconView fontViewLeft,
      @NonNull FontIconView fontViewRight, @NonNull LinearLayout liCalendar,
      @NonNull LinearLayout liDate, @NonNull MonthCalendar monthCalendar,
      @NonNull MonthViewPage monthViewPage, @NonNull Button okBtn,
      @NonNull FontMediumView02 textCurrDate) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.fontViewLeft = fontViewLeft;
    this.fontViewRight = fontViewRight;
    this.liCalendar = liCalendar;
    this.liDate = liDate;
    this.monthCalendar = monthCalendar;
    this.monthViewPage = monthViewPage;
    this.okBtn = okBtn;
    this.textCurrDate = textCurrDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WomenCalendarDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WomenCalendarDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout parameters; a true
    // attachToParent with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.women_calendar_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WomenCalendarDialogLayoutBinding bind(@NonNull View rootView) {
    // id holds the id of the current lookup, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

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

      id = R.id.monthCalendar;
      // MonthCalendar and MonthViewPage are imported from com.necer.calendar; a view of another
      // class under these ids throws ClassCastException on assignment instead of being reported as
      // missing.
      MonthCalendar monthCalendar = ViewBindings.findChildViewById(rootView, id);
      if (monthCalendar == null) {
        break missingId;
      }

      id = R.id.month_view_page;
      MonthViewPage monthViewPage = ViewBindings.findChildViewById(rootView, id);
      if (monthViewPage == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.text_curr_date;
      FontMediumView02 textCurrDate = ViewBindings.findChildViewById(rootView, id);
      if (textCurrDate == null) {
        break missingId;
      }

      // The root cast is the last step, so a layout missing any child reports that id first, and
      // only a complete tree whose root is not a LinearLayout fails with ClassCastException.
      return new WomenCalendarDialogLayoutBinding((LinearLayout) rootView, cancelBtn, fontViewLeft,
          fontViewRight, liCalendar, liDate, monthCalendar, monthViewPage, okBtn, textCurrDate);
    }
    // For example, if ok_btn is absent after the seven earlier lookups succeed, id equals
    // R.id.ok_btn, the message names it, and text_curr_date is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
