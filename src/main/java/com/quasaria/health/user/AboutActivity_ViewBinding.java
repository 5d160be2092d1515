/*
 * Binds five TextViews of an AboutActivity to its fields and nulls them again in unbind. No
 * listeners are attached here.
 */
package com.quasaria.health.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasaria.health.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // The one-argument form binds against the window's decor view, so the activity's content must
    // be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    // Each id must exist under source and be a TextView, otherwise construction throws, naming the
    // field.
    target.versionTextView = Utils.findRequiredViewAsType(source, R.id.about_view_version_view, "field 'versionTextView'", TextView.class);
    target.wwwView = Utils.findRequiredViewAsType(source, R.id.about_view_www_view, "field 'wwwView'", TextView.class);
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.about_view_phone_view, "field 'phoneView'", TextView.class);
    target.btn01 = Utils.findRequiredViewAsType(source, R.id.about_view_btn_01, "field 'btn01'", TextView.class);
    target.btn02 = Utils.findRequiredViewAsType(source, R.id.about_view_btn_02, "field 'btn02'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // Only the first unbind succeeds; a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set.
    target.versionTextView = null;
    target.wwwView = null;
    target.phoneView = null;
    target.btn01 = null;
    target.btn02 = null;
  }
}
