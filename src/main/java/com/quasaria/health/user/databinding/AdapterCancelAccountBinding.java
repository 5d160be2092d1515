/*
 * Binds the adapter_cancel_account layout: an ImageView, an inner LinearLayout and a
 * FontMediumView02 under a LinearLayout root. The inflate methods create the tree and pass it to
 * bind. bind looks up the three children in order and either wraps them in a final holder or
 * throws, naming the first id it did not find.
 */
package com.quasaria.health.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quasaria.health.user.R;
import com.quasaria.lib.com.FontView.FontMediumView02;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterCancelAccountBinding implements ViewBinding {
  /**
   * Private root; getRoot hands it out typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityCancelAccountCheckImg;

  /**
   * A LinearLayout separate from the root. Because the lookups skip the root itself, this id must
   * belong to a descendant, even if the root also had it.
   */
  @NonNull
  public final LinearLayout activityCancelAccountItemView;

  @NonNull
  public final FontMediumView02 activityCancelAccountTv;

  /**
   * Private; bind is the only caller, after it has found all three views.
   */
  private AdapterCancelAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityCancelAccountCheckImg,
      @NonNull LinearLayout activityCancelAccountItemView,
      @NonNull FontMediumView02 activityCancelAccountTv) {
    this.rootView = rootView;
    this.activityCancelAccountCheckImg = activityCancelAccountCheckImg;
    this.activityCancelAccountItemView = activityCancelAccountItemView;
    this.activityCancelAccountTv = activityCancelAccountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the root layout params built from that parent
   * without adding it. Passing true also needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static AdapterCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, so bind never receives the parent.
    View root = inflater.inflate(R.layout.adapter_cancel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCancelAccountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out here, and control falls to the throw below with id set to the
    // view that was not found.
    missingId: {
      id = R.id.activity_cancel_account_check_img;
      ImageView activityCancelAccountCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (activityCancelAccountCheckImg == null) {
        break missingId;
      }

      id = R.id.activity_cancel_account_item_view;
      LinearLayout activityCancelAccountItemView = ViewBindings.findChildViewById(rootView, id);
      if (activityCancelAccountItemView == null) {
        break missingId;
      }

      id = R.id.activity_cancel_account_tv;
      FontMediumView02 activityCancelAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (activityCancelAccountTv == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast still needs the root to be a
      // LinearLayout.
      return new AdapterCancelAccountBinding((LinearLayout) rootView, activityCancelAccountCheckImg,
          activityCancelAccountItemView, activityCancelAccountTv);
    }
    // The readable resource name, of the form package:id/entry, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
