/*
 * Binds the activity_pv_authorize_cancel layout: a LinearLayout root holding a cancel button, a
 * nested LinearLayout with id ll_stationMenu and a tv_stationName text view. Inflate builds the
 * tree and defers to bind, which checks the three ids in turn and returns a binding only when all
 * are found, otherwise throwing with the name of the first absent one.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaria.health.R;

public final class ActivityPvAuthorizeCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final LinearLayout llStationMenu;

  @NonNull
  public final TextView tvStationName;

  private ActivityPvAuthorizeCancelBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull LinearLayout llStationMenu,
      @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.llStationMenu = llStationMenu;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPvAuthorizeCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPvAuthorizeCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching; the addView that follows is the only
    // attach step and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_pv_authorize_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPvAuthorizeCancelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ll_stationMenu;
      // Found at any depth under rootView, not only as a direct child.
      LinearLayout llStationMenu = ViewBindings.findChildViewById(rootView, id);
      if (llStationMenu == null) {
        break missingId;
      }

      id = R.id.tv_stationName;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a LinearLayout.
      return new ActivityPvAuthorizeCancelBinding((LinearLayout) rootView, btnCancel, llStationMenu,
          tvStationName);
    }
    // If only tv_stationName is missing, the lookups for btn_cancel and ll_stationMenu succeed
    // first and the message names tv_stationName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
