/*
 * Shows today's sleep quality on a five-step scale and highlights the step reported by the server.
 * initView builds the layout and labels once. refreshView clears all five highlights, then, only
 * when logged in, requests the current day's sleep data. In the callback it validates the data,
 * sets the date text and highlights the item for the reported level. Invalid or missing data
 * leaves no highlight and the date text as it was.
 */
package com.quasaria.health.home.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quasaria.health.card.sleep.bean.GetSleepRequest;
import com.quasaria.lib.com.R;
import com.quasaria.lib.com.bean.DaySleepModel;
import com.quasaria.lib.com.cache.SetConfig;
import com.quasaria.lib.com.http.HttpBaseCallBack;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.TimeFormatUtils;
import com.quasaria.lib.com.widget.cards.HealthBaseCard;
import com.quasaria.lib.com.widget.cards.SleepCardItemView;

import androidx.annotation.Nullable;

public class SleepCardView extends HealthBaseCard {

    private View view;
    private TextView dateTimeView;
    private SleepCardItemView cardItemView01;
    private SleepCardItemView cardItemView02;
    private SleepCardItemView cardItemView03;
    private SleepCardItemView cardItemView04;
    private SleepCardItemView cardItemView05;

    public SleepCardView(Context context) {
        this(context, null);
    }

    public SleepCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // The layout is inflated without a parent, so the root's layout params are dropped, and
        // addView below sets match-parent width and wrap-content height.
        view = LayoutInflater.from(getContext()).inflate(R.layout.view_sleep_card, null);

        dateTimeView = view.findViewById(R.id.date_text_view);
        dateTimeView.setText("暂无数据");

        cardItemView01 = view.findViewById(R.id.sleep_card_item_view_01);
        cardItemView02 = view.findViewById(R.id.sleep_card_item_view_02);
        cardItemView03 = view.findViewById(R.id.sleep_card_item_view_03);
        cardItemView04 = view.findViewById(R.id.sleep_card_item_view_04);
        cardItemView05 = view.findViewById(R.id.sleep_card_item_view_05);

        // Labels run from worst on item 01 to best on item 05, in the same order as the level
        // numbers used in refreshView.
        cardItemView01.setTextView("很差");
        cardItemView02.setTextView("较差");
        cardItemView03.setTextView("一般");
        cardItemView04.setTextView("较好");
        cardItemView05.setTextView("很好");

        addView(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

    }


    @Override
    public void refreshView() {
        // Every highlight is cleared first, so a logged-out card or a rejected response shows none
        // left from a previous refresh.
        cardItemView01.isShowLine(false);
        cardItemView02.isShowLine(false);
        cardItemView03.isShowLine(false);
        cardItemView04.isShowLine(false);
        cardItemView05.isShowLine(false);

        if (!SetConfig.getIsLogin(getContext())) {
            return;
        }

        GetSleepRequest request = new GetSleepRequest();
        request.year = TimeFormatUtils.getCurrentYear();
        request.month = TimeFormatUtils.getCurrentMonth();
        request.day = TimeFormatUtils.getCurrentDay();
        request.queryType = "day";

        HttpTools.httpGet(getContext(), request, new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String json) {
                if (code != 0 || null == json || json.length() == 0) return;
                DaySleepModel model = new Gson().fromJson(json, DaySleepModel.class);
                // Gson can yield null for a body such as a literal null; using an empty model
                // keeps the validity check below from failing on null.
                if (model == null) {
                    model = new DaySleepModel();
                }
                // Data counts only with a positive total duration and at least one item; otherwise
                // an error is logged and the date text is left unchanged.
                if (model.getTotalSleepDuration() <= 0 || model.getItems() == null || model.getItems().size() == 0) {
                    Logger.e("【提示】睡眠数据错误---");
                    return;
                }

                dateTimeView.setText(TimeFormatUtils.getCurrentMonth() + "月" + TimeFormatUtils.getCurrentDay() + "日");

                int sleepLevelType = model.getSleepLevelType();
                // Levels 1 to 4 select items 01 to 04; 5 and any other value, including 0 or a
                // negative one, select item 05.
                if (sleepLevelType == 1) {
                    cardItemView01.isShowLine(true);
                } else if (sleepLevelType == 2) {
                    cardItemView02.isShowLine(true);
                } else if (sleepLevelType == 3) {
                    cardItemView03.isShowLine(true);
                } else if (sleepLevelType == 4) {
                    cardItemView04.isShowLine(true);
                } else {
                    cardItemView05.isShowLine(true);
                }
            }
        });

    }

}
