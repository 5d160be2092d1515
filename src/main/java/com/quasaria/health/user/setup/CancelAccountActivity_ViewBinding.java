/*
 * Binds the account-cancellation screen's views to the activity and nulls them on unbind. It
 * reuses the phone-change ids for the phone, code and countdown views; ids are resolved only
 * within the source view, so this works as long as the activity's layout contains them.
 */
package com.quasaria.health.user.setup;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasaria.health.user.R;
import com.quasaria.lib.com.FontView.FontMediumView;
import com.quasaria.lib.com.widget.CountdownView;

public class CancelAccountActivity_ViewBinding implements Unbinder {
  private CancelAccountActivity target;

  @UiThread
  public CancelAccountActivity_ViewBinding(CancelAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelAccountActivity_ViewBinding(CancelAccountActivity target, View source) {
    this.target = target;

    // The two step views use findRequiredView with no type check, so the fields receive whatever
    // View class the layout declares.
    target.stepView01 = Utils.findRequiredView(source, R.id.activity_cancel_account_view_01, "field 'stepView01'");
    target.stepView02 = Utils.findRequiredView(source, R.id.activity_cancel_account_view_02, "field 'stepView02'");
    target.phoneOldEdit = Utils.findRequiredViewAsType(source, R.id.activity_modify_phone_phone_view_old, "field 'phoneOldEdit'", FontMediumView.class);
    target.codeOldEdit = Utils.findRequiredViewAsType(source, R.id.activity_modify_phone_code_view_old, "field 'codeOldEdit'", EditText.class);
    target.sendOldCodeBtn = Utils.findRequiredViewAsType(source, R.id.activity_modify_phone_code_btn_old, "field 'sendOldCodeBtn'", CountdownView.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submitBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears fields in the order they were bound; the order carries no meaning, but every bound
    // field must appear here.
    target.stepView01 = null;
    target.stepView02 = null;
    target.phoneOldEdit = null;
    target.codeOldEdit = null;
    target.sendOldCodeBtn = null;
    target.submitBtn = null;
  }
}
