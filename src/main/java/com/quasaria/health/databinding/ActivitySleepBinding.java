/*
 * Holds typed references to the views of the activity_sleep layout, so callers can reach them
 * without doing their own ID lookups. A caller either calls inflate, which builds the layout from
 * resources and hands its root to bind, or calls bind directly on a view tree it already has. bind
 * looks up each required child by resource ID in a fixed order. Only if every one is found does it
 * pass them all, with the root, to the private constructor. The first missing ID stops the process
 * with an exception naming it.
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
import com.quasaria.health.widget.CusSleepView;
import com.quasaria.health.widget.view.CustomCircleProgressBar;
import com.quasaria.health.widget.view.MultistageProgress;
import com.quasaria.lib.com.FontView.FontBoldView;
import com.quasaria.lib.com.FontView.FontMediumView;
import com.quasaria.lib.com.charview.SleepBarChart;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each public field is final and is set once by the constructor. It is non-null whenever the
 * instance came from bind, because bind returns only after every lookup has succeeded.
 */
public final class ActivitySleepBinding implements ViewBinding {
  /**
   * The root LinearLayout of the layout: the same view that was passed to bind, after the cast.
   * getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontMediumView activitySleepSleepStatusBarTv;

  @NonNull
  public final SleepBarChart chartSleep;

  @NonNull
  public final CusSleepView customSleepView;

  @NonNull
  public final LinearLayout liAsleep;

  @NonNull
  public final LinearLayout liHealthList;

  @NonNull
  public final LinearLayout liProgressbar;

  @NonNull
  public final LinearLayout liWake;

  @NonNull
  public final MultistageProgress multiProgress;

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
  public final RelativeLayout reDay;

  @NonNull
  public final RadioGroup rgChange;

  @NonNull
  public final CustomCircleProgressBar sleepProgress;

  @NonNull
  public final FontBoldView textAverage;

  @NonNull
  public final TextView textAverageMsg;

  @NonNull
  public final FontBoldView textAwakeCount;

  @NonNull
  public final FontBoldView textAwakeTime;

  @NonNull
  public final FontMediumView textBeginTime;

  @NonNull
  public final FontMediumView textDateMsg;

  @NonNull
  public final TextView textDateSelect;

  @NonNull
  public final FontBoldView textDeepTime;

  @NonNull
  public final FontMediumView textEndTime;

  @NonNull
  public final TextView textEndTime2;

  @NonNull
  public final TextView textKnowSleep;

  @NonNull
  public final FontBoldView textLightTime;

  @NonNull
  public final TextView textProgress1;

  @NonNull
  public final TextView textProgress2;

  @NonNull
  public final TextView textProgress3;

  @NonNull
  public final FontBoldView textSleepProgressValues;

  @NonNull
  public final FontMediumView textSleepQuality;

  @NonNull
  public final TextView textSleepQualityMsg;

  @NonNull
  public final TextView textStartTime;

  @NonNull
  public final TextView textStatus;

  /**
   * Private, so instances come only through bind, which guarantees that every argument was found.
   * The argument order must match the call in bind exactly: many parameters share a type, so a
   * swapped pair would still compile and silently bind the wrong views.
   */
  private ActivitySleepBinding(@NonNull LinearLayout rootView,
      @NonNull FontMediumView activitySleepSleepStatusBarTv, @NonNull SleepBarChart chartSleep,
      @NonNull CusSleepView customSleepView, @NonNull LinearLayout liAsleep,
      @NonNull LinearLayout liHealthList, @NonNull LinearLayout liProgressbar,
      @NonNull LinearLayout liWake, @NonNull MultistageProgress multiProgress,
      @NonNull RadioButton rbDay, @NonNull RadioButton rbMonth, @NonNull RadioButton rbWeek,
      @NonNull RadioButton rbYear, @NonNull RelativeLayout reAverage, @NonNull RelativeLayout reDay,
      @NonNull RadioGroup rgChange, @NonNull CustomCircleProgressBar sleepProgress,
      @NonNull FontBoldView textAverage, @NonNull TextView textAverageMsg,
      @NonNull FontBoldView textAwakeCount, @NonNull FontBoldView textAwakeTime,
      @NonNull FontMediumView textBeginTime, @NonNull FontMediumView textDateMsg,
      @NonNull TextView textDateSelect, @NonNull FontBoldView textDeepTime,
      @NonNull FontMediumView textEndTime, @NonNull TextView textEndTime2,
      @NonNull TextView textKnowSleep, @NonNull FontBoldView textLightTime,
      @NonNull TextView textProgress1, @NonNull TextView textProgress2,
      @NonNull TextView textProgress3, @NonNull FontBoldView textSleepProgressValues,
      @NonNull FontMediumView textSleepQuality, @NonNull TextView textSleepQualityMsg,
      @NonNull TextView textStartTime, @NonNull TextView textStatus) {
    this.rootView = rootView;
    this.activitySleepSleepStatusBarTv = activitySleepSleepStatusBarTv;
    this.chartSleep = chartSleep;
    this.customSleepView = customSleepView;
    this.liAsleep = liAsleep;
    this.liHealthList = liHealthList;
    this.liProgressbar = liProgressbar;
    this.liWake = liWake;
    this.multiProgress = multiProgress;
    this.rbDay = rbDay;
    this.rbMonth = rbMonth;
    this.rbWeek = rbWeek;
    this.rbYear = rbYear;
    this.reAverage = reAverage;
    this.reDay = reDay;
    this.rgChange = rgChange;
    this.sleepProgress = sleepProgress;
    this.textAverage = textAverage;
    this.textAverageMsg = textAverageMsg;
    this.textAwakeCount = textAwakeCount;
    this.textAwakeTime = textAwakeTime;
    this.textBeginTime = textBeginTime;
    this.textDateMsg = textDateMsg;
    this.textDateSelect = textDateSelect;
    this.textDeepTime = textDeepTime;
    this.textEndTime = textEndTime;
    this.textEndTime2 = textEndTime2;
    this.textKnowSleep = textKnowSleep;
    this.textLightTime = textLightTime;
    this.textProgress1 = textProgress1;
    this.textProgress2 = textProgress2;
    this.textProgress3 = textProgress3;
    this.textSleepProgressValues = textSleepProgressValues;
    this.textSleepQuality = textSleepQuality;
    this.textSleepQualityMsg = textSleepQualityMsg;
    this.textStartTime = textStartTime;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root rather than looking anything up, so repeated calls give the same
    // view.
    return rootView;
  }

