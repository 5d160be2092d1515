/*
 * Binds the listview_header_layout, whose one required view is the tv_header text, to a small
 * holder object. inflate builds the layout and passes its root to bind, and bind can also wrap a
 * view built elsewhere. In both cases the root must be a LinearLayout.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quasaria.health.R;
import com.quasaria.lib.com.FontView.FontBoldView02;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListviewHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontBoldView02 tvHeader;

  private ListviewHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FontBoldView02 tvHeader) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout root, not the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.listview_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewHeaderLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.tv_header;
    FontBoldView02 tvHeader = (FontBoldView02) ViewBindings.findChildViewById(rootView, id);
    // With a single lookup no labeled block is needed. The failure throws right here, with a name
    // of the form package:id/tv_header from getResourceName.
    if (tvHeader == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ListviewHeaderLayoutBinding((LinearLayout) rootView, tvHeader);
  }
}
