/*
 * Shows the women's health calendar state as five card items and a phase label, driven by values
 * stored in local preferences rather than by a network request. initView inflates the layout and
 * reads a saved-data flag once. That flag chooses between showing today's date with the data
 * sections visible and a placeholder with them hidden. refreshView reads five stored integers, one
 * per item, and colours each item from its value; the middle item also drives the line, the top
 * point and the label. The saved-data flag is not read again on refresh, so its effect lasts for
 * the life of the view.
 */
package com.quasaria.health.home.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasaria.lib.com.R;
import com.quasaria.lib.com.tools.SPUtil;
import com.quasaria.lib.com.tools.TimeFormatUtils;
import com.quasaria.lib.com.widget.cards.HealthBaseCard;
import com.quasaria.lib.com.widget.cards.WomenHealthCardItemView;

import androidx.core.content.ContextCompat;

import androidx.annotation.Nullable;

public class WomenHealthCardView extends HealthBaseCard {

    private View view;
    private TextView dateTimeView;
    private RelativeLayout dataLayout;
    private WomenHealthCardItemView cardItemView01;
    private WomenHealthCardItemView cardItemView02;
    private WomenHealthCardItemView cardItemView03;
    private WomenHealthCardItemView cardItemView04;
    private WomenHealthCardItemView cardItemView05;
    private TextView dateType;
    private LinearLayout dateTypeLayout;


    public WomenHealthCardView(Context context) {
        this(context, null);
    }

    public WomenHealthCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        view = LayoutInflater.from(getContext()).inflate(R.layout.view_women_health_card, null);

        dateTimeView = view.findViewById(R.id.date_text_view);
        dateType = view.findViewById(R.id.tv_dateType);
        dataLayout = view.findViewById(R.id.rl_dataLayout);
        dateTypeLayout = view.findViewById(R.id.ll_dateType);
        // The flag is read only here, at construction; a change after the view exists has no
        // effect until a new view is built.
        boolean isSavedData = SPUtil.getValue(getContext(), "save_women_health_calendar_data", Boolean.class);
        if (isSavedData) {
            dateTimeView.setText(TimeFormatUtils.getCurrentMonth() + "月" + TimeFormatUtils.getCurrentDay() + "日");
            dataLayout.setVisibility(View.VISIBLE);
            dateTypeLayout.setVisibility(View.VISIBLE);
        } else {
            dateTimeView.setText("暂无数据");
            // INVISIBLE rather than GONE keeps the hidden sections' space, so the card keeps its
            // height whether or not data was saved.
            dataLayout.setVisibility(View.INVISIBLE);
            dateTypeLayout.setVisibility(View.INVISIBLE);
        }


        cardItemView01 = view.findViewById(R.id.card_item_01);
        cardItemView02 = view.findViewById(R.id.card_item_02);
        cardItemView03 = view.findViewById(R.id.card_item_03);
        cardItemView04 = view.findViewById(R.id.card_item_04);
        cardItemView05 = view.findViewById(R.id.card_item_05);

