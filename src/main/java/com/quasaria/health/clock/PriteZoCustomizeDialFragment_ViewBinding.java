/*
 * Attaches sixteen views of a PriteZoCustomizeDialFragment to its fields by resource id. They are
 * a picture area with the dial background image, a tips row with set-dial and edit-tip texts, four
 * TextViews for top, bottom, left and right, an outer layout, a progress bar, and a RelativeLayout
 * with four position LinearLayouts. The fragment hands over its inflated root as source, and
 * unbind later nulls every field in the same order. The fields are assigned from this class, so
 * they cannot be private.
 */
package com.quasaria.health.clock;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasaria.health.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class PriteZoCustomizeDialFragment_ViewBinding implements Unbinder {
  private PriteZoCustomizeDialFragment target;

  @UiThread
  public PriteZoCustomizeDialFragment_ViewBinding(PriteZoCustomizeDialFragment target,
      View source) {
    this.target = target;

    // Every lookup is required, so the layout must contain all sixteen ids. A missing id, or a
    // view of another class, throws IllegalStateException quoting the field text given here.
    target.llSelectedPicture = Utils.findRequiredViewAsType(source, R.id.ll_selectedPicture, "field 'llSelectedPicture'", LinearLayout.class);
    target.ivDialBg = Utils.findRequiredViewAsType(source, R.id.iv_dialBg, "field 'ivDialBg'", ImageView.class);
    target.llSetDialTips = Utils.findRequiredViewAsType(source, R.id.ll_setDialTips, "field 'llSetDialTips'", LinearLayout.class);
    target.tvSetDial = Utils.findRequiredViewAsType(source, R.id.tv_setDial, "field 'tvSetDial'", TextView.class);
    target.tvEditTips = Utils.findRequiredViewAsType(source, R.id.tv_editTips, "field 'tvEditTips'", TextView.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.llPriteZoLayout = Utils.findRequiredViewAsType(source, R.id.ll_priteZoLayout, "field 'llPriteZoLayout'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The position RelativeLayout and the four LinearLayouts after it are each looked up from
    // source, not from one another, so their nesting in the layout does not matter here.
    target.rlTimePositionParentLayout = Utils.findRequiredViewAsType(source, R.id.rl_timePositionParentLayout, "field 'rlTimePositionParentLayout'", RelativeLayout.class);
    target.llTimePositionTop = Utils.findRequiredViewAsType(source, R.id.ll_timePositionTop, "field 'llTimePositionTop'", LinearLayout.class);
    target.llTimePositionBottom = Utils.findRequiredViewAsType(source, R.id.ll_timePositionBottom, "field 'llTimePositionBottom'", LinearLayout.class);
    target.llTimePositionLeft = Utils.findRequiredViewAsType(source, R.id.ll_timePositionLeft, "field 'llTimePositionLeft'", LinearLayout.class);
    target.llTimePositionRight = Utils.findRequiredViewAsType(source, R.id.ll_timePositionRight, "field 'llTimePositionRight'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PriteZoCustomizeDialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a second unbind throws rather than nulling them
    // again.
    this.target = null;

    target.llSelectedPicture = null;
    target.ivDialBg = null;
    target.llSetDialTips = null;
    target.tvSetDial = null;
    target.tvEditTips = null;
    target.tvTop = null;
    target.tvBottom = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.llPriteZoLayout = null;
    target.progressBar = null;
    target.rlTimePositionParentLayout = null;
    target.llTimePositionTop = null;
    target.llTimePositionBottom = null;
    target.llTimePositionLeft = null;
    target.llTimePositionRight = null;
  }
}
