/*
 * Holds typed references to the views of the activity_password_login layout. Either inflate
 * overload creates the layout and passes its root to bind. bind looks up fourteen child views by
 * id, all of them required, and passes them with the root to the private constructor. The first
 * view it cannot find stops the lookup and raises a NullPointerException that names that id, so a
 * binding that is returned never holds a null view. getRoot returns the top-level LinearLayout.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPasswordLoginBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so the outermost element of the layout must
   * be a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnRegisterCommit;

  @NonNull
  public final CheckBox checkboxLogin;

  @NonNull
  public final CheckBox checkboxVisibility;

  @NonNull
  public final AppCompatEditText etLoginPass;

  @NonNull
  public final AppCompatEditText etLoginPhone;

  @NonNull
  public final ImageView imageCancel;

  @NonNull
  public final ImageView imageQq;

  @NonNull
  public final ImageView imageWechat;

  /**
   * This is a separate LinearLayout found by id below the root. findChildViewById searches the
   * root's children and their descendants, never the root itself, so this field cannot be the
   * root.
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

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each final field is set
   * once and is never null.
   */
  private ActivityPasswordLoginBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnRegisterCommit, @NonNull CheckBox checkboxLogin,
      @NonNull CheckBox checkboxVisibility, @NonNull AppCompatEditText etLoginPass,
      @NonNull AppCompatEditText etLoginPhone, @NonNull ImageView imageCancel,
      @NonNull ImageView imageQq, @NonNull ImageView imageWechat,
      @NonNull LinearLayout loginRootView, @NonNull NestedScrollView svRegistered,
      @NonNull TextView text86, @NonNull TextView textPassLogin, @NonNull TextView textPrivacy,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnRegisterCommit = btnRegisterCommit;
    this.checkboxLogin = checkboxLogin;
    this.checkboxVisibility = checkboxVisibility;
    this.etLoginPass = etLoginPass;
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

  /**
   * With no parent, the inflated root gets no layout params from a container and stays detached,
   * so the caller must attach it, for example with setContentView.
   */
  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here, but attachToRoot is always false. The parent supplies layout
    // params for the root's width and height without attaching it; attaching happens separately
    // below, and bind then runs on the same root.
    View root = inflater.inflate(R.layout.activity_password_login, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before it searches. When a break leaves this labeled block, id still
    // names the missing view; the checks run in field order and stop at the first failure.
    missingId: {
      id = R.id.btn_register_commit;
      // findChildViewById is generic, so the result is cast to AppCompatButton at this assignment.
      // A view of a different type under this id throws ClassCastException here instead of
      // reaching the break.
      AppCompatButton btnRegisterCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterCommit == null) {
        break missingId;
      }

      id = R.id.checkbox_login;
      CheckBox checkboxLogin = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLogin == null) {
        break missingId;
      }

      id = R.id.checkbox_visibility;
      CheckBox checkboxVisibility = ViewBindings.findChildViewById(rootView, id);
      if (checkboxVisibility == null) {
        break missingId;
      }

      id = R.id.et_login_pass;
      AppCompatEditText etLoginPass = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPass == null) {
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

      // This line is reached only when all fourteen lookups have found a view. The root is cast to
      // LinearLayout only at this point, after the child checks.
      return new ActivityPasswordLoginBinding((LinearLayout) rootView, btnRegisterCommit,
          checkboxLogin, checkboxVisibility, etLoginPass, etLoginPhone, imageCancel, imageQq,
          imageWechat, loginRootView, svRegistered, text86, textPassLogin, textPrivacy, viewLine);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, if only
    // text_privacy is missing, the exception reads "Missing required view with ID:
    // <package>:id/text_privacy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
