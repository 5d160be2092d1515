/*
 * Holds the single RecyclerView of the fragment_online_dial layout, under a FrameLayout root.
 * inflate builds the layout and passes its root to bind, which looks up the list by id and throws,
 * naming the resource, when it is absent. A returned binding therefore always has a non-null
 * recycleDial.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.quasaria.health.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOnlineDialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recycleDial;

  private FragmentOnlineDialBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recycleDial) {
    this.rootView = rootView;
    this.recycleDial = recycleDial;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true, the root is added to parent
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_online_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineDialBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The one required view. If it is absent, the block exits with id set to it, and the
      // resource name goes into the thrown message.
      id = R.id.recycle_dial;
      RecyclerView recycleDial = ViewBindings.findChildViewById(rootView, id);
      if (recycleDial == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root that is not a FrameLayout fails
      // here with ClassCastException.
      return new FragmentOnlineDialBinding((FrameLayout) rootView, recycleDial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
