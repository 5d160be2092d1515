/*
 * Chart card for today's blood oxygen, drawn as hourly bars. The constructor sets colors, the
 * empty-state background and a Y range of 80 to 100 on the base HealthCardView. refreshView clears
 * the data when logged out, or else requests today's readings and turns each item into stacked bar
 * entries. Every path ends by passing a list to setRealDataList and then calling the base
 * refreshView to draw it.
 */
package com.quasaria.health.home.cards;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarEntry;
import com.google.gson.Gson;
import com.quasaria.health.card.blood.bean.BloodOxygenBean;
import com.quasaria.health.card.blood.bean.QueryBloodRequest;
import com.quasaria.lib.com.R;
import com.quasaria.lib.com.cache.SetConfig;
import com.quasaria.lib.com.http.HttpBaseCallBack;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.tools.TimeFormatUtils;
import com.quasaria.lib.com.widget.cards.HealthCardView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class BloodOxygenCard extends HealthCardView {


    public BloodOxygenCard(Context context) {
        this(context, null);
    }

    public BloodOxygenCard(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        fullItemColor = context.getResources().getColor(R.color.color_6CD267_10);
        realItemColor = context.getResources().getColor(com.quasaria.health.R.color.device_bg_5);
        nullBgId = R.drawable.card_null_blood_bg;
        // Plot range on the Y axis is 80 to 100.
        setMaxY(100);
        setMinY(80);
        setType(2);
        setColors(new int[]{context.getColor(com.quasaria.health.R.color.device_bg_5),
                context.getColor(com.quasaria.health.R.color.device_bg_8)});
    }


    /**
     * 刷新每一项对应的值
     */
    @Override
    public void refreshView() {
        // Logged out: the empty state is drawn without any network request.
        if (!SetConfig.getIsLogin(getContext())) {
            setRealDataList(new ArrayList<>());
            super.refreshView();
            return;
        }

        QueryBloodRequest bloodRequest = new QueryBloodRequest();
        bloodRequest.year = TimeFormatUtils.getCurrentYear();
        bloodRequest.month = TimeFormatUtils.getCurrentMonth();
        bloodRequest.day = TimeFormatUtils.getCurrentDay();
        bloodRequest.queryType = "day";

        // The result arrives in the callback, which calls BloodOxygenCard.super.refreshView so the
        // base drawing runs instead of this override, which would request again.
        HttpTools.httpGet(getContext(), bloodRequest, new HttpBaseCallBack() {
            @Override
            public void setResult(int resultCode, String result) {
                List<BarEntry> datas = new LinkedList<BarEntry>();

                if (resultCode != 0 || result == null || result.length() == 0) {
                    setRealDataList(datas);
                    BloodOxygenCard.super.refreshView();
                    return;
                }

                BloodOxygenBean bloodOxygenBean = new Gson().fromJson(result, BloodOxygenBean.class);
                if (bloodOxygenBean == null) {
                    bloodOxygenBean = new BloodOxygenBean();
                }

                // An average of zero is treated as no data, so no bars are built.
                if (bloodOxygenBean.getAvgBloodOxygen() == 0) {
                    bloodOxygenBean.setItems(new LinkedList<>());//如果平均血氧为0，认为没数据
                }

                List<BloodOxygenBean.ItemsDTO> items = bloodOxygenBean.getItems();
                if (items != null) {
                    for (int i = 0; i < items.size(); i++) {

                        List<Integer> lines = new LinkedList<>();

                        // Readings that reach 90 or below are split at 90. For lowest 85 and
                        // highest 97 the list is 85, 90, 97; for lowest 93 and highest 98 it is
                        // just 93, 98.
                        if (items.get(i).getLowest() > 90) {
                            lines.add(items.get(i).getLowest());
                            lines.add(items.get(i).getHighest());
                        } else {

                            lines.add(items.get(i).getLowest());
                            lines.add(90);
                            lines.add(items.get(i).getHighest());

                        }
                        // Sorting keeps the values ascending even when 90 is above the highest, as
                        // lowest 85 and highest 88 gives 85, 88, 90.
                        Collections.sort(lines);
                        int hour = TimeFormatUtils.getInterceptHour(items.get(i).getTimeAxis());

                        // Entries are added top value first, all at x = (hour + 1) * 60, so hour 8
                        // lands at 540.
                        for (int y = lines.size() - 1; y >= 0; y--) {
                            BarEntry entry = new BarEntry((hour + 1) * 60, lines.get(y));
                            if (lines.size() >= 2) {
                                // Index 0 gets the rounded bottom and the last two indexes the
                                // rounded top, so with 85, 90, 97 both 90 and 97 get top rounding;
                                // with two values index 0 gets both.
                                entry.isDrawRadiusBottom = y == 0;//最下面的
                                entry.isDrawRadiusTop = y == lines.size() - 1 || y == lines.size() - 2;//最上面的
                            } else {
                                entry.isDrawRadiusBottom = true;
                                entry.isDrawRadiusTop = true;
                            }

                            datas.add(entry);

                        }
                    }
                }
                setRealDataList(datas);
                BloodOxygenCard.super.refreshView();
            }
        });
    }
}
