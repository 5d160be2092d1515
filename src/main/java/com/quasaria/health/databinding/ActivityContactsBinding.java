/*
 * Holds typed references to the views of the activity_contacts layout, so callers can reach them
 * without doing their own lookups. An instance comes either from one of the inflate overloads or
 * from passing an already inflated root to bind. Both paths end in bind, which looks up eight
 * required child views by ID and hands them to the private constructor. A missing view aborts with
 * a NullPointerException naming the resource, so every field of a returned instance refers to a
 * view that was found.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaria.health.R;
import com.quasaria.lib.com.FontView.FontBoldView02;
import com.quasaria.lib.com.FontView.FontMediumView;

public final class ActivityContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView imageAddContacts;

  @NonNull
  public final ListView listviewContacts;

  @NonNull
  public final RelativeLayout reAddContacts;

  @NonNull
  public final RelativeLayout reMyContacts;

  @NonNull
  public final FontMediumView textContactsSynBtn;

  @NonNull
  public final TextView textNoData;

  @NonNull
  public final FontBoldView02 tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked each argument; the
   * constructor just stores the references.
   */
  private ActivityContactsBinding(@NonNull LinearLayout rootView, @NonNull View emptyView,
      @NonNull ImageView imageAddContacts, @NonNull ListView listviewContacts,
      @NonNull RelativeLayout reAddContacts, @NonNull RelativeLayout reMyContacts,
      @NonNull FontMediumView textContactsSynBtn, @NonNull TextView textNoData,
      @NonNull FontBoldView02 tvTitle) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.imageAddContacts = imageAddContacts;
    this.listviewContacts = listviewContacts;
    this.reAddContacts = reAddContacts;
    this.reMyContacts = reMyContacts;
    this.textContactsSynBtn = textContactsSynBtn;
    this.textNoData = textNoData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not resolved against any
    // container until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attachment is requested, and attached by hand
    // afterwards. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block sends every failed lookup to one shared error path. id is reassigned
    // before each lookup, so after a break it still holds the ID of the view that was not found.
    missingId: {
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.image_add_contacts;
      ImageView imageAddContacts = ViewBindings.findChildViewById(rootView, id);
      if (imageAddContacts == null) {
        break missingId;
      }

      id = R.id.listview_contacts;
      ListView listviewContacts = ViewBindings.findChildViewById(rootView, id);
      if (listviewContacts == null) {
        break missingId;
      }

      id = R.id.re_add_contacts;
      RelativeLayout reAddContacts = ViewBindings.findChildViewById(rootView, id);
      if (reAddContacts == null) {
        break missingId;
      }

      id = R.id.re_my_contacts;
      RelativeLayout reMyContacts = ViewBindings.findChildViewById(rootView, id);
      if (reMyContacts == null) {
        break missingId;
      }

      id = R.id.text_contacts_syn_btn;
      FontMediumView textContactsSynBtn = ViewBindings.findChildViewById(rootView, id);
      if (textContactsSynBtn == null) {
        break missingId;
      }

      id = R.id.text_no_data;
      TextView textNoData = ViewBindings.findChildViewById(rootView, id);
      if (textNoData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontBoldView02 tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // here, after all eight lookups have succeeded.
      return new ActivityContactsBinding((LinearLayout) rootView, emptyView, imageAddContacts,
          listviewContacts, reAddContacts, reMyContacts, textContactsSynBtn, textNoData, tvTitle);
    }
    // Reached only by a break. For example, if image_add_contacts is absent, id still equals
    // R.id.image_add_contacts and that resource name goes into the message. The lookups run in
    // field order, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
