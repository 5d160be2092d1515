/*
 * Binds the fragment_device layout, a RelativeLayout root holding a DeviceBindView and a
 * DeviceUnBindView. bind looks up those two children by ID. It exposes the root under two names,
 * getRoot() and the coordinator field.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.quasaria.health.R;
import com.quasaria.health.device.view.DeviceBindView;
import com.quasaria.health.device.view.DeviceUnBindView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind assigns the root itself here, with no lookup.
   */
  @NonNull
  public final RelativeLayout coordinator;

  @NonNull
  public final DeviceBindView fragmentDeviceBindView;

  @NonNull
  public final DeviceUnBindView fragmentDeviceUnBindView;

  private FragmentDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout coordinator, @NonNull DeviceBindView fragmentDeviceBindView,
      @NonNull DeviceUnBindView fragmentDeviceUnBindView) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.fragmentDeviceBindView = fragmentDeviceBindView;
    this.fragmentDeviceUnBindView = fragmentDeviceUnBindView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does that when asked, so root stays the
    // RelativeLayout that bind expects.
    View root = inflater.inflate(R.layout.fragment_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // The coordinator is the root itself and findChildViewById only searches below the root, so
      // the root is cast directly. This cast throws ClassCastException before any lookup if the
      // root is not a RelativeLayout.
      RelativeLayout coordinator = (RelativeLayout) rootView;

      // No id is set before this point, so only the two lookups below can reach the throw.
      id = R.id.fragment_device_bind_view;
      DeviceBindView fragmentDeviceBindView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeviceBindView == null) {
        break missingId;
      }

      id = R.id.fragment_device_un_bind_view;
      DeviceUnBindView fragmentDeviceUnBindView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeviceUnBindView == null) {
        break missingId;
      }

      return new FragmentDeviceBinding((RelativeLayout) rootView, coordinator,
          fragmentDeviceBindView, fragmentDeviceUnBindView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
