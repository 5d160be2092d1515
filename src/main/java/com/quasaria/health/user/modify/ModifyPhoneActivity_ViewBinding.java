/*
 * Binds the phone-change screen's views onto the activity: two container layouts, an old phone
 * display with its code field and countdown button, a new phone field with its code field and
 * countdown button, and two buttons. The constructor assigns all ten fields in order and unbind
 * clears the same ten, so a new field has to be added in both places.
 */
package com.quasaria.health.user.modify;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasaria.health.user.R;
import com.quasaria.lib.com.FontView.FontMediumView;
import com.quasaria.lib.com.widget.CountdownView;

public class ModifyPhoneActivity_ViewBinding implements Unbinder {
  private ModifyPhoneActivity target;

  @UiThread
  public ModifyPhoneActivity_ViewBinding(ModifyPhoneActivity target) {
    // The one-argument form searches the whole activity window, so it must run after the layout is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPhoneActivity_ViewBinding(ModifyPhoneActivity target, View source) {
    this.target = target;

    target.codeView = Utils.findRequiredViewAsType(source, R.id.activity_modify_phone_code_view, "field 'codeView'", LinearLayout.class);
    target.okView = Utils.findRequiredViewAsType(source, R.id.activity_modify_phone_ok_view, "field 'okView'", LinearLayout.class);
    target.phoneOldEdit = Utils.findRequiredViewAsType(source, R.id.activity_modify_phone_phone_view_old, "field 'phoneOldEdit'", FontMediumView.class);
    target.codeOldEdit = Utils.findRequiredViewAsType(source, R.id.activity_modify_phone_code_view_old, "field 'codeOldEdit'", EditText.class);
    target.sendOldCodeBtn = Utils.findRequiredViewAsType(source, R.id.activity_modify_phone_code_btn_old, "field 'sendOldCodeBtn'", CountdownView.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", Button.class);
    target.phoneNewEdit = Utils.findRequiredViewAsType(source, R.id.activity_modify_phone_phone_view_new, "field 'phoneNewEdit'", EditText.class);
    target.codeNewEdit = Utils.findRequiredViewAsType(source, R.id.activity_modify_phone_code_view_new, "field 'codeNewEdit'", EditText.class);
    target.sendNewCodeBtn = Utils.findRequiredViewAsType(source, R.id.activity_modify_phone_code_btn_new, "field 'sendNewCodeBtn'", CountdownView.class);
    target.okBtn = Utils.findRequiredViewAsType(source, R.id.ok_btn, "field 'okBtn'", Button.class);
  }

  /**
   * Marked CallSuper, so an override must call this method for the ten view fields to be released.
   */
  @Override
  @CallSuper
  public void unbind() {
    ModifyPhoneActivity target = this.target;
    // Reading target into a local and nulling the field before clearing views makes any later
    // unbind call fail here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeView = null;
    target.okView = null;
    target.phoneOldEdit = null;
    target.codeOldEdit = null;
    target.sendOldCodeBtn = null;
    target.nextBtn = null;
    target.phoneNewEdit = null;
    target.codeNewEdit = null;
    target.sendNewCodeBtn = null;
    target.okBtn = null;
  }
}
