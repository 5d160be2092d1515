/*
 * Binds the activity_firmware_update layout: a LinearLayout root plus five required child views,
 * each exposed as a public final field. Both inflate overloads funnel into bind, which looks the
 * children up in declaration order and builds an instance only when all five are present. When one
 * is absent, it throws a NullPointerException naming the first missing id, and the views after it
 * are not searched.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasaria.health.R;
import com.quasaria.lib.com.FontView.FontMediumView;
import com.quasaria.lib.com.FontView.FontMediumView02;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFirmwareUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityFirmwareUpdateUploadTv;

  @NonNull
  public final FontMediumView02 activityFirmwareUpdateVersionTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout reCustomdialPreservation;

  @NonNull
  public final FontMediumView textSubmit;

  private ActivityFirmwareUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityFirmwareUpdateUploadTv,
      @NonNull FontMediumView02 activityFirmwareUpdateVersionTv, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout reCustomdialPreservation, @NonNull FontMediumView textSubmit) {
    this.rootView = rootView;
    this.activityFirmwareUpdateUploadTv = activityFirmwareUpdateUploadTv;
    this.activityFirmwareUpdateVersionTv = activityFirmwareUpdateVersionTv;
    this.progressBar = progressBar;
    this.reCustomdialPreservation = reCustomdialPreservation;
    this.textSubmit = textSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root itself, with parent
    // used only for layout parameters.
    View root = inflater.inflate(R.layout.activity_firmware_update, parent, false);
    // attachToParent true requires a non-null parent; a null parent makes addView throw
    // NullPointerException, and the view is added before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirmwareUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the view that was not found.
    int id;
    // Any break lands past the return on the throw, with id still holding the lookup that failed.
    // Example: if progressBar is missing, the two text views are found first, id is
    // R.id.progressBar at the break, and re_customdial_preservation and text_submit are never
    // looked up.
    missingId: {
      id = R.id.activity_firmware_update_upload_tv;
      TextView activityFirmwareUpdateUploadTv = ViewBindings.findChildViewById(rootView, id);
      if (activityFirmwareUpdateUploadTv == null) {
        break missingId;
      }

      id = R.id.activity_firmware_update_version_tv;
      FontMediumView02 activityFirmwareUpdateVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (activityFirmwareUpdateVersionTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.re_customdial_preservation;
      RelativeLayout reCustomdialPreservation = ViewBindings.findChildViewById(rootView, id);
      if (reCustomdialPreservation == null) {
        break missingId;
      }

      id = R.id.text_submit;
      FontMediumView textSubmit = ViewBindings.findChildViewById(rootView, id);
      if (textSubmit == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; any other root type throws
      // ClassCastException here, after all five children were found.
      return new ActivityFirmwareUpdateBinding((LinearLayout) rootView,
          activityFirmwareUpdateUploadTv, activityFirmwareUpdateVersionTv, progressBar,
          reCustomdialPreservation, textSubmit);
    }
    // Resolves the failing id to its full resource name so the exception names the view rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
