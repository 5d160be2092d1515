/*
 * Binds the activity_opt_camera layout, which holds a single JCameraView under a LinearLayout
 * root. inflate builds the tree and hands it to bind. bind throws with the resource name if the
 * camera view is absent.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cjt2325.cameralibrary.JCameraView;
import com.quasaria.health.R;

/**
 * 摄像头拍照
 */
public final class ActivityOptCameraBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JCameraView jcameraview;

  /**
   * Private, so instances come only from bind once the camera view has been found.
   */
  private ActivityOptCameraBinding(@NonNull LinearLayout rootView,
      @NonNull JCameraView jcameraview) {
    this.rootView = rootView;
    this.jcameraview = jcameraview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOptCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOptCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself for bind. attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_opt_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOptCameraBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.jcameraview;
      JCameraView jcameraview = ViewBindings.findChildViewById(rootView, id);
      if (jcameraview == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise ClassCastException.
      return new ActivityOptCameraBinding((LinearLayout) rootView, jcameraview);
    }
    // With one lookup, id is always the camera view's id when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
