/*
 * Binds item_contacts_list, a LinearLayout root with a checkbox, a RelativeLayout and two
 * FontMediumView labels, all required. inflate builds the tree and hands it to bind, which checks
 * checkbox_select, root_view_ll, tv_item and tv_name in that order and throws naming the first
 * absent id.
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

public final class ItemContactsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxSelect;

  /**
   * A child RelativeLayout found by id. It is distinct from rootView, which is the LinearLayout at
   * the top of the layout and is never looked up by id.
   */
  @NonNull
  public final RelativeLayout rootViewLl;

  @NonNull
  public final FontMediumView tvItem;

  @NonNull
  public final FontMediumView tvName;

  private ItemContactsListBinding(@NonNull LinearLayout rootView,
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
  public static ItemContactsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout's own root; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_contacts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactsListBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.checkbox_select;
      CheckBox checkboxSelect = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSelect == null) {
        break missingId;
      }

      // Found only among rootView's descendants, so the root itself cannot satisfy this id even if
      // it carried it.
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

      id = R.id.tv_name;
      FontMediumView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Same ids and field types as ItemMycontactsListBinding, but built from item_contacts_list;
      // the cast fails if the root is not a LinearLayout.
      return new ItemContactsListBinding((LinearLayout) rootView, checkboxSelect, rootViewLl, tvItem,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
