/*
 * Keeps typed references to the views of the fragment_s1_customize_dial layout, so callers reach
 * them through fields instead of repeated lookups. Both inflate methods end in bind, and bind can
 * also be called on a view inflated elsewhere. bind looks up every required child by id in a fixed
 * order and builds an instance through the private constructor only when all are found. The first
 * absent view ends the lookup and raises a NullPointerException naming its id. The root passed to
 * bind must be a LinearLayout, since it is cast to one.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaria.health.R;
import com.quasaria.lib.com.FontView.FontBoldView;
import com.quasaria.lib.com.FontView.FontMediumView;

public final class FragmentS1CustomizeDialBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; it is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialBg;

  @NonNull
  public final LinearLayout llM1TimePositionTop;

  @NonNull
  public final LinearLayout llS1Layout;

  @NonNull
  public final LinearLayout llS1TimePositionTop;

  @NonNull
  public final LinearLayout llSelectedPicture;

  @NonNull
  public final LinearLayout llSetDialTips;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlDialLayout;

  @NonNull
  public final RelativeLayout rlM1TimePositionParentLayout;

  @NonNull
  public final RelativeLayout rlS1TimePositionParentLayout;

  @NonNull
  public final RecyclerView rvColorList;

  @NonNull
  public final TextView tvEditTips;

  @NonNull
  public final FontMediumView tvM1Date;

  @NonNull
  public final FontBoldView tvM1Time;

  @NonNull
  public final FontMediumView tvM1Weeks;

  @NonNull
  public final FontMediumView tvS1Date;

  @NonNull
  public final FontBoldView tvS1Time;

  @NonNull
  public final FontMediumView tvS1Weeks;

  @NonNull
  public final FontMediumView tvSetDial;

  /**
   * Private, so instances come only from bind, after every argument has been found; the
   * constructor itself only stores the references and checks nothing.
   */
  private FragmentS1CustomizeDialBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDialBg,
      @NonNull LinearLayout llM1TimePositionTop, @NonNull LinearLayout llS1Layout,
      @NonNull LinearLayout llS1TimePositionTop, @NonNull LinearLayout llSelectedPicture,
      @NonNull LinearLayout llSetDialTips, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlDialLayout, @NonNull RelativeLayout rlM1TimePositionParentLayout,
      @NonNull RelativeLayout rlS1TimePositionParentLayout, @NonNull RecyclerView rvColorList,
      @NonNull TextView tvEditTips, @NonNull FontMediumView tvM1Date,
      @NonNull FontBoldView tvM1Time, @NonNull FontMediumView tvM1Weeks,
      @NonNull FontMediumView tvS1Date, @NonNull FontBoldView tvS1Time,
      @NonNull FontMediumView tvS1Weeks, @NonNull FontMediumView tvSetDial) {
    this.rootView = rootView;
    this.ivDialBg = ivDialBg;
    this.llM1TimePositionTop = llM1TimePositionTop;
    this.llS1Layout = llS1Layout;
    this.llS1TimePositionTop = llS1TimePositionTop;
    this.llSelectedPicture = llSelectedPicture;
    this.llSetDialTips = llSetDialTips;
    this.progressBar = progressBar;
    this.rlDialLayout = rlDialLayout;
    this.rlM1TimePositionParentLayout = rlM1TimePositionParentLayout;
    this.rlS1TimePositionParentLayout = rlS1TimePositionParentLayout;
    this.rvColorList = rvColorList;
    this.tvEditTips = tvEditTips;
    this.tvM1Date = tvM1Date;
    this.tvM1Time = tvM1Time;
    this.tvM1Weeks = tvM1Weeks;
    this.tvS1Date = tvS1Date;
    this.tvS1Time = tvS1Time;
    this.tvS1Weeks = tvS1Weeks;
    this.tvSetDial = tvSetDial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Declared as LinearLayout rather than the View of the ViewBinding interface, so callers can
    // use it as a layout without casting.
    return rootView;
  }

  @NonNull
  public static FragmentS1CustomizeDialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not resolved against any
    // container, and the returned view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentS1CustomizeDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false. The parent still supplies layout parameters, and
    // attaching by hand below lets bind receive the inflated root, whereas attaching inside
    // inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_s1_customize_dial, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent reaches this
      // call and throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentS1CustomizeDialBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still in "id" for the error below.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so when several views are absent the message names
      // the first. For example, with both iv_dialBg and tv_setDial missing, it reports iv_dialBg.
      id = R.id.iv_dialBg;
      // findChildViewById returns null when no view below the root has the id. Its result is
      // assigned to the declared type unchecked, so a view of another class under this id fails
      // with ClassCastException instead of the message below.
      ImageView ivDialBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDialBg == null) {
        break missingId;
      }

      id = R.id.ll_m1TimePositionTop;
      LinearLayout llM1TimePositionTop = ViewBindings.findChildViewById(rootView, id);
      if (llM1TimePositionTop == null) {
        break missingId;
      }

      id = R.id.ll_s1Layout;
      LinearLayout llS1Layout = ViewBindings.findChildViewById(rootView, id);
      if (llS1Layout == null) {
        break missingId;
      }

      id = R.id.ll_s1TimePositionTop;
      LinearLayout llS1TimePositionTop = ViewBindings.findChildViewById(rootView, id);
      if (llS1TimePositionTop == null) {
        break missingId;
      }

      id = R.id.ll_selectedPicture;
      LinearLayout llSelectedPicture = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedPicture == null) {
        break missingId;
      }

      id = R.id.ll_setDialTips;
      LinearLayout llSetDialTips = ViewBindings.findChildViewById(rootView, id);
      if (llSetDialTips == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_dialLayout;
      RelativeLayout rlDialLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlDialLayout == null) {
        break missingId;
      }

      id = R.id.rl_m1TimePositionParentLayout;
      RelativeLayout rlM1TimePositionParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlM1TimePositionParentLayout == null) {
        break missingId;
      }

      id = R.id.rl_s1TimePositionParentLayout;
      RelativeLayout rlS1TimePositionParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlS1TimePositionParentLayout == null) {
        break missingId;
      }

      id = R.id.rv_colorList;
      RecyclerView rvColorList = ViewBindings.findChildViewById(rootView, id);
      if (rvColorList == null) {
        break missingId;
      }

      id = R.id.tv_editTips;
      TextView tvEditTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTips == null) {
        break missingId;
      }

      // The M1 and S1 sets of time, date and weeks views are all required here, so the layout must
      // contain both sets for binding to succeed.
      id = R.id.tv_m1Date;
      FontMediumView tvM1Date = ViewBindings.findChildViewById(rootView, id);
      if (tvM1Date == null) {
        break missingId;
      }

      id = R.id.tv_m1Time;
      FontBoldView tvM1Time = ViewBindings.findChildViewById(rootView, id);
      if (tvM1Time == null) {
        break missingId;
      }

      id = R.id.tv_m1Weeks;
      FontMediumView tvM1Weeks = ViewBindings.findChildViewById(rootView, id);
      if (tvM1Weeks == null) {
        break missingId;
      }

      id = R.id.tv_s1Date;
      FontMediumView tvS1Date = ViewBindings.findChildViewById(rootView, id);
      if (tvS1Date == null) {
        break missingId;
      }

      id = R.id.tv_s1Time;
      FontBoldView tvS1Time = ViewBindings.findChildViewById(rootView, id);
      if (tvS1Time == null) {
        break missingId;
      }

      id = R.id.tv_s1Weeks;
      FontMediumView tvS1Weeks = ViewBindings.findChildViewById(rootView, id);
      if (tvS1Weeks == null) {
        break missingId;
      }

      id = R.id.tv_setDial;
      FontMediumView tvSetDial = ViewBindings.findChildViewById(rootView, id);
      if (tvSetDial == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the bound view to be the
      // layout's LinearLayout root, and passing one of its children or another container type
      // throws ClassCastException.
      return new FragmentS1CustomizeDialBinding((LinearLayout) rootView, ivDialBg,
          llM1TimePositionTop, llS1Layout, llS1TimePositionTop, llSelectedPicture, llSetDialTips,
          progressBar, rlDialLayout, rlM1TimePositionParentLayout, rlS1TimePositionParentLayout,
          rvColorList, tvEditTips, tvM1Date, tvM1Time, tvM1Weeks, tvS1Date, tvS1Time, tvS1Weeks,
          tvSetDial);
    }
    // Turns the numeric id into its full package:type/name resource name for the message;
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so bind never returns null and callers need no throws clause to
    // handle a mismatched layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
