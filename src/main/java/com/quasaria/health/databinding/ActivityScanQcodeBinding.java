/*
 * Binds the activity_scan_qcode layout: a RelativeLayout root with a back ImageView and a TextView
 * with id activity_scan_qcode_hand_btn. Inflate builds the tree and calls bind, which requires
 * both ids to be present and otherwise throws naming the missing one, so both public fields are
 * non-null on any returned binding.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaria.health.R;

public final class ActivityScanQcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityScanQcodeBackBtn;

  @NonNull
  public final TextView activityScanQcodeHandBtn;

  private ActivityScanQcodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityScanQcodeBackBtn, @NonNull TextView activityScanQcodeHandBtn) {
    this.rootView = rootView;
    this.activityScanQcodeBackBtn = activityScanQcodeBackBtn;
    this.activityScanQcodeHandBtn = activityScanQcodeHandBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanQcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanQcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; addView below attaches and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scan_qcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanQcodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.activity_scan_qcode_back_btn;
      // Looks through rootView's descendants and gives null when the id is absent.
      ImageView activityScanQcodeBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityScanQcodeBackBtn == null) {
        break missingId;
      }

      id = R.id.activity_scan_qcode_hand_btn;
      TextView activityScanQcodeHandBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityScanQcodeHandBtn == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, matching getRoot's return type, or this cast throws.
      return new ActivityScanQcodeBinding((RelativeLayout) rootView, activityScanQcodeBackBtn,
          activityScanQcodeHandBtn);
    }
    // With both ids missing, the back button is checked first, so the message names
    // activity_scan_qcode_back_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
