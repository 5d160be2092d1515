/*
 * Binds the activity_privacy layout: its root LinearLayout plus the ok_btn and refuse_btn buttons
 * and the privacy_text view. The inflate overloads build the tree and pass it to bind, which looks
 * up every child by id and either returns a binding holding all three or throws, so no public
 * field is null on a returned binding.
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

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final Button refuseBtn;

  private ActivityPrivacyBinding(@NonNull LinearLayout rootView, @NonNull Button okBtn,
      @NonNull TextView privacyText, @NonNull Button refuseBtn) {
    this.rootView = rootView;
    this.okBtn = okBtn;
    this.privacyText = privacyText;
    this.refuseBtn = refuseBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; addView attaches afterwards and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ok_btn;
      // Searches rootView's descendants for the id, returning null when none matches.
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.privacy_text;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.refuse_btn;
      Button refuseBtn = ViewBindings.findChildViewById(rootView, id);
      if (refuseBtn == null) {
        break missingId;
      }

      return new ActivityPrivacyBinding((LinearLayout) rootView, okBtn, privacyText, refuseBtn);
    }
    // Turns the numeric id into its full resource name; as lookups run in order, a layout lacking
    // both ok_btn and refuse_btn is reported as missing ok_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
