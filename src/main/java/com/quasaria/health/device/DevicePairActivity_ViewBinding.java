/*
 * Binds the pairing activity's text views, help text, submit button and device icon, and wires the
 * help text and submit button to the activity's onClick through debouncing listeners. It keeps its
 * own references to those two clickable views so unbind can detach their listeners after clearing
 * the activity's fields.
 */
package com.quasaria.health.device;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasaria.health.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class DevicePairActivity_ViewBinding implements Unbinder {
  private DevicePairActivity target;

  private View textHelpView;

  private View buttonSubmitView;

  @UiThread
  public DevicePairActivity_ViewBinding(DevicePairActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevicePairActivity_ViewBinding(final DevicePairActivity target, View source) {
    this.target = target;

    target.textSearching = Utils.findRequiredViewAsType(source, R.id.text_searching, "field 'textSearching'", TextView.class);
    target.textContext = Utils.findRequiredViewAsType(source, R.id.text_context, "field 'textContext'", TextView.class);
    View view;
    // Fetched as a plain View first so it can be cast for the field and also receive a listener.
    view = Utils.findRequiredView(source, R.id.text_help, "field 'textHelp' and method 'onClick'");
    target.textHelp = Utils.castView(view, R.id.text_help, "field 'textHelp'", TextView.class);
    textHelpView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs on the
    // main thread, so a quick double tap reaches doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Both listeners call the same onClick, so the activity must tell the help text from the
        // submit button by clickedView.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'buttonSubmit' and method 'onClick'");
    target.buttonSubmit = Utils.castView(view, R.id.button_submit, "field 'buttonSubmit'", Button.class);
    buttonSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.pairingTv = Utils.findRequiredViewAsType(source, R.id.text_searching_tips, "field 'pairingTv'", TextView.class);
    target.iconImg = Utils.findRequiredViewAsType(source, R.id.device_icon_img, "field 'iconImg'", ImageView.class);
    target.bindingText = Utils.findRequiredViewAsType(source, R.id.text_bind_ing, "field 'bindingText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevicePairActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textSearching = null;
    target.textContext = null;
    target.textHelp = null;
    target.buttonSubmit = null;
    target.pairingTv = null;
    target.iconImg = null;
    target.bindingText = null;

    textHelpView.setOnClickListener(null);
    textHelpView = null;
    buttonSubmitView.setOnClickListener(null);
    buttonSubmitView = null;
  }
}
