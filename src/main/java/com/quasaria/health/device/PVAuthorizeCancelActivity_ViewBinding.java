/*
 * Finds the cancel button in the activity's window and stores it in btnCancel; unbind sets it back
 * to null and throws if called a second time.
 */
package com.quasaria.health.device;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasaria.health.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class PVAuthorizeCancelActivity_ViewBinding implements Unbinder {
  private PVAuthorizeCancelActivity target;

  @UiThread
  public PVAuthorizeCancelActivity_ViewBinding(PVAuthorizeCancelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PVAuthorizeCancelActivity_ViewBinding(PVAuthorizeCancelActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if btn_cancel is absent or is not a Button, so the field is
    // never left null after construction.
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PVAuthorizeCancelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCancel = null;
  }
}
