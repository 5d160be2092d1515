/*
 * Binds the view_day_item_data layout, a LinearLayout root with four children typed as
 * VerticalBarChar, TextView, FontBoldView and FontBoldView02. Both inflate overloads pass the new
 * tree to bind. bind looks the four children up in order and throws, naming the first missing id;
 * otherwise it stores them in final fields through the private constructor. Nothing else is held,
 * and getRoot returns the root LinearLayout.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaria.health.R;
import com.quasaria.lib.com.FontView.FontBoldView;
import com.quasaria.lib.com.FontView.FontBoldView02;
import com.quasaria.lib.com.charview.VerticalBarChar;

public final class ViewDayItemDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerticalBarChar viewDayItemDataCharView;

  @NonNull
  public final TextView viewDayItemDataMenoView;

  @NonNull
  public final FontBoldView viewDayItemDataTitleUnitView;

  @NonNull
  public final FontBoldView02 viewDayItemDataTitleView;

  /**
   * Private, so each instance comes from bind with all four children already confirmed non-null.
   */
  private ViewDayItemDataBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalBarChar viewDayItemDataCharView,
      @NonNull TextView viewDayItemDataMenoView,
      @NonNull FontBoldView viewDayItemDataTitleUnitView,
      @NonNull FontBoldView02 viewDayItemDataTitleView) {
    this.rootView = rootView;
    this.viewDayItemDataCharView = viewDayItemDataCharView;
    this.viewDayItemDataMenoView = viewDayItemDataMenoView;
    this.viewDayItemDataTitleUnitView = viewDayItemDataTitleUnitView;
    this.viewDayItemDataTitleView = viewDayItemDataTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDayItemDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes give it no LayoutParams until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDayItemDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root, and parent, when given,
    // only supplies its LayoutParams.
    View root = inflater.inflate(R.layout.view_day_item_data, parent, false);
    // parent.addView is called directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDayItemDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The first failed lookup breaks out of the block with id still naming that view; success
    // returns from inside, so the lines after the block run only on failure.
    missingId: {
      id = R.id.view_day_item_data_char_view;
      // findChildViewById returns null for an id no descendant carries. Its result is cast to the
      // declared type on assignment, so a view of another class under this id throws
      // ClassCastException.
      VerticalBarChar viewDayItemDataCharView = ViewBindings.findChildViewById(rootView, id);
      if (viewDayItemDataCharView == null) {
        break missingId;
      }

      id = R.id.view_day_item_data_meno_view;
      TextView viewDayItemDataMenoView = ViewBindings.findChildViewById(rootView, id);
      if (viewDayItemDataMenoView == null) {
        break missingId;
      }

      id = R.id.view_day_item_data_title_unit_view;
      FontBoldView viewDayItemDataTitleUnitView = ViewBindings.findChildViewById(rootView, id);
      if (viewDayItemDataTitleUnitView == null) {
        break missingId;
      }

      id = R.id.view_day_item_data_title_view;
      // Last lookup: reaching its null check means the first three children were found, so a
      // failure here reports only view_day_item_data_title_view.
      FontBoldView02 viewDayItemDataTitleView = ViewBindings.findChildViewById(rootView, id);
      if (viewDayItemDataTitleView == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ViewDayItemDataBinding((LinearLayout) rootView, viewDayItemDataCharView,
          viewDayItemDataMenoView, viewDayItemDataTitleUnitView, viewDayItemDataTitleView);
    }
    // Example: if view_day_item_data_meno_view is absent, the chart lookup passes, id is left at
    // the meno view's id, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