  @NonNull
  public static ActivitySleepBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent: the root gets no layout parameters from a container
    // and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but false for attaching. The parent still supplies layout parameters for
    // the root, and inflate returns the layout's own root instead of the parent, which is what
    // bind needs to cast to LinearLayout.
    View root = inflater.inflate(R.layout.activity_sleep, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null when attachToParent is
    // true, because it is dereferenced here.
    if (attachToParent) {
      // Adds the root as the parent's last child, once inflation has fully finished.
      parent.addView(root);
    }
    // Every inflated tree still goes through bind, so a layout lacking a required ID fails here
    // with the same exception as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static ActivitySleepBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. After a break it still names the view that was not
    // found, which is how the error message below knows what to report.
    int id;
    // Labeled block used as a forward jump. Any failed lookup breaks out to the error path, while
    // full success returns from inside the block, so the code after the block runs only on
    // failure.
    missingId: {
      id = R.id.activity_sleep_sleep_status_bar_tv;
      // findChildViewById searches beneath rootView by ID, and a null result means the layout in
      // use has no such view. The cast assumes the found view has the declared class. A view of
      // another type would fail with ClassCastException rather than with the missing-ID error.
      FontMediumView activitySleepSleepStatusBarTv = (FontMediumView) ViewBindings.findChildViewById(rootView, id);
      if (activitySleepSleepStatusBarTv == null) {
        break missingId;
      }

      id = R.id.chart_sleep;
      // Lookups run in field order and stop at the first miss. For example, if this ID were
      // absent, the status bar view above would already be found and id would equal
      // R.id.chart_sleep. None of the later views would be looked up.
      SleepBarChart chartSleep = (SleepBarChart) ViewBindings.findChildViewById(rootView, id);
      if (chartSleep == null) {
        break missingId;
      }

      id = R.id.custom_sleep_view;
      CusSleepView customSleepView = (CusSleepView) ViewBindings.findChildViewById(rootView, id);
      if (customSleepView == null) {
        break missingId;
      }

      id = R.id.li_asleep;
      LinearLayout liAsleep = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (liAsleep == null) {
        break missingId;
      }

      id = R.id.li_health_list;
      LinearLayout liHealthList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (liHealthList == null) {
        break missingId;
      }

      id = R.id.li_progressbar;
      LinearLayout liProgressbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (liProgressbar == null) {
        break missingId;
      }

      id = R.id.li_wake;
      LinearLayout liWake = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (liWake == null) {
        break missingId;
      }

      id = R.id.multi_progress;
      MultistageProgress multiProgress = (MultistageProgress) ViewBindings.findChildViewById(rootView, id);
      if (multiProgress == null) {
        break missingId;
      }

      id = R.id.rb_day;
      RadioButton rbDay = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbDay == null) {
        break missingId;
      }

      id = R.id.rb_month;
      RadioButton rbMonth = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbMonth == null) {
        break missingId;
      }

