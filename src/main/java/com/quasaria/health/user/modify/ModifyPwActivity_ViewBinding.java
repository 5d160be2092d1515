/*
 * Binds the password-change screen's seven views onto the activity's fields and releases them on
 * unbind. The phone field is looked up as AppCompatEditText and the password field as a plain
 * EditText, each checked against the view's real class when bound.
 */
package com.quasaria.health.user.modify;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasaria.health.user.R;
import com.quasaria.lib.com.widget.CountdownView;

public class ModifyPwActivity_ViewBinding implements Unbinder {
  private ModifyPwActivity target;

  @UiThread
  public ModifyPwActivity_ViewBinding(ModifyPwActivity target) {
    // Delegates with the decor view, so lookups cover the activity's whole window rather than one
    // sub-tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPwActivity_ViewBinding(ModifyPwActivity target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'phoneEdit'", AppCompatEditText.class);
    // The id begins with an underscore and is used as it stands; renaming it in the layout
    // requires renaming it here.
    target.pwEdit = Utils.findRequiredViewAsType(source, R.id._phone_view_pw, "field 'pwEdit'", EditText.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox_visibility, "field 'checkBox'", CheckBox.class);
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.phone_code_view, "field 'codeEdit'", EditText.class);
    target.sendCodeBtn = Utils.findRequiredViewAsType(source, R.id.send_code_btn, "field 'sendCodeBtn'", CountdownView.class);
    target.okBtn = Utils.findRequiredViewAsType(source, R.id.ok_btn, "field 'okBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPwActivity target = this.target;
    // Guards against a double unbind: target is null only after a previous call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.phoneEdit = null;
    target.pwEdit = null;
    target.checkBox = null;
    target.codeEdit = null;
    target.sendCodeBtn = null;
    target.okBtn = null;
  }
}
