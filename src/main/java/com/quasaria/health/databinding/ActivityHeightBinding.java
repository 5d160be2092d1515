/*
 * Binds a layout with a RelativeLayout root holding two AppCompatButtons, a PickerView, a
 * TitleBar, a FontBoldView02 and two TextViews. bind resolves all seven children in declaration
 * order before the private constructor runs, so every public field is non-null. The first absent
 * child stops the search and raises an exception naming its ID. Both inflate overloads end in
 * bind, so inflating and binding an existing view go through the same checks.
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

public final class ActivityHeightBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the root to that class. getRoot returns this narrower
   * type, which Java allows as a covariant override of ViewBinding.getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnNextStep;

  @NonNull
  public final AppCompatButton btnPreviousStep;

  @NonNull
  public final PickerView pickerViewHeight;

  @NonNull
  public final FontBoldView02 textTitle;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  private ActivityHeightBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnNextStep, @NonNull AppCompatButton btnPreviousStep,
      @NonNull PickerView pickerViewHeight, @NonNull FontBoldView02 textTitle,
      @NonNull TitleBar titlebar, @NonNull TextView tvMsg, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.btnPreviousStep = btnPreviousStep;
    this.pickerViewHeight = pickerViewHeight;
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
  public static ActivityHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, the addView call below throws
    // NullPointerException, so attaching requires a parent.
    View root = inflater.inflate(R.layout.activity_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeightBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit: each failed lookup jumps straight to the throw and
    // skips the later searches. For example, a missing titlebar leaves btn_next_step through
    // text_title found, id set to R.id.titlebar, and tv_msg and tv_name unsearched.
    missingId: {
      id = R.id.btn_next_step;
      AppCompatButton btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.btn_previous_step;
      AppCompatButton btnPreviousStep = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviousStep == null) {
        break missingId;
      }

      id = R.id.pickerView_height;
      PickerView pickerViewHeight = ViewBindings.findChildViewById(rootView, id);
      if (pickerViewHeight == null) {
        break missingId;
      }

      id = R.id.text_title;
      FontBoldView02 textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.titlebar;
      // The TitleBar is looked up like any other child. The binding attaches no listeners or state
      // to it or to the buttons, so wiring them is up to the caller.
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

      // All seven checks have passed, so the constructor receives only non-null views. The cast
      // assumes the layout's top element is a RelativeLayout.
      return new ActivityHeightBinding((RelativeLayout) rootView, btnNextStep, btnPreviousStep,
          pickerViewHeight, textTitle, titlebar, tvMsg, tvName);
    }
    // Only the break path reaches here, with id holding the first absent child's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
