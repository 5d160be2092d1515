/*
 * Binds the activity_reset_pass layout: a LinearLayout root with eight required descendants, among
 * them a NestedScrollView, a visibility CheckBox, a CountdownView, three edit texts and a cancel
 * image. Both inflate overloads produce the tree and hand it to bind, which resolves each id in
 * the order of the fields and returns a fully populated binding or throws at the first id not
 * found. Holders of the binding can rely on every field being non-null.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaria.health.R;
import com.quasaria.lib.com.widget.CountdownView;

public final class ActivityResetPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnRegisterCommit;

  @NonNull
  public final CheckBox checkboxVisibility;

  @NonNull
  public final CountdownView cvRegisterCountdown;

  @NonNull
  public final AppCompatEditText etLoginCode;

  @NonNull
  public final AppCompatEditText etLoginPass;

  @NonNull
  public final AppCompatEditText etLoginPhone;

  @NonNull
  public final ImageView imageCancel;

  /**
   * A descendant of the root, not the root itself; getRoot returns the outer LinearLayout.
   */
  @NonNull
  public final NestedScrollView svRegistered;

  /**
   * Called only from bind once all eight lookups succeeded, so no argument is null.
   */
  private ActivityResetPassBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnRegisterCommit, @NonNull CheckBox checkboxVisibility,
      @NonNull CountdownView cvRegisterCountdown, @NonNull AppCompatEditText etLoginCode,
      @NonNull AppCompatEditText etLoginPass, @NonNull AppCompatEditText etLoginPhone,
      @NonNull ImageView imageCancel, @NonNull NestedScrollView svRegistered) {
    this.rootView = rootView;
    this.btnRegisterCommit = btnRegisterCommit;
    this.checkboxVisibility = checkboxVisibility;
    this.cvRegisterCountdown = cvRegisterCountdown;
    this.etLoginCode = etLoginCode;
    this.etLoginPass = etLoginPass;
    this.etLoginPhone = etLoginPhone;
    this.imageCancel = imageCancel;
    this.svRegistered = svRegistered;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; addView performs any attach afterwards and needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reset_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPassBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // btn_register_commit and cv_register_countdown are the same id constants
      // ActivityRegisterBinding resolves; each lookup searches only under the given rootView, so
      // the two layouts don't interfere.
      id = R.id.btn_register_commit;
      AppCompatButton btnRegisterCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterCommit == null) {
        break missingId;
      }

      id = R.id.checkbox_visibility;
      CheckBox checkboxVisibility = ViewBindings.findChildViewById(rootView, id);
      if (checkboxVisibility == null) {
        break missingId;
      }

      id = R.id.cv_register_countdown;
      CountdownView cvRegisterCountdown = ViewBindings.findChildViewById(rootView, id);
      if (cvRegisterCountdown == null) {
        break missingId;
      }

      id = R.id.et_login_code;
      AppCompatEditText etLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (etLoginCode == null) {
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

      id = R.id.sv_registered;
      NestedScrollView svRegistered = ViewBindings.findChildViewById(rootView, id);
      if (svRegistered == null) {
        break missingId;
      }

      // Cast to LinearLayout fails with ClassCastException for any other root type.
      return new ActivityResetPassBinding((LinearLayout) rootView, btnRegisterCommit,
          checkboxVisibility, cvRegisterCountdown, etLoginCode, etLoginPass, etLoginPhone,
          imageCancel, svRegistered);
    }
    // Example: a layout lacking only image_cancel passes the first six checks and is reported as
    // missing image_cancel; if et_login_code were also absent, that earlier id would be named
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
