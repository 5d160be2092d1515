/*
 * A sleep card cell with two line views and a label, inflated from view_sleep_item_card, sized to
 * fill its parent and started unhighlighted. isShowLine toggles the lines and recolors the label,
 * and setTextView sets the label text.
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

public class SleepCardItemView extends LinearLayout {

    private View view;
    private TextView line01;
    private TextView line02;
    private TextView textView;

    public SleepCardItemView(Context context) {
        this(context, null);
    }

    public SleepCardItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    /**
     * 初始化views
     */
    private void initView() {
        view = LayoutInflater.from(getContext()).inflate(R.layout.view_sleep_item_card, null);
        line01 = view.findViewById(R.id.view_sleep_item_card_line_01);
        line02 = view.findViewById(R.id.view_sleep_item_card_line_02);
        textView = view.findViewById(R.id.view_sleep_item_card_text);
        // Default state: lines hidden and the label in black_75.
        isShowLine(false);
        // -1, -1 is MATCH_PARENT for width and height, because the layout was inflated without a
        // parent.
        addView(view, -1, -1);
    }


    /**
     * Text size is 10 in both states, so only line visibility and label color change. INVISIBLE
     * keeps the space of the lines, so the cell does not resize.
     */
    public void isShowLine(boolean isShow) {
        if (isShow) {
            line01.setVisibility(View.VISIBLE);
            line02.setVisibility(View.VISIBLE);
            textView.setTextSize(10);
            textView.setTextColor(getContext().getColor(R.color.common_sleep_deep));
        } else {
            line01.setVisibility(View.INVISIBLE);
            line02.setVisibility(View.INVISIBLE);
            textView.setTextSize(10);
            textView.setTextColor(getContext().getColor(R.color.black_75));
        }
    }



    public void setTextView(String text) {
        textView.setText(text);
    }
}
