/*
 * Finds four views of a SortCardActivity under a root view, stores them in the activity's fields,
 * and clears those fields on unbind. The one-argument constructor searches the window's decor
 * view. unbind must follow construction and may run only once.
 */
package com.quasaria.health.home.sort;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasaria.health.R;
import com.quasaria.lib.com.widget.MyRecyclerView;

public class SortCardActivity_ViewBinding implements Unbinder {
  private SortCardActivity target;

  @UiThread
  public SortCardActivity_ViewBinding(SortCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SortCardActivity_ViewBinding(SortCardActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is not under source or the view is not of the requested type;
    // the quoted text names the field in that error.
    target.recyclerViewCheck = Utils.findRequiredViewAsType(source, R.id.recycle_content_check, "field 'recyclerViewCheck'", MyRecyclerView.class);
    target.recyclerViewUnCheck = Utils.findRequiredViewAsType(source, R.id.recycle_content_un_check, "field 'recyclerViewUnCheck'", MyRecyclerView.class);
    target.noCheckView = Utils.findRequiredView(source, R.id.no_check_view, "field 'noCheckView'");
    target.llHideLayout = Utils.findRequiredViewAsType(source, R.id.ll_hideLayout, "field 'llHideLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortCardActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of silently
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewCheck = null;
    target.recyclerViewUnCheck = null;
    target.noCheckView = null;
    target.llHideLayout = null;
  }
}
