/*
 * Binds the device_list_item layout, a LinearLayout root with an ImageView and two font views:
 * FontSkSansBoldView for text_brand and FontSkSansRegularView for text_mode. Each inflate overload
 * ends in bind, which resolves the children by id in order. bind passes them to the private
 * constructor, or throws naming the first id it could not find.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quasaria.health.R;
import com.quasaria.lib.com.FontView.FontSkSansBoldView;
import com.quasaria.lib.com.FontView.FontSkSansRegularView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DeviceListItemBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageDevice;

  /**
   * The view type differs from DeviceRecycleItemBinding, which binds the same id to a
   * FontBoldView02.
   */
  @NonNull
  public final FontSkSansBoldView textBrand;

  @NonNull
  public final FontSkSansRegularView textMode;

  private DeviceListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageDevice,
      @NonNull FontSkSansBoldView textBrand, @NonNull FontSkSansRegularView textMode) {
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
   * Lookups run image_device, text_brand, text_mode, and the first null stops the search. A view
   * of another class under one of these ids fails with ClassCastException when assigned to its
   * typed local.
   */
  @NonNull
  public static DeviceListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image_device;
      ImageView imageDevice = ViewBindings.findChildViewById(rootView, id);
      if (imageDevice == null) {
        break missingId;
      }

      id = R.id.text_brand;
      FontSkSansBoldView textBrand = ViewBindings.findChildViewById(rootView, id);
      if (textBrand == null) {
        break missingId;
      }

      id = R.id.text_mode;
      FontSkSansRegularView textMode = ViewBindings.findChildViewById(rootView, id);
      if (textMode == null) {
        break missingId;
      }

      return new DeviceListItemBinding((LinearLayout) rootView, imageDevice, textBrand, textMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only after inflating, and only if asked; a true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.device_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
