/*
 * Holds direct references to the views of the adapter_sport_push_left layout: a LinearLayout root
 * and one FontMediumView02 text view. Callers either inflate the layout with an inflate overload
 * or wrap an already inflated tree with bind. Both inflate overloads end in bind, which looks the
 * child up once and throws at once if it is absent.
 */
package com.quasaria.health.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quasaria.health.user.R;
import com.quasaria.lib.com.FontView.FontMediumView02;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterSportPushLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found beneath the root by its adapter_item_tv id, so it cannot be null once the object exists.
   */
  @NonNull
  public final FontMediumView02 adapterItemTv;

  private AdapterSportPushLeftBinding(@NonNull LinearLayout rootView,
      @NonNull FontMediumView02 adapterItemTv) {
    this.rootView = rootView;
    this.adapterItemTv = adapterItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSportPushLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the view is added with
   * parent.addView after inflation rather than by the inflater itself.
   */
  @NonNull
  public static AdapterSportPushLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_sport_push_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSportPushLeftBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the identifier of the last lookup, so when the block is left by break, the error
    // below names the view that was not found.
    missingId: {
      id = R.id.adapter_item_tv;
      FontMediumView02 adapterItemTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemTv == null) {
        break missingId;
      }

      // The root must really be a LinearLayout, or this cast throws ClassCastException instead of
      // the missing-view error.
      return new AdapterSportPushLeftBinding((LinearLayout) rootView, adapterItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
