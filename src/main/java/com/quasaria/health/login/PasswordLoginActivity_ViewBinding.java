/*
 * Connects PasswordLoginActivity's views to its fields and sends clicks on six views to the
 * activity's onClick. Eight views are stored in activity fields. Three more, the image_wechat,
 * image_qq and text_pass_login ids, are found only to attach a listener and are kept only in this
 * binding. unbind clears the eight fields, detaches all six listeners, and throws if it is called
 * a second time.
 */
package com.quasaria.health.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasaria.health.R;

public class PasswordLoginActivity_ViewBinding implements Unbinder {
  private PasswordLoginActivity target;

  /**
   * Every view with a listener is held here, including the three that have no activity field, so
   * unbind can detach them.
   */
  private View viewImageCancel;

  private View viewBtnRegisterCommit;

  private View viewCheckboxVisibility;

  private View viewImageWechat;

  private View viewImageQq;

  private View viewTextPassLogin;

  @UiThread
  public PasswordLoginActivity_ViewBinding(PasswordLoginActivity target) {
    // Searches the activity's whole window; the two-argument form lets a caller pass a narrower
    // root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordLoginActivity_ViewBinding(final PasswordLoginActivity target, View source) {
    this.target = target;

    View view;
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.image_cancel, "field 'imageCancel' and method 'onClick'");
    target.imageCancel = Utils.castView(view, R.id.image_cancel, "field 'imageCancel'", ImageView.class);
    viewImageCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etLoginPass = Utils.findRequiredViewAsType(source, R.id.et_login_pass, "field 'etLoginPass'", AppCompatEditText.class);
    // This checkbox is bound as a field only and gets no click listener from this class.
    target.checkboxLogin = Utils.findRequiredViewAsType(source, R.id.checkbox_login, "field 'checkboxLogin'", CheckBox.class);
    target.textPrivacy = Utils.findRequiredViewAsType(source, R.id.text_privacy, "field 'textPrivacy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_register_commit, "field 'btnRegisterCommit' and method 'onClick'");
    target.btnRegisterCommit = Utils.castView(view, R.id.btn_register_commit, "field 'btnRegisterCommit'", AppCompatButton.class);
    viewBtnRegisterCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.svRegistered = Utils.findRequiredViewAsType(source, R.id.sv_registered, "field 'svRegistered'", NestedScrollView.class);
    // This view gets both a field and a forwarded click. Because a CheckBox toggles inside
    // performClick before it calls its listener, onClick sees the new checked state.
    view = Utils.findRequiredView(source, R.id.checkbox_visibility, "field 'checkboxVisibility' and method 'onClick'");
    target.checkboxVisibility = Utils.castView(view, R.id.checkbox_visibility, "field 'checkboxVisibility'", CheckBox.class);
    viewCheckboxVisibility = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Found without a cast and with no activity field, so the description mentions only the
    // method. The view is kept only in viewImageWechat, for unbind.
    view = Utils.findRequiredView(source, R.id.image_wechat, "method 'onClick'");
    viewImageWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_qq, "method 'onClick'");
    viewImageQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_pass_login, "method 'onClick'");
    viewTextPassLogin = view;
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
    PasswordLoginActivity target = this.target;
    // Nulling target before clearing makes a repeated unbind throw here rather than fail on the
    // view fields, which are null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLoginPhone = null;
    target.imageCancel = null;
    target.etLoginPass = null;
    target.checkboxLogin = null;
    target.textPrivacy = null;
    target.btnRegisterCommit = null;
    target.svRegistered = null;
    target.checkboxVisibility = null;

    // Removing each listener releases the anonymous listener that captures the activity, so these
    // views no longer keep it reachable.
    viewImageCancel.setOnClickListener(null);
    viewImageCancel = null;
    viewBtnRegisterCommit.setOnClickListener(null);
    viewBtnRegisterCommit = null;
    viewCheckboxVisibility.setOnClickListener(null);
    viewCheckboxVisibility = null;
    viewImageWechat.setOnClickListener(null);
    viewImageWechat = null;
    viewImageQq.setOnClickListener(null);
    viewImageQq = null;
    viewTextPassLogin.setOnClickListener(null);
    viewTextPassLogin = null;
  }
}
