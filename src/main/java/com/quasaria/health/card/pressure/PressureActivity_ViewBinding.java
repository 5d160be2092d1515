/*
 * Finds each widget of a pressure screen's layout by id, assigns it to the activity's fields, and
 * sends clicks on the day, week, month and year radio buttons and on the know-pressure text to the
 * activity's one onClick. Binding must happen on the UI thread once the layout is inflated, since
 * every lookup is required and throws when an id is absent or the view's class does not match. The
 * binder retains the target and the five clickable views so that unbind can clear the activity's
 * fields and then detach every listener. A binding can be unbound only once.
 */
package com.quasaria.health.card.pressure;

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
import com.quasaria.health.widget.view.MultistageProgress;
import com.quasaria.lib.com.FontView.FontBoldView;
import com.quasaria.lib.com.FontView.FontMediumView;
import com.quasaria.lib.com.charview.RoundedBarChart;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class PressureActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here makes any further unbind call throw.
   */
  private PressureActivity target;

  /**
   * Binder-side copy of the day button, still reachable after unbind has nulled rbDay, so its
   * listener can be removed; the week, month and year copies work alike.
   */
  private View rbDayView;

  private View rbWeekView;

  private View rbMonthView;

  private View rbYearView;

  /**
   * Kept besides the activity's textKnowPressure field because that field is nulled before the
   * listener is detached.
   */
  private View textKnowPressureView;

  @UiThread
  public PressureActivity_ViewBinding(PressureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PressureActivity_ViewBinding(final PressureActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the required lookup throw
    // IllegalStateException with the quoted field named, so the layout and these types must match.
    target.textDateSelect = Utils.findRequiredViewAsType(source, R.id.text_date_select, "field 'textDateSelect'", TextView.class);
    View view;
    // Looked up as a plain view, then cast into rbDay, so the same object both fills the field and
    // carries the click listener.
    view = Utils.findRequiredView(source, R.id.rb_day, "field 'rbDay' and method 'onClick'");
    target.rbDay = Utils.castView(view, R.id.rb_day, "field 'rbDay'", RadioButton.class);
    rbDayView = view;
    // Repeated taps that land before the debouncer's posted re-enable runs on the main thread are
    // ignored; every clickable view here calls the same onClick, which receives the tapped view to
    // tell them apart.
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
    // Bound as a field only; no checked-change listener is set, so period changes come from the
    // buttons' clicks.
    target.rgChange = Utils.findRequiredViewAsType(source, R.id.rg_change, "field 'rgChange'", RadioGroup.class);
    target.textAverage = Utils.findRequiredViewAsType(source, R.id.text_average, "field 'textAverage'", FontBoldView.class);
    target.textAverageMsg = Utils.findRequiredViewAsType(source, R.id.text_average_msg, "field 'textAverageMsg'", TextView.class);
    target.textCountMsg = Utils.findRequiredViewAsType(source, R.id.text_count_msg, "field 'textCountMsg'", FontMediumView.class);
    target.reAverageRate = Utils.findRequiredViewAsType(source, R.id.re_average_rate, "field 'reAverageRate'", RelativeLayout.class);
    target.chartPressure = Utils.findRequiredViewAsType(source, R.id.chart_pressure, "field 'chartPressure'", RoundedBarChart.class);
    target.textDateMsg = Utils.findRequiredViewAsType(source, R.id.text_date_msg, "field 'textDateMsg'", FontMediumView.class);
    target.textLatelyMsg = Utils.findRequiredViewAsType(source, R.id.text_lately_msg, "field 'textLatelyMsg'", TextView.class);
    target.textLatelyPressureTime = Utils.findRequiredViewAsType(source, R.id.text_lately_pressure_time, "field 'textLatelyPressureTime'", TextView.class);
    target.textCount = Utils.findRequiredViewAsType(source, R.id.text_count, "field 'textCount'", FontMediumView.class);
    target.textLatelyRate = Utils.findRequiredViewAsType(source, R.id.text_lately_rate, "field 'textLatelyRate'", FontBoldView.class);
    target.reLately = Utils.findRequiredViewAsType(source, R.id.re_lately, "field 'reLately'", RelativeLayout.class);
    target.textPressureRange = Utils.findRequiredViewAsType(source, R.id.text_pressure_range, "field 'textPressureRange'", FontBoldView.class);
    target.textCount3 = Utils.findRequiredViewAsType(source, R.id.text_count3, "field 'textCount3'", FontMediumView.class);
    target.textAverageRateValue = Utils.findRequiredViewAsType(source, R.id.text_average_rate_value, "field 'textAverageRateValue'", FontBoldView.class);
    // Unlike the other text views, this one both fills a field and gets a click listener, so it is
    // fetched as a plain view before the cast.
    view = Utils.findRequiredView(source, R.id.text_know_pressure, "field 'textKnowPressure' and method 'onClick'");
    target.textKnowPressure = Utils.castView(view, R.id.text_know_pressure, "field 'textKnowPressure'", TextView.class);
    textKnowPressureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Looked up as the layout's own MultistageProgress type; a plain view under this id would make
    // the lookup throw.
    target.multiProgress = Utils.findRequiredViewAsType(source, R.id.multi_progress, "field 'multiProgress'", MultistageProgress.class);
    target.textRelaxValue = Utils.findRequiredViewAsType(source, R.id.text_relax_value, "field 'textRelaxValue'", FontBoldView.class);
    target.textNormalValue = Utils.findRequiredViewAsType(source, R.id.text_normal_value, "field 'textNormalValue'", FontBoldView.class);
    target.textSecondaryValue = Utils.findRequiredViewAsType(source, R.id.text_secondary_value, "field 'textSecondaryValue'", FontBoldView.class);
    target.textHighValue = Utils.findRequiredViewAsType(source, R.id.text_high_value, "field 'textHighValue'", FontBoldView.class);
    target.liPressureList = Utils.findRequiredViewAsType(source, R.id.li_pressure_list, "field 'liPressureList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before this.target is cleared, so the fields can still be nulled while a
    // repeated unbind sees null and throws.
    PressureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field stops the activity from holding the view hierarchy after
    // unbinding.
    target.textDateSelect = null;
    target.rbDay = null;
    target.rbWeek = null;
    target.rbMonth = null;
    target.rbYear = null;
    target.rgChange = null;
    target.textAverage = null;
    target.textAverageMsg = null;
    target.textCountMsg = null;
    target.reAverageRate = null;
    target.chartPressure = null;
    target.textDateMsg = null;
    target.textLatelyMsg = null;
    target.textLatelyPressureTime = null;
    target.textCount = null;
    target.textLatelyRate = null;
    target.reLately = null;
    target.textPressureRange = null;
    target.textCount3 = null;
    target.textAverageRateValue = null;
    target.textKnowPressure = null;
    target.multiProgress = null;
    target.textRelaxValue = null;
    target.textNormalValue = null;
    target.textSecondaryValue = null;
    target.textHighValue = null;
    target.liPressureList = null;

    // Done through the binder's own references since the activity's fields are already null;
    // detaching each listener drops the captured target from the views as well.
    rbDayView.setOnClickListener(null);
    rbDayView = null;
    rbWeekView.setOnClickListener(null);
    rbWeekView = null;
    rbMonthView.setOnClickListener(null);
    rbMonthView = null;
    rbYearView.setOnClickListener(null);
    rbYearView = null;
    textKnowPressureView.setOnClickListener(null);
    textKnowPressureView = null;
  }
}
