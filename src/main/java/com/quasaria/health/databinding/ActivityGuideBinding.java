/*
 * Binds the activity_guide layout: a FrameLayout root holding an AppCompatButton, a
 * CircleIndicator3 and a ViewPager2, each exposed as a public final field. Callers inflate through
 * either overload or pass an existing root to bind. Binding succeeds only when all three children
 * exist; otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager2.widget.ViewPager2;

import com.quasaria.health.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.relex.circleindicator.CircleIndicator3;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnGuideComplete;

  /**
   * Only the view references are held; nothing here connects the indicator to vpGuidePager, so any
   * pairing of the two is up to the caller.
   */
  @NonNull
  public final CircleIndicator3 cvGuideIndicator;

  @NonNull
  public final ViewPager2 vpGuidePager;

  private ActivityGuideBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnGuideComplete, @NonNull CircleIndicator3 cvGuideIndicator,
      @NonNull ViewPager2 vpGuidePager) {
    this.rootView = rootView;
    this.btnGuideComplete = btnGuideComplete;
    this.cvGuideIndicator = cvGuideIndicator;
    this.vpGuidePager = vpGuidePager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the inflated root; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the view that was not found.
    int id;
    // A break at any of the three checks skips the return and reaches the throw with id naming the
    // missing view; for example, a missing cv_guide_indicator means vp_guide_pager is never looked
    // up.
    missingId: {
      id = R.id.btn_guide_complete;
      AppCompatButton btnGuideComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnGuideComplete == null) {
        break missingId;
      }

      id = R.id.cv_guide_indicator;
      CircleIndicator3 cvGuideIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cvGuideIndicator == null) {
        break missingId;
      }

      id = R.id.vp_guide_pager;
      ViewPager2 vpGuidePager = ViewBindings.findChildViewById(rootView, id);
      if (vpGuidePager == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; another root type throws ClassCastException here.
      return new ActivityGuideBinding((FrameLayout) rootView, btnGuideComplete, cvGuideIndicator,
          vpGuidePager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
