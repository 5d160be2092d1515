/*
 * Holds typed references into the sort card layout: two LinearLayouts, two MyRecyclerView lists
 * and a FontBoldView, under a LinearLayout root. inflate builds the view tree and delegates to
 * bind, and bind can also be called directly on a tree inflated elsewhere. bind resolves the five
 * child views in order and returns a binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quasaria.health.R;
import com.quasaria.lib.com.FontView.FontBoldView;
import com.quasaria.lib.com.widget.MyRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySortCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHideLayout;

  @NonNull
  public final LinearLayout noCheckView;

  @NonNull
  public final MyRecyclerView recycleContentCheck;

  @NonNull
  public final MyRecyclerView recycleContentUnCheck;

  @NonNull
  public final FontBoldView textAverage;

  /**
   * Reached only from bind, so all five fields hold non-null views.
   */
  private ActivitySortCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHideLayout, @NonNull LinearLayout noCheckView,
      @NonNull MyRecyclerView recycleContentCheck, @NonNull MyRecyclerView recycleContentUnCheck,
      @NonNull FontBoldView textAverage) {
    this.rootView = rootView;
    this.llHideLayout = llHideLayout;
    this.noCheckView = noCheckView;
    this.recycleContentCheck = recycleContentCheck;
    this.recycleContentUnCheck = recycleContentUnCheck;
    this.textAverage = textAverage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySortCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySortCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes layout params here; attachment is left to the addView call
    // below.
    View root = inflater.inflate(R.layout.activity_sort_card, parent, false);
    // With attachToParent true, parent has to be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySortCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // Break target for the five lookups; once one comes back null, the views after it are not
    // searched.
    missingId: {
      id = R.id.ll_hideLayout;
      LinearLayout llHideLayout = ViewBindings.findChildViewById(rootView, id);
      if (llHideLayout == null) {
        break missingId;
      }

      id = R.id.no_check_view;
      LinearLayout noCheckView = ViewBindings.findChildViewById(rootView, id);
      if (noCheckView == null) {
        break missingId;
      }

      id = R.id.recycle_content_check;
      MyRecyclerView recycleContentCheck = ViewBindings.findChildViewById(rootView, id);
      if (recycleContentCheck == null) {
        break missingId;
      }

      id = R.id.recycle_content_un_check;
      MyRecyclerView recycleContentUnCheck = ViewBindings.findChildViewById(rootView, id);
      if (recycleContentUnCheck == null) {
        break missingId;
      }

      id = R.id.text_average;
      FontBoldView textAverage = ViewBindings.findChildViewById(rootView, id);
      if (textAverage == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivitySortCardBinding((LinearLayout) rootView, llHideLayout, noCheckView,
          recycleContentCheck, recycleContentUnCheck, textAverage);
    }
    // If recycle_content_check is the only absent view, two lookups pass, the third breaks, and
    // the error names id/recycle_content_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
