/*
 * Binds view_emotion_card, a LinearLayout root holding a date TextView and three
 * EmotionCardItemView children numbered 01 to 03. Callers get the holder from inflate or bind.
 * inflate only produces the root and attaches it when asked. bind does all the lookups and makes
 * sure each of the four views exists before any field is set.
 */
package com.quasaria.lib.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasaria.lib.com.R;
import com.quasaria.lib.com.widget.cards.EmotionCardItemView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewEmotionCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTextView;

  /**
   * The three item views are separate fields of the same type, and the holder keeps no list of
   * them, so code that treats them alike must address each field in turn.
   */
  @NonNull
  public final EmotionCardItemView emotionCardItemView01;

  @NonNull
  public final EmotionCardItemView emotionCardItemView02;

  @NonNull
  public final EmotionCardItemView emotionCardItemView03;

  private ViewEmotionCardBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTextView,
      @NonNull EmotionCardItemView emotionCardItemView01,
      @NonNull EmotionCardItemView emotionCardItemView02,
      @NonNull EmotionCardItemView emotionCardItemView03) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.emotionCardItemView01 = emotionCardItemView01;
    this.emotionCardItemView02 = emotionCardItemView02;
    this.emotionCardItemView03 = emotionCardItemView03;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmotionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmotionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_emotion_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmotionCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order: date_text_view first, then the three item views. The first
    // null ends the search, so the views after it are never looked up.
    missingId: {
      id = R.id.date_text_view;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.emotion_card_item_view_01;
      // findChildViewById is generic, so its result is assigned straight to EmotionCardItemView. A
      // view with this id but of another type would fail with ClassCastException at this
      // assignment.
      EmotionCardItemView emotionCardItemView01 = ViewBindings.findChildViewById(rootView, id);
      if (emotionCardItemView01 == null) {
        break missingId;
      }

      id = R.id.emotion_card_item_view_02;
      EmotionCardItemView emotionCardItemView02 = ViewBindings.findChildViewById(rootView, id);
      if (emotionCardItemView02 == null) {
        break missingId;
      }

      id = R.id.emotion_card_item_view_03;
      EmotionCardItemView emotionCardItemView03 = ViewBindings.findChildViewById(rootView, id);
      if (emotionCardItemView03 == null) {
        break missingId;
      }

      return new ViewEmotionCardBinding((LinearLayout) rootView, dateTextView,
          emotionCardItemView01, emotionCardItemView02, emotionCardItemView03);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
