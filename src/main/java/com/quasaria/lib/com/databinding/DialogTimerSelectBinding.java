/*
 * Binds the timer-select dialog layout, a LinearLayout root with cancel and ok Buttons plus the
 * wheel_view_hour and wheel_view_min WheelViews. Both inflate overloads inflate
 * R.layout.dialog_timer_select and pass the root to bind, which finds the four children by id and
 * constructs the binding, or throws naming the first absent id.
 */
package com.quasaria.lib.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.lib.WheelView;
import com.quasaria.lib.com.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogTimerSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other dialogs' cancel_btn and ok_btn, these are typed as Button; bind assigns the
   * found view to Button, so a view with this id that is not a Button throws ClassCastException
   * there.
   */
  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final WheelView wheelViewHour;

  @NonNull
  public final WheelView wheelViewMin;

  private DialogTimerSelectBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull Button okBtn, @NonNull WheelView wheelViewHour, @NonNull WheelView wheelViewMin) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.okBtn = okBtn;
    this.wheelViewHour = wheelViewHour;
    this.wheelViewMin = wheelViewMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching waits for addView so bind receives the
    // layout root.
    View root = inflater.inflate(R.layout.dialog_timer_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimerSelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // The wheels are checked after both buttons; if only wheel_view_min is absent, three lookups
      // succeed and the error names wheel_view_min.
      id = R.id.wheel_view_hour;
      WheelView wheelViewHour = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewHour == null) {
        break missingId;
      }

      id = R.id.wheel_view_min;
      WheelView wheelViewMin = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewMin == null) {
        break missingId;
      }

      return new DialogTimerSelectBinding((LinearLayout) rootView, cancelBtn, okBtn, wheelViewHour,
          wheelViewMin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
