/*
 * Binds the activity_emotion layout into typed public fields so callers can reach each child view
 * without their own findViewById calls. Callers either inflate the layout through one of the two
 * inflate overloads, which both end in bind, or hand an already inflated root straight to bind.
 * bind looks up twenty-six children in a fixed order and calls the private constructor only when
 * every one was found, so every field of a returned instance is non-null. A missing child aborts
 * the whole binding with a NullPointerException naming that child's resource id.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasaria.health.R;
import com.quasaria.health.widget.view.MultistageProgress;
import com.quasaria.lib.com.FontView.FontBoldView;
import com.quasaria.lib.com.FontView.FontBoldView02;
import com.quasaria.lib.com.FontView.FontMediumView;
import com.quasaria.lib.com.FontView.FontMediumView02;
import com.quasaria.lib.com.charview.PartBarChar;
import com.quasaria.lib.com.charview.PartBarMarkerViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityEmotionBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot; bind fills it by
   * casting the view it receives, so it is the very object the caller passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each child field is public and final: it is assigned once in the constructor and read directly
   * by callers, and nothing here replaces it later.
   */
  @NonNull
  public final PartBarChar chartPressure;

  @NonNull
  public final LinearLayout liPressureList;

  @NonNull
  public final MultistageProgress multiProgress;

  @NonNull
  public final PartBarMarkerViewGroup partBarMarkerViewGroup;

  /**
   * The four RadioButtons are bound as fields of their own as well as rgChange, so callers can
   * address one button directly without going through the RadioGroup.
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
  public final RelativeLayout reAverageRate;

  @NonNull
  public final RelativeLayout reLately;

  @NonNull
  public final RadioGroup rgChange;

  /**
   * Fields such as textAverage and textCountMsg are typed as the library font views, so callers
   * use those classes without a cast; a lookup whose view is of another class fails with
   * ClassCastException when it is assigned in bind.
   */
  @NonNull
  public final FontBoldView02 textAverage;

  @NonNull
  public final TextView textAverageMsg;

  @NonNull
  public final FontBoldView textAverageValue1;

  @NonNull
  public final FontBoldView textAverageValue2;

  @NonNull
  public final FontBoldView textAverageValue3;

  @NonNull
  public final FontMediumView textCount;

  @NonNull
  public final FontMediumView textCount3;

  @NonNull
  public final FontMediumView textCount4;

  @NonNull
  public final FontMediumView02 textCountMsg;

  @NonNull
  public final FontMediumView textDateMsg;

  @NonNull
  public final TextView textDateSelect;

  @NonNull
  public final TextView textKnowPressure;

  @NonNull
  public final TextView textLatelyMsg;

  @NonNull
  public final TextView textLatelyPressureTime;

  @NonNull
  public final FontBoldView textLatelyRate;

  /**
   * Private, so instances come only from bind; it stores the references it is given without
   * checking them and relies on bind to pass only non-null views.
   */
  private ActivityEmotionBinding(@NonNull LinearLayout rootView,
      @NonNull PartBarChar chartPressure, @NonNull LinearLayout liPressureList,
      @NonNull MultistageProgress multiProgress,
      @NonNull PartBarMarkerViewGroup partBarMarkerViewGroup, @NonNull RadioButton rbDay,
      @NonNull RadioButton rbMonth, @NonNull RadioButton rbWeek, @NonNull RadioButton rbYear,
      @NonNull RelativeLayout reAverageRate, @NonNull RelativeLayout reLately,
      @NonNull RadioGroup rgChange, @NonNull FontBoldView02 textAverage,
      @NonNull TextView textAverageMsg, @NonNull FontBoldView textAverageValue1,
      @NonNull FontBoldView textAverageValue2, @NonNull FontBoldView textAverageValue3,
      @NonNull FontMediumView textCount, @NonNull FontMediumView textCount3,
      @NonNull FontMediumView textCount4, @NonNull FontMediumView02 textCountMsg,
      @NonNull FontMediumView textDateMsg, @NonNull TextView textDateSelect,
      @NonNull TextView textKnowPressure, @NonNull TextView textLatelyMsg,
      @NonNull TextView textLatelyPressureTime, @NonNull FontBoldView textLatelyRate) {
    this.rootView = rootView;
    this.chartPressure = chartPressure;
    this.liPressureList = liPressureList;
    this.multiProgress = multiProgress;
    this.partBarMarkerViewGroup = partBarMarkerViewGroup;
    this.rbDay = rbDay;
    this.rbMonth = rbMonth;
    this.rbWeek = rbWeek;
    this.rbYear = rbYear;
    this.reAverageRate = reAverageRate;
    this.reLately = reLately;
    this.rgChange = rgChange;
    this.textAverage = textAverage;
    this.textAverageMsg = textAverageMsg;
    this.textAverageValue1 = textAverageValue1;
    this.textAverageValue2 = textAverageValue2;
    this.textAverageValue3 = textAverageValue3;
    this.textCount = textCount;
    this.textCount3 = textCount3;
    this.textCount4 = textCount4;
    this.textCountMsg = textCountMsg;
    this.textDateMsg = textDateMsg;
    this.textDateSelect = textDateSelect;
    this.textKnowPressure = textKnowPressure;
    this.textLatelyMsg = textLatelyMsg;
    this.textLatelyPressureTime = textLatelyPressureTime;
    this.textLatelyRate = textLatelyRate;
  }

  /**
   * Satisfies ViewBinding. Returns the same view that was passed to bind, typed as this layout's
   * top-level LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching; the root comes back
   * detached, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching, so the inflater uses parent only for
    // the root's layout parameters and returns the inflated root rather than parent; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_emotion, parent, false);
    // Precondition: attachToParent true needs a non-null parent, since addView is called on it
    // directly and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing, bind throws while root is already
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry the expected ids, freshly inflated or already on
   * screen; rootView itself must be a LinearLayout, or the cast in the final return throws
   * ClassCastException even after every lookup succeeded.
   */
  @NonNull
  public static ActivityEmotionBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the view that was not found.
    int id;
    // The labeled block is a single exit for failures: each break skips the return and falls
    // through to the throw, with id still set to the lookup that failed. Checks run in declaration
    // order, so only the first missing view is reported even if several are absent.
    missingId: {
      id = R.id.chart_pressure;
      PartBarChar chartPressure = ViewBindings.findChildViewById(rootView, id);
      if (chartPressure == null) {
        break missingId;
      }

      id = R.id.li_pressure_list;
      LinearLayout liPressureList = ViewBindings.findChildViewById(rootView, id);
      if (liPressureList == null) {
        break missingId;
      }

      id = R.id.multi_progress;
      MultistageProgress multiProgress = ViewBindings.findChildViewById(rootView, id);
      if (multiProgress == null) {
        break missingId;
      }

      id = R.id.part_bar_marker_view_group;
      PartBarMarkerViewGroup partBarMarkerViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (partBarMarkerViewGroup == null) {
        break missingId;
      }

      // Example: if rb_week is absent, the lookups from chart_pressure through rb_month succeed,
      // id is then set to R.id.rb_week, the null result breaks out, and the message ends in
      // id/rb_week; rb_year and every later view are never looked up.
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

      id = R.id.re_average_rate;
      RelativeLayout reAverageRate = ViewBindings.findChildViewById(rootView, id);
      if (reAverageRate == null) {
        break missingId;
      }

      id = R.id.re_lately;
      RelativeLayout reLately = ViewBindings.findChildViewById(rootView, id);
      if (reLately == null) {
        break missingId;
      }

      id = R.id.rg_change;
      RadioGroup rgChange = ViewBindings.findChildViewById(rootView, id);
      if (rgChange == null) {
        break missingId;
      }

      id = R.id.text_average;
      FontBoldView02 textAverage = ViewBindings.findChildViewById(rootView, id);
      if (textAverage == null) {
        break missingId;
      }

      id = R.id.text_average_msg;
      TextView textAverageMsg = ViewBindings.findChildViewById(rootView, id);
      if (textAverageMsg == null) {
        break missingId;
      }

      id = R.id.text_average_value1;
      FontBoldView textAverageValue1 = ViewBindings.findChildViewById(rootView, id);
      if (textAverageValue1 == null) {
        break missingId;
      }

      id = R.id.text_average_value2;
      FontBoldView textAverageValue2 = ViewBindings.findChildViewById(rootView, id);
      if (textAverageValue2 == null) {
        break missingId;
      }

      id = R.id.text_average_value3;
      FontBoldView textAverageValue3 = ViewBindings.findChildViewById(rootView, id);
      if (textAverageValue3 == null) {
        break missingId;
      }

      id = R.id.text_count;
      FontMediumView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.text_count3;
      FontMediumView textCount3 = ViewBindings.findChildViewById(rootView, id);
      if (textCount3 == null) {
        break missingId;
      }

      id = R.id.text_count4;
      FontMediumView textCount4 = ViewBindings.findChildViewById(rootView, id);
      if (textCount4 == null) {
        break missingId;
      }

      id = R.id.text_count_msg;
      FontMediumView02 textCountMsg = ViewBindings.findChildViewById(rootView, id);
      if (textCountMsg == null) {
        break missingId;
      }

      id = R.id.text_date_msg;
      FontMediumView textDateMsg = ViewBindings.findChildViewById(rootView, id);
      if (textDateMsg == null) {
        break missingId;
      }

      id = R.id.text_date_select;
      TextView textDateSelect = ViewBindings.findChildViewById(rootView, id);
      if (textDateSelect == null) {
        break missingId;
      }

      id = R.id.text_know_pressure;
      TextView textKnowPressure = ViewBindings.findChildViewById(rootView, id);
      if (textKnowPressure == null) {
        break missingId;
      }

      id = R.id.text_lately_msg;
      TextView textLatelyMsg = ViewBindings.findChildViewById(rootView, id);
      if (textLatelyMsg == null) {
        break missingId;
      }

      id = R.id.text_lately_pressure_time;
      TextView textLatelyPressureTime = ViewBindings.findChildViewById(rootView, id);
      if (textLatelyPressureTime == null) {
        break missingId;
      }

      id = R.id.text_lately_rate;
      FontBoldView textLatelyRate = ViewBindings.findChildViewById(rootView, id);
      if (textLatelyRate == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned non-null, which is what lets every
      // public field carry @NonNull.
      return new ActivityEmotionBinding((LinearLayout) rootView, chartPressure, liPressureList,
          multiProgress, partBarMarkerViewGroup, rbDay, rbMonth, rbWeek, rbYear, reAverageRate,
          reLately, rgChange, textAverage, textAverageMsg, textAverageValue1, textAverageValue2,
          textAverageValue3, textCount, textCount3, textCount4, textCountMsg, textDateMsg,
          textDateSelect, textKnowPressure, textLatelyMsg, textLatelyPressureTime, textLatelyRate);
    }
    // getResourceName turns the numeric id back into its full resource name, of the form
    // package:id/entry, so the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
