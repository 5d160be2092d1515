/*
 * Wraps a layout whose root is a LinearLayout and exposes four FontMediumView descendants as final
 * fields. Callers either inflate the layout through one of the two inflate overloads, which both
 * end in bind, or pass an already inflated view to bind directly. bind resolves every child before
 * it builds the object, so a binding never holds a null field. A missing child stops the search
 * with an exception that names the absent ID.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quasaria.health.R;
import com.quasaria.lib.com.FontView.FontMediumView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHeartRateDayDetailsBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot. It is typed LinearLayout because bind casts the
   * supplied root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontMediumView textName;

  @NonNull
  public final FontMediumView textRate;

  @NonNull
  public final FontMediumView textSource;

  @NonNull
  public final FontMediumView textTime;

  private ActivityHeartRateDayDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FontMediumView textName, @NonNull FontMediumView textRate,
      @NonNull FontMediumView textSource, @NonNull FontMediumView textTime) {
    this.rootView = rootView;
    this.textName = textName;
    this.textRate = textRate;
    this.textSource = textSource;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartRateDayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is inflated with no container to take layout
    // params from and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateDayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left to the explicit addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_heart_rate_day_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartRateDayDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the first
    // absent view. For example, if text_name is present and text_rate is missing, the message
    // names text_rate and text_source is never searched.
    missingId: {
      id = R.id.text_name;
      FontMediumView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_rate;
      FontMediumView textRate = ViewBindings.findChildViewById(rootView, id);
      if (textRate == null) {
        break missingId;
      }

      id = R.id.text_source;
      FontMediumView textSource = ViewBindings.findChildViewById(rootView, id);
      if (textSource == null) {
        break missingId;
      }

      id = R.id.text_time;
      FontMediumView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout.
      return new ActivityHeartRateDayDetailsBinding((LinearLayout) rootView, textName, textRate,
          textSource, textTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
