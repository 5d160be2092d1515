/*
 * Wraps the activity_device layout, exposing its LinearLayout root and a single RecyclerView.
 * Callers create it through inflate or bind. bind fails with a NullPointerException naming
 * recycle_device when that child cannot be found.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaria.health.R;

public final class ActivityDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only locates this view; any adapter is set by the caller.
   */
  @NonNull
  public final RecyclerView recycleDevice;

  private ActivityDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleDevice) {
    this.rootView = rootView;
    this.recycleDevice = recycleDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, which is what bind needs. When
    // attachToParent is true, parent must be non-null before addView is called.
    View root = inflater.inflate(R.layout.activity_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.recycle_device;
      // The generic lookup's result is cast to RecyclerView on assignment, so a view with this ID
      // of another type would throw ClassCastException.
      RecyclerView recycleDevice = ViewBindings.findChildViewById(rootView, id);
      if (recycleDevice == null) {
        break missingId;
      }

      // Reached only when recycle_device was found; the root must also be a LinearLayout for this
      // cast to succeed.
      return new ActivityDeviceBinding((LinearLayout) rootView, recycleDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
