/*
 * Binds the online_dial_recycle_item layout, a LinearLayout holding two text views and a nested
 * RecyclerView. inflate creates the layout and forwards its root to bind, while bind also accepts
 * a view created elsewhere. The nested RecyclerView is only looked up here, so its adapter and
 * layout manager have to be set by the caller after binding.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasaria.health.R;
import com.quasaria.lib.com.FontView.FontMediumView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OnlineDialRecycleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleDialItem;

  @NonNull
  public final TextView textMore;

  @NonNull
  public final FontMediumView textName;

  private OnlineDialRecycleItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleDialItem, @NonNull TextView textMore,
      @NonNull FontMediumView textName) {
    this.rootView = rootView;
    this.recycleDialItem = recycleDialItem;
    this.textMore = textMore;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineDialRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineDialRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the result is the layout root, which bind needs. The parent, if any,
    // still provides layout parameters.
    View root = inflater.inflate(R.layout.online_dial_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineDialRecycleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The three lookups run recycle_dial_item, text_more, then text_name. If text_more is missing,
    // id still holds R.id.text_more when the block is left, and the exception names it.
    missingId: {
      id = R.id.recycle_dial_item;
      RecyclerView recycleDialItem = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycleDialItem == null) {
        break missingId;
      }

      id = R.id.text_more;
      TextView textMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textMore == null) {
        break missingId;
      }

      id = R.id.text_name;
      FontMediumView textName = (FontMediumView) ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // This line is reached only after all three lookups found a view, so every field of the new
      // binding is non-null.
      return new OnlineDialRecycleItemBinding((LinearLayout) rootView, recycleDialItem, textMore,
          textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
