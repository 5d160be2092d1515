/*
 * Gives typed access to the views of the activity_user_info layout under its LinearLayout root: a
 * LinearLayout and an ImageView, a scroll view, a TextView, five ListItemView rows, a TitleBar and
 * a Button. Either inflate overload builds the tree, and both end in bind. bind finds the eleven
 * children in a fixed order and returns them wrapped in an immutable holder. If one is absent, it
 * throws a NullPointerException naming the first id it failed on.
 */
package com.quasaria.health.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.hjq.bar.TitleBar;
import com.quasaria.health.user.R;
import com.quasaria.lib.com.widget.ListItemView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * The layout root, kept private; getRoot returns it already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * activityUserInfoSelectImgView is a LinearLayout child distinct from the root. Because the
   * lookup never matches the root itself, this id has to sit on a descendant.
   */
  @NonNull
  public final LinearLayout activityUserInfoSelectImgView;

  @NonNull
  public final ImageView activityUserInfoUserImg;

  @NonNull
  public final ScrollView homeScrollView;

  @NonNull
  public final TextView homeWeatherView;

  @NonNull
  public final ListItemView listItemView01;

  @NonNull
  public final ListItemView listItemView02;

  @NonNull
  public final ListItemView listItemView03;

  @NonNull
  public final ListItemView listItemView04;

  @NonNull
  public final ListItemView listItemView05;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final Button userInfoSaveBtn;

  /**
   * Private, so every instance comes from bind with all eleven views already located.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityUserInfoSelectImgView,
      @NonNull ImageView activityUserInfoUserImg, @NonNull ScrollView homeScrollView,
      @NonNull TextView homeWeatherView, @NonNull ListItemView listItemView01,
      @NonNull ListItemView listItemView02, @NonNull ListItemView listItemView03,
      @NonNull ListItemView listItemView04, @NonNull ListItemView listItemView05,
      @NonNull TitleBar titleBar, @NonNull Button userInfoSaveBtn) {
    this.rootView = rootView;
    this.activityUserInfoSelectImgView = activityUserInfoSelectImgView;
    this.activityUserInfoUserImg = activityUserInfoUserImg;
    this.homeScrollView = homeScrollView;
    this.homeWeatherView = homeWeatherView;
    this.listItemView01 = listItemView01;
    this.listItemView02 = listItemView02;
    this.listItemView03 = listItemView03;
    this.listItemView04 = listItemView04;
    this.listItemView05 = listItemView05;
    this.titleBar = titleBar;
    this.userInfoSaveBtn = userInfoSaveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root's XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout root even when a
    // parent is given; attaching to that parent is done separately below.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which makes a non-null parent a precondition.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a LinearLayout, or the final cast throws ClassCastException after
   * every child was found.
   */
  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Breaking out of this block skips the return and falls to the throw below, with id left at
    // the lookup that failed.
    missingId: {
      // The order of these lookups fixes which id is reported when several are absent. With both
      // title_bar and user_info_save_btn missing, only title_bar is named, because the search
      // stops at the first failure.
      id = R.id.activity_user_info_select_img_view;
      LinearLayout activityUserInfoSelectImgView = ViewBindings.findChildViewById(rootView, id);
      if (activityUserInfoSelectImgView == null) {
        break missingId;
      }

      id = R.id.activity_user_info_user_img;
      ImageView activityUserInfoUserImg = ViewBindings.findChildViewById(rootView, id);
      if (activityUserInfoUserImg == null) {
        break missingId;
      }

      id = R.id.home_scroll_view;
      ScrollView homeScrollView = ViewBindings.findChildViewById(rootView, id);
      if (homeScrollView == null) {
        break missingId;
      }

      id = R.id.home_weather_view;
      TextView homeWeatherView = ViewBindings.findChildViewById(rootView, id);
      if (homeWeatherView == null) {
        break missingId;
      }

      id = R.id.list_item_view_01;
      ListItemView listItemView01 = ViewBindings.findChildViewById(rootView, id);
      if (listItemView01 == null) {
        break missingId;
      }

      id = R.id.list_item_view_02;
      ListItemView listItemView02 = ViewBindings.findChildViewById(rootView, id);
      if (listItemView02 == null) {
        break missingId;
      }

      id = R.id.list_item_view_03;
      ListItemView listItemView03 = ViewBindings.findChildViewById(rootView, id);
      if (listItemView03 == null) {
        break missingId;
      }

      id = R.id.list_item_view_04;
      ListItemView listItemView04 = ViewBindings.findChildViewById(rootView, id);
      if (listItemView04 == null) {
        break missingId;
      }

      id = R.id.list_item_view_05;
      ListItemView listItemView05 = ViewBindings.findChildViewById(rootView, id);
      if (listItemView05 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.user_info_save_btn;
      Button userInfoSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (userInfoSaveBtn == null) {
        break missingId;
      }

      // All eleven lookups succeeded, so each constructor argument is non-null.
      return new ActivityUserInfoBinding((LinearLayout) rootView, activityUserInfoSelectImgView,
          activityUserInfoUserImg, homeScrollView, homeWeatherView, listItemView01, listItemView02,
          listItemView03, listItemView04, listItemView05, titleBar, userInfoSaveBtn);
    }
    // getResourceName yields a name of the form package:id/entry, for example ending in
    // id/user_info_save_btn when the save button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
