/*
 * Holds direct references to the views of the adapter_sport_push_right layout: a LinearLayout root
 * holding an ImageView and a FontMediumView02 text view. Both inflate overloads pass the new tree
 * to bind, and bind also accepts a tree inflated elsewhere. bind resolves the two children in a
 * fixed order and builds the object only when both exist.
 */
package com.quasaria.health.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quasaria.health.user.R;
import com.quasaria.lib.com.FontView.FontMediumView02;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterSportPushRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adapterItemImg;

  @NonNull
  public final FontMediumView02 adapterItemTv;

  private AdapterSportPushRightBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adapterItemImg, @NonNull FontMediumView02 adapterItemTv) {
    this.rootView = rootView;
    this.adapterItemImg = adapterItemImg;
    this.adapterItemTv = adapterItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSportPushRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSportPushRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still handed to the inflater, so the root's layout parameters come from that
    // container, but attachToRoot stays false. Attaching happens in the next step only when asked.
    View root = inflater.inflate(R.layout.adapter_sport_push_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSportPushRightBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image first, then text. For example, if adapter_item_img is found but
    // adapter_item_tv is not, id ends as R.id.adapter_item_tv, and that name is reported.
    missingId: {
      id = R.id.adapter_item_img;
      ImageView adapterItemImg = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemImg == null) {
        break missingId;
      }

      id = R.id.adapter_item_tv;
      FontMediumView02 adapterItemTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemTv == null) {
        break missingId;
      }

      return new AdapterSportPushRightBinding((LinearLayout) rootView, adapterItemImg,
          adapterItemTv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the
    // NullPointerException message can be read without looking up numbers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
