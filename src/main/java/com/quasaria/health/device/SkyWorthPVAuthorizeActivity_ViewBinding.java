/*
 * Binds the authorization screen's text, agree image, agree row and privacy-policy text from the
 * activity's window, and nulls them on unbind.
 */
package com.quasaria.health.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasaria.health.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class SkyWorthPVAuthorizeActivity_ViewBinding implements Unbinder {
  private SkyWorthPVAuthorizeActivity target;

  /**
   * Relies on the window's decor view, so call it after setContentView; before that the ids are
   * not in the hierarchy and binding throws.
   */
  @UiThread
  public SkyWorthPVAuthorizeActivity_ViewBinding(SkyWorthPVAuthorizeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkyWorthPVAuthorizeActivity_ViewBinding(SkyWorthPVAuthorizeActivity target, View source) {
    this.target = target;

    target.tvAuthorize = Utils.findRequiredViewAsType(source, R.id.tv_authorize, "field 'tvAuthorize'", TextView.class);
    target.ivAgree = Utils.findRequiredViewAsType(source, R.id.iv_agree, "field 'ivAgree'", ImageView.class);
    // rlAgree and ivAgree are separate views, and this binding sets no click listener on either.
    target.rlAgree = Utils.findRequiredViewAsType(source, R.id.rl_agree, "field 'rlAgree'", RelativeLayout.class);
    target.tvPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.tv_privacyPolicy, "field 'tvPrivacyPolicy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkyWorthPVAuthorizeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of nulling the fields twice.
    this.target = null;

    target.tvAuthorize = null;
    target.ivAgree = null;
    target.rlAgree = null;
    target.tvPrivacyPolicy = null;
  }
}
