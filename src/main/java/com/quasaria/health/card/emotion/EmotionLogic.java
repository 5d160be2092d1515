/*
 * Fetches mood statistics for a chosen period and hands the result to a callback owned by the
 * screen. queryData turns the period choice into a GetEmotionRequest and sends it through
 * HttpTools.httpGet. On a reply it either calls setData then setViewStatus(true), or only
 * setViewStatus(false). onDestroy clears the callback, after which replies are dropped.
 */
package com.quasaria.health.card.emotion;

import android.content.Context;

import com.quasaria.health.R;
import com.quasaria.health.card.emotion.bean.EmotionBean;
import com.quasaria.health.card.emotion.bean.GetEmotionRequest;
import com.quasaria.lib.com.http.HttpBaseCallBack;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.tools.GsonUtil;
import com.quasaria.lib.com.tools.NetUtil;
import com.quasaria.lib.com.tools.TimeFormatUtils;
import com.quasaria.lib.com.tools.ToastUtil;

import java.util.List;

/**
 * 情绪数据逻辑
 */
public class EmotionLogic {

    /**
     * Shared by the response handler and onDestroy; null means results are discarded.
     */
    private EmotionLogicCallBack callBack;

    public EmotionLogic(EmotionLogicCallBack callBack) {
        this.callBack = callBack;
    }

    public void onDestroy() {
        if (callBack != null) {
            callBack = null;
        }
    }

    /**
     * 开始查询
     *
     * @param selectType      选择的时间段 天：当前时间（1）  当前周（2） 当前月（3） 当前年（4）
     * @param time            具体时间
     * @param year  年
     * @param month 月
     * @param yearTTS 年
     */
    public void queryData(Context context, int selectType, String time, String woTime, int year, int month, int yearTTS) {
        // 当前没网
        if (!NetUtil.isNetworkAvailable(context)) {
            // Only a toast is shown here; the request below is still built and sent.
            ToastUtil.showShort(context, context.getString(R.string.net_error));
        }

        GetEmotionRequest request = new GetEmotionRequest();
        // Preset to 1 because the month and year branches never set day.
        request.day = 1;
        String queryType = null;
        // Day queries read year, month and day from time, and week queries read them from woTime.
        // Month queries use the year and month arguments, and year queries use yearTTS with month
        // 1.
        if (selectType == 1) {
            request.year = TimeFormatUtils.getInterceptYear(time);
            request.month = TimeFormatUtils.getInterceptMonth(time);
            request.day = TimeFormatUtils.getInterceptDay(time);
            queryType = "day";
        } else if (selectType == 2) {
            request.year = TimeFormatUtils.getInterceptYear(woTime);
            request.month = TimeFormatUtils.getInterceptMonth(woTime);
            request.day = TimeFormatUtils.getInterceptDay(woTime);
            queryType = "week";
        } else if (selectType == 3) {
            request.year = year;
            request.month = month;
            queryType = "month";
        } else if (selectType == 4) {
            request.year = yearTTS;
            request.month = 1;
            queryType = "year";
        } else {
            // Any other selectType sends a fixed year with month 1 and leaves queryType null.
            request.year = 2022;
            request.month = 1;
        }
        request.queryType = queryType;
        HttpTools.httpGet(context, request, new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String json) {
                // Checked first so a reply arriving after onDestroy does nothing.
                if (callBack == null) return;
                if (code == 0 && json != null && json.length() != 0) {
                    EmotionBean bean = GsonUtil.gsonToBean(json, EmotionBean.class);
                    // A new EmotionBean starts with an empty items list, so a null parse result
                    // falls into the no-data branch below.
                    if (bean == null) bean = new EmotionBean();
                    List<EmotionBean.EmotionBeanItem> list = bean.items;
                    if (list == null || list.size() == 0) {
                        callBack.setViewStatus(false);
                        return;
                    }
                    // setData runs before setViewStatus(true), so the view already has the bean
                    // when it is shown.
                    callBack.setData(bean);
                    callBack.setViewStatus(true);
                } else {
                    callBack.setViewStatus(false);
                }
            }
        });
    }

    public interface EmotionLogicCallBack {
        void setData(EmotionBean mBean);

        void setViewStatus(boolean isShow);
    }

}
