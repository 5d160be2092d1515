/*
 * Wraps the view_list_item layout in an object holding typed references to its root and named
 * child views, so callers skip repeated id lookups. Both inflate overloads inflate the layout and
 * pass its root to bind. bind resolves each child in a fixed order and builds the binding only if
 * all are found; otherwise it throws with the missing id's resource name. Fields are final, so a
 * binding never changes after bind builds it.
 */
package com.quasaria.lib.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasaria.lib.com.FontView.FontMediumView02;
import com.quasaria.lib.com.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontMediumView02 fragmentHomeClickLoginBtn;

  @NonNull
  public final ImageView fragmentHomeClickLoginIcon;

  @NonNull
  public final TextView fragmentHomeClickLoginMenoBtn;

  @NonNull
  public final ImageView ivRightNext;

  @NonNull
  public final RelativeLayout listViewRootView;

  @NonNull
  public final TextView viewListItemPointTv;

  @NonNull
  public final TextView viewListItemTitle01RightView;

  /**
   * Private, so bind is the only builder; it stores the views without checks, relying on bind
   * having found each one.
   */
  private ViewListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FontMediumView02 fragmentHomeClickLoginBtn,
      @NonNull ImageView fragmentHomeClickLoginIcon,
      @NonNull TextView fragmentHomeClickLoginMenoBtn, @NonNull ImageView ivRightNext,
      @NonNull RelativeLayout listViewRootView, @NonNull TextView viewListItemPointTv,
      @NonNull TextView viewListItemTitle01RightView) {
    this.rootView = rootView;
    this.fragmentHomeClickLoginBtn = fragmentHomeClickLoginBtn;
    this.fragmentHomeClickLoginIcon = fragmentHomeClickLoginIcon;
    this.fragmentHomeClickLoginMenoBtn = fragmentHomeClickLoginMenoBtn;
    this.ivRightNext = ivRightNext;
    this.listViewRootView = listViewRootView;
    this.viewListItemPointTv = viewListItemPointTv;
    this.viewListItemTitle01RightView = viewListItemTitle01RightView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same object as listViewRootView, since bind passes the root for both.
    return rootView;
  }

  @NonNull
  public static ViewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root rather than the parent; a
    // given parent only supplies layout params for that root.
    View root = inflater.inflate(R.layout.view_list_item, parent, false);
    // Attaching by hand keeps bind working on the layout root; a true flag therefore needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.fragment_home_click_login_btn;
      // Lookups run in field order and stop at the first miss. With the button present but the
      // icon absent, id holds the icon's id at the break, so only the icon is reported even if
      // later views are missing too.
      FontMediumView02 fragmentHomeClickLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeClickLoginBtn == null) {
        break missingId;
      }

      id = R.id.fragment_home_click_login_icon;
      ImageView fragmentHomeClickLoginIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeClickLoginIcon == null) {
        break missingId;
      }

      id = R.id.fragment_home_click_login_meno_btn;
      TextView fragmentHomeClickLoginMenoBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeClickLoginMenoBtn == null) {
        break missingId;
      }

      id = R.id.iv_rightNext;
      ImageView ivRightNext = ViewBindings.findChildViewById(rootView, id);
      if (ivRightNext == null) {
        break missingId;
      }

      // No lookup here: the root view itself is used, so no null check is needed, but the root
      // must be a RelativeLayout or the cast fails.
      RelativeLayout listViewRootView = (RelativeLayout) rootView;

      id = R.id.view_list_item_point_tv;
      TextView viewListItemPointTv = ViewBindings.findChildViewById(rootView, id);
      if (viewListItemPointTv == null) {
        break missingId;
      }

      id = R.id.view_list_item_title_01_right_view;
      TextView viewListItemTitle01RightView = ViewBindings.findChildViewById(rootView, id);
      if (viewListItemTitle01RightView == null) {
        break missingId;
      }

      return new ViewListItemBinding((RelativeLayout) rootView, fragmentHomeClickLoginBtn,
          fragmentHomeClickLoginIcon, fragmentHomeClickLoginMenoBtn, ivRightNext, listViewRootView,
          viewListItemPointTv, viewListItemTitle01RightView);
    }
    // getResourceName turns the failing id into its package:type/entry name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
