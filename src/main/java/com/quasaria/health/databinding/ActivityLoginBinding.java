/*
 * Binds a layout with a LinearLayout root and fourteen named descendants: an AppCompatButton, a
 * CheckBox, a CountdownView, two AppCompatEditTexts, three ImageViews, a nested LinearLayout, a
 * NestedScrollView, three TextViews and a plain View. bind searches for each one in a fixed order
 * and builds the binding only when every one is present, so the fields can be used without null
 * checks. The first missing descendant ends the search with an exception naming its ID. The two
 * inflate overloads share this same path.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;

import com.quasaria.health.R;
import com.quasaria.lib.com.widget.CountdownView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The outer root that getRoot returns. bind casts the view it is given to this type, while
   * loginRootView is a separate LinearLayout found by ID below it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnRegisterCommit;

  @NonNull
  public final CheckBox checkboxLogin;

  @NonNull
  public final CountdownView cvRegisterCountdown;

  @NonNull
  public final AppCompatEditText etLoginCode;

  @NonNull
  public final AppCompatEditText etLoginPhone;

  @NonNull
  public final ImageView imageCancel;

  @NonNull
  public final ImageView imageQq;

  @NonNull
  public final ImageView imageWechat;

  /**
   * A LinearLayout found by ID under the root and exposed in addition to the private rootView.
   * Code that needs the whole hierarchy should use getRoot, not this field.
   */
  @NonNull
  public final LinearLayout loginRootView;

  @NonNull
  public final NestedScrollView svRegistered;

  @NonNull
  public final TextView text86;

  @NonNull
  public final TextView textPassLogin;

  @NonNull
  public final TextView textPrivacy;

  /**
   * Typed as plain View, so a view of any class carrying view_line satisfies the lookup without a
   * cast failure.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which passes the cast root plus fourteen views it
   * has already checked for null.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnRegisterCommit,
      @NonNull CheckBox checkboxLogin, @NonNull CountdownView cvRegisterCountdown,
      @NonNull AppCompatEditText etLoginCode, @NonNull AppCompatEditText etLoginPhone,
      @NonNull ImageView imageCancel, @NonNull ImageView imageQq, @NonNull ImageView imageWechat,
      @NonNull LinearLayout loginRootView, @NonNull NestedScrollView svRegistered,
      @NonNull TextView text86, @NonNull TextView textPassLogin, @NonNull TextView textPrivacy,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnRegisterCommit = btnRegisterCommit;
    this.checkboxLogin = checkboxLogin;
    this.cvRegisterCountdown = cvRegisterCountdown;
    this.etLoginCode = etLoginCode;
    this.etLoginPhone = etLoginPhone;
    this.imageCancel = imageCancel;
    this.imageQq = imageQq;
    this.imageWechat = imageWechat;
    this.loginRootView = loginRootView;
    this.svRegistered = svRegistered;
    this.text86 = text86;
    this.textPassLogin = textPassLogin;
    this.textPrivacy = textPrivacy;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is supplied, so the root receives no parent-specific layout
    // params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the inflated root rather than the
    // parent. Attaching, if requested, happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Searches follow field order. For example, with the first five views present but image_cancel
    // missing, id is left as R.id.image_cancel and the remaining eight lookups are skipped.
    missingId: {
      id = R.id.btn_register_commit;
      AppCompatButton btnRegisterCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterCommit == null) {
        break missingId;
      }

      id = R.id.checkbox_login;
      CheckBox checkboxLogin = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLogin == null) {
        break missingId;
      }

      id = R.id.cv_register_countdown;
      // The found view is assigned to a CountdownView variable. A view with this ID of another
      // class therefore fails with ClassCastException before the missing-ID message is reached.
      CountdownView cvRegisterCountdown = ViewBindings.findChildViewById(rootView, id);
      if (cvRegisterCountdown == null) {
        break missingId;
      }

      id = R.id.et_login_code;
      AppCompatEditText etLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (etLoginCode == null) {
        break missingId;
      }

      id = R.id.et_login_phone;
      AppCompatEditText etLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.image_cancel;
      ImageView imageCancel = ViewBindings.findChildViewById(rootView, id);
      if (imageCancel == null) {
        break missingId;
      }

      id = R.id.image_qq;
      ImageView imageQq = ViewBindings.findChildViewById(rootView, id);
      if (imageQq == null) {
        break missingId;
      }

      id = R.id.image_wechat;
      ImageView imageWechat = ViewBindings.findChildViewById(rootView, id);
      if (imageWechat == null) {
        break missingId;
      }

      id = R.id.login_root_view;
      LinearLayout loginRootView = ViewBindings.findChildViewById(rootView, id);
      if (loginRootView == null) {
        break missingId;
      }

      id = R.id.sv_registered;
      NestedScrollView svRegistered = ViewBindings.findChildViewById(rootView, id);
      if (svRegistered == null) {
        break missingId;
      }

      id = R.id.text_86;
      TextView text86 = ViewBindings.findChildViewById(rootView, id);
      if (text86 == null) {
        break missingId;
      }

      id = R.id.text_pass_login;
      TextView textPassLogin = ViewBindings.findChildViewById(rootView, id);
      if (textPassLogin == null) {
        break missingId;
      }

      id = R.id.text_privacy;
      TextView textPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (textPrivacy == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Every lookup has succeeded, so no constructor argument is null. The cast requires the
      // layout's top element to be a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, btnRegisterCommit, checkboxLogin,
          cvRegisterCountdown, etLoginCode, etLoginPhone, imageCancel, imageQq, imageWechat,
          loginRootView, svRegistered, text86, textPassLogin, textPrivacy, viewLine);
    }
    // id here is the ID of the first missing view, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
