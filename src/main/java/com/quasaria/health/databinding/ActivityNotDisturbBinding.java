/*
 * Binds the activity_not_disturb layout: a list container, three rows, three switches and two text
 * views, all under a LinearLayout root. Both inflate overloads build the tree and delegate to
 * bind. bind resolves all nine children by id in a fixed order and constructs the binding only
 * when every one exists. A single missing view aborts the whole bind with an exception that names
 * the first absent id, so a partially filled binding is never returned.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaria.health.R;
import com.quasaria.lib.com.FontView.FontMediumView;
import com.quasaria.lib.com.widget.SwitchButton;

/**
 * 勿扰模式
 */
public final class ActivityNotDisturbBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout liList;

  @NonNull
  public final RelativeLayout reDeviceMotor;

  @NonNull
  public final RelativeLayout reDisturbState;

  @NonNull
  public final RelativeLayout reMessage;

  /**
   * The three SwitchButton fields share a type and differ only by the id they were found under:
   * disturb state, message and motor.
   */
  @NonNull
  public final SwitchButton switchButtonDisturbState;

  @NonNull
  public final SwitchButton switchButtonMessage;

  @NonNull
  public final SwitchButton switchButtonMotor;

  @NonNull
  public final TextView textDisturb;

  @NonNull
  public final FontMediumView textMessageTitle;

  /**
   * Private, so every argument has already passed the null check in bind.
   */
  private ActivityNotDisturbBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout liList,
      @NonNull RelativeLayout reDeviceMotor, @NonNull RelativeLayout reDisturbState,
      @NonNull RelativeLayout reMessage, @NonNull SwitchButton switchButtonDisturbState,
      @NonNull SwitchButton switchButtonMessage, @NonNull SwitchButton switchButtonMotor,
      @NonNull TextView textDisturb, @NonNull FontMediumView textMessageTitle) {
    this.rootView = rootView;
    this.liList = liList;
    this.reDeviceMotor = reDeviceMotor;
    this.reDisturbState = reDisturbState;
    this.reMessage = reMessage;
    this.switchButtonDisturbState = switchButtonDisturbState;
    this.switchButtonMessage = switchButtonMessage;
    this.switchButtonMotor = switchButtonMotor;
    this.textDisturb = textDisturb;
    this.textMessageTitle = textMessageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotDisturbBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so it has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotDisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the inflated root rather than the parent, and bind can
    // cast it. A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_not_disturb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotDisturbBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Order matters only for error reporting. With re_message and text_disturb both missing, id
    // holds re_message when the block is left, so that is the name thrown.
    missingId: {
      id = R.id.li_list;
      LinearLayout liList = ViewBindings.findChildViewById(rootView, id);
      if (liList == null) {
        break missingId;
      }

      id = R.id.re_device_motor;
      RelativeLayout reDeviceMotor = ViewBindings.findChildViewById(rootView, id);
      if (reDeviceMotor == null) {
        break missingId;
      }

      id = R.id.re_disturb_state;
      RelativeLayout reDisturbState = ViewBindings.findChildViewById(rootView, id);
      if (reDisturbState == null) {
        break missingId;
      }

      id = R.id.re_message;
      RelativeLayout reMessage = ViewBindings.findChildViewById(rootView, id);
      if (reMessage == null) {
        break missingId;
      }

      id = R.id.switch_button_disturb_state;
      SwitchButton switchButtonDisturbState = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonDisturbState == null) {
        break missingId;
      }

      id = R.id.switch_button_message;
      SwitchButton switchButtonMessage = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonMessage == null) {
        break missingId;
      }

      id = R.id.switch_button_motor;
      SwitchButton switchButtonMotor = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonMotor == null) {
        break missingId;
      }

      id = R.id.text_disturb;
      TextView textDisturb = ViewBindings.findChildViewById(rootView, id);
      if (textDisturb == null) {
        break missingId;
      }

      id = R.id.text_message_title;
      FontMediumView textMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMessageTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A layout with another top-level type throws
      // ClassCastException here rather than at the lookups.
      return new ActivityNotDisturbBinding((LinearLayout) rootView, liList, reDeviceMotor,
          reDisturbState, reMessage, switchButtonDisturbState, switchButtonMessage,
          switchButtonMotor, textDisturb, textMessageTitle);
    }
    // Runs only after a break. The thrown message carries the full package:type/entry name of the
    // lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
