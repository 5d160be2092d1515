/*
 * Binds the fragment_device_un_bind layout: a LinearLayout root with a Banner, a CircleIndicator,
 * an add-device Button and ImageView, and a TextView. bind resolves five children by ID in field
 * order and throws on the first missing one. The root itself fills both rootView and
 * relativelayoutAddDevice. Callers then read the final fields, none of which is null.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasaria.health.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDeviceUnBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerDevice;

  @NonNull
  public final Button buttonAddDevice;

  @NonNull
  public final CircleIndicator circleIndicator;

  @NonNull
  public final ImageView imageAddDevice;

  /**
   * Holds the root LinearLayout itself, the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout relativelayoutAddDevice;

  @NonNull
  public final TextView textContext;

  private FragmentDeviceUnBindBinding(@NonNull LinearLayout rootView,
      @NonNull Banner bannerDevice, @NonNull Button buttonAddDevice,
      @NonNull CircleIndicator circleIndicator, @NonNull ImageView imageAddDevice,
      @NonNull LinearLayout relativelayoutAddDevice, @NonNull TextView textContext) {
    this.rootView = rootView;
    this.bannerDevice = bannerDevice;
    this.buttonAddDevice = buttonAddDevice;
    this.circleIndicator = circleIndicator;
    this.imageAddDevice = imageAddDevice;
    this.relativelayoutAddDevice = relativelayoutAddDevice;
    this.textContext = textContext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceUnBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceUnBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the layout's own LinearLayout and leaves attaching to
    // addView.
    View root = inflater.inflate(R.layout.fragment_device_un_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceUnBindBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing ID is reported.
    int id;
    // Lookups run banner, button, indicator, image, then text. If both image_add_device and
    // text_context are absent, id holds image_add_device when the block is left, and that name is
    // reported.
    missingId: {
      id = R.id.banner_device;
      Banner bannerDevice = ViewBindings.findChildViewById(rootView, id);
      if (bannerDevice == null) {
        break missingId;
      }

      id = R.id.button_add_device;
      Button buttonAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddDevice == null) {
        break missingId;
      }

      id = R.id.circle_indicator;
      CircleIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.image_add_device;
      ImageView imageAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (imageAddDevice == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, since the search covers only descendants; the
      // cast throws ClassCastException for any other root type.
      LinearLayout relativelayoutAddDevice = (LinearLayout) rootView;

      id = R.id.text_context;
      // This is the last lookup, so text_context is reported only when all four earlier children
      // exist.
      TextView textContext = ViewBindings.findChildViewById(rootView, id);
      if (textContext == null) {
        break missingId;
      }

      return new FragmentDeviceUnBindBinding((LinearLayout) rootView, bannerDevice,
          buttonAddDevice, circleIndicator, imageAddDevice, relativelayoutAddDevice, textContext);
    }
    // The message gives the ID as a full resource name, which makes the missing view easier to
    // trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
