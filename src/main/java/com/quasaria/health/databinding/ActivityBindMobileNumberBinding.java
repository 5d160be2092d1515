/*
 * Binds the activity_bind_mobile_number layout: a commit button, a countdown view, code and phone
 * edit fields, a cancel image, a nested scroll view, text86 and a plain View named viewLine.
 * inflate delegates to bind, which resolves all eight by id in declaration order. It then returns
 * a binding whose public fields stay fixed for its lifetime, or throws for the first id not found.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityBindMobileNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnRegisterCommit;

  @NonNull
  public final CountdownView cvRegisterCountdown;

  @NonNull
  public final AppCompatEditText etLoginCode;

  @NonNull
  public final AppCompatEditText etLoginPhone;

  @NonNull
  public final ImageView imageCancel;

  @NonNull
  public final NestedScrollView svRegistered;

  @NonNull
  public final TextView text86;

  /**
   * Typed as plain View, so callers get no widget-specific methods, and bind accepts whatever view
   * carries the view_line id.
   */
  @NonNull
  public final View viewLine;

  private ActivityBindMobileNumberBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnRegisterCommit, @NonNull CountdownView cvRegisterCountdown,
      @NonNull AppCompatEditText etLoginCode, @NonNull AppCompatEditText etLoginPhone,
      @NonNull ImageView imageCancel, @NonNull NestedScrollView svRegistered,
      @NonNull TextView text86, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnRegisterCommit = btnRegisterCommit;
    this.cvRegisterCountdown = cvRegisterCountdown;
    this.etLoginCode = etLoginCode;
    this.etLoginPhone = etLoginPhone;
    this.imageCancel = imageCancel;
    this.svRegistered = svRegistered;
    this.text86 = text86;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind must receive. With true,
    // the inflater would return the parent instead, and bind would search and cast the wrong tree.
    View root = inflater.inflate(R.layout.activity_bind_mobile_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindMobileNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_register_commit;
      AppCompatButton btnRegisterCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterCommit == null) {
        break missingId;
      }

      id = R.id.cv_register_countdown;
      CountdownView cvRegisterCountdown = ViewBindings.findChildViewById(rootView, id);
      if (cvRegisterCountdown == null) {
        break missingId;
      }

      // Fields are checked in alphabetical order of their names, so et_login_code is tested before
      // et_login_phone. When both are missing, the exception names et_login_code.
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, so every field of the binding is
      // non-null as its annotations state. The root must still be a LinearLayout for the cast to
      // succeed.
      return new ActivityBindMobileNumberBinding((LinearLayout) rootView, btnRegisterCommit,
          cvRegisterCountdown, etLoginCode, etLoginPhone, imageCancel, svRegistered, text86,
          viewLine);
    }
    // id still holds the value assigned just before the failing break, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
