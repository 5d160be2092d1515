/*
 * Binds the modify-phone layout and exposes thirteen typed children under a LinearLayout root. The
 * children come in pairs or groups: two CountdownViews for codes, old and new code input boxes, an
 * input for the new phone number beside a FontMediumView for the old one, two LinearLayout
 * containers, a scroll view, two buttons and a title bar. Both inflate overloads funnel into bind.
 * bind performs one lookup per child in a fixed order and either builds the object with all
 * thirteen references or throws, naming the first missing id.
 */
package com.quasaria.health.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.hjq.bar.TitleBar;
import com.quasaria.health.user.R;
import com.quasaria.lib.com.FontView.FontMediumView;
import com.quasaria.lib.com.widget.CountdownView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityModifyPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The paired New/Old fields share a type, so mixing them up compiles without complaint. Only the
   * constructor's argument order keeps each field tied to its own view.
   */
  @NonNull
  public final CountdownView activityModifyPhoneCodeBtnNew;

  @NonNull
  public final CountdownView activityModifyPhoneCodeBtnOld;

  @NonNull
  public final LinearLayout activityModifyPhoneCodeView;

  @NonNull
  public final EditText activityModifyPhoneCodeViewNew;

  @NonNull
  public final EditText activityModifyPhoneCodeViewOld;

  @NonNull
  public final LinearLayout activityModifyPhoneOkView;

  @NonNull
  public final EditText activityModifyPhonePhoneViewNew;

  @NonNull
  public final FontMediumView activityModifyPhonePhoneViewOld;

  @NonNull
  public final ScrollView homeScrollView;

  @NonNull
  public final TextView homeWeatherView;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Several parameters share a type: three EditTexts, two CountdownViews, two LinearLayouts and
   * two Buttons. Reordering arguments at the call in bind would therefore still compile while
   * wiring the wrong views, so the order here must match that call exactly.
   */
  private ActivityModifyPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull CountdownView activityModifyPhoneCodeBtnNew,
      @NonNull CountdownView activityModifyPhoneCodeBtnOld,
      @NonNull LinearLayout activityModifyPhoneCodeView,
      @NonNull EditText activityModifyPhoneCodeViewNew,
      @NonNull EditText activityModifyPhoneCodeViewOld,
      @NonNull LinearLayout activityModifyPhoneOkView,
      @NonNull EditText activityModifyPhonePhoneViewNew,
      @NonNull FontMediumView activityModifyPhonePhoneViewOld, @NonNull ScrollView homeScrollView,
      @NonNull TextView homeWeatherView, @NonNull Button nextBtn, @NonNull Button okBtn,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.activityModifyPhoneCodeBtnNew = activityModifyPhoneCodeBtnNew;
    this.activityModifyPhoneCodeBtnOld = activityModifyPhoneCodeBtnOld;
    this.activityModifyPhoneCodeView = activityModifyPhoneCodeView;
    this.activityModifyPhoneCodeViewNew = activityModifyPhoneCodeViewNew;
    this.activityModifyPhoneCodeViewOld = activityModifyPhoneCodeViewOld;
    this.activityModifyPhoneOkView = activityModifyPhoneOkView;
    this.activityModifyPhonePhoneViewNew = activityModifyPhonePhoneViewNew;
    this.activityModifyPhonePhoneViewOld = activityModifyPhonePhoneViewOld;
    this.homeScrollView = homeScrollView;
    this.homeWeatherView = homeWeatherView;
    this.nextBtn = nextBtn;
    this.okBtn = okBtn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and no attach, so the caller gets a
    // detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. This keeps its return value as this layout's root
    // instead of the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_modify_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Thirteen checks run in field order. Whichever fails first leaves its id in id. For example,
    // if both code buttons are missing, only activity_modify_phone_code_btn_new is reported,
    // because it is checked first.
    missingId: {
      id = R.id.activity_modify_phone_code_btn_new;
      CountdownView activityModifyPhoneCodeBtnNew = ViewBindings.findChildViewById(rootView, id);
      if (activityModifyPhoneCodeBtnNew == null) {
        break missingId;
      }

      id = R.id.activity_modify_phone_code_btn_old;
      CountdownView activityModifyPhoneCodeBtnOld = ViewBindings.findChildViewById(rootView, id);
      if (activityModifyPhoneCodeBtnOld == null) {
        break missingId;
      }

      id = R.id.activity_modify_phone_code_view;
      LinearLayout activityModifyPhoneCodeView = ViewBindings.findChildViewById(rootView, id);
      if (activityModifyPhoneCodeView == null) {
        break missingId;
      }

      id = R.id.activity_modify_phone_code_view_new;
      EditText activityModifyPhoneCodeViewNew = ViewBindings.findChildViewById(rootView, id);
      if (activityModifyPhoneCodeViewNew == null) {
        break missingId;
      }

      id = R.id.activity_modify_phone_code_view_old;
      EditText activityModifyPhoneCodeViewOld = ViewBindings.findChildViewById(rootView, id);
      if (activityModifyPhoneCodeViewOld == null) {
        break missingId;
      }

      id = R.id.activity_modify_phone_ok_view;
      LinearLayout activityModifyPhoneOkView = ViewBindings.findChildViewById(rootView, id);
      if (activityModifyPhoneOkView == null) {
        break missingId;
      }

      id = R.id.activity_modify_phone_phone_view_new;
      EditText activityModifyPhonePhoneViewNew = ViewBindings.findChildViewById(rootView, id);
      if (activityModifyPhonePhoneViewNew == null) {
        break missingId;
      }

      id = R.id.activity_modify_phone_phone_view_old;
      // findChildViewById is generic, so the result is cast to FontMediumView on assignment. If
      // the view with this id has another type, a ClassCastException is thrown here, not a
      // missing-view error.
      FontMediumView activityModifyPhonePhoneViewOld = ViewBindings.findChildViewById(rootView, id);
      if (activityModifyPhonePhoneViewOld == null) {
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

      id = R.id.next_btn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameter list. The same-typed neighbours,
      // such as the two code EditTexts and the two buttons, must stay in this order.
      return new ActivityModifyPhoneBinding((LinearLayout) rootView, activityModifyPhoneCodeBtnNew,
          activityModifyPhoneCodeBtnOld, activityModifyPhoneCodeView, activityModifyPhoneCodeViewNew,
          activityModifyPhoneCodeViewOld, activityModifyPhoneOkView, activityModifyPhonePhoneViewNew,
          activityModifyPhonePhoneViewOld, homeScrollView, homeWeatherView, nextBtn, okBtn,
          titleBar);
    }
    // Reached only through a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
