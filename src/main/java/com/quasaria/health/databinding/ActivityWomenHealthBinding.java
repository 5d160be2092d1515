/*
 * Binds the views of the activity_women_health layout to typed fields, so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up all fourteen child views by id in a fixed order and calls the private
 * constructor only if every one is found. The first id that is not found ends the walk with a
 * NullPointerException naming that id. Instances can therefore only come from bind, and each field
 * is set once and never reassigned.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.hjq.bar.TitleBar;
import com.quasaria.health.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWomenHealthBinding implements ViewBinding {
  /**
   * Holds the same view object that was passed to bind, cast to LinearLayout and not copied, and
   * getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout llOpenWomenHealth;

  @NonNull
  public final RelativeLayout rlMenstrualCycle;

  @NonNull
  public final RelativeLayout rlMenstrualLength;

  @NonNull
  public final RelativeLayout rlMenstrualStartReminder;

  @NonNull
  public final RelativeLayout rlReminderTime;

  @NonNull
  public final RelativeLayout rlStartTime;

  @NonNull
  public final Switch sOpenWomenHealth;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvMenstrualCycle;

  @NonNull
  public final TextView tvMenstrualLength;

  @NonNull
  public final TextView tvMenstrualStartReminder;

  @NonNull
  public final TextView tvReminderTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private, so bind is the only caller, and it runs only after bind has found every one of these
   * views non-null.
   */
  private ActivityWomenHealthBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull LinearLayout llOpenWomenHealth, @NonNull RelativeLayout rlMenstrualCycle,
      @NonNull RelativeLayout rlMenstrualLength, @NonNull RelativeLayout rlMenstrualStartReminder,
      @NonNull RelativeLayout rlReminderTime, @NonNull RelativeLayout rlStartTime,
      @NonNull Switch sOpenWomenHealth, @NonNull TitleBar titleBar,
      @NonNull TextView tvMenstrualCycle, @NonNull TextView tvMenstrualLength,
      @NonNull TextView tvMenstrualStartReminder, @NonNull TextView tvReminderTime,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.llOpenWomenHealth = llOpenWomenHealth;
    this.rlMenstrualCycle = rlMenstrualCycle;
    this.rlMenstrualLength = rlMenstrualLength;
    this.rlMenstrualStartReminder = rlMenstrualStartReminder;
    this.rlReminderTime = rlReminderTime;
    this.rlStartTime = rlStartTime;
    this.sOpenWomenHealth = sOpenWomenHealth;
    this.titleBar = titleBar;
    this.tvMenstrualCycle = tvMenstrualCycle;
    this.tvMenstrualLength = tvMenstrualLength;
    this.tvMenstrualStartReminder = tvMenstrualStartReminder;
    this.tvReminderTime = tvReminderTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the root gets no layout params from a parent and
   * stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityWomenHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWomenHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand afterwards, so the root passed
    // to bind is the inflated layout itself, never parent. parent still supplies layout params
    // when it is non-null. When attachToParent is true, parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_women_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere. rootView must be a LinearLayout, because the constructor
   * call casts it, and any other root type ends in a ClassCastException.
   */
  @NonNull
  public static ActivityWomenHealthBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, which the error message needs.
    int id;
    // Each step sets id before its lookup and breaks on null. For example, if btn_confirm is found
    // but ll_openWomenHealth is not, id stays R.id.ll_openWomenHealth and the later twelve views
    // are never searched.
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById searches the children of rootView, not rootView itself. It returns null
      // when rootView is not a ViewGroup, so such a root fails at this first check. The declared
      // type must match the layout's view class, or the assignment throws ClassCastException.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ll_openWomenHealth;
      LinearLayout llOpenWomenHealth = ViewBindings.findChildViewById(rootView, id);
      if (llOpenWomenHealth == null) {
        break missingId;
      }

      id = R.id.rl_menstrualCycle;
      RelativeLayout rlMenstrualCycle = ViewBindings.findChildViewById(rootView, id);
      if (rlMenstrualCycle == null) {
        break missingId;
      }

      id = R.id.rl_menstrualLength;
      RelativeLayout rlMenstrualLength = ViewBindings.findChildViewById(rootView, id);
      if (rlMenstrualLength == null) {
        break missingId;
      }

      id = R.id.rl_menstrualStartReminder;
      RelativeLayout rlMenstrualStartReminder = ViewBindings.findChildViewById(rootView, id);
      if (rlMenstrualStartReminder == null) {
        break missingId;
      }

      id = R.id.rl_reminderTime;
      RelativeLayout rlReminderTime = ViewBindings.findChildViewById(rootView, id);
      if (rlReminderTime == null) {
        break missingId;
      }

      id = R.id.rl_startTime;
      RelativeLayout rlStartTime = ViewBindings.findChildViewById(rootView, id);
      if (rlStartTime == null) {
        break missingId;
      }

      id = R.id.s_openWomenHealth;
      Switch sOpenWomenHealth = ViewBindings.findChildViewById(rootView, id);
      if (sOpenWomenHealth == null) {
        break missingId;
      }

      // The details binding looks up this same id constant, so each of the two layouts declares
      // its own view under that id.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_menstrualCycle;
      TextView tvMenstrualCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenstrualCycle == null) {
        break missingId;
      }

      id = R.id.tv_menstrualLength;
      TextView tvMenstrualLength = ViewBindings.findChildViewById(rootView, id);
      if (tvMenstrualLength == null) {
        break missingId;
      }

      id = R.id.tv_menstrualStartReminder;
      TextView tvMenstrualStartReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvMenstrualStartReminder == null) {
        break missingId;
      }

      id = R.id.tv_reminderTime;
      TextView tvReminderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderTime == null) {
        break missingId;
      }

      id = R.id.tv_startTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have succeeded, so the constructor never receives a
      // null view.
      return new ActivityWomenHealthBinding((LinearLayout) rootView, btnConfirm, llOpenWomenHealth,
          rlMenstrualCycle, rlMenstrualLength, rlMenstrualStartReminder, rlReminderTime,
          rlStartTime, sOpenWomenHealth, titleBar, tvMenstrualCycle, tvMenstrualLength,
          tvMenstrualStartReminder, tvReminderTime, tvStartTime);
    }
    // Turns the numeric id into its resource name in the form package:id/entry. A missing
    // ll_openWomenHealth is then reported by that name and not as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means a caller never holds a binding with an
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
