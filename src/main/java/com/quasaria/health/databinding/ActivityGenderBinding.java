/*
 * Binds the activity_gender layout, whose root is a RelativeLayout, to six required child views
 * exposed as public final fields, among them a TitleBar and a PickerView. The inflate overloads
 * and bind share one path: inflate, attach if asked, then bind. bind either returns a fully
 * populated instance or throws for the first child it cannot find, so callers never see a null
 * field.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.hjq.bar.TitleBar;
import com.quasaria.health.R;
import com.quasaria.health.widget.PickerView.PickerView;
import com.quasaria.lib.com.FontView.FontBoldView02;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGenderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnNextStep;

  @NonNull
  public final PickerView pickerViewGender;

  @NonNull
  public final FontBoldView02 textTitle;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  /**
   * Private and unchecked; bind calls it only after all six lookups returned non-null.
   */
  private ActivityGenderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnNextStep, @NonNull PickerView pickerViewGender,
      @NonNull FontBoldView02 textTitle, @NonNull TitleBar titlebar, @NonNull TextView tvMsg,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.pickerViewGender = pickerViewGender;
    this.textTitle = textTitle;
    this.titlebar = titlebar;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the inflated RelativeLayout
    // itself; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_gender, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException; on
    // attach, root stays added to parent even if bind later throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenderBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the view that was not found.
    int id;
    // Lookups run in declaration order and stop at the first miss. Example: with btn_next_step
    // present but pickerView_gender absent, id is R.id.pickerView_gender at the break, the message
    // names that id, and the four later lookups are skipped.
    missingId: {
      id = R.id.btn_next_step;
      AppCompatButton btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.pickerView_gender;
      PickerView pickerViewGender = ViewBindings.findChildViewById(rootView, id);
      if (pickerViewGender == null) {
        break missingId;
      }

      id = R.id.text_title;
      FontBoldView02 textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Needs rootView to be a RelativeLayout; a root of any other type throws ClassCastException
      // here.
      return new ActivityGenderBinding((RelativeLayout) rootView, btnNextStep, pickerViewGender,
          textTitle, titlebar, tvMsg, tvName);
    }
    // getResourceName maps the failing numeric id back to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