      id = R.id.rb_week;
      RadioButton rbWeek = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbWeek == null) {
        break missingId;
      }

      id = R.id.rb_year;
      RadioButton rbYear = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbYear == null) {
        break missingId;
      }

      id = R.id.re_average;
      RelativeLayout reAverage = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reAverage == null) {
        break missingId;
      }

      id = R.id.re_day;
      RelativeLayout reDay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reDay == null) {
        break missingId;
      }

      id = R.id.rg_change;
      RadioGroup rgChange = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgChange == null) {
        break missingId;
      }

      id = R.id.sleep_progress;
      CustomCircleProgressBar sleepProgress = (CustomCircleProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (sleepProgress == null) {
        break missingId;
      }

      id = R.id.text_average;
      FontBoldView textAverage = (FontBoldView) ViewBindings.findChildViewById(rootView, id);
      if (textAverage == null) {
        break missingId;
      }

      id = R.id.text_average_msg;
      TextView textAverageMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textAverageMsg == null) {
        break missingId;
      }

      id = R.id.text_awake_count;
      FontBoldView textAwakeCount = (FontBoldView) ViewBindings.findChildViewById(rootView, id);
      if (textAwakeCount == null) {
        break missingId;
      }

      id = R.id.text_awake_time;
      FontBoldView textAwakeTime = (FontBoldView) ViewBindings.findChildViewById(rootView, id);
      if (textAwakeTime == null) {
        break missingId;
      }

      id = R.id.text_beginTime;
      FontMediumView textBeginTime = (FontMediumView) ViewBindings.findChildViewById(rootView, id);
      if (textBeginTime == null) {
        break missingId;
      }

      id = R.id.text_date_msg;
      FontMediumView textDateMsg = (FontMediumView) ViewBindings.findChildViewById(rootView, id);
      if (textDateMsg == null) {
        break missingId;
      }

      id = R.id.text_date_select;
      TextView textDateSelect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDateSelect == null) {
        break missingId;
      }

      id = R.id.text_deep_time;
      FontBoldView textDeepTime = (FontBoldView) ViewBindings.findChildViewById(rootView, id);
      if (textDeepTime == null) {
        break missingId;
      }

      id = R.id.text_endTime;
      FontMediumView textEndTime = (FontMediumView) ViewBindings.findChildViewById(rootView, id);
      if (textEndTime == null) {
        break missingId;
      }

      id = R.id.text_end_time2;
      TextView textEndTime2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textEndTime2 == null) {
        break missingId;
      }

      id = R.id.text_know_sleep;
      TextView textKnowSleep = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textKnowSleep == null) {
        break missingId;
      }

      id = R.id.text_light_time;
      FontBoldView textLightTime = (FontBoldView) ViewBindings.findChildViewById(rootView, id);
      if (textLightTime == null) {
        break missingId;
      }

      id = R.id.text_progress1;
      TextView textProgress1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textProgress1 == null) {
        break missingId;
      }

      id = R.id.text_progress2;
      TextView textProgress2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textProgress2 == null) {
        break missingId;
      }

      id = R.id.text_progress3;
      TextView textProgress3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textProgress3 == null) {
        break missingId;
      }

      id = R.id.text_sleep_progress_values;
      FontBoldView textSleepProgressValues = (FontBoldView) ViewBindings.findChildViewById(rootView, id);
      if (textSleepProgressValues == null) {
        break missingId;
      }

      id = R.id.text_sleep_quality;
      FontMediumView textSleepQuality = (FontMediumView) ViewBindings.findChildViewById(rootView, id);
      if (textSleepQuality == null) {
        break missingId;
      }

      id = R.id.text_sleep_quality_msg;
      TextView textSleepQualityMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSleepQualityMsg == null) {
        break missingId;
      }

      id = R.id.text_start_time;
      TextView textStartTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textStartTime == null) {
        break missingId;
      }

      // Last lookup; getting past it means every required view exists.
      id = R.id.text_status;
      TextView textStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups. A root of another type
      // therefore fails with ClassCastException only once every child has been found.
      return new ActivitySleepBinding((LinearLayout) rootView, activitySleepSleepStatusBarTv,
          chartSleep, customSleepView, liAsleep, liHealthList, liProgressbar, liWake,
          multiProgress, rbDay, rbMonth, rbWeek, rbYear, reAverage, reDay, rgChange, sleepProgress,
          textAverage, textAverageMsg, textAwakeCount, textAwakeTime, textBeginTime, textDateMsg,
          textDateSelect, textDeepTime, textEndTime, textEndTime2, textKnowSleep, textLightTime,
          textProgress1, textProgress2, textProgress3, textSleepProgressValues, textSleepQuality,
          textSleepQualityMsg, textStartTime, textStatus);
    }
    // getResourceName turns the numeric ID into its full resource name (package, type and entry),
    // so the message names the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended with concat and thrown as a NullPointerException. Callers see
    // this from inflate as well as from bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
