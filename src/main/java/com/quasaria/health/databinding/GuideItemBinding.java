/*
 * Binds guide_item, a ConstraintLayout root with one required ImageView, image_guide; inflate
 * builds the tree and bind resolves that single view or throws naming its id.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quasaria.health.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GuideItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageGuide;

  private GuideItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageGuide) {
    this.rootView = rootView;
    this.imageGuide = imageGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching happens below, and parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideItemBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id for the error message.
    int id;
    missingId: {
      // With one lookup, a failure can only ever report image_guide.
      id = R.id.image_guide;
      ImageView imageGuide = ViewBindings.findChildViewById(rootView, id);
      if (imageGuide == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new GuideItemBinding((ConstraintLayout) rootView, imageGuide);
    }
    // Resolves the id to its resource name, ending in id/image_guide, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
