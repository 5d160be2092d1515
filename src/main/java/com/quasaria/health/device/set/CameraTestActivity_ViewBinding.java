/*
 * Binds five views of the camera test screen, a CameraView plus image and text controls, into the
 * activity's fields and nulls them on unbind. No click listeners are attached in this binding.
 */
package com.quasaria.health.device.set;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.otaliastudios.cameraview.CameraView;
import com.quasaria.health.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class CameraTestActivity_ViewBinding implements Unbinder {
  private CameraTestActivity target;

  @UiThread
  public CameraTestActivity_ViewBinding(CameraTestActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CameraTestActivity_ViewBinding(CameraTestActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, so the layout
    // must use this CameraView class for cameraView.
    target.cameraView = Utils.findRequiredViewAsType(source, R.id.cameraView, "field 'cameraView'", CameraView.class);
    target.ivTakePhoto = Utils.findRequiredViewAsType(source, R.id.iv_takePhoto, "field 'ivTakePhoto'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvAlbum = Utils.findRequiredViewAsType(source, R.id.tv_album, "field 'tvAlbum'", TextView.class);
    target.ivTurn = Utils.findRequiredViewAsType(source, R.id.iv_turn, "field 'ivTurn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraTestActivity target = this.target;
    // A second unbind call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cameraView = null;
    target.ivTakePhoto = null;
    target.tvCancel = null;
    target.tvAlbum = null;
    target.ivTurn = null;
  }
}
