/*
 * Holds typed references to the views of the activity_set_up layout: a scroll view, a text view,
 * six ListItemView rows, a button and a TitleBar under a LinearLayout root. Both inflate overloads
 * end in bind, and an existing view tree can also be passed to bind directly. bind looks up every
 * required child in a fixed order. It then either builds the holder or throws, naming the first id
 * it could not find. The fields are final and set once, so a binding always reflects the tree it
 * was built from.
 */
package com.quasaria.health.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivitySetUpBinding implements ViewBinding {
  /**
   * Root of the layout, private so it is reached only through getRoot, whose LinearLayout return
   * type spares callers a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The private constructor sets this and every other public view field once, and only after bind
   * has found each view, so none of them is null for the life of the binding.
   */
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
  public final ListItemView listItemView06;

  @NonNull
  public final Button loginOutBtn;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so the only way to get an instance is through bind, which has already located every
   * argument.
   */
  private ActivitySetUpBinding(@NonNull LinearLayout rootView, @NonNull ScrollView homeScrollView,
      @NonNull TextView homeWeatherView, @NonNull ListItemView listItemView01,
      @NonNull ListItemView listItemView02, @NonNull ListItemView listItemView03,
      @NonNull ListItemView listItemView04, @NonNull ListItemView listItemView05,
      @NonNull ListItemView listItemView06, @NonNull Button loginOutBtn,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.homeScrollView = homeScrollView;
    this.homeWeatherView = homeWeatherView;
    this.listItemView01 = listItemView01;
    this.listItemView02 = listItemView02;
    this.listItemView03 = listItemView03;
    this.listItemView04 = listItemView04;
    this.listItemView05 = listItemView05;
    this.listItemView06 = listItemView06;
    this.loginOutBtn = loginOutBtn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout parameters are not resolved against any
   * container, and nothing is attached; the caller decides where the returned root goes.
   */
  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because parent.addView is called on
   * it directly.
   */
  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent serves only to build layout params. With
    // true, the inflater would return the parent itself, and bind would then cast the wrong view
    // to LinearLayout.
    View root = inflater.inflate(R.layout.activity_set_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout; any other root type fails with
   * ClassCastException at the final cast, after all lookups have passed.
   */
  @NonNull
  public static ActivitySetUpBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this block and skips the return. Control then reaches the
    // throw below with id still holding the id that was just tried.
    missingId: {
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // The lookup order decides which id is reported: with both home_weather_view and title_bar
      // absent, the error names home_weather_view.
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

      id = R.id.list_item_view_06;
      ListItemView listItemView06 = ViewBindings.findChildViewById(rootView, id);
      if (listItemView06 == null) {
        break missingId;
      }

      id = R.id.login_out_btn;
      Button loginOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginOutBtn == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ActivitySetUpBinding((LinearLayout) rootView, homeScrollView, homeWeatherView,
          listItemView01, listItemView02, listItemView03, listItemView04, listItemView05,
          listItemView06, loginOutBtn, titleBar);
    }
    // Turns the numeric id into a name of the form package:id/entry, for example ending in
    // id/login_out_btn when the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
