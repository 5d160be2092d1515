/*
 * Binds the five child views of the adapter_alram_item layout to typed fields, one of them a
 * SwitchButton. inflate creates the row's view tree and passes its root to bind. bind finds each
 * child by id in order and builds the binding only if all five are present. Otherwise it throws
 * for the first missing id.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasaria.health.R;
import com.quasaria.lib.com.widget.SwitchButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterAlramItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton adapterAlramItemBtn;

  @NonNull
  public final TextView adapterAlramItemLabelTv;

  @NonNull
  public final TextView adapterAlramItemRepeatTv;

  @NonNull
  public final TextView adapterAlramItemTimeTv;

  /**
   * adapterAlramItemView is a child found by its own id, so it is a different object from
   * rootView, which getRoot returns.
   */
  @NonNull
  public final LinearLayout adapterAlramItemView;

  /**
   * Private, so every instance comes from bind with all five views already checked non-null.
   */
  private AdapterAlramItemBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton adapterAlramItemBtn, @NonNull TextView adapterAlramItemLabelTv,
      @NonNull TextView adapterAlramItemRepeatTv, @NonNull TextView adapterAlramItemTimeTv,
      @NonNull LinearLayout adapterAlramItemView) {
    this.rootView = rootView;
    this.adapterAlramItemBtn = adapterAlramItemBtn;
    this.adapterAlramItemLabelTv = adapterAlramItemLabelTv;
    this.adapterAlramItemRepeatTv = adapterAlramItemRepeatTv;
    this.adapterAlramItemTimeTv = adapterAlramItemTimeTv;
    this.adapterAlramItemView = adapterAlramItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAlramItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the root layout params from that parent while
   * leaving the attaching to the caller. With true, parent must be non-null.
   */
  @NonNull
  public static AdapterAlramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_alram_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because it is cast when the binding is built.
   */
  @NonNull
  public static AdapterAlramItemBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of a failed lookup is still known after the break.
    // For example, if only adapter_alram_item_repeat_tv is missing, id holds that constant.
    int id;
    missingId: {
      id = R.id.adapter_alram_item_btn;
      // Assigned as a SwitchButton, so a view of another class under this id throws
      // ClassCastException here.
      SwitchButton adapterAlramItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (adapterAlramItemBtn == null) {
        break missingId;
      }

      id = R.id.adapter_alram_item_label_tv;
      TextView adapterAlramItemLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterAlramItemLabelTv == null) {
        break missingId;
      }

      id = R.id.adapter_alram_item_repeat_tv;
      TextView adapterAlramItemRepeatTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterAlramItemRepeatTv == null) {
        break missingId;
      }

      id = R.id.adapter_alram_item_time_tv;
      TextView adapterAlramItemTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterAlramItemTimeTv == null) {
        break missingId;
      }

      id = R.id.adapter_alram_item_view;
      LinearLayout adapterAlramItemView = ViewBindings.findChildViewById(rootView, id);
      if (adapterAlramItemView == null) {
        break missingId;
      }

      // Runs only when all five views have been found.
      return new AdapterAlramItemBinding((LinearLayout) rootView, adapterAlramItemBtn,
          adapterAlramItemLabelTv, adapterAlramItemRepeatTv, adapterAlramItemTimeTv,
          adapterAlramItemView);
    }
    // Replaces the integer id with its resource name before the exception is thrown, so the
    // missing entry is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
