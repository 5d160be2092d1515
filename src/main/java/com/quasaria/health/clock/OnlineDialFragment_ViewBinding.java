/*
 * Attaches the single RecyclerView of an OnlineDialFragment to its recycleDial field, searching
 * the root view passed as source, and nulls that field on unbind.
 */
package com.quasaria.health.clock;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasaria.health.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class OnlineDialFragment_ViewBinding implements Unbinder {
  private OnlineDialFragment target;

  @UiThread
  public OnlineDialFragment_ViewBinding(OnlineDialFragment target, View source) {
    this.target = target;

    target.recycleDial = Utils.findRequiredViewAsType(source, R.id.recycle_dial, "field 'recycleDial'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineDialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw, and it drops this binding's reference to
    // the fragment.
    this.target = null;

    target.recycleDial = null;
  }
}
