/*
 * Looks up the blood oxygen screen's views by resource id and stores them in BloodOxygenActivity's
 * fields, using ButterKnife's helper calls. It also attaches click handlers to five views: four
 * period radio buttons and the text_know_oxygen view. All five forward to the single
 * BloodOxygenActivity.onClick, so that method must tell them apart by the clicked view's id.
 * unbind undoes every binding and may run only once per instance.
 */
package com.quasaria.health.card.blood;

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

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class BloodOxygenActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs, and unbind uses the null value to detect a
   * repeat call.
   */
  private BloodOxygenActivity target;

  /**
   * These five fields keep the views that got click listeners, so unbind can detach them later.
   */
  private View view7f0803ad;

  private View view7f0803af;

  private View view7f0803ae;

  private View view7f0803b0;

  private View view7f080503;

  @UiThread
  public BloodOxygenActivity_ViewBinding(BloodOxygenActivity target) {
    // Binds against the window's decor view, so it must run after the activity's content view is
    // set; otherwise the lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException, naming the field or method, if the id is missing
   * from source or the view has the wrong type. A layout change that drops or retypes one of these
   * views therefore fails here, not later as a null field.
   */
  @UiThread
  public BloodOxygenActivity_ViewBinding(final BloodOxygenActivity target, View source) {
    this.target = target;

    View view;
    target.textDateSelect = Utils.findRequiredViewAsType(source, R.id.text_date_select, "field 'textDateSelect'", TextView.class);
    // Lookup and cast are split because the same view is needed for both the field and the
    // listener; the view local is reused for each such pair.
    view = Utils.findRequiredView(source, R.id.rb_day, "field 'rbDay' and method 'onClick'");
    target.rbDay = Utils.castView(view, R.id.rb_day, "field 'rbDay'", RadioButton.class);
    view7f0803ad = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the earlier
    // one, so a quick double tap does not call onClick twice.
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
    // The group itself gets no listener; period changes reach the activity only through the
    // per-button clicks above.
    target.rgChange = Utils.findRequiredViewAsType(source, R.id.rg_change, "field 'rgChange'", RadioGroup.class);
    target.textAverage = Utils.findRequiredViewAsType(source, R.id.text_average, "field 'textAverage'", FontBoldView.class);
    target.textAverageMsg = Utils.findRequiredViewAsType(source, R.id.text_average_msg, "field 'textAverageMsg'", TextView.class);
    target.textCountMsg = Utils.findRequiredViewAsType(source, R.id.text_count_msg, "field 'textCountMsg'", FontMediumView.class);
    target.reAverage = Utils.findRequiredViewAsType(source, R.id.re_average, "field 'reAverage'", RelativeLayout.class);
    target.textDateMsg = Utils.findRequiredViewAsType(source, R.id.text_date_msg, "field 'textDateMsg'", FontMediumView.class);
    target.textLatelyMsg = Utils.findRequiredViewAsType(source, R.id.text_lately_msg, "field 'textLatelyMsg'", TextView.class);
    target.textLatelyTime = Utils.findRequiredViewAsType(source, R.id.text_lately_time, "field 'textLatelyTime'", TextView.class);
    target.textLately = Utils.findRequiredViewAsType(source, R.id.text_lately, "field 'textLately'", FontBoldView.class);
    target.reLately = Utils.findRequiredViewAsType(source, R.id.re_lately, "field 'reLately'", RelativeLayout.class);
    target.textRange = Utils.findRequiredViewAsType(source, R.id.text_range, "field 'textRange'", FontBoldView.class);
    target.textAverageValue = Utils.findRequiredViewAsType(source, R.id.text_average_value, "field 'textAverageValue'", FontBoldView.class);
    target.textMsg = Utils.findRequiredViewAsType(source, R.id.text_msg, "field 'textMsg'", TextView.class);
    target.liHealthList = Utils.findRequiredViewAsType(source, R.id.li_health_list, "field 'liHealthList'", LinearLayout.class);
    target.chartBloodOxygen = Utils.findRequiredViewAsType(source, R.id.chart_blood_oxygen, "field 'chartBloodOxygen'", RoundedBarChart.class);
    // This view is wired only for clicks, so the activity has no field for it and unbind only
    // detaches its listener.
    view = Utils.findRequiredView(source, R.id.text_know_oxygen, "method 'onClick'");
    view7f080503 = view;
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
    BloodOxygenActivity target = this.target;
    // A second call fails here instead of reaching the already-null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textDateSelect = null;
    target.rbDay = null;
    target.rbWeek = null;
    target.rbMonth = null;
    target.rbYear = null;
    target.rgChange = null;
    target.textAverage = null;
    target.textAverageMsg = null;
    target.textCountMsg = null;
    target.reAverage = null;
    target.textDateMsg = null;
    target.textLatelyMsg = null;
    target.textLatelyTime = null;
    target.textLately = null;
    target.reLately = null;
    target.textRange = null;
    target.textAverageValue = null;
    target.textMsg = null;
    target.liHealthList = null;
    target.chartBloodOxygen = null;

    // Each anonymous listener captures target, so the views would keep the activity reachable
    // until their listeners are removed.
    view7f0803ad.setOnClickListener(null);
    view7f0803ad = null;
    view7f0803af.setOnClickListener(null);
    view7f0803af = null;
    view7f0803ae.setOnClickListener(null);
    view7f0803ae = null;
    view7f0803b0.setOnClickListener(null);
    view7f0803b0 = null;
    view7f080503.setOnClickListener(null);
    view7f080503 = null;
  }
}
