/*
 * Attaches seventeen views of an S1CustomizeDialFragment to its fields by resource id and nulls
 * the same seventeen on unbind. Besides a color list and the picture, tips and progress views, it
 * binds two parallel groups, one with s1 ids and one with m1 ids. Each group is a RelativeLayout,
 * a top LinearLayout, and date, weeks and time TextViews. The fragment supplies its inflated root
 * as source, so that layout must hold every id.
 */
package com.quasaria.health.clock;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasaria.health.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class S1CustomizeDialFragment_ViewBinding implements Unbinder {
  private S1CustomizeDialFragment target;

  @UiThread
  public S1CustomizeDialFragment_ViewBinding(S1CustomizeDialFragment target, View source) {
    this.target = target;

    // This list is the one view the PriteZo binding lacks. The remaining picture, tips and
    // progress ids are shared with it.
    target.rvColorList = Utils.findRequiredViewAsType(source, R.id.rv_colorList, "field 'rvColorList'", RecyclerView.class);
    target.llSelectedPicture = Utils.findRequiredViewAsType(source, R.id.ll_selectedPicture, "field 'llSelectedPicture'", LinearLayout.class);
    target.ivDialBg = Utils.findRequiredViewAsType(source, R.id.iv_dialBg, "field 'ivDialBg'", ImageView.class);
    target.llSetDialTips = Utils.findRequiredViewAsType(source, R.id.ll_setDialTips, "field 'llSetDialTips'", LinearLayout.class);
    target.tvSetDial = Utils.findRequiredViewAsType(source, R.id.tv_setDial, "field 'tvSetDial'", TextView.class);
    target.tvEditTips = Utils.findRequiredViewAsType(source, R.id.tv_editTips, "field 'tvEditTips'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // Both groups are looked up on every bind. Each findRequiredViewAsType throws
    // IllegalStateException naming the field if its id is absent, so a layout with only the s1
    // group or only the m1 group cannot be bound.
    target.rlS1TimePositionParentLayout = Utils.findRequiredViewAsType(source, R.id.rl_s1TimePositionParentLayout, "field 'rlS1TimePositionParentLayout'", RelativeLayout.class);
    target.llS1TimePositionTop = Utils.findRequiredViewAsType(source, R.id.ll_s1TimePositionTop, "field 'llS1TimePositionTop'", LinearLayout.class);
    target.tvS1Date = Utils.findRequiredViewAsType(source, R.id.tv_s1Date, "field 'tvS1Date'", TextView.class);
    target.tvS1Weeks = Utils.findRequiredViewAsType(source, R.id.tv_s1Weeks, "field 'tvS1Weeks'", TextView.class);
    target.tvS1Time = Utils.findRequiredViewAsType(source, R.id.tv_s1Time, "field 'tvS1Time'", TextView.class);
    // The m1 group repeats the s1 group's shape with its own ids, giving separate fields. Its
    // texts use the field prefix tvm1 rather than tvM1, and code referring to them must match that
    // spelling.
    target.rlM1TimePositionParentLayout = Utils.findRequiredViewAsType(source, R.id.rl_m1TimePositionParentLayout, "field 'rlM1TimePositionParentLayout'", RelativeLayout.class);
    target.llM1TimePositionTop = Utils.findRequiredViewAsType(source, R.id.ll_m1TimePositionTop, "field 'llM1TimePositionTop'", LinearLayout.class);
    target.tvm1Date = Utils.findRequiredViewAsType(source, R.id.tv_m1Date, "field 'tvm1Date'", TextView.class);
    target.tvm1Weeks = Utils.findRequiredViewAsType(source, R.id.tv_m1Weeks, "field 'tvm1Weeks'", TextView.class);
    target.tvm1Time = Utils.findRequiredViewAsType(source, R.id.tv_m1Time, "field 'tvm1Time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    S1CustomizeDialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns a repeated unbind into an IllegalStateException. The seventeen
    // fields below are then set to null in the order they were bound.
    this.target = null;

    target.rvColorList = null;
    target.llSelectedPicture = null;
    target.ivDialBg = null;
    target.llSetDialTips = null;
    target.tvSetDial = null;
    target.tvEditTips = null;
    target.progressBar = null;
    target.rlS1TimePositionParentLayout = null;
    target.llS1TimePositionTop = null;
    target.tvS1Date = null;
    target.tvS1Weeks = null;
    target.tvS1Time = null;
    target.rlM1TimePositionParentLayout = null;
    target.llM1TimePositionTop = null;
    target.tvm1Date = null;
    target.tvm1Weeks = null;
    target.tvm1Time = null;
  }
}
