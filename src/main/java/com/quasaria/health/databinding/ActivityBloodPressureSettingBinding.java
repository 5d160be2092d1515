/*
 * Holds typed references to the blood-pressure settings layout's automatic blood-pressure row,
 * switch, label and message text. inflate passes the root to bind, which finds four required
 * children in order. bind constructs the binding only when every one is present and otherwise
 * throws, naming the first missing id.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasaria.health.R;
import com.quasaria.lib.com.FontView.FontMediumView;
import com.quasaria.lib.com.widget.SwitchButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBloodPressureSettingBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout reAutomaticBloodPressureState;

  @NonNull
  public final SwitchButton switchButtonAutomaticBloodPressure;

  @NonNull
  public final FontMediumView textAutomaticBloodPressure;

  @NonNull
  public final TextView textMsg;

  private ActivityBloodPressureSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout reAutomaticBloodPressureState,
      @NonNull SwitchButton switchButtonAutomaticBloodPressure,
      @NonNull FontMediumView textAutomaticBloodPressure, @NonNull TextView textMsg) {
    this.rootView = rootView;
    this.reAutomaticBloodPressureState = reAutomaticBloodPressureState;
    this.switchButtonAutomaticBloodPressure = switchButtonAutomaticBloodPressure;
    this.textAutomaticBloodPressure = textAutomaticBloodPressure;
    this.textMsg = textMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodPressureSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodPressureSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_blood_pressure_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodPressureSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so after a break out of this labeled block it holds the id
    // that came back null. For example, a layout lacking the switch is reported as
    // switch_button_automatic_blood_pressure even if text_msg is also absent.
    missingId: {
      id = R.id.re_automatic_blood_pressure_state;
      RelativeLayout reAutomaticBloodPressureState = ViewBindings.findChildViewById(rootView, id);
      if (reAutomaticBloodPressureState == null) {
        break missingId;
      }

      id = R.id.switch_button_automatic_blood_pressure;
      SwitchButton switchButtonAutomaticBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonAutomaticBloodPressure == null) {
        break missingId;
      }

      id = R.id.text_automatic_blood_pressure;
      FontMediumView textAutomaticBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (textAutomaticBloodPressure == null) {
        break missingId;
      }

      id = R.id.text_msg;
      TextView textMsg = ViewBindings.findChildViewById(rootView, id);
      if (textMsg == null) {
        break missingId;
      }

      // All four views exist at this point; a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new ActivityBloodPressureSettingBinding((LinearLayout) rootView,
          reAutomaticBloodPressureState, switchButtonAutomaticBloodPressure,
          textAutomaticBloodPressure, textMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so the @NonNull return always holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
