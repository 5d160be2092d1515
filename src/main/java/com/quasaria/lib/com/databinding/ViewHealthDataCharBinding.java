/*
 * Binds view_health_data_char, a LinearLayout root that holds a RoundedBarChart, a RadioGroup,
 * four RadioButtons named for day, month, week and year, a RelativeLayout, and three text views,
 * two of them a FontBoldView and a FontMediumView. inflate creates the root and passes it to bind.
 * bind checks ten ids one after another and returns a holder only when every view is present.
 * Otherwise it throws, naming the first id it could not find.
 */
package com.quasaria.lib.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasaria.lib.com.FontView.FontBoldView;
import com.quasaria.lib.com.FontView.FontMediumView;
import com.quasaria.lib.com.R;
import com.quasaria.lib.com.charview.RoundedBarChart;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewHealthDataCharBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedBarChart chartBarRounde;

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

  /**
   * rgHeartRate and the four RadioButtons are separate fields, and the holder does not record
   * which buttons belong to the group.
   */
  @NonNull
  public final RadioGroup rgHeartRate;

  /**
   * textAveragePressure and textCountMsg keep their FontBoldView and FontMediumView types, unlike
   * textAveragePressureMsg, which is a plain TextView. Callers can therefore use each class's own
   * methods without casting.
   */
  @NonNull
  public final FontBoldView textAveragePressure;

  @NonNull
  public final TextView textAveragePressureMsg;

  @NonNull
  public final FontMediumView textCountMsg;

  /**
   * The parameter order matches both the field order and the order of lookups in bind.
   */
  private ViewHealthDataCharBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedBarChart chartBarRounde, @NonNull RadioButton rbDay,
      @NonNull RadioButton rbMonth, @NonNull RadioButton rbWeek, @NonNull RadioButton rbYear,
      @NonNull RelativeLayout reAverageRate, @NonNull RadioGroup rgHeartRate,
      @NonNull FontBoldView textAveragePressure, @NonNull TextView textAveragePressureMsg,
      @NonNull FontMediumView textCountMsg) {
    this.rootView = rootView;
    this.chartBarRounde = chartBarRounde;
    this.rbDay = rbDay;
    this.rbMonth = rbMonth;
    this.rbWeek = rbWeek;
    this.rbYear = rbYear;
    this.reAverageRate = reAverageRate;
    this.rgHeartRate = rgHeartRate;
    this.textAveragePressure = textAveragePressure;
    this.textAveragePressureMsg = textAveragePressureMsg;
    this.textCountMsg = textCountMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHealthDataCharBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHealthDataCharBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false to the inflater gives the root layout params suited to parent
    // without adding it, and addView below does the attaching.
    View root = inflater.inflate(R.layout.view_health_data_char, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHealthDataCharBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups mean ten possible breaks. Whichever fails first decides id, and no later view is
    // searched.
    missingId: {
      id = R.id.chart_bar_rounde;
      RoundedBarChart chartBarRounde = ViewBindings.findChildViewById(rootView, id);
      if (chartBarRounde == null) {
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

      // Example: with rb_week missing, chart_bar_rounde, rb_day and rb_month are found, id becomes
      // R.id.rb_week, and the null check breaks. The message then ends in the package:id/rb_week
      // resource name.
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

      id = R.id.rg_heart_rate;
      RadioGroup rgHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (rgHeartRate == null) {
        break missingId;
      }

      id = R.id.text_average_pressure;
      FontBoldView textAveragePressure = ViewBindings.findChildViewById(rootView, id);
      if (textAveragePressure == null) {
        break missingId;
      }

      id = R.id.text_average_pressure_msg;
      TextView textAveragePressureMsg = ViewBindings.findChildViewById(rootView, id);
      if (textAveragePressureMsg == null) {
        break missingId;
      }

      id = R.id.text_count_msg;
      FontMediumView textCountMsg = ViewBindings.findChildViewById(rootView, id);
      if (textCountMsg == null) {
        break missingId;
      }

      return new ViewHealthDataCharBinding((LinearLayout) rootView, chartBarRounde, rbDay, rbMonth,
          rbWeek, rbYear, reAverageRate, rgHeartRate, textAveragePressure, textAveragePressureMsg,
          textCountMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
