/*
 * Binds the activity_contacts_header layout to six typed child-view fields plus its LinearLayout
 * root. Both inflate overloads lead into bind, which resolves each required ID in turn. It either
 * builds the binding or throws a NullPointerException naming the first ID it could not find.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaria.health.R;
import com.quasaria.lib.com.FontView.FontBoldView;
import com.quasaria.lib.com.FontView.FontIconView;

public final class ActivityContactsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxAllSelect;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final LinearLayout liSearchContacts;

  @NonNull
  public final RelativeLayout reAllSelect;

  @NonNull
  public final FontIconView textSearch;

  @NonNull
  public final FontBoldView tvHeader;

  /**
   * Reachable only through bind, after each view has been found.
   */
  private ActivityContactsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxAllSelect, @NonNull EditText editSearch,
      @NonNull LinearLayout liSearchContacts, @NonNull RelativeLayout reAllSelect,
      @NonNull FontIconView textSearch, @NonNull FontBoldView tvHeader) {
    this.rootView = rootView;
    this.checkboxAllSelect = checkboxAllSelect;
    this.editSearch = editSearch;
    this.liSearchContacts = liSearchContacts;
    this.reAllSelect = reAllSelect;
    this.textSearch = textSearch;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment. The returned root is detached, and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent. This is why bind receives the header root and not the container, and attachment is
    // done separately in the next step.
    View root = inflater.inflate(R.layout.activity_contacts_header, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactsHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before searching, so a break carries the missing ID out of the
    // block. The six checks run in field order, starting with checkbox_all_select.
    missingId: {
      id = R.id.checkbox_all_select;
      CheckBox checkboxAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAllSelect == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.li_search_contacts;
      LinearLayout liSearchContacts = ViewBindings.findChildViewById(rootView, id);
      if (liSearchContacts == null) {
        break missingId;
      }

      id = R.id.re_all_select;
      RelativeLayout reAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (reAllSelect == null) {
        break missingId;
      }

      id = R.id.text_search;
      FontIconView textSearch = ViewBindings.findChildViewById(rootView, id);
      if (textSearch == null) {
        break missingId;
      }

      id = R.id.tv_header;
      FontBoldView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityContactsHeaderBinding((LinearLayout) rootView, checkboxAllSelect,
          editSearch, liSearchContacts, reAllSelect, textSearch, tvHeader);
    }
    // Example: a root lacking edit_search passes the checkbox check, then breaks at the second
    // lookup, and the message names edit_search's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
