/*
 * Builds a blood-oxygen query from a day, week, month or year selection, sends it with
 * HttpTools.httpGet and reports the result through a BloodLogicCallBack. The selector decides
 * which date inputs fill year, month and day and which queryType is sent. The constructor's
 * callback is the only shared state; onDestroy clears it, and any response that arrives afterwards
 * is dropped. Only code 0 with a non-empty body that parses to a bean with a non-zero average
 * reaches setData; every other outcome calls setViewStatus(false).
 */
package com.quasaria.health.card.blood;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.quasaria.health.R;
import com.quasaria.health.card.blood.bean.BloodOxygenBean;
import com.quasaria.health.card.blood.bean.QueryBloodRequest;
import com.quasaria.lib.com.http.HttpBaseCallBack;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.tools.GsonUtil;
import com.quasaria.lib.com.tools.NetUtil;
import com.quasaria.lib.com.tools.TimeFormatUtils;
import com.quasaria.lib.com.tools.ToastUtil;

/**
 * 血氧逻辑
 */
public class BloodLogic {

    /**
     * Set by the constructor and cleared by onDestroy; the HTTP callback reads it when the
     * response arrives, not when the request is sent.
     */
    private BloodLogicCallBack callBack;

    public BloodLogic(BloodLogicCallBack callBack) {
        this.callBack = callBack;
    }

    public interface BloodLogicCallBack {
        // 血氧数据
        void setData(BloodOxygenBean bloodOxygenBean);

        // 设置View显示和相关
        void setViewStatus(boolean canDo);
    }

    /**
     * Call this when the owner goes away, so that late responses find a null callback and return
     * without touching it.
     */
    public void onDestroy() {
        if (callBack != null) {
            callBack = null;
        }
    }

    /**
     * 查询血氧数据
     */
    public void queryData(Context context,
                          int dayOrWeekOrMonth,  // 切换日周月年
                          String dateDay,  // 日
                          String dateWeek,  // 周
                          int year, int month, // 月
                          int yearT  // 年
    ) {
        if (!NetUtil.isNetworkAvailable(context)) {
            ToastUtil.showShort(context, context.getString(R.string.net_error));
        }
        // Day stays 1 for the month, year and fallback cases, so only day and week selections send
        // a parsed day.
        int day = 1;
        String queryType = null;
        // 日
        if (dayOrWeekOrMonth == 1) {
            year = TimeFormatUtils.getInterceptYear(dateDay);
            month = TimeFormatUtils.getInterceptMonth(dateDay);
            day = TimeFormatUtils.getInterceptDay(dateDay);
            queryType = "day";
        }
        // 周
        else if (dayOrWeekOrMonth == 2) {
            year = TimeFormatUtils.getInterceptYear(dateWeek);
            month = TimeFormatUtils.getInterceptMonth(dateWeek);
            day = TimeFormatUtils.getInterceptDay(dateWeek);
            queryType = "week";
        }
        // 月
        else if (dayOrWeekOrMonth == 3) {
            // Month keeps the caller's year and month unchanged and sends day 1.
            queryType = "month";
        }
        // 年
        else if (dayOrWeekOrMonth == 4) {
            // Year sends yearT, with month and day both fixed at 1.
            queryType = "year";
            year = yearT;
            month = 1;
        }
        // 未知类型，使用默认值
        else {
            // queryType stays null here.
            year = 2022;
            month = 1;
        }
        QueryBloodRequest queryBloodRequest = new QueryBloodRequest();
        queryBloodRequest.year = year;
        queryBloodRequest.month = month;
        queryBloodRequest.day = day;
        queryBloodRequest.queryType = queryType;
        String json = new Gson().toJson(queryBloodRequest);
        Log.e("testtest", "查询血氧传入的参数: " + json);
        HttpTools.httpGet(context, queryBloodRequest, new HttpBaseCallBack() {

            @Override
            public void setResult(int code, String json) {
                if (callBack == null) {
                    return;
                }
                if (code == 0) {
                    if (null != json && json.length() != 0) {
                        BloodOxygenBean bloodOxygenBean = GsonUtil.gsonToBean(json, BloodOxygenBean.class);
                        // A zero average counts as no data, so the view is switched off rather
                        // than filled.
                        if (bloodOxygenBean != null && bloodOxygenBean.getAvgBloodOxygen() != 0) {
                            callBack.setData(bloodOxygenBean);
                            callBack.setViewStatus(true);
                        } else {
                            callBack.setViewStatus(false);
                        }
                    } else {
                        callBack.setViewStatus(false);
                    }
                } else {
                    callBack.setViewStatus(false);
                }
            }
        });
    }

}
