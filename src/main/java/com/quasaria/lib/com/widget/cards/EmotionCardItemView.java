/*
 * A card cell with a background view, two line views and a label, inflated from
 * view_emotion_item_card and sized to fill its parent. isShowLine switches between a highlighted
 * state, with the lines shown and larger orange text, and a plain state. The constructor starts
 * the cell in the plain state.
 */
package com.quasaria.lib.com.widget.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasaria.lib.com.R;

import androidx.annotation.Nullable;

public class EmotionCardItemView extends LinearLayout {

    private View view;
    private TextView comBg;
    private TextView line01;
    private TextView line02;
    private TextView textView;

    public EmotionCardItemView(Context context) {
        this(context, null);
    }

    public EmotionCardItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    /**
     * 初始化views
     */
    private void initView() {
        view = LayoutInflater.from(getContext()).inflate(R.layout.view_emotion_item_card, null);
        comBg = view.findViewById(R.id.view_emotion_item_card_bg);
        line01 = view.findViewById(R.id.view_emotion_item_card_line_01);
        line02 = view.findViewById(R.id.view_emotion_item_card_line_02);
        textView = view.findViewById(R.id.view_emotion_item_card_text);
        // Starts the cell in the plain state before it is shown, so a caller only needs
        // isShowLine(true) to highlight it.
        isShowLine(false);
        // -1, -1 is MATCH_PARENT for width and height; these params apply because the layout was
        // inflated with no parent.
        addView(view, -1, -1);
    }


    /**
     * The lines become INVISIBLE rather than GONE, so the cell keeps the same size in both states.
     * setTextSize takes sp, giving 12sp when highlighted and 10sp when plain.
     */
    public void isShowLine(boolean isShow) {
        if (isShow) {
            line01.setVisibility(View.VISIBLE);
            line02.setVisibility(View.VISIBLE);
            textView.setTextSize(12);
            textView.setTextColor(getContext().getColor(R.color.color_FFB25A));
        } else {
            line01.setVisibility(View.INVISIBLE);
            line02.setVisibility(View.INVISIBLE);
            textView.setTextSize(10);
            textView.setTextColor(getContext().getColor(R.color.black_75));
        }
    }

    /**
     * Takes a drawable or color resource id and applies it to the background view.
     */
    public void setComBg(int res) {
        comBg.setBackgroundResource(res);
    }

    public void setTextView(String text) {
        textView.setText(text);
    }
}
