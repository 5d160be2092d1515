/*
 * Connects LoginActivity's views to its fields and sends clicks on seven of them to the activity's
 * single onClick method. The constructor looks up each view by id under the root and casts it
 * where a concrete type is needed. For each clickable view it also keeps a reference in a private
 * field of this binding. unbind uses those private fields: it clears the activity's fields, then
 * removes each listener and drops the reference, so it must run after construction and only once.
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
import com.quasaria.lib.com.widget.CountdownView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Clickable views are held here, apart from the activity's fields, so unbind can still detach
   * their listeners after those fields are nulled.
   */
  private View viewCvRegisterCountdown;

  private View viewBtnRegisterCommit;

  private View viewCheckboxLogin;

  private View viewTextPassLogin;

  private View viewImageCancel;

  private View viewImageWechat;

  private View viewImageQq;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Binds against the decor view, so every id must be found somewhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is first found untyped, then cast into the activity
    // field, then saved here and given a listener.
    View view;
    target.text86 = Utils.findRequiredViewAsType(source, R.id.text_86, "field 'text86'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", AppCompatEditText.class);
    // The description names both the field and the method, so an exception for a missing id
    // reports both.
    view = Utils.findRequiredView(source, R.id.image_cancel, "field 'imageCancel' and method 'onClick'");
    target.imageCancel = Utils.castView(view, R.id.image_cancel, "field 'imageCancel'", ImageView.class);
    viewImageCancel = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession after one it has
    // accepted, so a double tap does not run onClick twice. doClick passes on the tapped view, and
    // onClick must tell the seven sources apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etLoginCode = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'etLoginCode'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.cv_register_countdown, "field 'cvRegisterCountdown' and method 'onClick'");
    target.cvRegisterCountdown = Utils.castView(view, R.id.cv_register_countdown, "field 'cvRegisterCountdown'", CountdownView.class);
    viewCvRegisterCountdown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A click on this checkbox still toggles its checked state; the listener only adds the call to
    // onClick.
    view = Utils.findRequiredView(source, R.id.checkbox_login, "field 'checkboxLogin' and method 'onClick'");
    target.checkboxLogin = Utils.castView(view, R.id.checkbox_login, "field 'checkboxLogin'", CheckBox.class);
    viewCheckboxLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.image_wechat, "field 'imageWechat' and method 'onClick'");
    target.imageWechat = Utils.castView(view, R.id.image_wechat, "field 'imageWechat'", ImageView.class);
    viewImageWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_qq, "field 'imageQq' and method 'onClick'");
    target.imageQq = Utils.castView(view, R.id.image_qq, "field 'imageQq'", ImageView.class);
    viewImageQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_pass_login, "field 'textPassLogin' and method 'onClick'");
    target.textPassLogin = Utils.castView(view, R.id.text_pass_login, "field 'textPassLogin'", TextView.class);
    viewTextPassLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.svRegistered = Utils.findRequiredViewAsType(source, R.id.sv_registered, "field 'svRegistered'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A null target means unbind already ran; throwing here stops a second call from reaching the
    // listener views below, which are null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text86 = null;
    target.viewLine = null;
    target.etLoginPhone = null;
    target.imageCancel = null;
    target.etLoginCode = null;
    target.cvRegisterCountdown = null;
    target.checkboxLogin = null;
    target.textPrivacy = null;
    target.btnRegisterCommit = null;
    target.imageWechat = null;
    target.imageQq = null;
    target.textPassLogin = null;
    target.svRegistered = null;

    // Removing each listener releases the anonymous listener object, which captures the activity,
    // so the views no longer keep the activity reachable through it.
    viewImageCancel.setOnClickListener(null);
    viewImageCancel = null;
    viewCvRegisterCountdown.setOnClickListener(null);
    viewCvRegisterCountdown = null;
    viewCheckboxLogin.setOnClickListener(null);
    viewCheckboxLogin = null;
    viewBtnRegisterCommit.setOnClickListener(null);
    viewBtnRegisterCommit = null;
    viewImageWechat.setOnClickListener(null);
    viewImageWechat = null;
    viewImageQq.setOnClickListener(null);
    viewImageQq = null;
    viewTextPassLogin.setOnClickListener(null);
    viewTextPassLogin = null;
  }
}
