/*
 * Binds the customize-dial screen's view tree to typed fields. inflate builds the tree from
 * fragment_top_step_customize_dial and passes its root to bind. bind looks up seventeen descendant
 * views by id and hands them, with the root, to the private constructor. Every field is final and
 * set once, so one instance mirrors exactly one inflated tree. Code that already holds an inflated
 * view can call bind directly: either every lookup succeeds and an instance is returned, or an
 * exception names the first id that failed.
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

import com.quasaria.health.R;
import com.quasaria.lib.com.FontView.FontMediumView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds only final view references, so reading a field never triggers a lookup; all searching
 * happens once, in bind.
 */
public final class FragmentPriteZoCustomizeDialBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which implements ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialBg;

  @NonNull
  public final LinearLayout llSelectedPicture;

  @NonNull
  public final LinearLayout llSetDialTips;

  @NonNull
  public final LinearLayout llTimePositionBottom;

  @NonNull
  public final LinearLayout llTimePositionLeft;

  @NonNull
  public final LinearLayout llTimePositionRight;

  @NonNull
  public final LinearLayout llTimePositionTop;

  @NonNull
  public final LinearLayout llPriteZoLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlDialLayout;

  @NonNull
  public final RelativeLayout rlTimePositionParentLayout;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvEditTips;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Declared as FontMediumView, so the view with id tv_setDial must be that class or a subclass;
   * otherwise the generic result of findChildViewById fails with ClassCastException when bind
   * assigns it.
   */
  @NonNull
  public final FontMediumView tvSetDial;

  @NonNull
  public final TextView tvTop;

  /**
   * Private so the only way to get an instance is bind, which has already checked that none of
   * these arguments is null.
   */
  private FragmentPriteZoCustomizeDialBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialBg, @NonNull LinearLayout llSelectedPicture,
      @NonNull LinearLayout llSetDialTips, @NonNull LinearLayout llTimePositionBottom,
      @NonNull LinearLayout llTimePositionLeft, @NonNull LinearLayout llTimePositionRight,
      @NonNull LinearLayout llTimePositionTop, @NonNull LinearLayout llPriteZoLayout,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlDialLayout,
      @NonNull RelativeLayout rlTimePositionParentLayout, @NonNull TextView tvBottom,
      @NonNull TextView tvEditTips, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull FontMediumView tvSetDial, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.ivDialBg = ivDialBg;
    this.llSelectedPicture = llSelectedPicture;
    this.llSetDialTips = llSetDialTips;
    this.llTimePositionBottom = llTimePositionBottom;
    this.llTimePositionLeft = llTimePositionLeft;
    this.llTimePositionRight = llTimePositionRight;
    this.llTimePositionTop = llTimePositionTop;
    this.llPriteZoLayout = llPriteZoLayout;
    this.progressBar = progressBar;
    this.rlDialLayout = rlDialLayout;
    this.rlTimePositionParentLayout = rlTimePositionParentLayout;
    this.tvBottom = tvBottom;
    this.tvEditTips = tvEditTips;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvSetDial = tvSetDial;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind was given, the top of the inflated layout, not any parent
    // it was added to.
    return rootView;
  }

  @NonNull
  public static FragmentPriteZoCustomizeDialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root is inflated without a container to build its layout params
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriteZoCustomizeDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent, if any, only supplies layout params. The
    // returned View is the layout's own root, which bind needs in order to cast it to
    // LinearLayout.
    View root = inflater.inflate(R.layout.fragment_top_step_customize_dial, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriteZoCustomizeDialBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order. For example, if only ll_setDialTips is absent, iv_dialBg and
      // ll_selectedPicture are found, id is left as R.id.ll_setDialTips, and the later views are
      // never searched.
      id = R.id.iv_dialBg;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no view carries the id.
      ImageView ivDialBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDialBg == null) {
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

      id = R.id.ll_timePositionBottom;
      LinearLayout llTimePositionBottom = ViewBindings.findChildViewById(rootView, id);
      if (llTimePositionBottom == null) {
        break missingId;
      }

      id = R.id.ll_timePositionLeft;
      LinearLayout llTimePositionLeft = ViewBindings.findChildViewById(rootView, id);
      if (llTimePositionLeft == null) {
        break missingId;
      }

      id = R.id.ll_timePositionRight;
      LinearLayout llTimePositionRight = ViewBindings.findChildViewById(rootView, id);
      if (llTimePositionRight == null) {
        break missingId;
      }

      id = R.id.ll_timePositionTop;
      LinearLayout llTimePositionTop = ViewBindings.findChildViewById(rootView, id);
      if (llTimePositionTop == null) {
        break missingId;
      }

      id = R.id.ll_priteZoLayout;
      LinearLayout llPriteZoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPriteZoLayout == null) {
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

      id = R.id.rl_timePositionParentLayout;
      RelativeLayout rlTimePositionParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTimePositionParentLayout == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_editTips;
      TextView tvEditTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTips == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_setDial;
      FontMediumView tvSetDial = ViewBindings.findChildViewById(rootView, id);
      if (tvSetDial == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type reaches this line
      // only after all seventeen lookups succeed, then throws ClassCastException.
      return new FragmentPriteZoCustomizeDialBinding((LinearLayout) rootView, ivDialBg,
          llSelectedPicture, llSetDialTips, llTimePositionBottom, llTimePositionLeft,
          llTimePositionRight, llTimePositionTop, llPriteZoLayout, progressBar, rlDialLayout,
          rlTimePositionParentLayout, tvBottom, tvEditTips, tvLeft, tvRight, tvSetDial, tvTop);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as a name ending
    // in id/tv_top, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so callers never see an instance with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
