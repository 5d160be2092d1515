/*
 * Binds a DataExplainActivity's title bar to its field and nulls it again in unbind.
 */
package com.quasaria.health.home.day;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.quasaria.health.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class DataExplainActivity_ViewBinding implements Unbinder {
  private DataExplainActivity target;

  @UiThread
  public DataExplainActivity_ViewBinding(DataExplainActivity target) {
    // Lookups start from the decor view, so the activity's content must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataExplainActivity_ViewBinding(DataExplainActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataExplainActivity target = this.target;
    // This guard lets each binding be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
  }
}
