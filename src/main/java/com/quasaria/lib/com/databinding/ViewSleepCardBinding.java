/*
 * Wraps the view_sleep_card layout with typed references to its LinearLayout root, a date TextView
 * and five SleepCardItemView children. inflate builds the view tree and passes its root to bind.
 * bind finds each child by id in a fixed order and returns the binding only if all six exist,
 * otherwise throwing with the first missing id's name.
 */
package com.quasaria.lib.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasaria.lib.com.R;
import com.quasaria.lib.com.widget.cards.SleepCardItemView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewSleepCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final SleepCardItemView sleepCardItemView01;

  @NonNull
  public final SleepCardItemView sleepCardItemView02;

  @NonNull
  public final SleepCardItemView sleepCardItemView03;

  @NonNull
  public final SleepCardItemView sleepCardItemView04;

  @NonNull
  public final SleepCardItemView sleepCardItemView05;

  /**
   * Private; bind is the only caller and has already null-checked each view.
   */
  private ViewSleepCardBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTextView,
      @NonNull SleepCardItemView sleepCardItemView01,
      @NonNull SleepCardItemView sleepCardItemView02,
      @NonNull SleepCardItemView sleepCardItemView03,
      @NonNull SleepCardItemView sleepCardItemView04,
      @NonNull SleepCardItemView sleepCardItemView05) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.sleepCardItemView01 = sleepCardItemView01;
    this.sleepCardItemView02 = sleepCardItemView02;
    this.sleepCardItemView03 = sleepCardItemView03;
    this.sleepCardItemView04 = sleepCardItemView04;
    this.sleepCardItemView05 = sleepCardItemView05;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSleepCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSleepCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; a parent here only
    // resolves that root's layout params.
    View root = inflater.inflate(R.layout.view_sleep_card, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSleepCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.date_text_view;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.sleep_card_item_view_01;
      // The found view is cast to SleepCardItemView on assignment, so a view of another class
      // under this id ends in a class cast error rather than the missing-view error.
      SleepCardItemView sleepCardItemView01 = ViewBindings.findChildViewById(rootView, id);
      if (sleepCardItemView01 == null) {
        break missingId;
      }

      id = R.id.sleep_card_item_view_02;
      SleepCardItemView sleepCardItemView02 = ViewBindings.findChildViewById(rootView, id);
      if (sleepCardItemView02 == null) {
        break missingId;
      }

      id = R.id.sleep_card_item_view_03;
      SleepCardItemView sleepCardItemView03 = ViewBindings.findChildViewById(rootView, id);
      if (sleepCardItemView03 == null) {
        break missingId;
      }

      // The item views are looked up from 01 to 05; with 03 and 05 both absent, the block breaks
      // at 03 and only that id is reported.
      id = R.id.sleep_card_item_view_04;
      SleepCardItemView sleepCardItemView04 = ViewBindings.findChildViewById(rootView, id);
      if (sleepCardItemView04 == null) {
        break missingId;
      }

      id = R.id.sleep_card_item_view_05;
      SleepCardItemView sleepCardItemView05 = ViewBindings.findChildViewById(rootView, id);
      if (sleepCardItemView05 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ViewSleepCardBinding((LinearLayout) rootView, dateTextView, sleepCardItemView01,
          sleepCardItemView02, sleepCardItemView03, sleepCardItemView04, sleepCardItemView05);
    }
    // id names whichever lookup broke out, turned into its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
