/*
 * Binds the update screen's version text, version and empty containers, update notes, progress bar
 * and update button onto the activity, and clears them on unbind.
 */
package com.quasaria.health.user.update;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasaria.health.user.R;

public class UpDateActivity_ViewBinding implements Unbinder {
  private UpDateActivity target;

  @UiThread
  public UpDateActivity_ViewBinding(UpDateActivity target) {
    // Binds against the full window, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpDateActivity_ViewBinding(UpDateActivity target, View source) {
    this.target = target;

    target.versionTv = Utils.findRequiredViewAsType(source, R.id.about_view_version_view, "field 'versionTv'", TextView.class);
    // versionView and emptyView are bound as plain View with no class check, so any view type in
    // the layout is accepted.
    target.versionView = Utils.findRequiredView(source, R.id.activity_update_version_view, "field 'versionView'");
    target.emptyView = Utils.findRequiredView(source, R.id.activity_update_empty_view, "field 'emptyView'");
    target.updateContentTv = Utils.findRequiredViewAsType(source, R.id.about_view_update_content_tv, "field 'updateContentTv'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The update button is typed as TextView, so the layout may use any TextView subclass, Button
    // included, for this id.
    target.updateBtn = Utils.findRequiredViewAsType(source, R.id.about_view_update_btn, "field 'updateBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpDateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.versionTv = null;
    target.versionView = null;
    target.emptyView = null;
    target.updateContentTv = null;
    target.progressBar = null;
    target.updateBtn = null;
  }
}
