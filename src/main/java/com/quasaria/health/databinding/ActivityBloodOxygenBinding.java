/*
 * Holds typed references to the blood-oxygen screen's chart, marker group, day/week/month/year
 * radio buttons and text views, so callers need no per-view lookups. Both inflate overloads funnel
 * into bind. bind looks up every required child by id in a fixed order and calls the private
 * constructor only when all are found. If a lookup fails, bind stops at that view and throws with
 * its resource name, so a half-filled binding is never returned. The root must be a LinearLayout,
 * because bind casts it before building the object.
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
import com.quasaria.lib.com.FontView.FontBoldView;
import com.quasaria.lib.com.FontView.FontMediumView;
import com.quasaria.lib.com.charview.PartBarMarkerViewGroup;
import com.quasaria.lib.com.charview.RoundedBarChart;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBloodOxygenBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed through getRoot so the ViewBinding
   * contract returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedBarChart chartBloodOxygen;

  @NonNull
  public final LinearLayout liHealthList;

  @NonNull
  public final PartBarMarkerViewGroup partBarMarkerViewGroup;

  @NonNull
  public final RadioButton rbDay;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbWeek;

  @NonNull
  public final RadioButton rbYear;

  @NonNull
  public final RelativeLayout reAverage;

  @NonNull
  public final RelativeLayout reLately;

  @NonNull
  public final RadioGroup rgChange;

  @NonNull
  public final FontBoldView textAverage;

  @NonNull
  public final TextView textAverageMsg;

  @NonNull
  public final FontBoldView textAverageValue;

  @NonNull
  public final FontMediumView textCount;

  @NonNull
  public final FontMediumView textCount1;

  @NonNull
  public final FontMediumView textCount3;

  @NonNull
  public final FontMediumView textCountMsg;

  @NonNull
  public final FontMediumView textDateMsg;

  @NonNull
  public final TextView textDateSelect;

  @NonNull
  public final TextView textKnowOxygen;

  @NonNull
  public final FontBoldView textLately;

  @NonNull
  public final TextView textLatelyMsg;

  @NonNull
  public final TextView textLatelyTime;

  @NonNull
  public final TextView textMsg;

  @NonNull
  public final FontBoldView textRange;

  /**
   * Only bind calls this, after every argument has been found non-null; the assignments just store
   * the views it found.
   */
  private ActivityBloodOxygenBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedBarChart chartBloodOxygen, @NonNull LinearLayout liHealthList,
      @NonNull PartBarMarkerViewGroup partBarMarkerViewGroup, @NonNull RadioButton rbDay,
      @NonNull RadioButton rbMonth, @NonNull RadioButton rbWeek, @NonNull RadioButton rbYear,
      @NonNull RelativeLayout reAverage, @NonNull RelativeLayout reLately,
      @NonNull RadioGroup rgChange, @NonNull FontBoldView textAverage,
      @NonNull TextView textAverageMsg, @NonNull FontBoldView textAverageValue,
      @NonNull FontMediumView textCount, @NonNull FontMediumView textCount1,
      @NonNull FontMediumView textCount3, @NonNull FontMediumView textCountMsg,
      @NonNull FontMediumView textDateMsg, @NonNull TextView textDateSelect,
      @NonNull TextView textKnowOxygen, @NonNull FontBoldView textLately,
      @NonNull TextView textLatelyMsg, @NonNull TextView textLatelyTime, @NonNull TextView textMsg,
      @NonNull FontBoldView textRange) {
    this.rootView = rootView;
    this.chartBloodOxygen = chartBloodOxygen;
    this.liHealthList = liHealthList;
    this.partBarMarkerViewGroup = partBarMarkerViewGroup;
    this.rbDay = rbDay;
    this.rbMonth = rbMonth;
    this.rbWeek = rbWeek;
    this.rbYear = rbYear;
    this.reAverage = reAverage;
    this.reLately = reLately;
    this.rgChange = rgChange;
    this.textAverage = textAverage;
    this.textAverageMsg = textAverageMsg;
    this.textAverageValue = textAverageValue;
    this.textCount = textCount;
    this.textCount1 = textCount1;
    this.textCount3 = textCount3;
    this.textCountMsg = textCountMsg;
    this.textDateMsg = textDateMsg;
    this.textDateSelect = textDateSelect;
    this.textKnowOxygen = textKnowOxygen;
    this.textLately = textLately;
    this.textLatelyMsg = textLatelyMsg;
    this.textLatelyTime = textLatelyTime;
    this.textMsg = textMsg;
    this.textRange = textRange;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout; the object is the same one bind was
   * given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() itself.
   */
  @NonNull
  public static ActivityBloodOxygenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodOxygenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent. The returned view is then the layout root, never parent, and attaching stays under
    // this method's control.
    View root = inflater.inflate(R.layout.activity_blood_oxygen, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Requires rootView to be this layout's LinearLayout root; any other root type fails the cast
   * only after all lookups succeed.
   */
  @NonNull
  public static ActivityBloodOxygenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step assigns id before searching. When a lookup returns null and breaks out of this
    // labeled block, id still names the view that was not found, and views after it are never
    // searched.
    missingId: {
      id = R.id.chart_blood_oxygen;
      // ViewBindings.findChildViewById searches beneath rootView, so a view with this id that lies
      // outside the root counts as missing.
      RoundedBarChart chartBloodOxygen = ViewBindings.findChildViewById(rootView, id);
      if (chartBloodOxygen == null) {
        break missingId;
      }

      id = R.id.li_health_list;
      LinearLayout liHealthList = ViewBindings.findChildViewById(rootView, id);
      if (liHealthList == null) {
        break missingId;
      }

      id = R.id.part_bar_marker_view_group;
      PartBarMarkerViewGroup partBarMarkerViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (partBarMarkerViewGroup == null) {
        break missingId;
      }

      // Lookup order decides which error is reported: if rb_day and rb_week were both absent, the
      // message names rb_day only.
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

      id = R.id.re_average;
      RelativeLayout reAverage = ViewBindings.findChildViewById(rootView, id);
      if (reAverage == null) {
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
      FontBoldView textAverage = ViewBindings.findChildViewById(rootView, id);
      if (textAverage == null) {
        break missingId;
      }

      id = R.id.text_average_msg;
      TextView textAverageMsg = ViewBindings.findChildViewById(rootView, id);
      if (textAverageMsg == null) {
        break missingId;
      }

      id = R.id.text_average_value;
      FontBoldView textAverageValue = ViewBindings.findChildViewById(rootView, id);
      if (textAverageValue == null) {
        break missingId;
      }

      id = R.id.text_count;
      FontMediumView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.text_count1;
      FontMediumView textCount1 = ViewBindings.findChildViewById(rootView, id);
      if (textCount1 == null) {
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

      id = R.id.text_know_oxygen;
      TextView textKnowOxygen = ViewBindings.findChildViewById(rootView, id);
      if (textKnowOxygen == null) {
        break missingId;
      }

      id = R.id.text_lately;
      FontBoldView textLately = ViewBindings.findChildViewById(rootView, id);
      if (textLately == null) {
        break missingId;
      }

      id = R.id.text_lately_msg;
      TextView textLatelyMsg = ViewBindings.findChildViewById(rootView, id);
      if (textLatelyMsg == null) {
        break missingId;
      }

      id = R.id.text_lately_time;
      TextView textLatelyTime = ViewBindings.findChildViewById(rootView, id);
      if (textLatelyTime == null) {
        break missingId;
      }

      id = R.id.text_msg;
      TextView textMsg = ViewBindings.findChildViewById(rootView, id);
      if (textMsg == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twenty-five child views were found.
      id = R.id.text_range;
      FontBoldView textRange = ViewBindings.findChildViewById(rootView, id);
      if (textRange == null) {
        break missingId;
      }

      // The cast happens only here, so a root that is not a LinearLayout raises ClassCastException
      // rather than the missing-view error.
      return new ActivityBloodOxygenBinding((LinearLayout) rootView, chartBloodOxygen, liHealthList,
          partBarMarkerViewGroup, rbDay, rbMonth, rbWeek, rbYear, reAverage, reLately, rgChange,
          textAverage, textAverageMsg, textAverageValue, textCount, textCount1, textCount3,
          textCountMsg, textDateMsg, textDateSelect, textKnowOxygen, textLately, textLatelyMsg,
          textLatelyTime, textMsg, textRange);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message shows
    // a name ending in id/rb_day rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so the @NonNull return always holds and callers never
    // receive a half-built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
