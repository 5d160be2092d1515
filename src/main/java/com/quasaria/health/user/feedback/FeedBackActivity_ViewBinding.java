/*
 * Fills the feedback screen's view fields on the activity by looking each view up by resource id,
 * and nulls them all again on unbind. The binding holds the activity from construction until
 * unbind, which may run only once.
 */
package com.quasaria.health.user.feedback;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasaria.health.user.R;
import com.quasaria.lib.com.widget.MyRecyclerView;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set or the
    // first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent or the
    // view has another type; fields set before the failure stay set.
    target.contentView = Utils.findRequiredViewAsType(source, R.id.feed_back_content_view, "field 'contentView'", LinearLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group_view, "field 'radioGroup'", RadioGroup.class);
    target.contentEditView = Utils.findRequiredViewAsType(source, R.id.feed_back_content_edit_view, "field 'contentEditView'", EditText.class);
    target.lineView = Utils.findRequiredViewAsType(source, R.id.feed_back_content_edit_view_line, "field 'lineView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_recyclerview, "field 'recyclerView'", MyRecyclerView.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.feed_btn, "field 'submitBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.radioGroup = null;
    target.contentEditView = null;
    target.lineView = null;
    target.recyclerView = null;
    target.submitBtn = null;
  }
}
