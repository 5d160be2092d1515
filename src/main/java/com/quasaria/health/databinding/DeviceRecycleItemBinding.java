/*
 * Binds the device_recycle_item layout, a LinearLayout root with an ImageView, a FontBoldView02
 * under text_brand and a FontSkSansRegularView under text_mode. inflate passes the inflated root
 * to bind, which looks up the three children in order. bind then builds the binding through the
 * private constructor, or throws a NullPointerException naming the first id not found.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quasaria.health.R;
import com.quasaria.lib.com.FontView.FontBoldView02;
import com.quasaria.lib.com.FontView.FontSkSansRegularView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DeviceRecycleItemBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageDevice;

  /**
   * Shares the text_brand id with DeviceListItemBinding but expects a FontBoldView02, so the two
   * layouts are not interchangeable.
   */
  @NonNull
  public final FontBoldView02 textBrand;

  @NonNull
  public final FontSkSansRegularView textMode;

  private DeviceRecycleItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageDevice,
      @NonNull FontBoldView02 textBrand, @NonNull FontSkSansRegularView textMode) {
    this.rootView = rootView;
    this.imageDevice = imageDevice;
    this.textBrand = textBrand;
    this.textMode = textMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * If both text_brand and text_mode are absent, the break at text_brand leaves id there and the
   * message names only text_brand.
   */
  @NonNull
  public static DeviceRecycleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image_device;
      ImageView imageDevice = ViewBindings.findChildViewById(rootView, id);
      if (imageDevice == null) {
        break missingId;
      }

      id = R.id.text_brand;
      FontBoldView02 textBrand = ViewBindings.findChildViewById(rootView, id);
      if (textBrand == null) {
        break missingId;
      }

      id = R.id.text_mode;
      FontSkSansRegularView textMode = ViewBindings.findChildViewById(rootView, id);
      if (textMode == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DeviceRecycleItemBinding((LinearLayout) rootView, imageDevice, textBrand,
          textMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DeviceRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so the layout root is what gets bound. Passing
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.device_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
