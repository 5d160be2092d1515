/*
 * Wraps the pro_dialog_layout_view_02 layout, whose root is a RelativeLayout, and holds typed
 * references to three views inside it. Callers either inflate the layout through one of the
 * inflate overloads, both of which end in bind, or pass an already inflated root straight to bind.
 * bind looks up each required child and either builds the holder or throws, naming the first id it
 * could not find.
 */
package com.quasaria.lib.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasaria.lib.com.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProDialogLayoutView02Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RelativeLayout01;

  @NonNull
  public final ImageView loadingImg;

  @NonNull
  public final TextView progressTv;

  private ProDialogLayoutView02Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout01, @NonNull ImageView loadingImg,
      @NonNull TextView progressTv) {
    this.rootView = rootView;
    this.RelativeLayout01 = RelativeLayout01;
    this.loadingImg = loadingImg;
    this.progressTv = progressTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProDialogLayoutView02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProDialogLayoutView02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater give the root layout params
    // suited to parent without adding it, and the attaching is done separately below.
    View root = inflater.inflate(R.layout.pro_dialog_layout_view_02, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProDialogLayoutView02Binding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the first missing view,
    // which the lines after the block report.
    int id;
    missingId: {
      id = R.id.RelativeLayout01;
      RelativeLayout RelativeLayout01 = ViewBindings.findChildViewById(rootView, id);
      if (RelativeLayout01 == null) {
        break missingId;
      }

      id = R.id.loading_img;
      ImageView loadingImg = ViewBindings.findChildViewById(rootView, id);
      if (loadingImg == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressTv = ViewBindings.findChildViewById(rootView, id);
      if (progressTv == null) {
        break missingId;
      }

      return new ProDialogLayoutView02Binding((RelativeLayout) rootView, RelativeLayout01,
          loadingImg, progressTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