        // The inflated root has no parent, so its own layout params are not applied; this call
        // supplies match-parent width and wrap-content height.
        addView(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * 更新当前UI状态
     */
    @Override
    public void refreshView() {
        // Lines on the four outer items are always switched off; item 03 is skipped here because
        // every stateC branch below sets its line explicitly.
        cardItemView01.isShowLine(false, false);
        cardItemView02.isShowLine(false, false);
        cardItemView04.isShowLine(false, false);
        cardItemView05.isShowLine(false, false);

        // Keys A to E map one-to-one onto items 01 to 05; each value is compared only with 1001,
        // 1002 and 1003, and anything else falls to the green branch.
        int stateA = SPUtil.getValue(getContext(), "HOME_WOMEN_HEALTH_CARD_A", Integer.class);
        int stateB = SPUtil.getValue(getContext(), "HOME_WOMEN_HEALTH_CARD_B", Integer.class);
        int stateC = SPUtil.getValue(getContext(), "HOME_WOMEN_HEALTH_CARD_C", Integer.class);
        int stateD = SPUtil.getValue(getContext(), "HOME_WOMEN_HEALTH_CARD_D", Integer.class);
        int stateE = SPUtil.getValue(getContext(), "HOME_WOMEN_HEALTH_CARD_E", Integer.class);
        // The outer items share one scheme: 1001 gives the red background, 1002 and 1003 both give
        // purple, and other values give green; the same scheme repeats for B, D and E.
        if (stateA == 1001) {
            cardItemView01.setCardBGColor(ContextCompat.getDrawable(getContext(),R.drawable.women_health_card_bg_red));
        } else if (stateA == 1002) {
            cardItemView01.setCardBGColor(ContextCompat.getDrawable(getContext(),R.drawable.women_health_card_bg_purple));
        } else if (stateA == 1003) {
            cardItemView01.setCardBGColor(ContextCompat.getDrawable(getContext(),R.drawable.women_health_card_bg_purple));
        } else {
            cardItemView01.setCardBGColor(ContextCompat.getDrawable(getContext(),R.drawable.women_health_card_bg_green));
        }

        if (stateB == 1001) {
            cardItemView02.setCardBGColor(ContextCompat.getDrawable(getContext(),R.drawable.women_health_card_bg_red));
        } else if (stateB == 1002) {
            cardItemView02.setCardBGColor(ContextCompat.getDrawable(getContext(),R.drawable.women_health_card_bg_purple));
        } else if (stateB == 1003) {
            cardItemView02.setCardBGColor(ContextCompat.getDrawable(getContext(),R.drawable.women_health_card_bg_purple));
        } else {
            cardItemView02.setCardBGColor(ContextCompat.getDrawable(getContext(),R.drawable.women_health_card_bg_green));
        }

        // Item 03 carries the current phase: each branch sets its background, line colour and the
        // label's text and colour together, so the label always matches item 03's colour family.
        if (stateC == 1001) {
            cardItemView03.isShowLine(true, false);
            cardItemView03.setCardBGColor(ContextCompat.getDrawable(getContext(),R.drawable.women_health_card_bg_red));
            cardItemView03.setCardLineColor(ContextCompat.getColor(getContext(),R.color.common_women_red_deep));
            cardItemView03.setTopPointViewColor(ContextCompat.getDrawable(getContext(),R.drawable.women_health_card_point_bg_red));
            dateType.setTextColor(ContextCompat.getColor(getContext(),R.color.common_women_red_deep));
            dateType.setText("月经期");
        } else if (stateC == 1002) {
            cardItemView03.isShowLine(true, false);
            cardItemView03.setCardBGColor(ContextCompat.getDrawable(getContext(),R.drawable.women_health_card_bg_purple));
            cardItemView03.setCardLineColor(ContextCompat.getColor(getContext(),R.color.common_women_purple_deep));
            cardItemView03.setTopPointViewColor(ContextCompat.getDrawable(getContext(),R.drawable.women_health_card_point_bg_purple));
            dateType.setTextColor(ContextCompat.getColor(getContext(),R.color.common_women_purple_deep));
            dateType.setText("排卵期");
        } else if (stateC == 1003) {
            // 1003 is the only branch that passes true as the second isShowLine argument, and the
            // only one that sets no top point drawable.
            cardItemView03.isShowLine(true, true);
            cardItemView03.setCardBGColor(ContextCompat.getDrawable(getContext(),R.drawable.women_health_card_bg_purple));
            cardItemView03.setCardLineColor(ContextCompat.getColor(getContext(),R.color.common_women_purple_deep));
            dateType.setTextColor(ContextCompat.getColor(getContext(),R.color.common_women_purple_deep));
            dateType.setText("排卵日");
        } else {
            // Any stateC outside 1001 to 1003 shows the green scheme with its own line colour,
            // point and label.
            cardItemView03.isShowLine(true, false);
            cardItemView03.setCardBGColor(ContextCompat.getDrawable(getContext(),R.drawable.women_health_card_bg_green));
            cardItemView03.setCardLineColor(ContextCompat.getColor(getContext(),R.color.common_women_green_deep));
            cardItemView03.setTopPointViewColor(ContextCompat.getDrawable(getContext(),R.drawable.women_health_card_point_bg_green));
            dateType.setTextColor(ContextCompat.getColor(getContext(),R.color.common_women_green_deep));
            dateType.setText("安全期");
        }

        // Item 04 uses the same scheme as item 01, applied to the value stored under key D.
        if (stateD == 1001) {
            cardItemView04.setCardBGColor(ContextCompat.getDrawable(getContext(),R.drawable.women_health_card_bg_red));
        } else if (stateD == 1002) {
            cardItemView04.setCardBGColor(ContextCompat.getDrawable(getContext(),R.drawable.women_health_card_bg_purple));
        } else if (stateD == 1003) {
            cardItemView04.setCardBGColor(ContextCompat.getDrawable(getContext(),R.drawable.women_health_card_bg_purple));
        } else {
            cardItemView04.setCardBGColor(ContextCompat.getDrawable(getContext(),R.drawable.women_health_card_bg_green));
        }

        // Every branch sets a background, so unlike the lines, backgrounds need no clearing step
        // before these checks.
        if (stateE == 1001) {
            cardItemView05.setCardBGColor(ContextCompat.getDrawable(getContext(),R.drawable.women_health_card_bg_red));
        } else if (stateE == 1002) {
            cardItemView05.setCardBGColor(ContextCompat.getDrawable(getContext(),R.drawable.women_health_card_bg_purple));
        } else if (stateE == 1003) {
            cardItemView05.setCardBGColor(ContextCompat.getDrawable(getContext(),R.drawable.women_health_card_bg_purple));
        } else {
            cardItemView05.setCardBGColor(ContextCompat.getDrawable(getContext(),R.drawable.women_health_card_bg_green));
        }
    }


}
