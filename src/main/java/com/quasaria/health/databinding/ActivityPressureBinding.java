/*
 * Gives typed access to the twenty-eight views of the activity_pressure layout and to its
 * LinearLayout root. The inflate overloads create the layout and delegate to bind, which finds
 * each view by id in a fixed order. bind stops at the first view that is missing and throws a
 * NullPointerException carrying that id's resource name. On success every view goes to the private
 * constructor, so all public fields are final and non-null for the life of the binding. Several
 * fields use the custom classes FontBoldView, FontMediumView, RoundedBarChart,
 * PartBarMarkerViewGroup and MultistageProgress, so the layout must declare those exact types for
 * the casts in bind to hold.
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
import com.quasaria.lib.com.FontView.FontMediumView;
import com.quasaria.lib.com.charview.PartBarMarkerViewGroup;
import com.quasaria.lib.com.charview.RoundedBarChart;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 压力页面<br>
 *R.layout.activity_pressure --》压力页面
 */
public final class ActivityPressureBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so the outermost element of activity_pressure must
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is typed as RoundedBarChart rather than a base view class, so callers reach its own
   * methods without casting. The single cast happens at the assignment in bind.
   */
  @NonNull
  public final RoundedBarChart chartPressure;

  @NonNull
  public final LinearLayout liPressureList;

  @NonNull
  public final MultistageProgress multiProgress;

  @NonNull
  public final PartBarMarkerViewGroup partBarMarkerViewGroup;

  /**
   * rbDay, rbMonth, rbWeek and rbYear are four independent fields, each looked up by its own id.
   * bind does not check that they sit inside rgChange, so that grouping comes only from the
   * layout.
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

  /**
   * rgChange is found separately from its buttons. Code that reacts to a selection through this
   * group still relies on each button's id being unique within the layout.
   */
  @NonNull
  public final RadioGroup rgChange;

  /**
   * The text fields are split among TextView, FontBoldView and FontMediumView. Each field's
   * declared type is the type bind casts to, so changing a view's class in the layout means
   * changing this field's type as well.
   */
  @NonNull
  public final FontBoldView textAverage;

  @NonNull
  public final TextView textAverageMsg;

  @NonNull
  public final FontBoldView textAverageRateValue;

  @NonNull
  public final FontMediumView textCount;

  /**
   * This field has its own id, text_count3, and is looked up like the others; its value does not
   * come from textCount.
   */
  @NonNull
  public final FontMediumView textCount3;

  @NonNull
  public final FontMediumView textCountMsg;

  @NonNull
  public final FontMediumView textDateMsg;

  @NonNull
  public final TextView textDateSelect;

  @NonNull
  public final FontBoldView textHighValue;

  @NonNull
  public final TextView textKnowPressure;

  @NonNull
  public final TextView textLatelyMsg;

  @NonNull
  public final TextView textLatelyPressureTime;

  @NonNull
  public final FontBoldView textLatelyRate;

  @NonNull
  public final FontBoldView textNormalValue;

  @NonNull
  public final FontBoldView textPressureRange;

  @NonNull
  public final FontBoldView textRelaxValue;

  @NonNull
  public final FontBoldView textSecondaryValue;

  /**
   * The parameter order must match the argument order in the return statement of bind exactly.
   * There are twenty-nine parameters and many share a type, so a swapped pair would still compile
   * but would put the wrong view into a field.
   */
  private ActivityPressureBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedBarChart chartPressure, @NonNull LinearLayout liPressureList,
      @NonNull MultistageProgress multiProgress,
      @NonNull PartBarMarkerViewGroup partBarMarkerViewGroup, @NonNull RadioButton rbDay,
      @NonNull RadioButton rbMonth, @NonNull RadioButton rbWeek, @NonNull RadioButton rbYear,
      @NonNull RelativeLayout reAverageRate, @NonNull RelativeLayout reLately,
      @NonNull RadioGroup rgChange, @NonNull FontBoldView textAverage,
      @NonNull TextView textAverageMsg, @NonNull FontBoldView textAverageRateValue,
      @NonNull FontMediumView textCount, @NonNull FontMediumView textCount3,
      @NonNull FontMediumView textCountMsg, @NonNull FontMediumView textDateMsg,
      @NonNull TextView textDateSelect, @NonNull FontBoldView textHighValue,
      @NonNull TextView textKnowPressure, @NonNull TextView textLatelyMsg,
      @NonNull TextView textLatelyPressureTime, @NonNull FontBoldView textLatelyRate,
      @NonNull FontBoldView textNormalValue, @NonNull FontBoldView textPressureRange,
      @NonNull FontBoldView textRelaxValue, @NonNull FontBoldView textSecondaryValue) {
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
    this.textAverageRateValue = textAverageRateValue;
    this.textCount = textCount;
    this.textCount3 = textCount3;
    this.textCountMsg = textCountMsg;
    this.textDateMsg = textDateMsg;
    this.textDateSelect = textDateSelect;
    this.textHighValue = textHighValue;
    this.textKnowPressure = textKnowPressure;
    this.textLatelyMsg = textLatelyMsg;
    this.textLatelyPressureTime = textLatelyPressureTime;
    this.textLatelyRate = textLatelyRate;
    this.textNormalValue = textNormalValue;
    this.textPressureRange = textPressureRange;
    this.textRelaxValue = textRelaxValue;
    this.textSecondaryValue = textSecondaryValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated with no layout params from a container and is left
   * detached, so the caller must attach it.
   */
  @NonNull
  public static ActivityPressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here, because attachToRoot is always
    // false; attaching is handled by the check below.
    View root = inflater.inflate(R.layout.activity_pressure, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPressureBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id and then searches; a null result breaks out of this block. For example,
    // if rb_week is missing, chart_pressure through rb_month succeed, id becomes R.id.rb_week, the
    // break follows, and the message ends with ":id/rb_week".
    missingId: {
      id = R.id.chart_pressure;
      RoundedBarChart chartPressure = ViewBindings.findChildViewById(rootView, id);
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
      // The generic result of findChildViewById is cast to PartBarMarkerViewGroup at this
      // assignment. A view of another class under this id would throw ClassCastException instead
      // of reaching the null check.
      PartBarMarkerViewGroup partBarMarkerViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (partBarMarkerViewGroup == null) {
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
      // The cast here is to FontBoldView, not TextView. If the layout declared a plain TextView
      // under text_average, this line would throw ClassCastException even though a view was found.
      FontBoldView textAverage = ViewBindings.findChildViewById(rootView, id);
      if (textAverage == null) {
        break missingId;
      }

      id = R.id.text_average_msg;
      TextView textAverageMsg = ViewBindings.findChildViewById(rootView, id);
      if (textAverageMsg == null) {
        break missingId;
      }

      id = R.id.text_average_rate_value;
      FontBoldView textAverageRateValue = ViewBindings.findChildViewById(rootView, id);
      if (textAverageRateValue == null) {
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

      id = R.id.text_count_msg;
      FontMediumView textCountMsg = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.text_high_value;
      FontBoldView textHighValue = ViewBindings.findChildViewById(rootView, id);
      if (textHighValue == null) {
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

      id = R.id.text_normal_value;
      FontBoldView textNormalValue = ViewBindings.findChildViewById(rootView, id);
      if (textNormalValue == null) {
        break missingId;
      }

      id = R.id.text_pressure_range;
      FontBoldView textPressureRange = ViewBindings.findChildViewById(rootView, id);
      if (textPressureRange == null) {
        break missingId;
      }

      id = R.id.text_relax_value;
      FontBoldView textRelaxValue = ViewBindings.findChildViewById(rootView, id);
      if (textRelaxValue == null) {
        break missingId;
      }

      id = R.id.text_secondary_value;
      FontBoldView textSecondaryValue = ViewBindings.findChildViewById(rootView, id);
      if (textSecondaryValue == null) {
        break missingId;
      }

      // This line is reached only when all twenty-eight lookups have found a view of the expected
      // type. The root is cast to LinearLayout only now.
      return new ActivityPressureBinding((LinearLayout) rootView, chartPressure, liPressureList,
          multiProgress, partBarMarkerViewGroup, rbDay, rbMonth, rbWeek, rbYear, reAverageRate,
          reLately, rgChange, textAverage, textAverageMsg, textAverageRateValue, textCount,
          textCount3, textCountMsg, textDateMsg, textDateSelect, textHighValue, textKnowPressure,
          textLatelyMsg, textLatelyPressureTime, textLatelyRate, textNormalValue, textPressureRange,
          textRelaxValue, textSecondaryValue);
    }
    // id keeps the value from its last assignment before the break, so the message always names
    // the lookup that failed, never a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
