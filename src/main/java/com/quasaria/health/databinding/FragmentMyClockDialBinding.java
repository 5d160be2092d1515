/*
 * Holds references to the views of the fragment_my_clock_dial layout: a list, its refresh layout
 * and header, and a no-data text, all under a LinearLayout root. inflate builds the layout and
 * passes its root to bind. bind looks up the four children in order and throws, naming the
 * resource, at the first one that is absent. Only a complete set reaches the private constructor.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quasaria.health.R;
import com.quasaria.lib.com.widget.RefreshHeaderComView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMyClockDialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleDialList;

  @NonNull
  public final RefreshHeaderComView refreshHeaderView;

  /**
   * Unlike the home binding, this refresh layout is a child found by id, not the root, so the root
   * and this field are different objects.
   */
  @NonNull
  public final SmartRefreshLayout swiperefreshOnlineDial;

  @NonNull
  public final TextView textNoData;

  private FragmentMyClockDialBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleDialList, @NonNull RefreshHeaderComView refreshHeaderView,
      @NonNull SmartRefreshLayout swiperefreshOnlineDial, @NonNull TextView textNoData) {
    this.rootView = rootView;
    this.recycleDialList = recycleDialList;
    this.refreshHeaderView = refreshHeaderView;
    this.swiperefreshOnlineDial = swiperefreshOnlineDial;
    this.textNoData = textNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyClockDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyClockDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; parent only supplies layout parameters, and attaching
    // happens below when requested.
    View root = inflater.inflate(R.layout.fragment_my_clock_dial, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups search rootView's whole subtree, so each view may sit at any depth. The root is
   * cast to LinearLayout only after all four lookups are found.
   */
  @NonNull
  public static FragmentMyClockDialBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Each step sets id first, so the first failed lookup leaves its own id behind for the
      // message.
      id = R.id.recycle_dial_list;
      RecyclerView recycleDialList = ViewBindings.findChildViewById(rootView, id);
      if (recycleDialList == null) {
        break missingId;
      }

      id = R.id.refresh_header_view;
      RefreshHeaderComView refreshHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeaderView == null) {
        break missingId;
      }

      id = R.id.swiperefresh_online_dial;
      SmartRefreshLayout swiperefreshOnlineDial = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshOnlineDial == null) {
        break missingId;
      }

      id = R.id.text_no_data;
      TextView textNoData = ViewBindings.findChildViewById(rootView, id);
      if (textNoData == null) {
        break missingId;
      }

      return new FragmentMyClockDialBinding((LinearLayout) rootView, recycleDialList,
          refreshHeaderView, swiperefreshOnlineDial, textNoData);
    }
    // Only reachable through a break, so id names the view that stopped the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
