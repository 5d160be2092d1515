/*
 * Binds the adapter_help_item_device layout: an ImageView, a FontBoldView02 and two
 * FontSkSansRegularView text views under a LinearLayout root. The inflate overloads create the
 * tree and pass it to bind, or an existing tree can be passed to bind directly. bind resolves the
 * four children in a fixed order and either builds an immutable holder or throws, naming the first
 * absent id.
 */
package com.quasaria.health.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quasaria.health.user.R;
import com.quasaria.lib.com.FontView.FontBoldView02;
import com.quasaria.lib.com.FontView.FontSkSansRegularView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterHelpItemDeviceBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adapterHelpItemDeviceImg;

  /**
   * Shares its type with textModel, so swapping the two ids in the layout would still bind without
   * error.
   */
  @NonNull
  public final FontSkSansRegularView adapterHelpItemDevicePisTv;

  @NonNull
  public final FontBoldView02 textBrand;

  @NonNull
  public final FontSkSansRegularView textModel;

  /**
   * Private; bind calls it only after all four lookups have returned non-null.
   */
  private AdapterHelpItemDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adapterHelpItemDeviceImg,
      @NonNull FontSkSansRegularView adapterHelpItemDevicePisTv,
      @NonNull FontBoldView02 textBrand, @NonNull FontSkSansRegularView textModel) {
    this.rootView = rootView;
    this.adapterHelpItemDeviceImg = adapterHelpItemDeviceImg;
    this.adapterHelpItemDevicePisTv = adapterHelpItemDevicePisTv;
    this.textBrand = textBrand;
    this.textModel = textModel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHelpItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHelpItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout root and not the
    // parent. When attachToParent is true, the manual addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_help_item_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHelpItemDeviceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any failed lookup breaks to the throw after this block, with id left at the view that was
    // absent.
    missingId: {
      id = R.id.adapter_help_item_device_img;
      ImageView adapterHelpItemDeviceImg = ViewBindings.findChildViewById(rootView, id);
      if (adapterHelpItemDeviceImg == null) {
        break missingId;
      }

      id = R.id.adapter_help_item_device_pis_tv;
      FontSkSansRegularView adapterHelpItemDevicePisTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterHelpItemDevicePisTv == null) {
        break missingId;
      }

      id = R.id.text_brand;
      // The lookup is assigned straight to FontBoldView02, so a view of another type under this id
      // raises ClassCastException here, not the missing-view error.
      FontBoldView02 textBrand = ViewBindings.findChildViewById(rootView, id);
      if (textBrand == null) {
        break missingId;
      }

      id = R.id.text_model;
      FontSkSansRegularView textModel = ViewBindings.findChildViewById(rootView, id);
      if (textModel == null) {
        break missingId;
      }

      // All four children were found; only the cast of the root to LinearLayout can still fail.
      return new AdapterHelpItemDeviceBinding((LinearLayout) rootView, adapterHelpItemDeviceImg,
          adapterHelpItemDevicePisTv, textBrand, textModel);
    }
    // getResourceName gives a name of the form package:id/entry, for example ending in
    // id/text_model when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
