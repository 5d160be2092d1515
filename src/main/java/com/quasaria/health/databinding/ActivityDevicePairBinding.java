/*
 * Binds the activity_device_pair layout, whose root is a RelativeLayout. It exposes nine required
 * views, including a TitleBar, a submit Button and an ImageView. Both inflate overloads inflate
 * the layout unattached, optionally add it to the parent, and pass the root to bind. bind resolves
 * the IDs in order and either builds the binding or throws a NullPointerException naming the first
 * missing ID.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.quasaria.health.R;
import com.quasaria.lib.com.FontView.FontBoldView02;
import com.quasaria.lib.com.FontView.FontSkSansRegularView;

public final class ActivityDevicePairBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, which is also the declared return type of getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final ImageView deviceIconImg;

  @NonNull
  public final TextView textBindIng;

  /**
   * Bound from text_context; the view with that ID must be assignable to this field's type, or the
   * implicit cast in bind fails.
   */
  @NonNull
  public final FontSkSansRegularView textContext;

  @NonNull
  public final TextView textHelp;

  @NonNull
  public final FontBoldView02 textSearching;

  @NonNull
  public final FontBoldView02 textSearchingTips;

  @NonNull
  public final LinearLayout textSearchingView;

  @NonNull
  public final TitleBar title;

  /**
   * Private, so every instance passes through bind's nine null checks first.
   */
  private ActivityDevicePairBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonSubmit, @NonNull ImageView deviceIconImg,
      @NonNull TextView textBindIng, @NonNull FontSkSansRegularView textContext,
      @NonNull TextView textHelp, @NonNull FontBoldView02 textSearching,
      @NonNull FontBoldView02 textSearchingTips, @NonNull LinearLayout textSearchingView,
      @NonNull TitleBar title) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.deviceIconImg = deviceIconImg;
    this.textBindIng = textBindIng;
    this.textContext = textContext;
    this.textHelp = textHelp;
    this.textSearching = textSearching;
    this.textSearchingTips = textSearchingTips;
    this.textSearchingView = textSearchingView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevicePairBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller is responsible for placing it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevicePairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's RelativeLayout root and not the
    // parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_device_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevicePairBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each of the nine lookups, so a break leaves it holding the one that
    // failed. The lookups follow field order, from button_submit to title.
    missingId: {
      id = R.id.button_submit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.device_icon_img;
      ImageView deviceIconImg = ViewBindings.findChildViewById(rootView, id);
      if (deviceIconImg == null) {
        break missingId;
      }

      id = R.id.text_bind_ing;
      TextView textBindIng = ViewBindings.findChildViewById(rootView, id);
      if (textBindIng == null) {
        break missingId;
      }

      id = R.id.text_context;
      FontSkSansRegularView textContext = ViewBindings.findChildViewById(rootView, id);
      if (textContext == null) {
        break missingId;
      }

      id = R.id.text_help;
      TextView textHelp = ViewBindings.findChildViewById(rootView, id);
      if (textHelp == null) {
        break missingId;
      }

      id = R.id.text_searching;
      // textSearching and textSearchingTips share a type but use separate IDs, so each must be
      // present on its own.
      FontBoldView02 textSearching = ViewBindings.findChildViewById(rootView, id);
      if (textSearching == null) {
        break missingId;
      }

      id = R.id.text_searching_tips;
      FontBoldView02 textSearchingTips = ViewBindings.findChildViewById(rootView, id);
      if (textSearchingTips == null) {
        break missingId;
      }

      id = R.id.text_searching_view;
      LinearLayout textSearchingView = ViewBindings.findChildViewById(rootView, id);
      if (textSearchingView == null) {
        break missingId;
      }

      // The view with R.id.title must be a TitleBar, or the assignment's cast throws
      // ClassCastException.
      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Cast to RelativeLayout, so the layout's top element must be that type for binding to
      // succeed.
      return new ActivityDevicePairBinding((RelativeLayout) rootView, buttonSubmit, deviceIconImg,
          textBindIng, textContext, textHelp, textSearching, textSearchingTips, textSearchingView,
          title);
    }
    // Example: a root lacking text_help passes the first four lookups, breaks at the fifth, and
    // the message names text_help's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
