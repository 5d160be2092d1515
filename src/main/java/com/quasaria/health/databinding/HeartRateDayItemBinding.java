/*
 * Binds heart_rate_day_item, a LinearLayout root holding four required text views, two of them
 * library font types. inflate builds the tree and passes it to bind, which finds text_count,
 * text_rate_range, text_right and text_time in that order. The binding is built only when all four
 * exist; otherwise bind throws, naming the first missing id.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasaria.health.R;
import com.quasaria.lib.com.FontView.FontBoldView;
import com.quasaria.lib.com.FontView.FontIconView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeartRateDayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textCount;

  /**
   * Typed as FontBoldView, so the view with id text_rate_range must be that class or a subclass,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FontBoldView textRateRange;

  @NonNull
  public final FontIconView textRight;

  @NonNull
  public final TextView textTime;

  private HeartRateDayItemBinding(@NonNull LinearLayout rootView, @NonNull TextView textCount,
      @NonNull FontBoldView textRateRange, @NonNull FontIconView textRight,
      @NonNull TextView textTime) {
    this.rootView = rootView;
    this.textCount = textCount;
    this.textRateRange = textRateRange;
    this.textRight = textRight;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeartRateDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeartRateDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned View is always the layout root. parent,
    // when given, only shapes layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.heart_rate_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartRateDayItemBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      // Reached only after text_count was found; for example, a layout lacking both
      // text_rate_range and text_time reports text_rate_range.
      id = R.id.text_rate_range;
      FontBoldView textRateRange = ViewBindings.findChildViewById(rootView, id);
      if (textRateRange == null) {
        break missingId;
      }

      id = R.id.text_right;
      FontIconView textRight = ViewBindings.findChildViewById(rootView, id);
      if (textRight == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      return new HeartRateDayItemBinding((LinearLayout) rootView, textCount, textRateRange,
          textRight, textTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
