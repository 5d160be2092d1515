/*
 * Binds the activity_update layout to typed fields: three TextViews, two LinearLayout sections, a
 * scroll view, another TextView, a ProgressBar and a TitleBar, all under a LinearLayout root. The
 * inflate overloads create the tree and hand it to bind. bind resolves the nine children in a
 * fixed order and either returns a fully populated holder or throws with the name of the first id
 * that was absent. Nothing is reassigned after construction.
 */
package com.quasaria.health.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.hjq.bar.TitleBar;
import com.quasaria.health.user.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUpdateBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView. If the layout's view with this id were of another type, bind would fail
   * with ClassCastException at the lookup rather than with the missing-view error.
   */
  @NonNull
  public final TextView aboutViewUpdateBtn;

  @NonNull
  public final TextView aboutViewUpdateContentTv;

  @NonNull
  public final TextView aboutViewVersionView;

  @NonNull
  public final LinearLayout activityUpdateEmptyView;

  @NonNull
  public final LinearLayout activityUpdateVersionView;

  @NonNull
  public final ScrollView homeScrollView;

  @NonNull
  public final TextView homeWeatherView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private; only bind calls it, and only after all nine views were found.
   */
  private ActivityUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aboutViewUpdateBtn, @NonNull TextView aboutViewUpdateContentTv,
      @NonNull TextView aboutViewVersionView, @NonNull LinearLayout activityUpdateEmptyView,
      @NonNull LinearLayout activityUpdateVersionView, @NonNull ScrollView homeScrollView,
      @NonNull TextView homeWeatherView, @NonNull ProgressBar progressBar,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.aboutViewUpdateBtn = aboutViewUpdateBtn;
    this.aboutViewUpdateContentTv = aboutViewUpdateContentTv;
    this.aboutViewVersionView = aboutViewVersionView;
    this.activityUpdateEmptyView = activityUpdateEmptyView;
    this.activityUpdateVersionView = activityUpdateVersionView;
    this.homeScrollView = homeScrollView;
    this.homeWeatherView = homeWeatherView;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is returned unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root rather than the parent.
    // Attaching is then done by hand, and only when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any null lookup breaks straight to the code after this block, leaving id set to the view
    // that was not found.
    missingId: {
      id = R.id.about_view_update_btn;
      TextView aboutViewUpdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (aboutViewUpdateBtn == null) {
        break missingId;
      }

      id = R.id.about_view_update_content_tv;
      TextView aboutViewUpdateContentTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutViewUpdateContentTv == null) {
        break missingId;
      }

      id = R.id.about_view_version_view;
      TextView aboutViewVersionView = ViewBindings.findChildViewById(rootView, id);
      if (aboutViewVersionView == null) {
        break missingId;
      }

      id = R.id.activity_update_empty_view;
      LinearLayout activityUpdateEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (activityUpdateEmptyView == null) {
        break missingId;
      }

      id = R.id.activity_update_version_view;
      LinearLayout activityUpdateVersionView = ViewBindings.findChildViewById(rootView, id);
      if (activityUpdateVersionView == null) {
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

      // This id is written in camel case, unlike the rest, so a missing one is reported with the
      // entry name progressBar.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // All nine lookups passed; the cast of the root to LinearLayout is the last step here that
      // can fail.
      return new ActivityUpdateBinding((LinearLayout) rootView, aboutViewUpdateBtn,
          aboutViewUpdateContentTv, aboutViewVersionView, activityUpdateEmptyView,
          activityUpdateVersionView, homeScrollView, homeWeatherView, progressBar, titleBar);
    }
    // The resource name, not the raw integer, goes into the message, so the failure names the view
    // entry directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
