/*
 * Binds the women health card: a LinearLayout root holding five WomenHealthCardItemView children
 * plus date text, a date-type LinearLayout, a data RelativeLayout and a date-type TextView.
 * inflate creates the view from its layout resource and passes it to bind. bind resolves all nine
 * children by id in field order. It returns a binding only when every lookup succeeds, and
 * otherwise throws with the first missing id. Holders of an already inflated root use bind
 * directly.
 */
package com.quasaria.lib.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasaria.lib.com.R;
import com.quasaria.lib.com.widget.cards.WomenHealthCardItemView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewWomenHealthCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five card item fields are all of the same custom view type and differ only by the id each
   * is bound from, card_item_01 through card_item_05.
   */
  @NonNull
  public final WomenHealthCardItemView cardItem01;

  @NonNull
  public final WomenHealthCardItemView cardItem02;

  @NonNull
  public final WomenHealthCardItemView cardItem03;

  @NonNull
  public final WomenHealthCardItemView cardItem04;

  @NonNull
  public final WomenHealthCardItemView cardItem05;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final LinearLayout llDateType;

  @NonNull
  public final RelativeLayout rlDataLayout;

  @NonNull
  public final TextView tvDateType;

  private ViewWomenHealthCardBinding(@NonNull LinearLayout rootView,
      @NonNull WomenHealthCardItemView cardItem01, @NonNull WomenHealthCardItemView cardItem02,
      @NonNull WomenHealthCardItemView cardItem03, @NonNull WomenHealthCardItemView cardItem04,
      @NonNull WomenHealthCardItemView cardItem05, @NonNull TextView dateTextView,
      @NonNull LinearLayout llDateType, @NonNull RelativeLayout rlDataLayout,
      @NonNull TextView tvDateType) {
    this.rootView = rootView;
    this.cardItem01 = cardItem01;
    this.cardItem02 = cardItem02;
    this.cardItem03 = cardItem03;
    this.cardItem04 = cardItem04;
    this.cardItem05 = cardItem05;
    this.dateTextView = dateTextView;
    this.llDateType = llDateType;
    this.rlDataLayout = rlDataLayout;
    this.tvDateType = tvDateType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWomenHealthCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWomenHealthCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The inflater returns the card root, which is
    // attached by hand below only if asked.
    View root = inflater.inflate(R.layout.view_women_health_card, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWomenHealthCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each lookup overwrites id before searching. For example, if card_item_03 is absent, id
      // still holds R.id.card_item_03 at the break, and card_item_04 through tv_dateType are never
      // searched.
      id = R.id.card_item_01;
      // The found view is cast to the declared type, so a child with this id that is not a
      // WomenHealthCardItemView throws ClassCastException instead of returning null.
      WomenHealthCardItemView cardItem01 = ViewBindings.findChildViewById(rootView, id);
      if (cardItem01 == null) {
        break missingId;
      }

      id = R.id.card_item_02;
      WomenHealthCardItemView cardItem02 = ViewBindings.findChildViewById(rootView, id);
      if (cardItem02 == null) {
        break missingId;
      }

      id = R.id.card_item_03;
      WomenHealthCardItemView cardItem03 = ViewBindings.findChildViewById(rootView, id);
      if (cardItem03 == null) {
        break missingId;
      }

      id = R.id.card_item_04;
      WomenHealthCardItemView cardItem04 = ViewBindings.findChildViewById(rootView, id);
      if (cardItem04 == null) {
        break missingId;
      }

      id = R.id.card_item_05;
      WomenHealthCardItemView cardItem05 = ViewBindings.findChildViewById(rootView, id);
      if (cardItem05 == null) {
        break missingId;
      }

      id = R.id.date_text_view;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.ll_dateType;
      // This child and the RelativeLayout below are bound as containers. Only their ids and types
      // are checked, not their contents.
      LinearLayout llDateType = ViewBindings.findChildViewById(rootView, id);
      if (llDateType == null) {
        break missingId;
      }

      id = R.id.rl_dataLayout;
      RelativeLayout rlDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlDataLayout == null) {
        break missingId;
      }

      id = R.id.tv_dateType;
      TextView tvDateType = ViewBindings.findChildViewById(rootView, id);
      if (tvDateType == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null. The root must be a LinearLayout for
      // this cast to succeed.
      return new ViewWomenHealthCardBinding((LinearLayout) rootView, cardItem01, cardItem02,
          cardItem03, cardItem04, cardItem05, dateTextView, llDateType, rlDataLayout, tvDateType);
    }
    // Converts the id recorded at the break into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
