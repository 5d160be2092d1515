/*
 * Binds item_device_list, a LinearLayout root holding an ImageView and two library font text
 * views. inflate creates the tree and passes its root to bind, which resolves image_device_rssi,
 * tv_device_address and tv_item_device_name in that order. It returns a binding only when all
 * three exist and otherwise throws with the first missing id's name.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quasaria.health.R;
import com.quasaria.lib.com.FontView.FontMediumView02;
import com.quasaria.lib.com.FontView.FontSkSansRegularView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageDeviceRssi;

  /**
   * Typed as FontSkSansRegularView, so the view with this id must be that class or a subclass for
   * bind's assignment to succeed.
   */
  @NonNull
  public final FontSkSansRegularView tvDeviceAddress;

  @NonNull
  public final FontMediumView02 tvItemDeviceName;

  private ItemDeviceListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageDeviceRssi, @NonNull FontSkSansRegularView tvDeviceAddress,
      @NonNull FontMediumView02 tvItemDeviceName) {
    this.rootView = rootView;
    this.imageDeviceRssi = imageDeviceRssi;
    this.tvDeviceAddress = tvDeviceAddress;
    this.tvItemDeviceName = tvItemDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the returned View the layout's root. parent, if given,
    // only supplies layout params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceListBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.image_device_rssi;
      ImageView imageDeviceRssi = ViewBindings.findChildViewById(rootView, id);
      if (imageDeviceRssi == null) {
        break missingId;
      }

      id = R.id.tv_device_address;
      FontSkSansRegularView tvDeviceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceAddress == null) {
        break missingId;
      }

      id = R.id.tv_item_device_name;
      FontMediumView02 tvItemDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDeviceName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the three children were already checked non-null.
      return new ItemDeviceListBinding((LinearLayout) rootView, imageDeviceRssi, tvDeviceAddress,
          tvItemDeviceName);
    }
    // For example, if tv_device_address is absent, the message ends in id/tv_device_address and
    // tv_item_device_name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
