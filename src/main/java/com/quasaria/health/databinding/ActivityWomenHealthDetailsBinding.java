/*
 * Binds the views of the activity_women_health_details layout, including a MonthCalendar and two
 * FontIconView views, to typed fields. inflate produces the view tree and passes its root to bind.
 * bind checks ten ids in a fixed order and builds the binding only when all ten are present.
 * Otherwise it throws for the first id that is absent, and it never returns a partial binding.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.bar.TitleBar;
import com.necer.calendar.MonthCalendar;
import com.quasaria.health.R;
import com.quasaria.lib.com.FontView.FontIconView;
import com.quasaria.lib.com.FontView.FontMediumView02;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The fields stay valid for as long as the caller keeps the view tree. Each field is assigned once
 * in the constructor.
 */
public final class ActivityWomenHealthDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGoBackToday;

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
  public final FontMediumView02 textCurrDate;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayType;

  /**
   * Private, so bind is the only caller, and bind calls it only after all ten lookups have
   * returned non-null views.
   */
  private ActivityWomenHealthDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGoBackToday, @NonNull FontIconView fontViewLeft,
      @NonNull FontIconView fontViewRight, @NonNull LinearLayout liCalendar,
      @NonNull LinearLayout liDate, @NonNull MonthCalendar monthCalendar,
      @NonNull FontMediumView02 textCurrDate, @NonNull TitleBar titleBar, @NonNull TextView tvDate,
      @NonNull TextView tvDayType) {
    this.rootView = rootView;
    this.btnGoBackToday = btnGoBackToday;
    this.fontViewLeft = fontViewLeft;
    this.fontViewRight = fontViewRight;
    this.liCalendar = liCalendar;
    this.liDate = liDate;
    this.monthCalendar = monthCalendar;
    this.textCurrDate = textCurrDate;
    this.titleBar = titleBar;
    this.tvDate = tvDate;
    this.tvDayType = tvDayType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). The root is neither attached nor given layout
   * params from a parent.
   */
  @NonNull
  public static ActivityWomenHealthDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWomenHealthDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false here, so the returned root is the layout's own root even
    // when attachToParent is true. parent must then be non-null for addView.
    View root = inflater.inflate(R.layout.activity_women_health_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because it is cast when the binding is built.
   */
  @NonNull
  public static ActivityWomenHealthDetailsBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing id survives the break. If monthCalendar is the
    // first lookup to return null, id is R.id.monthCalendar when the message is built.
    int id;
    missingId: {
      id = R.id.btn_goBackToday;
      Button btnGoBackToday = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBackToday == null) {
        break missingId;
      }

      id = R.id.font_view_left;
      // The returned view is cast to FontIconView on assignment, so a view of another class under
      // this id throws ClassCastException here and not at first use.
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
      MonthCalendar monthCalendar = ViewBindings.findChildViewById(rootView, id);
      if (monthCalendar == null) {
        break missingId;
      }

      id = R.id.text_curr_date;
      FontMediumView02 textCurrDate = ViewBindings.findChildViewById(rootView, id);
      if (textCurrDate == null) {
        break missingId;
      }

      // The same id constant is looked up in the women health binding, and each lookup here is
      // confined to this root's children.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_dayType;
      TextView tvDayType = ViewBindings.findChildViewById(rootView, id);
      if (tvDayType == null) {
        break missingId;
      }

      // Reached only after all ten checks pass, and the cast of rootView happens only at this
      // point.
      return new ActivityWomenHealthDetailsBinding((LinearLayout) rootView, btnGoBackToday,
          fontViewLeft, fontViewRight, liCalendar, liDate, monthCalendar, textCurrDate, titleBar,
          tvDate, tvDayType);
    }
    // The resource name replaces the numeric id in the message, so the layout entry that is
    // missing is named directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
