/*
 * Draws today's pressure readings as stacked bar segments on the shared health chart card. The
 * constructor fixes the Y range at 100, type 3 and a four-colour band palette. refreshView clears
 * the data when logged out. Otherwise it fetches the day's items, splits each item's low-to-high
 * range at the band bounds 30, 60 and 80, and hands the entries to the base class to redraw.
 */
package com.quasaria.health.home.cards;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarEntry;
import com.google.gson.Gson;
import com.quasaria.health.R;
import com.quasaria.health.card.pressure.bean.GetPressureRequest;
import com.quasaria.health.card.pressure.bean.PressureBean;
import com.quasaria.lib.com.cache.SetConfig;
import com.quasaria.lib.com.http.HttpBaseCallBack;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.tools.TimeFormatUtils;
import com.quasaria.lib.com.widget.cards.HealthCardView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class PressCard extends HealthCardView {
    public PressCard(Context context) {
        this(context, null);
    }

    public PressCard(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        fullItemColor = context.getResources().getColor(R.color.color_76D4EA_10);
        realItemColor = context.getResources().getColor(R.color.device_bg_6);

        nullBgId = com.quasaria.lib.com.R.drawable.card_null_press_bg;

        setMaxY(100); // 设置 Y 轴的最大显示值
        setType(3);
        setColors(new int[]{ // 设置各个阶段的颜色 取值
                context.getColor(R.color.device_bg_3), // 0-29 的颜色
                context.getColor(R.color.color_76D4EA), // 30-59
                context.getColor(R.color.color_F0B36D), // 60-79
                context.getColor(R.color.color_ED7135), // 80-100
        });
    }

    @Override
    public void refreshView() {
        if (!SetConfig.getIsLogin(getContext())) {
            setRealDataList(new ArrayList<>());
            super.refreshView();
            return;
        }

        GetPressureRequest request = new GetPressureRequest();
        request.year = TimeFormatUtils.getCurrentYear();
        request.month = TimeFormatUtils.getCurrentMonth();
        request.day = TimeFormatUtils.getCurrentDay();
        request.queryType = "day";

        HttpTools.httpGet(getContext(), request, new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String json) {
                List<BarEntry> realDataList = new LinkedList<>();
                // Breaks jump to the shared tail, so a failed or empty response still redraws the
                // chart, with an empty list.
                do {
                    if (code != 0 || json == null || json.length() == 0) break;
                    PressureBean model = new Gson().fromJson(json, PressureBean.class);
                    if (model == null) {
                        model = new PressureBean();
                    }
                    List<PressureBean.PressureModelItem> items = model.items;
                    if (items == null) break;
                    for (int i = 0; i < items.size(); i++) {
                        // The item's lowest and highest plus the band bounds are sorted and
                        // trimmed to those inside [lowest, highest], giving each segment edge;
                        // with lowest 25 and highest 70 the sorted list 25, 30, 60, 70, 80 becomes
                        // 25, 30, 60, 70.
                        List<Integer> levelList = new LinkedList<>();
                        levelList.add(items.get(i).lowest);
                        levelList.add(30);
                        levelList.add(60);
                        levelList.add(80);
                        levelList.add(items.get(i).highest);

                        Collections.sort(levelList);
                        // Removing through the iterator keeps the traversal valid while the list
                        // shrinks; if lowest exceeds highest every value is dropped and the item
                        // adds no entries.
                        for (Iterator<Integer> iterator = levelList.iterator(); iterator.hasNext(); ) {
                            int next = iterator.next();
                            if (next > items.get(i).highest || next < items.get(i).lowest) {
                                iterator.remove();
                            }
                        }

                        // The top edge is raised by 3, so the 70 in the example above becomes 73.
                        if (levelList.size() > 0) {
                            int maxHeight = levelList.get(levelList.size() - 1);
                            levelList.set(levelList.size() - 1, maxHeight + 3); // 最高值加 3
                        }

                        int pos = TimeFormatUtils.getInterceptHour(items.get(i).timeAxis) + 1;
                        // Entries are added from the top edge down, all at the item's x of (hour +
                        // 1) * 60; with four edges the top two get rounded tops, the lowest gets a
                        // rounded bottom and the one between gets neither.
                        for (int j = levelList.size() - 1; j >= 0; j--) {
                            BarEntry barEntry = new BarEntry(pos * 60, levelList.get(j));
                            // When lowest equals highest, say 40, the edges are 40 and 43; both
                            // entries get a rounded top, and the lower one also gets a rounded
                            // bottom.
                            if (levelList.size() >= 2) {
                                barEntry.isDrawRadiusBottom = (j == 0);
                                barEntry.isDrawRadiusTop = (j == (levelList.size() - 1) || j == (levelList.size() - 2));
                            } else {
                                barEntry.isDrawRadiusBottom = true;
                                barEntry.isDrawRadiusTop = true;
                            }
                            realDataList.add(barEntry);
                        }
                    }
                } while (false);
                setRealDataList(realDataList);
                PressCard.super.refreshView();
            }
        });
    }
}
