/*
 * Binds the activity_about layout to typed fields: inflate creates the view tree, bind finds each
 * required child by id, and the private constructor stores them together with the root. A lookup
 * that finds no view stops binding and throws with that view's resource name, so every field of a
 * built instance refers to a real view.
 */
package com.quasaria.health.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.bar.TitleBar;
import com.quasaria.health.user.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * This is the inflated layout root, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutViewBtn01;

  @NonNull
  public final TextView aboutViewBtn02;

  @NonNull
  public final TextView aboutViewPhoneView;

  @NonNull
  public final TextView aboutViewVersionView;

  @NonNull
  public final TextView aboutViewWwwView;

  @NonNull
  public final TitleBar titleBar;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutViewBtn01,
      @NonNull TextView aboutViewBtn02, @NonNull TextView aboutViewPhoneView,
      @NonNull TextView aboutViewVersionView, @NonNull TextView aboutViewWwwView,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.aboutViewBtn01 = aboutViewBtn01;
    this.aboutViewBtn02 = aboutViewBtn02;
    this.aboutViewPhoneView = aboutViewPhoneView;
    this.aboutViewVersionView = aboutViewVersionView;
    this.aboutViewWwwView = aboutViewWwwView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the result is a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only shapes the layout params; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its id in id, so a break leaves id naming the view that was
    // missing.
    missingId: {
      id = R.id.about_view_btn_01;
      TextView aboutViewBtn01 = ViewBindings.findChildViewById(rootView, id);
      // A null result exits the labeled block and skips the remaining lookups.
      if (aboutViewBtn01 == null) {
        break missingId;
      }

      id = R.id.about_view_btn_02;
      TextView aboutViewBtn02 = ViewBindings.findChildViewById(rootView, id);
      if (aboutViewBtn02 == null) {
        break missingId;
      }

      id = R.id.about_view_phone_view;
      TextView aboutViewPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (aboutViewPhoneView == null) {
        break missingId;
      }

      id = R.id.about_view_version_view;
      TextView aboutViewVersionView = ViewBindings.findChildViewById(rootView, id);
      if (aboutViewVersionView == null) {
        break missingId;
      }

      id = R.id.about_view_www_view;
      TextView aboutViewWwwView = ViewBindings.findChildViewById(rootView, id);
      if (aboutViewWwwView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // This is reached only when all six lookups succeed; the cast fails with ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityAboutBinding((LinearLayout) rootView, aboutViewBtn01, aboutViewBtn02,
          aboutViewPhoneView, aboutViewVersionView, aboutViewWwwView, titleBar);
    }
    // Example: if about_view_phone_view is absent, id still holds that id here, and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
