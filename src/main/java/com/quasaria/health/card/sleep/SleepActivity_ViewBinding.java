/*
 * Wires a SleepActivity to its inflated layout. The constructor looks up 31 required views by id,
 * casts each one to its declared type and stores it in the activity's fields. It then attaches
 * debounced click listeners to five views, and all five forward to the activity's single onClick.
 * Those five views are also kept in this object's own fields so that unbind can detach their
 * listeners. The constructor needs the views to be in the hierarchy already, and unbind reverses
 * everything it set and may run only once.
 */
package com.quasaria.health.card.sleep;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasaria.health.R;
import com.quasaria.health.widget.CusSleepView;
import com.quasaria.health.widget.view.CustomCircleProgressBar;
import com.quasaria.health.widget.view.MultistageProgress;
import com.quasaria.lib.com.FontView.FontBoldView;
import com.quasaria.lib.com.FontView.FontMediumView;
import com.quasaria.lib.com.charview.SleepBarChart;

public class SleepActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  private SleepActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view; the other four view fields below
   * serve the same purpose.
   */
  private View viewRbDay;

  private View viewRbWeek;

  private View viewRbMonth;

  private View viewRbYear;

  private View viewTextKnowSleep;

  /**
   * Convenience form that uses the activity window's decor view as the search root, so the layout
   * must already be set on the window or the required lookups throw.
   */
  @UiThread
  public SleepActivity_ViewBinding(SleepActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main binding path. Every lookup is "required", so a missing id or a view of a different class
   * makes Butterknife throw IllegalStateException with the quoted description, and any fields
   * assigned before that point stay set on the activity.
   */
  @UiThread
  public SleepActivity_ViewBinding(final SleepActivity target, View source) {
    this.target = target;

    // Reused for each of the five clickable views; after each lookup it is copied into its own
    // field because the next lookup overwrites it.
    View view;
    // Each lookup assigns directly into an activity field, so SleepActivity must declare these
    // fields as accessible from this package, with types assignable from the class passed here.
    target.textDateSelect = Utils.findRequiredViewAsType(source, R.id.text_date_select, "field 'textDateSelect'", TextView.class);
    target.rgChange = Utils.findRequiredViewAsType(source, R.id.rg_change, "field 'rgChange'", RadioGroup.class);
    target.textAverage = Utils.findRequiredViewAsType(source, R.id.text_average, "field 'textAverage'", FontBoldView.class);
    target.textAverageMsg = Utils.findRequiredViewAsType(source, R.id.text_average_msg, "field 'textAverageMsg'", TextView.class);
    target.reAverage = Utils.findRequiredViewAsType(source, R.id.re_average, "field 'reAverage'", RelativeLayout.class);
    target.chartSleep = Utils.findRequiredViewAsType(source, R.id.chart_sleep, "field 'chartSleep'", SleepBarChart.class);
    target.customSleepView = Utils.findRequiredViewAsType(source, R.id.custom_sleep_view, "field 'customSleepView'", CusSleepView.class);
    target.textDateMsg = Utils.findRequiredViewAsType(source, R.id.text_date_msg, "field 'textDateMsg'", FontMediumView.class);
    target.textBeginTime = Utils.findRequiredViewAsType(source, R.id.text_beginTime, "field 'textBeginTime'", FontMediumView.class);
    target.sleepProgress = Utils.findRequiredViewAsType(source, R.id.sleep_progress, "field 'sleepProgress'", CustomCircleProgressBar.class);
    target.textSleepProgressValues = Utils.findRequiredViewAsType(source, R.id.text_sleep_progress_values, "field 'textSleepProgressValues'", FontBoldView.class);
    target.textEndTime = Utils.findRequiredViewAsType(source, R.id.text_endTime, "field 'textEndTime'", FontMediumView.class);
    target.liProgressbar = Utils.findRequiredViewAsType(source, R.id.li_progressbar, "field 'liProgressbar'", LinearLayout.class);
    target.textSleepQuality = Utils.findRequiredViewAsType(source, R.id.text_sleep_quality, "field 'textSleepQuality'", FontMediumView.class);
    target.textSleepQualityMsg = Utils.findRequiredViewAsType(source, R.id.text_sleep_quality_msg, "field 'textSleepQualityMsg'", TextView.class);
    target.textDeepTime = Utils.findRequiredViewAsType(source, R.id.text_deep_time, "field 'textDeepTime'", FontBoldView.class);
    target.textProgress1 = Utils.findRequiredViewAsType(source, R.id.text_progress1, "field 'textProgress1'", TextView.class);
    target.textLightTime = Utils.findRequiredViewAsType(source, R.id.text_light_time, "field 'textLightTime'", FontBoldView.class);
    target.textProgress2 = Utils.findRequiredViewAsType(source, R.id.text_progress2, "field 'textProgress2'", TextView.class);
    target.textAwakeTime = Utils.findRequiredViewAsType(source, R.id.text_awake_time, "field 'textAwakeTime'", FontBoldView.class);
    target.textProgress3 = Utils.findRequiredViewAsType(source, R.id.text_progress3, "field 'textProgress3'", TextView.class);
    target.textAwakeCount = Utils.findRequiredViewAsType(source, R.id.text_awake_count, "field 'textAwakeCount'", FontBoldView.class);
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'textStatus'", TextView.class);
    target.liHealthList = Utils.findRequiredViewAsType(source, R.id.li_health_list, "field 'liHealthList'", LinearLayout.class);
    target.multiProgress = Utils.findRequiredViewAsType(source, R.id.multi_progress, "field 'multiProgress'", MultistageProgress.class);
    target.liAsleep = Utils.findRequiredViewAsType(source, R.id.li_asleep, "field 'liAsleep'", LinearLayout.class);
    target.liWake = Utils.findRequiredViewAsType(source, R.id.li_wake, "field 'liWake'", LinearLayout.class);
    target.textStartTime = Utils.findRequiredViewAsType(source, R.id.text_start_time, "field 'textStartTime'", TextView.class);
    target.textWakeTime = Utils.findRequiredViewAsType(source, R.id.text_end_time, "field 'textWakeTime'", TextView.class);
    target.reDay = Utils.findRequiredViewAsType(source, R.id.re_day, "field 'reDay'", RelativeLayout.class);
    target.sleepBarTv = Utils.findRequiredViewAsType(source, R.id.activity_sleep_sleep_status_bar_tv, "field 'sleepBarTv'", TextView.class);
    // "method 'onClick'" is the description used in the exception if rb_day is missing; no cast is
    // needed because only View's setOnClickListener is called.
    view = Utils.findRequiredView(source, R.id.rb_day, "method 'onClick'");
    viewRbDay = view;
    // The debouncing wrapper ignores a repeated click that arrives before it re-enables itself, so
    // rapid taps reach onClick once. The anonymous class captures the final target parameter,
    // which is why that parameter is declared final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through, so the one handler serves all five views and must
        // tell them apart from v itself.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_week, "method 'onClick'");
    viewRbWeek = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_month, "method 'onClick'");
    viewRbMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_year, "method 'onClick'");
    viewRbYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This is the fifth view and not one of the rb_ ones, yet it goes to the same onClick handler
    // as the four above.
    view = Utils.findRequiredView(source, R.id.text_know_sleep, "method 'onClick'");
    viewTextKnowSleep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Reverses the constructor; a second call throws because the first call set target to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before the field is cleared, so the clearing below still has the activity
    // to work on.
    SleepActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the view tree be released even while the activity
    // object is still referenced.
    target.textDateSelect = null;
    target.rgChange = null;
    target.textAverage = null;
    target.textAverageMsg = null;
    target.reAverage = null;
    target.chartSleep = null;
    target.customSleepView = null;
    target.textDateMsg = null;
    target.textBeginTime = null;
    target.sleepProgress = null;
    target.textSleepProgressValues = null;
    target.textEndTime = null;
    target.liProgressbar = null;
    target.textSleepQuality = null;
    target.textSleepQualityMsg = null;
    target.textDeepTime = null;
    target.textProgress1 = null;
    target.textLightTime = null;
    target.textProgress2 = null;
    target.textAwakeTime = null;
    target.textProgress3 = null;
    target.textAwakeCount = null;
    target.textStatus = null;
    target.liHealthList = null;
    target.multiProgress = null;
    target.liAsleep = null;
    target.liWake = null;
    target.textStartTime = null;
    target.textWakeTime = null;
    target.reDay = null;
    target.sleepBarTv = null;

    // Removing each listener breaks the reference from the view back to the activity that the
    // anonymous listener holds, and the field is nulled afterwards so this object holds no views
    // either. None of these fields is null here, because the constructor either set all five or
    // threw.
    viewRbDay.setOnClickListener(null);
    viewRbDay = null;
    viewRbWeek.setOnClickListener(null);
    viewRbWeek = null;
    viewRbMonth.setOnClickListener(null);
    viewRbMonth = null;
    viewRbYear.setOnClickListener(null);
    viewRbYear = null;
    viewTextKnowSleep.setOnClickListener(null);
    viewTextKnowSleep = null;
  }
}
