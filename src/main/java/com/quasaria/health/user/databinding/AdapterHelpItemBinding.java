/*
 * Wraps the adapter_help_item layout, whose LinearLayout root holds two TextViews. The inflate
 * methods create the tree and hand it to bind. bind finds both children in order and either
 * returns them in a final holder or throws with the name of the first id that was missing.
 */
package com.quasaria.health.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasaria.health.user.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterHelpItemBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterHelpItemNameTv;

  @NonNull
  public final TextView adapterHelpItemStatsTv;

  /**
   * Private, so instances come only from bind once both TextViews are found.
   */
  private AdapterHelpItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterHelpItemNameTv, @NonNull TextView adapterHelpItemStatsTv) {
    this.rootView = rootView;
    this.adapterHelpItemNameTv = adapterHelpItemNameTv;
    this.adapterHelpItemStatsTv = adapterHelpItemStatsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHelpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHelpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned. If attachToParent is true, it is
    // added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_help_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHelpItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Breaking out of this block skips the return. id still holds the lookup that failed:
    // adapter_help_item_name_tv if both are absent, since that one is tried first.
    missingId: {
      id = R.id.adapter_help_item_name_tv;
      TextView adapterHelpItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterHelpItemNameTv == null) {
        break missingId;
      }

      id = R.id.adapter_help_item_stats_tv;
      TextView adapterHelpItemStatsTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterHelpItemStatsTv == null) {
        break missingId;
      }

      // Both lookups passed; a root that is not a LinearLayout still fails here with
      // ClassCastException.
      return new AdapterHelpItemBinding((LinearLayout) rootView, adapterHelpItemNameTv,
          adapterHelpItemStatsTv);
    }
    // Resolves the id to a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
