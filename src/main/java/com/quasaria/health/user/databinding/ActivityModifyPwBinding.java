/*
 * Binds the modify-password layout, whose outer view is a LinearLayout. That outer view also
 * contains a nested LinearLayout with the id root_view. The class keeps both: the outer one in the
 * private rootView_ field, returned by getRoot, and the inner one in the public rootView field.
 * bind finds all thirteen children in alphabetical-id order, then passes the outer view and the
 * inner one to the constructor in separate positions, so the two never get swapped.
 */
package com.quasaria.health.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.hjq.bar.TitleBar;
import com.quasaria.health.user.R;
import com.quasaria.lib.com.widget.CountdownView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityModifyPwBinding implements ViewBinding {
  /**
   * The view passed to bind, backing getRoot. It is a different object from the public rootView
   * field below.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout activityModifyPhoneCodeView;

  @NonNull
  public final CheckBox checkboxVisibility;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final ScrollView homeScrollView;

  @NonNull
  public final TextView homeWeatherView;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final EditText phoneCodeView;

  @NonNull
  public final EditText phoneViewPw2;

  /**
   * The descendant whose id is root_view, not the binding's root. Use getRoot for the outer view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CountdownView sendCodeBtn;

  @NonNull
  public final TextView text86;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * The first parameter is the outer view and the tenth is the inner root_view container. Both are
   * LinearLayouts, so swapping them would compile, but getRoot would then return the wrong view.
   */
  private ActivityModifyPwBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout activityModifyPhoneCodeView, @NonNull CheckBox checkboxVisibility,
      @NonNull AppCompatEditText etPhone, @NonNull ScrollView homeScrollView,
      @NonNull TextView homeWeatherView, @NonNull Button okBtn, @NonNull EditText phoneCodeView,
      @NonNull EditText phoneViewPw2, @NonNull LinearLayout rootView,
      @NonNull CountdownView sendCodeBtn, @NonNull TextView text86, @NonNull TitleBar titleBar,
      @NonNull View viewLine) {
    this.rootView_ = rootView_;
    this.activityModifyPhoneCodeView = activityModifyPhoneCodeView;
    this.checkboxVisibility = checkboxVisibility;
    this.etPhone = etPhone;
    this.homeScrollView = homeScrollView;
    this.homeWeatherView = homeWeatherView;
    this.okBtn = okBtn;
    this.phoneCodeView = phoneCodeView;
    this.phoneViewPw2 = phoneViewPw2;
    this.rootView = rootView;
    this.sendCodeBtn = sendCodeBtn;
    this.text86 = text86;
    this.titleBar = titleBar;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityModifyPwBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns this layout's root. Attaching, when
    // asked for, is done by addView below.
    View root = inflater.inflate(R.layout.activity_modify_pw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPwBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If several ids are missing, only the first in this order is named. For example, with both
    // et_phone and send_code_btn absent, the message names et_phone.
    missingId: {
      id = R.id.activity_modify_phone_code_view;
      LinearLayout activityModifyPhoneCodeView = ViewBindings.findChildViewById(rootView, id);
      if (activityModifyPhoneCodeView == null) {
        break missingId;
      }

      id = R.id.checkbox_visibility;
      CheckBox checkboxVisibility = ViewBindings.findChildViewById(rootView, id);
      if (checkboxVisibility == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.home_scroll_view;
      ScrollView homeScrollView = ViewBindings.findChildViewById(rootView, id);
      if (homeScrollView == null) {
        break missingId;
      }

      id = R.id.home_weather_view;
      TextView homeWeatherView = ViewBindings.findChildViewById(rootView, id);
      if (homeWeatherView == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.phone_code_view;
      EditText phoneCodeView = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeView == null) {
        break missingId;
      }

      id = R.id.phone_view_pw2;
      EditText phoneViewPw2 = ViewBindings.findChildViewById(rootView, id);
      if (phoneViewPw2 == null) {
        break missingId;
      }

      id = R.id.root_view;
      // The local is called innerRootView because the method parameter already uses the name
      // rootView. findChildViewById skips the root itself, so this must be a nested view even if
      // the outer view carried the same id.
      LinearLayout innerRootView = ViewBindings.findChildViewById(rootView, id);
      if (innerRootView == null) {
        break missingId;
      }

      id = R.id.send_code_btn;
      CountdownView sendCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeBtn == null) {
        break missingId;
      }

      id = R.id.text_86;
      TextView text86 = ViewBindings.findChildViewById(rootView, id);
      if (text86 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The bind parameter becomes rootView_ (returned by getRoot), and innerRootView becomes the
      // public rootView field.
      return new ActivityModifyPwBinding((LinearLayout) rootView, activityModifyPhoneCodeView,
          checkboxVisibility, etPhone, homeScrollView, homeWeatherView, okBtn, phoneCodeView,
          phoneViewPw2, innerRootView, sendCodeBtn, text86, titleBar, viewLine);
    }
    // getResourceName turns the stored id into its package-qualified entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
