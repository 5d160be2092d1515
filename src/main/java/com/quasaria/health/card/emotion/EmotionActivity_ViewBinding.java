/*
 * Looks up the emotion screen's views by resource id and fills EmotionActivity's fields, using
 * ButterKnife helpers. Construction throws if the layout lacks any listed id or holds a view of an
 * incompatible type. Five views forward clicks to the single EmotionActivity.onClick: the four
 * period radio buttons and textKnowPressure, which is also kept as a field. unbind nulls every
 * bound field, detaches the five listeners and may run only once.
 */
package com.quasaria.health.card.emotion;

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
import com.quasaria.lib.com.charview.PartBarChar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class EmotionActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; the null value is how unbind rejects a repeat
   * call.
   */
  private EmotionActivity target;

  /**
   * These five fields hold the views that got click listeners, kept only so unbind can remove
   * those listeners.
   */
  private View view7f0803ad;

  private View view7f0803af;

  private View view7f0803ae;

  private View view7f0803b0;

  private View view7f080504;

  @UiThread
  public EmotionActivity_ViewBinding(EmotionActivity target) {
    // Uses the window's decor view, so it must be called after the content view is set, or every
    // required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmotionActivity_ViewBinding(final EmotionActivity target, View source) {
    this.target = target;

    View view;
    // The string argument feeds only the exception message when the lookup fails; it plays no part
    // in finding the view.
    target.textDateSelect = Utils.findRequiredViewAsType(source, R.id.text_date_select, "field 'textDateSelect'", TextView.class);
    // One lookup serves both the field and the listener, so the view is fetched once and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.rb_day, "field 'rbDay' and method 'onClick'");
    target.rbDay = Utils.castView(view, R.id.rb_day, "field 'rbDay'", RadioButton.class);
    view7f0803ad = view;
    // The debouncing listener ignores further clicks until the main thread has handled the
    // previous one, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_week, "field 'rbWeek' and method 'onClick'");
    target.rbWeek = Utils.castView(view, R.id.rb_week, "field 'rbWeek'", RadioButton.class);
    view7f0803af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_month, "field 'rbMonth' and method 'onClick'");
    target.rbMonth = Utils.castView(view, R.id.rb_month, "field 'rbMonth'", RadioButton.class);
    view7f0803ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_year, "field 'rbYear' and method 'onClick'");
    target.rbYear = Utils.castView(view, R.id.rb_year, "field 'rbYear'", RadioButton.class);
    view7f0803b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rgChange = Utils.findRequiredViewAsType(source, R.id.rg_change, "field 'rgChange'", RadioGroup.class);
    target.textAverage = Utils.findRequiredViewAsType(source, R.id.text_average, "field 'textAverage'", FontBoldView.class);
    target.textAverageMsg = Utils.findRequiredViewAsType(source, R.id.text_average_msg, "field 'textAverageMsg'", TextView.class);
    target.textCountMsg = Utils.findRequiredViewAsType(source, R.id.text_count_msg, "field 'textCountMsg'", FontMediumView.class);
    target.reAverageRate = Utils.findRequiredViewAsType(source, R.id.re_average_rate, "field 'reAverageRate'", RelativeLayout.class);
    // The cast is checked here against the class declared for the field, so a layout that puts
    // another chart type under chart_pressure fails at bind time.
    target.chartPressure = Utils.findRequiredViewAsType(source, R.id.chart_pressure, "field 'chartPressure'", PartBarChar.class);
    target.textDateMsg = Utils.findRequiredViewAsType(source, R.id.text_date_msg, "field 'textDateMsg'", FontMediumView.class);
    target.textLatelyMsg = Utils.findRequiredViewAsType(source, R.id.text_lately_msg, "field 'textLatelyMsg'", TextView.class);
    target.textLatelyPressureTime = Utils.findRequiredViewAsType(source, R.id.text_lately_pressure_time, "field 'textLatelyPressureTime'", TextView.class);
    target.textCount = Utils.findRequiredViewAsType(source, R.id.text_count, "field 'textCount'", FontMediumView.class);
    target.textLatelyRate = Utils.findRequiredViewAsType(source, R.id.text_lately_rate, "field 'textLatelyRate'", FontBoldView.class);
    target.reLately = Utils.findRequiredViewAsType(source, R.id.re_lately, "field 'reLately'", RelativeLayout.class);
    target.textCount3 = Utils.findRequiredViewAsType(source, R.id.text_count3, "field 'textCount3'", FontMediumView.class);
    // Unlike text_know_oxygen in the blood oxygen binding, this view is both stored in a field and
    // given a click listener.
    view = Utils.findRequiredView(source, R.id.text_know_pressure, "field 'textKnowPressure' and method 'onClick'");
    target.textKnowPressure = Utils.castView(view, R.id.text_know_pressure, "field 'textKnowPressure'", TextView.class);
    view7f080504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.multiProgress = Utils.findRequiredViewAsType(source, R.id.multi_progress, "field 'multiProgress'", MultistageProgress.class);
    target.liPressureList = Utils.findRequiredViewAsType(source, R.id.li_pressure_list, "field 'liPressureList'", LinearLayout.class);
    // Field names and ids differ here: percentageView01 to percentageView03 are filled from
    // text_average_value1 to text_average_value3, in that order. Only the id decides which view is
    // found.
    target.percentageView01 = Utils.findRequiredViewAsType(source, R.id.text_average_value1, "field 'percentageView01'", FontBoldView.class);
    target.percentageView02 = Utils.findRequiredViewAsType(source, R.id.text_average_value2, "field 'percentageView02'", FontBoldView.class);
    target.percentageView03 = Utils.findRequiredViewAsType(source, R.id.text_average_value3, "field 'percentageView03'", FontBoldView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmotionActivity target = this.target;
    // Guards against a second unbind, which would otherwise call methods on the already-null view
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields read null, so code that runs after unbind must
    // not touch them.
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
    target.textCount3 = null;
    target.textKnowPressure = null;
    target.multiProgress = null;
    target.liPressureList = null;
    target.percentageView01 = null;
    target.percentageView02 = null;
    target.percentageView03 = null;

    // The listeners capture target, so removing them stops these views from keeping the activity
    // reachable after unbind.
    view7f0803ad.setOnClickListener(null);
    view7f0803ad = null;
    view7f0803af.setOnClickListener(null);
    view7f0803af = null;
    view7f0803ae.setOnClickListener(null);
    view7f0803ae = null;
    view7f0803b0.setOnClickListener(null);
    view7f0803b0 = null;
    view7f080504.setOnClickListener(null);
    view7f080504 = null;
  }
}
