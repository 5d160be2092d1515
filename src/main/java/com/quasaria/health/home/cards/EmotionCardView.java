/*
 * Shows today's emotion summary as three labelled items and highlights one of them from a server
 * response. initView builds the layout once at construction. refreshView clears every highlight.
 * Then, only when the user is logged in, it requests the current day's data and, in the
 * asynchronous callback, sets the date text and highlights the item chosen by the response's
 * emotion type. Failed or empty responses leave the card with no highlight and the date text
 * unchanged.
 */
package com.quasaria.health.home.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quasaria.health.card.emotion.bean.EmotionBean;
import com.quasaria.health.card.emotion.bean.GetEmotionRequest;
import com.quasaria.lib.com.R;
import com.quasaria.lib.com.cache.SetConfig;
import com.quasaria.lib.com.http.HttpBaseCallBack;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.tools.TimeFormatUtils;
import com.quasaria.lib.com.widget.cards.EmotionCardItemView;
import com.quasaria.lib.com.widget.cards.HealthBaseCard;

import androidx.annotation.Nullable;

import java.util.List;

public class EmotionCardView extends HealthBaseCard {

    private View view;
    private TextView dateTimeView;
    private EmotionCardItemView cardItemView01;
    private EmotionCardItemView cardItemView02;
    private EmotionCardItemView cardItemView03;

    public EmotionCardView(Context context) {
        this(context, null);
    }

    public EmotionCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // The layout is inflated without a parent, so its root layout params are not applied;
        // addView at the end supplies match-parent width and wrap-content height instead.
        view = LayoutInflater.from(getContext()).inflate(R.layout.view_emotion_card, null);

        dateTimeView = view.findViewById(R.id.date_text_view);
        dateTimeView.setText("暂无数据");

        cardItemView01 = view.findViewById(R.id.emotion_card_item_view_01);
        cardItemView02 = view.findViewById(R.id.emotion_card_item_view_02);
        cardItemView03 = view.findViewById(R.id.emotion_card_item_view_03);

        cardItemView01.setComBg(R.drawable.emotion_card_item_01_bg);
        cardItemView02.setComBg(R.drawable.emotion_card_item_02_bg);
        cardItemView03.setComBg(R.drawable.emotion_card_item_03_bg);

        cardItemView01.setTextView("积极");
        cardItemView02.setTextView("平和");
        cardItemView03.setTextView("消极");

        addView(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

    }


    @Override
    public void refreshView() {
        // Highlights are cleared before the login check so that a logged-out card, or one whose
        // request later fails, never shows a highlight left from an earlier refresh.
        cardItemView01.isShowLine(false);
        cardItemView02.isShowLine(false);
        cardItemView03.isShowLine(false);

        if (!SetConfig.getIsLogin(getContext())) {
            return;
        }

        GetEmotionRequest request = new GetEmotionRequest();
        request.year = TimeFormatUtils.getCurrentYear();
        request.month = TimeFormatUtils.getCurrentMonth();
        request.day = TimeFormatUtils.getCurrentDay();
        request.queryType = "day";

        HttpTools.httpGet(getContext(), request, new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String json) {
                // A nonzero code or a null or empty body ends the update silently; the date text
                // is not touched here, so it keeps its last value.
                if (code != 0 || json == null || json.length() == 0) return;
                EmotionBean model = new Gson().fromJson(json, EmotionBean.class);
                // Gson can return null for a body such as a literal null, so an empty bean is used
                // to let the items check below run without a null model.
                if (model == null) {
                    model = new EmotionBean();
                }
                List<EmotionBean.EmotionBeanItem> items = model.items;
                if (items == null || items.size() == 0) return;

                dateTimeView.setText(TimeFormatUtils.getCurrentMonth() + "月" + TimeFormatUtils.getCurrentDay());

                int emotionType = model.getEmotionType();

                // Type 2 highlights the first item, 1 the second, and any other value, including
                // unexpected ones, the third.
                if (emotionType == 2) {
                    cardItemView01.isShowLine(true);
                } else if (emotionType == 1) {
                    cardItemView02.isShowLine(true);
                } else {
                    cardItemView03.isShowLine(true);
                }
            }
        });

    }

}
