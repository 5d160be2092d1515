/*
 * Binds the umeng_socialize_oauth_dialog layout, giving typed access to eight descendants of a
 * RelativeLayout root: four RelativeLayouts, two TextViews, a CheckBox and a WebView. inflate
 * builds the tree and hands it to bind. bind finds each view in a fixed order and stops at the
 * first miss; otherwise it passes them all to the private constructor. The object keeps only these
 * references, and the root is reachable only through getRoot, not through a public field.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaria.health.R;

public final class UmengSocializeOauthDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout progressBarParent;

  @NonNull
  public final RelativeLayout umengBack;

  @NonNull
  public final TextView umengShareBtn;

  @NonNull
  public final RelativeLayout umengSocializeFollow;

  @NonNull
  public final CheckBox umengSocializeFollowCheck;

  @NonNull
  public final RelativeLayout umengSocializeTitlebar;

  @NonNull
  public final TextView umengTitle;

  @NonNull
  public final WebView webView;

  /**
   * Private, so every instance comes from bind with all eight views already checked to be
   * non-null.
   */
  private UmengSocializeOauthDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout progressBarParent, @NonNull RelativeLayout umengBack,
      @NonNull TextView umengShareBtn, @NonNull RelativeLayout umengSocializeFollow,
      @NonNull CheckBox umengSocializeFollowCheck, @NonNull RelativeLayout umengSocializeTitlebar,
      @NonNull TextView umengTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBarParent = progressBarParent;
    this.umengBack = umengBack;
    this.umengShareBtn = umengShareBtn;
    this.umengSocializeFollow = umengSocializeFollow;
    this.umengSocializeFollowCheck = umengSocializeFollowCheck;
    this.umengSocializeTitlebar = umengSocializeTitlebar;
    this.umengTitle = umengTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UmengSocializeOauthDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes produce no LayoutParams until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmengSocializeOauthDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root, not parent; parent, when
    // present, only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.umeng_socialize_oauth_dialog, parent, false);
    // addView is called on parent directly, so attachToParent true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout carrying all eight ids below; the first id not found ends
   * the method with an exception.
   */
  @NonNull
  public static UmengSocializeOauthDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The first failed lookup breaks out of the block with id naming that view. Success returns
    // from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.progress_bar_parent;
      // findChildViewById returns null for an id no descendant has. Its result is cast on
      // assignment, so a view of another class under this id throws ClassCastException instead.
      RelativeLayout progressBarParent = ViewBindings.findChildViewById(rootView, id);
      if (progressBarParent == null) {
        break missingId;
      }

      id = R.id.umeng_back;
      RelativeLayout umengBack = ViewBindings.findChildViewById(rootView, id);
      if (umengBack == null) {
        break missingId;
      }

      id = R.id.umeng_share_btn;
      TextView umengShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (umengShareBtn == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_follow;
      RelativeLayout umengSocializeFollow = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeFollow == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_follow_check;
      CheckBox umengSocializeFollowCheck = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeFollowCheck == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_titlebar;
      RelativeLayout umengSocializeTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeTitlebar == null) {
        break missingId;
      }

      id = R.id.umeng_title;
      TextView umengTitle = ViewBindings.findChildViewById(rootView, id);
      if (umengTitle == null) {
        break missingId;
      }

      // Last lookup: if only the WebView is missing, the seven earlier views were all found and id
      // ends as webView's id.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new UmengSocializeOauthDialogBinding((RelativeLayout) rootView, progressBarParent,
          umengBack, umengShareBtn, umengSocializeFollow, umengSocializeFollowCheck,
          umengSocializeTitlebar, umengTitle, webView);
    }
    // Example: if umeng_socialize_follow_check is absent, progress_bar_parent through
    // umeng_socialize_follow are found first, and that check box's resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
