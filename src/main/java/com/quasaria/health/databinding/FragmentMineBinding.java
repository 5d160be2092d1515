/*
 * Holds direct references to the views of the fragment_mine layout, whose root is a LinearLayout.
 * inflate builds the layout and hands its root to bind; bind can also be called on a root inflated
 * elsewhere. bind searches the root's subtree for eleven required children in a fixed order and
 * throws at the first one it cannot find, naming its resource. Only when all are present does it
 * call the private constructor, so a returned binding never holds a null view.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quasaria.health.R;
import com.quasaria.lib.com.widget.ListItemView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind, because the constructor is private and bind is its only
 * caller.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * The root is stored but not looked up by id; unlike the home binding, no public field exposes
   * it, and getRoot is the only way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTest1;

  @NonNull
  public final Button btnTest2;

  @NonNull
  public final ScrollView homeScrollView;

  /**
   * Declared as a TextView here. The home layout uses the same id with a different view class, so
   * the two bindings are not interchangeable for this field.
   */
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
  public final ListItemView listItemViewHelp;

  @NonNull
  public final ListItemView listItemViewKefu;

  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull Button btnTest1,
      @NonNull Button btnTest2, @NonNull ScrollView homeScrollView, @NonNull TextView homeWeatherView,
      @NonNull ListItemView listItemView01, @NonNull ListItemView listItemView02,
      @NonNull ListItemView listItemView03, @NonNull ListItemView listItemView04,
      @NonNull ListItemView listItemView05, @NonNull ListItemView listItemViewHelp,
      @NonNull ListItemView listItemViewKefu) {
    this.rootView = rootView;
    this.btnTest1 = btnTest1;
    this.btnTest2 = btnTest2;
    this.homeScrollView = homeScrollView;
    this.homeWeatherView = homeWeatherView;
    this.listItemView01 = listItemView01;
    this.listItemView02 = listItemView02;
    this.listItemView03 = listItemView03;
    this.listItemView04 = listItemView04;
    this.listItemView05 = listItemView05;
    this.listItemViewHelp = listItemViewHelp;
    this.listItemViewKefu = listItemViewKefu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root's layout attributes have no container to
   * resolve against.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done below so that the inflated root, not
    // parent, is what reaches bind.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout. The cast below runs only after every lookup succeeds, so a
   * missing child is reported before a wrong root type.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Each lookup sets id before searching, so a break always leaves id naming the view that was
      // not found. With btn_test1 present and btn_test2 absent, the message names btn_test2.
      id = R.id.btn_test1;
      Button btnTest1 = ViewBindings.findChildViewById(rootView, id);
      if (btnTest1 == null) {
        break missingId;
      }

      id = R.id.btn_test2;
      Button btnTest2 = ViewBindings.findChildViewById(rootView, id);
      if (btnTest2 == null) {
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

      id = R.id.list_item_view_help;
      ListItemView listItemViewHelp = ViewBindings.findChildViewById(rootView, id);
      if (listItemViewHelp == null) {
        break missingId;
      }

      id = R.id.list_item_view_kefu;
      ListItemView listItemViewKefu = ViewBindings.findChildViewById(rootView, id);
      if (listItemViewKefu == null) {
        break missingId;
      }

      // Every one of the eleven lookups has returned a non-null view by this point.
      return new FragmentMineBinding((LinearLayout) rootView, btnTest1, btnTest2, homeScrollView,
          homeWeatherView, listItemView01, listItemView02, listItemView03, listItemView04,
          listItemView05, listItemViewHelp, listItemViewKefu);
    }
    // Reached only by a break from the block above, so id is set to the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
