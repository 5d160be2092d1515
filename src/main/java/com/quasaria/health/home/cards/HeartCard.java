/*
 * Draws today's heart rate as bar entries on the shared health chart card. The constructor sets
 * the colours, the empty-state background and type 1 on the base card. refreshView clears the data
 * when logged out; otherwise it fetches the day's readings, turns each into a high and a low entry
 * at the item's hour, picks the Y-axis range, and then lets the base class redraw.
 */
package com.quasaria.health.home.cards;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarEntry;
import com.quasaria.health.R;
import com.quasaria.health.bean.model.HeartRateModel;
import com.quasaria.health.card.heart.QueryHeartRateRequest;
import com.quasaria.lib.com.cache.SetConfig;
import com.quasaria.lib.com.http.HttpBaseCallBack;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.GsonUtil;
import com.quasaria.lib.com.tools.TimeFormatUtils;
import com.quasaria.lib.com.widget.cards.HealthCardView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class HeartCard extends HealthCardView {
    public HeartCard(Context context) {
        this(context, null);
    }

    public HeartCard(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        fullItemColor = context.getResources().getColor(R.color.color_EB5763_8);
        realItemColor = context.getResources().getColor(R.color.device_bg_4);

        nullBgId = com.quasaria.lib.com.R.drawable.card_null_heart_bg;

        setType(1);
    }

    @Override
    public void refreshView() {
        if (!SetConfig.getIsLogin(getContext())) {
            Logger.i("HeartCard---未登录，清除UI---->");
            setRealDataList(new ArrayList<>());
            super.refreshView();
            return;
        }

        QueryHeartRateRequest request = new QueryHeartRateRequest();
        request.year = TimeFormatUtils.getCurrentYear();
        request.month = TimeFormatUtils.getCurrentMonth();
        request.day = TimeFormatUtils.getCurrentDay();
        request.queryType = "day";

        HttpTools.httpGet(getContext(), request, new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String json) {
                // The do-while(false) lets each break skip to the shared tail, so a failed or
                // empty response still redraws the chart with an empty list.
                List<BarEntry> realDataList = new LinkedList<>();
                do {
                    if (code != 0 || null == json || json.length() == 0) break;
                    HeartRateModel model = GsonUtil.gsonToBean(json, HeartRateModel.class);
                    if (model == null) {
                        model = new HeartRateModel();
                    }
                    List<HeartRateModel.ItemsDTO> items = model.getItems();
                    if (items == null) break;
                    for (int i = 0; i < items.size(); i++) {
                        // The x value is the hour taken from timeAxis plus one, times 60; an hour
                        // of 8 gives pos 9 and x 540, and the highest and lowest entries share
                        // that x.
                        int pos = TimeFormatUtils.getInterceptHour(items.get(i).getTimeAxis()) + 1;
                        realDataList.add(new BarEntry(pos * 60, items.get(i).getHighest().intValue()));
                        realDataList.add(new BarEntry(pos * 60, items.get(i).getLowest().intValue()));
                    }
                    // A model max of 100 or more widens the axis to 200, so 120 gives 200 while 95
                    // gives 100.
                    setMaxY(model.getMax() >= 100 ? 200 : 100);
                } while (false);
                setRealDataList(realDataList);
                // The qualified super call reaches HealthCardView.refreshView; a plain
                // refreshView() here would call this override again and start another request.
                HeartCard.super.refreshView();
            }
        });
    }
}
