/*
 * Attaches six views of a ClockDialUploadActivity to the activity's fields by resource id and
 * nulls them on unbind: two ImageViews, a ProgressBar, two FontMediumView texts and a
 * RelativeLayout. Unbind must follow construction on the UI thread and may run at most once per
 * binding.
 */
package com.quasaria.health.clock;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasaria.health.R;
import com.quasaria.lib.com.FontView.FontMediumView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class ClockDialUploadActivity_ViewBinding implements Unbinder {
  private ClockDialUploadActivity target;

  @UiThread
  public ClockDialUploadActivity_ViewBinding(ClockDialUploadActivity target) {
    // Uses the decor view as the search root, so setContentView must already have run or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClockDialUploadActivity_ViewBinding(ClockDialUploadActivity target, View source) {
    this.target = target;

    target.imageDial = Utils.findRequiredViewAsType(source, R.id.image_dial, "field 'imageDial'", ImageView.class);
    target.textDialName = Utils.findRequiredViewAsType(source, R.id.text_dial_name, "field 'textDialName'", FontMediumView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.textSubmit = Utils.findRequiredViewAsType(source, R.id.text_submit, "field 'textSubmit'", FontMediumView.class);
    target.imageBg = Utils.findRequiredViewAsType(source, R.id.image_bg, "field 'imageBg'", ImageView.class);
    target.reCustomdialPreservation = Utils.findRequiredViewAsType(source, R.id.re_customdial_preservation, "field 'reCustomdialPreservation'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockDialUploadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind on this binding throw instead of
    // repeating the work.
    this.target = null;

    target.imageDial = null;
    target.textDialName = null;
    target.progressBar = null;
    target.textSubmit = null;
    target.imageBg = null;
    target.reCustomdialPreservation = null;
  }
}
