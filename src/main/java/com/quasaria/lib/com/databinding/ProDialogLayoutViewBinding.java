/*
 * Gives typed access to the views of pro_dialog_layout_view, a LinearLayout root holding
 * RelativeLayout01, loadingImg and progressTv. Both inflate overloads inflate the layout and then
 * call bind. bind resolves each child in field order and returns a fully populated holder, or
 * fails on the first absent view. The fields are final and are set only by the private
 * constructor.
 */
package com.quasaria.lib.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasaria.lib.com.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProDialogLayoutViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout RelativeLayout01;

  @NonNull
  public final ImageView loadingImg;

  @NonNull
  public final TextView progressTv;

  private ProDialogLayoutViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout RelativeLayout01, @NonNull ImageView loadingImg,
      @NonNull TextView progressTv) {
    this.rootView = rootView;
    this.RelativeLayout01 = RelativeLayout01;
    this.loadingImg = loadingImg;
    this.progressTv = progressTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProDialogLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProDialogLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that match parent,
    // and the explicit addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.pro_dialog_layout_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProDialogLayoutViewBinding bind(@NonNull View rootView) {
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

      return new ProDialogLayoutViewBinding((LinearLayout) rootView, RelativeLayout01, loadingImg,
          progressTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
