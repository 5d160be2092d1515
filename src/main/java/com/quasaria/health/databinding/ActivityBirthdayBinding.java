/*
 * Binds the activity_birthday layout, whose root is a RelativeLayout, to its next and previous
 * buttons, a DateTimePickerView, a FontBoldView02 title and a TitleBar. inflate produces the root,
 * and bind resolves the five children by id and constructs the binding. bind throws for the first
 * child it cannot find.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.hjq.bar.TitleBar;
import com.quasaria.health.R;
import com.quasaria.health.widget.PickerView.DateTimePickerView;
import com.quasaria.lib.com.FontView.FontBoldView02;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityBirthdayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnNextStep;

  @NonNull
  public final AppCompatButton btnPreviousStep;

  @NonNull
  public final DateTimePickerView datePickerView;

  @NonNull
  public final FontBoldView02 textTitle;

  @NonNull
  public final TitleBar titlebar;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found under the
   * given root.
   */
  private ActivityBirthdayBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnNextStep, @NonNull AppCompatButton btnPreviousStep,
      @NonNull DateTimePickerView datePickerView, @NonNull FontBoldView02 textTitle,
      @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.btnPreviousStep = btnPreviousStep;
    this.datePickerView = datePickerView;
    this.textTitle = textTitle;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params and is added to separately, so attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBirthdayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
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

      // The id constant keeps the layout's camel case spelling, R.id.datePickerView, unlike the
      // snake case ids around it.
      id = R.id.datePickerView;
      DateTimePickerView datePickerView = ViewBindings.findChildViewById(rootView, id);
      if (datePickerView == null) {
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

      // Unlike the other three bindings, the root is cast to RelativeLayout, matching the rootView
      // field and the return type of getRoot.
      return new ActivityBirthdayBinding((RelativeLayout) rootView, btnNextStep, btnPreviousStep,
          datePickerView, textTitle, titlebar);
    }
    // With several views missing, for example both buttons, only btn_next_step is reported,
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
