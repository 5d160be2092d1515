/*
 * Binds a GuideActivity's pager, indicator and button, and sends taps on that button to the
 * activity's onClick. The button is also kept here so unbind can detach its listener.
 */
package com.quasaria.health.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasaria.health.R;

import me.relex.circleindicator.CircleIndicator3;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  private View view7f080146;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    target.vpGuidePager = Utils.findRequiredViewAsType(source, R.id.vp_guide_pager, "field 'vpGuidePager'", ViewPager2.class);
    target.cvGuideIndicator = Utils.findRequiredViewAsType(source, R.id.cv_guide_indicator, "field 'cvGuideIndicator'", CircleIndicator3.class);
    // Found first as a plain View, then cast; the same reference receives the listener.
    view = Utils.findRequiredView(source, R.id.btn_guide_complete, "field 'btnGuideComplete' and method 'onClick'");
    target.btnGuideComplete = Utils.castView(view, R.id.btn_guide_complete, "field 'btnGuideComplete'", AppCompatButton.class);
    view7f080146 = view;
    // The debouncing listener ignores rapid repeat taps, so onClick does not run twice for a quick
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpGuidePager = null;
    target.cvGuideIndicator = null;
    target.btnGuideComplete = null;

    // Dropping the listener stops the button from referencing the activity through the anonymous
    // class.
    view7f080146.setOnClickListener(null);
    view7f080146 = null;
  }
}
