/*
 * Binds the sport mode push layout: two RecyclerViews, a ProgressBar and a TextView button under a
 * LinearLayout root. Both inflate overloads end in bind, which resolves the four views in order.
 * It constructs the binding only when all four exist; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasaria.health.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySportModePushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView leftRecyclerview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView pushBtn;

  @NonNull
  public final RecyclerView rightRecyclerview;

  /**
   * Private; bind is its only caller, so no argument arrives null.
   */
  private ActivitySportModePushBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView leftRecyclerview, @NonNull ProgressBar progressBar,
      @NonNull TextView pushBtn, @NonNull RecyclerView rightRecyclerview) {
    this.rootView = rootView;
    this.leftRecyclerview = leftRecyclerview;
    this.progressBar = progressBar;
    this.pushBtn = pushBtn;
    this.rightRecyclerview = rightRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportModePushBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportModePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding the view; parent only provides layout params.
    View root = inflater.inflate(R.layout.activity_sport_mode_push, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportModePushBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // A break leaves id on the view that was not found, so the error below can name it. Order is
    // left list, progress bar, button, right list.
    missingId: {
      id = R.id.left_recyclerview;
      RecyclerView leftRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (leftRecyclerview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.push_btn;
      TextView pushBtn = ViewBindings.findChildViewById(rootView, id);
      if (pushBtn == null) {
        break missingId;
      }

      id = R.id.right_recyclerview;
      RecyclerView rightRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rightRecyclerview == null) {
        break missingId;
      }

      // Casts the root, which throws ClassCastException for any root that is not a LinearLayout.
      return new ActivitySportModePushBinding((LinearLayout) rootView, leftRecyclerview, progressBar,
          pushBtn, rightRecyclerview);
    }
    // For example, if only right_recyclerview is absent, three lookups pass, the fourth breaks,
    // and the message ends with id/right_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
