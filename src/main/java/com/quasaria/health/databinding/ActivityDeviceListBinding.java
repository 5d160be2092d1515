/*
 * Collects the five required views of the activity_device_list layout behind a LinearLayout root,
 * among them a ListView, a RadarView and a Button. inflate builds the hierarchy and defers to
 * bind, which looks up each ID in field order. bind throws a NullPointerException naming the first
 * absent ID; otherwise it passes all five views to the private constructor.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaria.health.R;
import com.quasaria.health.widget.view.RadarView;
import com.quasaria.lib.com.FontView.FontBoldView02;

public final class ActivityDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvDeviceScan;

  @NonNull
  public final RadarView radarview;

  @NonNull
  public final Button scanIngBtn;

  @NonNull
  public final TextView textContext;

  @NonNull
  public final FontBoldView02 textSearching;

  /**
   * Only bind calls this, and only after all five lookups have returned non-null views.
   */
  private ActivityDeviceListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvDeviceScan, @NonNull RadarView radarview, @NonNull Button scanIngBtn,
      @NonNull TextView textContext, @NonNull FontBoldView02 textSearching) {
    this.rootView = rootView;
    this.lvDeviceScan = lvDeviceScan;
    this.radarview = radarview;
    this.scanIngBtn = scanIngBtn;
    this.textContext = textContext;
    this.textSearching = textSearching;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's root. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The shared id variable is what lets the code after the block name the failing view. For
    // example, if radarview is missing, the block breaks with id equal to R.id.radarview, after
    // lv_device_scan has already been found.
    missingId: {
      id = R.id.lv_device_scan;
      ListView lvDeviceScan = ViewBindings.findChildViewById(rootView, id);
      if (lvDeviceScan == null) {
        break missingId;
      }

      id = R.id.radarview;
      RadarView radarview = ViewBindings.findChildViewById(rootView, id);
      if (radarview == null) {
        break missingId;
      }

      id = R.id.scan_ing_btn;
      // The generic lookup is cast to Button on assignment, so the view with scan_ing_btn must be
      // a Button or a subclass, or ClassCastException is thrown.
      Button scanIngBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanIngBtn == null) {
        break missingId;
      }

      id = R.id.text_context;
      TextView textContext = ViewBindings.findChildViewById(rootView, id);
      if (textContext == null) {
        break missingId;
      }

      id = R.id.text_searching;
      FontBoldView02 textSearching = ViewBindings.findChildViewById(rootView, id);
      if (textSearching == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of another type fails here.
      return new ActivityDeviceListBinding((LinearLayout) rootView, lvDeviceScan, radarview,
          scanIngBtn, textContext, textSearching);
    }
    // Builds the message from the resource name of the ID left in id, so only the first missing
    // view is reported even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
