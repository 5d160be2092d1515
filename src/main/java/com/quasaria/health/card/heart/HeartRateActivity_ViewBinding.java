/*
 * Looks up each widget of a heart-rate screen's layout by id, stores it in the activity's fields,
 * and routes clicks on the day, week, month and year radio buttons and on the know-rate text to
 * the activity's single onClick. The binding constructor must run on the UI thread after the
 * layout exists, because every lookup is required and fails when an id is absent or of another
 * class. The binder keeps the target and the five clickable views as its own state, so unbind can
 * later null the activity's view fields and detach the listeners. unbind succeeds only once per
 * binding.
 */
package com.quasaria.health.card.heart;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasaria.health.R;
import com.quasaria.lib.com.FontView.FontBoldView;
import com.quasaria.lib.com.FontView.FontMediumView;
import com.quasaria.lib.com.charview.RoundedBarChart;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class HeartRateActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private HeartRateActivity target;

  /**
   * Kept here apart from the activity's rbDay field so unbind can still remove the listener after
   * that field has been nulled; the other button references below serve the same purpose.
   */
  private View rbDayView;

  private View rbWeekView;

  private View rbMonthView;

  private View rbYearView;

  /**
   * Only reference to the know-rate view, since the activity gets no field for it; unbind needs it
   * to clear the listener.
   */
  private View textKnowRateView;

  @UiThread
  public HeartRateActivity_ViewBinding(HeartRateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeartRateActivity_ViewBinding(final HeartRateActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // missing or the view is of another class, so layout ids and field types must stay in step.
    target.textDateSelect = Utils.findRequiredViewAsType(source, R.id.text_date_select, "field 'textDateSelect'", TextView.class);
    View view;
    // Fetched as a plain view first so the one object can be cast into the rbDay field and also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.rb_day, "field 'rbDay' and method 'onClick'");
    target.rbDay = Utils.castView(view, R.id.rb_day, "field 'rbDay'", RadioButton.class);
    rbDayView = view;
    // The debouncing listener drops a click that arrives before its posted re-enable runs on the
    // main thread, so a fast double tap reaches onClick once; all five clickable views share the
    // one onClick, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_week, "field 'rbWeek' and method 'onClick'");
    target.rbWeek = Utils.castView(view, R.id.rb_week, "field 'rbWeek'", RadioButton.class);
    rbWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_month, "field 'rbMonth' and method 'onClick'");
    target.rbMonth = Utils.castView(view, R.id.rb_month, "field 'rbMonth'", RadioButton.class);
    rbMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_year, "field 'rbYear' and method 'onClick'");
    target.rbYear = Utils.castView(view, R.id.rb_year, "field 'rbYear'", RadioButton.class);
    rbYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The group is bound only as a field; no change listener is attached here, so period switches
    // arrive through the buttons' clicks.
    target.rgHeartRate = Utils.findRequiredViewAsType(source, R.id.rg_heart_rate, "field 'rgHeartRate'", RadioGroup.class);
    target.textAverageRate = Utils.findRequiredViewAsType(source, R.id.text_average_rate, "field 'textAverageRate'", FontBoldView.class);
    target.textAverageRateMsg = Utils.findRequiredViewAsType(source, R.id.text_average_rate_msg, "field 'textAverageRateMsg'", TextView.class);
    target.reAverageRate = Utils.findRequiredViewAsType(source, R.id.re_average_rate, "field 'reAverageRate'", RelativeLayout.class);
    target.textDateMsg = Utils.findRequiredViewAsType(source, R.id.text_date_msg, "field 'textDateMsg'", FontMediumView.class);
    target.textLatelyRateMsg = Utils.findRequiredViewAsType(source, R.id.text_lately_rate_msg, "field 'textLatelyRateMsg'", TextView.class);
    target.textLatelyRateTime = Utils.findRequiredViewAsType(source, R.id.text_lately_rate_time, "field 'textLatelyRateTime'", TextView.class);
    target.textCount = Utils.findRequiredViewAsType(source, R.id.text_count, "field 'textCount'", FontMediumView.class);
    target.textLatelyRate = Utils.findRequiredViewAsType(source, R.id.text_lately_rate, "field 'textLatelyRate'", FontBoldView.class);
    target.reLatelyRate = Utils.findRequiredViewAsType(source, R.id.re_lately_rate, "field 'reLatelyRate'", RelativeLayout.class);
    target.textRateRange = Utils.findRequiredViewAsType(source, R.id.text_rate_range, "field 'textRateRange'", FontBoldView.class);
    target.textRestRate = Utils.findRequiredViewAsType(source, R.id.text_rest_rate, "field 'textRestRate'", FontBoldView.class);
    target.textAverageRateValue = Utils.findRequiredViewAsType(source, R.id.text_average_rate_value, "field 'textAverageRateValue'", FontBoldView.class);
    target.textFatBurningRateValue = Utils.findRequiredViewAsType(source, R.id.text_fat_burning_rate_value, "field 'textFatBurningRateValue'", FontBoldView.class);
    target.textDecompressionRateValue = Utils.findRequiredViewAsType(source, R.id.text_decompression_rate_value, "field 'textDecompressionRateValue'", FontBoldView.class);
    target.textAnaerobicRateValue = Utils.findRequiredViewAsType(source, R.id.text_anaerobic_rate_value, "field 'textAnaerobicRateValue'", FontBoldView.class);
    target.textCardiopulmonaryRateValue = Utils.findRequiredViewAsType(source, R.id.text_cardiopulmonary_rate_value, "field 'textCardiopulmonaryRateValue'", FontBoldView.class);
    target.textUltimateRateValue = Utils.findRequiredViewAsType(source, R.id.text_ultimate_rate_value, "field 'textUltimateRateValue'", FontBoldView.class);
    target.liRateList = Utils.findRequiredViewAsType(source, R.id.li_rate_list, "field 'liRateList'", LinearLayout.class);
    target.textCountMsg = Utils.findRequiredViewAsType(source, R.id.text_count_msg, "field 'textCountMsg'", FontMediumView.class);
    target.chartHeartRate = Utils.findRequiredViewAsType(source, R.id.chart_heart_rate, "field 'chartHeartRate'", RoundedBarChart.class);
    // The description mentions only a method, so this view is wired for clicks without being
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.text_know_rate, "method 'onClick'");
    textKnowRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is cleared, so the fields below can still be nulled
    // while any later unbind finds null and throws.
    HeartRateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the activity stop holding the view hierarchy once unbinding is
    // done.
    target.textDateSelect = null;
    target.rbDay = null;
    target.rbWeek = null;
    target.rbMonth = null;
    target.rbYear = null;
    target.rgHeartRate = null;
    target.textAverageRate = null;
    target.textAverageRateMsg = null;
    target.reAverageRate = null;
    target.textDateMsg = null;
    target.textLatelyRateMsg = null;
    target.textLatelyRateTime = null;
    target.textCount = null;
    target.textLatelyRate = null;
    target.reLatelyRate = null;
    target.textRateRange = null;
    target.textRestRate = null;
    target.textAverageRateValue = null;
    target.textFatBurningRateValue = null;
    target.textDecompressionRateValue = null;
    target.textAnaerobicRateValue = null;
    target.textCardiopulmonaryRateValue = null;
    target.textUltimateRateValue = null;
    target.liRateList = null;
    target.textCountMsg = null;
    target.chartHeartRate = null;

    // Listeners are removed through the binder's own view references because the activity's fields
    // were nulled above; this also breaks each view's path back to the activity through the
    // captured target.
    rbDayView.setOnClickListener(null);
    rbDayView = null;
    rbWeekView.setOnClickListener(null);
    rbWeekView = null;
    rbMonthView.setOnClickListener(null);
    rbMonthView = null;
    rbYearView.setOnClickListener(null);
    rbYearView = null;
    textKnowRateView.setOnClickListener(null);
    textKnowRateView = null;
  }
}
