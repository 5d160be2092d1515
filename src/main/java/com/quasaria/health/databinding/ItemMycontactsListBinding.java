/*
 * Binds item_mycontacts_list, a LinearLayout root holding a CheckBox, a RelativeLayout and two
 * FontMediumView labels, all required. inflate builds the tree from that layout and hands it to
 * bind. bind resolves checkbox_select, root_view_ll, tv_item and tv_name in order and builds the
 * binding only when all four exist.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quasaria.health.R;
import com.quasaria.lib.com.FontView.FontMediumView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMycontactsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxSelect;

  /**
   * A RelativeLayout child with id root_view_ll; it is not rootView, which is the LinearLayout
   * root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rootViewLl;

  @NonNull
  public final FontMediumView tvItem;

  @NonNull
  public final FontMediumView tvName;

  private ItemMycontactsListBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxSelect, @NonNull RelativeLayout rootViewLl,
      @NonNull FontMediumView tvItem, @NonNull FontMediumView tvName) {
    this.rootView = rootView;
    this.checkboxSelect = checkboxSelect;
    this.rootViewLl = rootViewLl;
    this.tvItem = tvItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMycontactsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMycontactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates item_mycontacts_list, not item_contacts_list, though the ids and view types match
    // ItemContactsListBinding; attachToRoot is false, so the result is the layout root.
    View root = inflater.inflate(R.layout.item_mycontacts_list, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, where a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMycontactsListBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.checkbox_select;
      CheckBox checkboxSelect = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSelect == null) {
        break missingId;
      }

      id = R.id.root_view_ll;
      RelativeLayout rootViewLl = ViewBindings.findChildViewById(rootView, id);
      if (rootViewLl == null) {
        break missingId;
      }

      id = R.id.tv_item;
      FontMediumView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // If only tv_name is absent, the three earlier lookups succeed and the message names
      // tv_name.
      id = R.id.tv_name;
      FontMediumView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMycontactsListBinding((LinearLayout) rootView, checkboxSelect, rootViewLl,
          tvItem, tvName);
    }
    // Resource name of the failed id in package:type/entry form, for example one ending in
    // id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
