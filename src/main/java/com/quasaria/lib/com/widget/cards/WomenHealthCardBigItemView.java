/*
 * A large women's-health card cell with a top marker, which is either a point view or a flower
 * image, plus a background and a line, inflated from view_women_health_big_item_card. isShowLine
 * chooses which marker shows, and the setters restyle the point, the background and the line.
 */
package com.quasaria.lib.com.widget.cards;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasaria.lib.com.R;

import androidx.annotation.Nullable;

public class WomenHealthCardBigItemView extends LinearLayout {

    private TextView topPointView;
    private ImageView topFlowerView;
    private TextView cardBG;
    private TextView cardLine;

    public WomenHealthCardBigItemView(Context context) {
        this(context, null);
    }

    public WomenHealthCardBigItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    /**
     * 初始化views
     */
    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_women_health_big_item_card, null);
        topPointView = view.findViewById(R.id.view_top);
        topFlowerView = view.findViewById(R.id.view_top_flower);
        cardBG = view.findViewById(R.id.view_women_cardBg);
        cardLine = view.findViewById(R.id.view_women_cardLine);
        // With isShow false only the line is hidden, so the point and the flower keep the
        // visibility set in the layout.
        isShowLine(false, false);
        // -1, -1 is MATCH_PARENT for both dimensions.
        addView(view, -1, -1);
    }

    /**
     * Example: isShowLine(true, true) shows the line and the flower and hides the point.
     * isShowLine(false, anything) hides just the line and ignores isFlower, so the markers stay as
     * they were.
     */
    public void isShowLine(boolean isShow, boolean isFlower) {
        if (isShow) {
            cardLine.setVisibility(View.VISIBLE);
            if (isFlower) {
                topFlowerView.setVisibility(View.VISIBLE);
                topPointView.setVisibility(View.INVISIBLE);
            } else {
                topFlowerView.setVisibility(View.INVISIBLE);
                topPointView.setVisibility(View.VISIBLE);
            }
        } else {
            cardLine.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Takes a color value, not a resource id.
     */
    public void setCardLineColor(int color) {
        cardLine.setBackgroundColor(color);
    }

    public void setCardBGColor(Drawable drawable) {
        cardBG.setBackground(drawable);
    }

    /**
     * Only the point marker can be restyled; the flower image has no setter here.
     */
    public void setTopPointViewColor(Drawable drawable) {
        topPointView.setBackground(drawable);
    }

}
