/*
 * Binds the activity_women layout, a LinearLayout root holding five WomenHealthCardBigItemView
 * cards, a LinearLayout, a TitleBar and two TextViews. The inflate overloads create the view tree
 * and give its root to bind. bind looks each child up by id in declaration order and constructs
 * the binding only after all nine are found. A missing child ends bind with a NullPointerException
 * carrying that view's resource name, so a caller never receives a partly filled binding.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.bar.TitleBar;
import com.quasaria.health.R;
import com.quasaria.lib.com.widget.cards.WomenHealthCardBigItemView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding; apart from the root, it exposes its views only as public final fields
 * set once in the constructor.
 */
public final class ActivityWomenBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The five card fields share one type and differ only by id, card_item_01 to card_item_05, so
     * each needs its own lookup in bind and its own position in the constructor call.
     */
    @NonNull
    public final WomenHealthCardBigItemView cardItem01;

    @NonNull
    public final WomenHealthCardBigItemView cardItem02;

    @NonNull
    public final WomenHealthCardBigItemView cardItem03;

    @NonNull
    public final WomenHealthCardBigItemView cardItem04;

    @NonNull
    public final WomenHealthCardBigItemView cardItem05;

    @NonNull
    public final LinearLayout llDataLayout;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvDateType;

    @NonNull
    public final TextView tvNoData;

    /**
     * Only assigns its arguments; because the cards share a type, swapping two arguments would
     * compile and silently bind the wrong card to a field.
     */
    private ActivityWomenBinding(@NonNull LinearLayout rootView,
            @NonNull WomenHealthCardBigItemView cardItem01,
            @NonNull WomenHealthCardBigItemView cardItem02,
            @NonNull WomenHealthCardBigItemView cardItem03,
            @NonNull WomenHealthCardBigItemView cardItem04,
            @NonNull WomenHealthCardBigItemView cardItem05,
            @NonNull LinearLayout llDataLayout, @NonNull TitleBar titleBar,
            @NonNull TextView tvDateType, @NonNull TextView tvNoData) {
        this.rootView = rootView;
        this.cardItem01 = cardItem01;
        this.cardItem02 = cardItem02;
        this.cardItem03 = cardItem03;
        this.cardItem04 = cardItem04;
        this.cardItem05 = cardItem05;
        this.llDataLayout = llDataLayout;
        this.titleBar = titleBar;
        this.tvDateType = tvDateType;
        this.tvNoData = tvNoData;
    }

    /**
     * Returns the LinearLayout passed to bind, typed so that callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWomenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, or addView throws NullPointerException.
     * The inflater never attaches by itself here, so root is always the layout's own root view.
     */
    @NonNull
    public static ActivityWomenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_women, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already inflated tree; a view under a listed id with the wrong type throws
     * ClassCastException at its cast instead of the missing-view exception.
     */
    @NonNull
    public static ActivityWomenBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Checks run cards 01 to 05 first, then ll_dataLayout, titleBar, tv_dateType, tv_noData.
        // If card_item_03 and tv_noData are both absent, the exception names card_item_03, because
        // the block is left at the third lookup.
        missingId: {
            id = R.id.card_item_01;
            WomenHealthCardBigItemView cardItem01 = (WomenHealthCardBigItemView)ViewBindings.findChildViewById(rootView, id);
            if (cardItem01 == null) {
                break missingId;
            }

            id = R.id.card_item_02;
            WomenHealthCardBigItemView cardItem02 = (WomenHealthCardBigItemView)ViewBindings.findChildViewById(rootView, id);
            if (cardItem02 == null) {
                break missingId;
            }

            id = R.id.card_item_03;
            WomenHealthCardBigItemView cardItem03 = (WomenHealthCardBigItemView)ViewBindings.findChildViewById(rootView, id);
            if (cardItem03 == null) {
                break missingId;
            }

            id = R.id.card_item_04;
            WomenHealthCardBigItemView cardItem04 = (WomenHealthCardBigItemView)ViewBindings.findChildViewById(rootView, id);
            if (cardItem04 == null) {
                break missingId;
            }

            id = R.id.card_item_05;
            WomenHealthCardBigItemView cardItem05 = (WomenHealthCardBigItemView)ViewBindings.findChildViewById(rootView, id);
            if (cardItem05 == null) {
                break missingId;
            }

            id = R.id.ll_dataLayout;
            LinearLayout llDataLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (llDataLayout == null) {
                break missingId;
            }

            // Uses R.id.titleBar with a capital B; a layout that declared only titlebar would fail
            // at this lookup.
            id = R.id.titleBar;
            TitleBar titleBar = (TitleBar)ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_dateType;
            TextView tvDateType = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvDateType == null) {
                break missingId;
            }

            id = R.id.tv_noData;
            TextView tvNoData = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            // Reached only when all nine lookups are non-null; a rootView that is not a
            // LinearLayout fails here with ClassCastException.
            return new ActivityWomenBinding((LinearLayout) rootView, cardItem01, cardItem02,
                    cardItem03, cardItem04, cardItem05, llDataLayout, titleBar, tvDateType, tvNoData);
        }
        // Resolves the int id held at the break to its full resource name, so the message
        // identifies exactly which of the nine views was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
