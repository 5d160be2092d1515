/*
 * Binds the activity_heart_rate layout to typed references for 36 of its views plus its
 * LinearLayout root. Both inflate methods end in bind, which can also be called directly on a tree
 * built elsewhere. bind finds each required id in a fixed order, and the first missing one aborts
 * with a NullPointerException naming it, so a returned binding has every field set. The instance
 * stores the found views and otherwise only returns the root.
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

public final class ActivityHeartRateBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind casts the passed view to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held with their own widget classes, so the views under these ids must be of those classes or
   * subclasses, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedBarChart chartHeartRate;

  @NonNull
  public final LinearLayout liRateList;

  @NonNull
  public final PartBarMarkerViewGroup partBarMarkerViewGroup;

  /**
   * The four RadioButtons and rgHeartRate are bound as independent fields; nothing in this class
   * links the buttons to the group or reads which one is checked.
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
  public final RelativeLayout reLatelyRate;

  @NonNull
  public final RadioGroup rgHeartRate;

  @NonNull
  public final FontBoldView textAnaerobicRateValue;

  @NonNull
  public final FontBoldView textAverageRate;

  @NonNull
  public final TextView textAverageRateMsg;

  @NonNull
  public final FontBoldView textAverageRateValue;

  @NonNull
  public final FontBoldView textCardiopulmonaryRateValue;

  /**
   * textCount and textCount1 through textCount8 are nine separate required fields, not an array.
   * Each has its own id and its own lookup in bind, so adding a tenth means a new field,
   * constructor parameter, assignment and lookup, all in matching positions.
   */
  @NonNull
  public final FontMediumView textCount;

  @NonNull
  public final FontMediumView textCount1;

  @NonNull
  public final FontMediumView textCount2;

  @NonNull
  public final FontMediumView textCount3;

  @NonNull
  public final FontMediumView textCount4;

  @NonNull
  public final FontMediumView textCount5;

  @NonNull
  public final FontMediumView textCount6;

  @NonNull
  public final FontMediumView textCount7;

  @NonNull
  public final FontMediumView textCount8;

  @NonNull
  public final FontMediumView textCountMsg;

  @NonNull
  public final FontMediumView textDateMsg;

  @NonNull
  public final TextView textDateSelect;

  @NonNull
  public final FontBoldView textDecompressionRateValue;

  @NonNull
  public final FontBoldView textFatBurningRateValue;

  @NonNull
  public final TextView textKnowRate;

  @NonNull
  public final FontBoldView textLatelyRate;

  @NonNull
  public final TextView textLatelyRateMsg;

  @NonNull
  public final TextView textLatelyRateTime;

  @NonNull
  public final FontBoldView textRateRange;

  @NonNull
  public final FontBoldView textRestRate;

  @NonNull
  public final FontBoldView textUltimateRateValue;

  /**
   * Takes the 36 child views in the same order bind finds them. Many parameters share a type, such
   * as the FontBoldView and FontMediumView groups, so swapping two of them would still compile but
   * would put views in the wrong fields.
   */
  private ActivityHeartRateBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedBarChart chartHeartRate, @NonNull LinearLayout liRateList,
      @NonNull PartBarMarkerViewGroup partBarMarkerViewGroup, @NonNull RadioButton rbDay,
      @NonNull RadioButton rbMonth, @NonNull RadioButton rbWeek, @NonNull RadioButton rbYear,
      @NonNull RelativeLayout reAverageRate, @NonNull RelativeLayout reLatelyRate,
      @NonNull RadioGroup rgHeartRate, @NonNull FontBoldView textAnaerobicRateValue,
      @NonNull FontBoldView textAverageRate, @NonNull TextView textAverageRateMsg,
      @NonNull FontBoldView textAverageRateValue, @NonNull FontBoldView textCardiopulmonaryRateValue,
      @NonNull FontMediumView textCount, @NonNull FontMediumView textCount1,
      @NonNull FontMediumView textCount2, @NonNull FontMediumView textCount3,
      @NonNull FontMediumView textCount4, @NonNull FontMediumView textCount5,
      @NonNull FontMediumView textCount6, @NonNull FontMediumView textCount7,
      @NonNull FontMediumView textCount8, @NonNull FontMediumView textCountMsg,
      @NonNull FontMediumView textDateMsg, @NonNull TextView textDateSelect,
      @NonNull FontBoldView textDecompressionRateValue, @NonNull FontBoldView textFatBurningRateValue,
      @NonNull TextView textKnowRate, @NonNull FontBoldView textLatelyRate,
      @NonNull TextView textLatelyRateMsg, @NonNull TextView textLatelyRateTime,
      @NonNull FontBoldView textRateRange, @NonNull FontBoldView textRestRate,
      @NonNull FontBoldView textUltimateRateValue) {
    // Each field is assigned once here and is final, so a binding always refers to the tree it was
    // built from; binding a new tree needs a new call to bind.
    this.rootView = rootView;
    this.chartHeartRate = chartHeartRate;
    this.liRateList = liRateList;
    this.partBarMarkerViewGroup = partBarMarkerViewGroup;
    this.rbDay = rbDay;
    this.rbMonth = rbMonth;
    this.rbWeek = rbWeek;
    this.rbYear = rbYear;
    this.reAverageRate = reAverageRate;
    this.reLatelyRate = reLatelyRate;
    this.rgHeartRate = rgHeartRate;
    this.textAnaerobicRateValue = textAnaerobicRateValue;
    this.textAverageRate = textAverageRate;
    this.textAverageRateMsg = textAverageRateMsg;
    this.textAverageRateValue = textAverageRateValue;
    this.textCardiopulmonaryRateValue = textCardiopulmonaryRateValue;
    this.textCount = textCount;
    this.textCount1 = textCount1;
    this.textCount2 = textCount2;
    this.textCount3 = textCount3;
    this.textCount4 = textCount4;
    this.textCount5 = textCount5;
    this.textCount6 = textCount6;
    this.textCount7 = textCount7;
    this.textCount8 = textCount8;
    this.textCountMsg = textCountMsg;
    this.textDateMsg = textDateMsg;
    this.textDateSelect = textDateSelect;
    this.textDecompressionRateValue = textDecompressionRateValue;
    this.textFatBurningRateValue = textFatBurningRateValue;
    this.textKnowRate = textKnowRate;
    this.textLatelyRate = textLatelyRate;
    this.textLatelyRateMsg = textLatelyRateMsg;
    this.textLatelyRateTime = textLatelyRateTime;
    this.textRateRange = textRateRange;
    this.textRestRate = textRestRate;
    this.textUltimateRateValue = textUltimateRateValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind received, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to be resolved against, and
    // the caller must add the root to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so the root gets layout parameters
    // matching that parent while the adding is done by hand.
    View root = inflater.inflate(R.layout.activity_heart_rate, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartRateBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it names the view that was not found.
    int id;
    // A break from this labeled block skips the constructor and lands on the error below; only
    // when all 36 lookups succeed does the method return from inside it.
    missingId: {
      // Ids are looked up in alphabetical order. If text_count5 and text_rest_rate were both
      // missing, the block would break at text_count5 and report only that one; the text_rest_rate
      // error would show up only after text_count5 was present.
      id = R.id.chart_heart_rate;
      RoundedBarChart chartHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (chartHeartRate == null) {
        break missingId;
      }

      id = R.id.li_rate_list;
      LinearLayout liRateList = ViewBindings.findChildViewById(rootView, id);
      if (liRateList == null) {
        break missingId;
      }

      id = R.id.part_bar_marker_view_group;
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

      id = R.id.re_lately_rate;
      RelativeLayout reLatelyRate = ViewBindings.findChildViewById(rootView, id);
      if (reLatelyRate == null) {
        break missingId;
      }

      id = R.id.rg_heart_rate;
      RadioGroup rgHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (rgHeartRate == null) {
        break missingId;
      }

      // The FontBoldView, FontMediumView and TextView lookups below each demand their exact class
      // or a subclass; a plain TextView under a FontBoldView id fails at the assignment with
      // ClassCastException, not with the missing-view message.
      id = R.id.text_anaerobic_rate_value;
      FontBoldView textAnaerobicRateValue = ViewBindings.findChildViewById(rootView, id);
      if (textAnaerobicRateValue == null) {
        break missingId;
      }

      id = R.id.text_average_rate;
      FontBoldView textAverageRate = ViewBindings.findChildViewById(rootView, id);
      if (textAverageRate == null) {
        break missingId;
      }

      id = R.id.text_average_rate_msg;
      TextView textAverageRateMsg = ViewBindings.findChildViewById(rootView, id);
      if (textAverageRateMsg == null) {
        break missingId;
      }

      id = R.id.text_average_rate_value;
      FontBoldView textAverageRateValue = ViewBindings.findChildViewById(rootView, id);
      if (textAverageRateValue == null) {
        break missingId;
      }

      id = R.id.text_cardiopulmonary_rate_value;
      FontBoldView textCardiopulmonaryRateValue = ViewBindings.findChildViewById(rootView, id);
      if (textCardiopulmonaryRateValue == null) {
        break missingId;
      }

      // Start of the nine textCount lookups, which run in the order text_count, text_count1, then
      // text_count2 through text_count8, and are followed by text_count_msg.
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

      id = R.id.text_count2;
      FontMediumView textCount2 = ViewBindings.findChildViewById(rootView, id);
      if (textCount2 == null) {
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

      id = R.id.text_count5;
      FontMediumView textCount5 = ViewBindings.findChildViewById(rootView, id);
      if (textCount5 == null) {
        break missingId;
      }

      id = R.id.text_count6;
      FontMediumView textCount6 = ViewBindings.findChildViewById(rootView, id);
      if (textCount6 == null) {
        break missingId;
      }

      id = R.id.text_count7;
      FontMediumView textCount7 = ViewBindings.findChildViewById(rootView, id);
      if (textCount7 == null) {
        break missingId;
      }

      id = R.id.text_count8;
      FontMediumView textCount8 = ViewBindings.findChildViewById(rootView, id);
      if (textCount8 == null) {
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

      id = R.id.text_decompression_rate_value;
      FontBoldView textDecompressionRateValue = ViewBindings.findChildViewById(rootView, id);
      if (textDecompressionRateValue == null) {
        break missingId;
      }

      id = R.id.text_fat_burning_rate_value;
      FontBoldView textFatBurningRateValue = ViewBindings.findChildViewById(rootView, id);
      if (textFatBurningRateValue == null) {
        break missingId;
      }

      id = R.id.text_know_rate;
      TextView textKnowRate = ViewBindings.findChildViewById(rootView, id);
      if (textKnowRate == null) {
        break missingId;
      }

      id = R.id.text_lately_rate;
      FontBoldView textLatelyRate = ViewBindings.findChildViewById(rootView, id);
      if (textLatelyRate == null) {
        break missingId;
      }

      id = R.id.text_lately_rate_msg;
      TextView textLatelyRateMsg = ViewBindings.findChildViewById(rootView, id);
      if (textLatelyRateMsg == null) {
        break missingId;
      }

      id = R.id.text_lately_rate_time;
      TextView textLatelyRateTime = ViewBindings.findChildViewById(rootView, id);
      if (textLatelyRateTime == null) {
        break missingId;
      }

      id = R.id.text_rate_range;
      FontBoldView textRateRange = ViewBindings.findChildViewById(rootView, id);
      if (textRateRange == null) {
        break missingId;
      }

      id = R.id.text_rest_rate;
      FontBoldView textRestRate = ViewBindings.findChildViewById(rootView, id);
      if (textRestRate == null) {
        break missingId;
      }

      id = R.id.text_ultimate_rate_value;
      FontBoldView textUltimateRateValue = ViewBindings.findChildViewById(rootView, id);
      if (textUltimateRateValue == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast throws ClassCastException if the view
      // passed to bind is not a LinearLayout.
      return new ActivityHeartRateBinding((LinearLayout) rootView, chartHeartRate, liRateList,
          partBarMarkerViewGroup, rbDay, rbMonth, rbWeek, rbYear, reAverageRate, reLatelyRate,
          rgHeartRate, textAnaerobicRateValue, textAverageRate, textAverageRateMsg,
          textAverageRateValue, textCardiopulmonaryRateValue, textCount, textCount1, textCount2,
          textCount3, textCount4, textCount5, textCount6, textCount7, textCount8, textCountMsg,
          textDateMsg, textDateSelect, textDecompressionRateValue, textFatBurningRateValue,
          textKnowRate, textLatelyRate, textLatelyRateMsg, textLatelyRateTime, textRateRange,
          textRestRate, textUltimateRateValue);
    }
    // getResourceName turns the saved id into the full package:id/entry name, so the message ends
    // in, for example, id/text_count5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
