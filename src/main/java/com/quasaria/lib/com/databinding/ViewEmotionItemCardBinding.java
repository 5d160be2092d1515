/*
 * Wraps view_emotion_item_card, a LinearLayout root with four TextViews: a background, two lines
 * and a text. The static inflate overloads build the root from the layout and pass it to bind.
 * bind resolves the four children and returns a holder whose final fields and root never change
 * afterwards, or it throws if any child is absent.
 */
package com.quasaria.lib.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasaria.lib.com.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewEmotionItemCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four children are plain TextViews, including those named for a background and for lines;
   * only their ids tell them apart.
   */
  @NonNull
  public final TextView viewEmotionItemCardBg;

  @NonNull
  public final TextView viewEmotionItemCardLine01;

  @NonNull
  public final TextView viewEmotionItemCardLine02;

  @NonNull
  public final TextView viewEmotionItemCardText;

  /**
   * The constructor is private, so a holder exists only after bind has found every view, which is
   * what lets each field be marked NonNull.
   */
  private ViewEmotionItemCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewEmotionItemCardBg, @NonNull TextView viewEmotionItemCardLine01,
      @NonNull TextView viewEmotionItemCardLine02, @NonNull TextView viewEmotionItemCardText) {
    this.rootView = rootView;
    this.viewEmotionItemCardBg = viewEmotionItemCardBg;
    this.viewEmotionItemCardLine01 = viewEmotionItemCardLine01;
    this.viewEmotionItemCardLine02 = viewEmotionItemCardLine02;
    this.viewEmotionItemCardText = viewEmotionItemCardText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmotionItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmotionItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_emotion_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Worked case: in a layout that lacks only view_emotion_item_card_line_02, the first two lookups
   * pass and the third breaks, so the text view is never searched. The exception then names
   * view_emotion_item_card_line_02.
   */
  @NonNull
  public static ViewEmotionItemCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_emotion_item_card_bg;
      TextView viewEmotionItemCardBg = ViewBindings.findChildViewById(rootView, id);
      if (viewEmotionItemCardBg == null) {
        break missingId;
      }

      id = R.id.view_emotion_item_card_line_01;
      TextView viewEmotionItemCardLine01 = ViewBindings.findChildViewById(rootView, id);
      if (viewEmotionItemCardLine01 == null) {
        break missingId;
      }

      id = R.id.view_emotion_item_card_line_02;
      TextView viewEmotionItemCardLine02 = ViewBindings.findChildViewById(rootView, id);
      if (viewEmotionItemCardLine02 == null) {
        break missingId;
      }

      id = R.id.view_emotion_item_card_text;
      TextView viewEmotionItemCardText = ViewBindings.findChildViewById(rootView, id);
      if (viewEmotionItemCardText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all the lookups have succeeded.
      return new ViewEmotionItemCardBinding((LinearLayout) rootView, viewEmotionItemCardBg,
          viewEmotionItemCardLine01, viewEmotionItemCardLine02, viewEmotionItemCardText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
