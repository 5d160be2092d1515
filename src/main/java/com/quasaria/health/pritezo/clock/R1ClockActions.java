/*
 * Posts the dial and sport-mode requests as forms through HttpTools and turns each reply into a
 * typed list. Every callback takes the same path: accept only errorCode 1 with a non-empty body,
 * parse the body as a JSON object with fastjson, take the data value as text and map it to beans
 * with GsonUtil. The result then goes to the caller's ComBaseCallBack, except in getClockList,
 * which only logs it. Each method returns at once, and results arrive later in setResult.
 */
package com.quasaria.health.pritezo.clock;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quasaria.health.pritezo.bean.CustomizeDialBean;
import com.quasaria.health.pritezo.bean.GetCustomizeDialGUIRequest;
import com.quasaria.health.pritezo.bean.GetCustomizeDialRequest;
import com.quasaria.health.pritezo.bean.R1ClockItemBean;
import com.quasaria.health.pritezo.bean.R1ClockListRequest;
import com.quasaria.health.pritezo.bean.R1SportListRequest;
import com.quasaria.lib.com.bean.SportModeBean;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.http.HttpBaseCallBack;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.GsonUtil;
import com.quasaria.lib.com.tools.StringUtil;

import java.util.List;

public class R1ClockActions {

    /**
     * BASE_URL joined with each path below gives the same full URL that the matching request class
     * returns from getUrl. The request classes hardcode those strings, so a host or path change
     * must be made in both places.
     */
    public static final String BASE_URL = "https://fitcloud.hetangsmart.com";
    // 查询表盘列表
    public static final String URL_DIAL_LIST = "/public/dial/list";
    public static final String URL_DIAL_GET = "/public/dial/get";
    // 获取自定义表盘，是GUI
    public static final String URL_DIAL_CUSTOM_GUI = "/public/dial/customgui";
    // 获取自定义表盘，不是GUI
    public static final String URL_DIAL_CUSTOM = "/public/dial/custom";
    // 查询运动模式列表
    public static final String URL_SPORT_BIN_LIST = "/public/sportbin/list";

    /**
     * 请求r1的表盘列表
     */
    public static void getClockList(Context context, R1ClockListRequest request) {
        HttpTools.httpPostForm(context, request, new HttpBaseCallBack() {
            @Override
            public void setResult(int errorCode, String response) {
                // Only errorCode 1 with a non-empty body is handled; any other code or an empty
                // body falls through, so nothing is parsed and no result is reported.
                if (errorCode == 1 && StringUtil.isNotNullStr(response)) {
                    JSONObject obj = JSON.parseObject(response);
                    // Defaults to an empty string rather than null when the reply has no data key.
                    String data = "";
                    if (obj.containsKey("data")) {
                        // getString returns the data value, typically an array, as JSON text,
                        // which GsonUtil then parses a second time into beans.
                        data = obj.getString("data");
                    }
                    List<R1ClockItemBean> listBeans = GsonUtil.parserJsonToArrayBeans(data, R1ClockItemBean.class);
                    // The parsed list is only logged here with its size; this method takes no
                    // callback.
                    Logger.i("top_step---查询表盘列表---数量---> " + listBeans.size(), listBeans);
                }
            }
        });
    }

    /**
     * 获取自定义表盘 GUI
     */
    public static void getCustomizeDialGUIList(Context context, GetCustomizeDialGUIRequest request,
                                               ComBaseCallBack<List<CustomizeDialBean.DataDTO>> callBack) {
        HttpTools.httpPostForm(context, request, new HttpBaseCallBack() {
            @Override
            public void setResult(int errorCode, String response) {
                if (errorCode == 1 && StringUtil.isNotNullStr(response)) {
                    JSONObject obj = JSON.parseObject(response);
                    String data = "";
                    if (obj.containsKey("data")) {
                        data = obj.getString("data");
                    }
                    List<CustomizeDialBean.DataDTO> listBeans = GsonUtil.parserJsonToArrayBeans(data, CustomizeDialBean.DataDTO.class);
                    // The callback is optional; with a null callBack the reply is parsed and then
                    // discarded.
                    if (callBack != null) {
                        callBack.onResult(listBeans);
                    }
                }
            }
        });
    }

    /**
     * 获取自定义表盘 非GUI
     */
    public static void getCustomizeDialList(Context context, GetCustomizeDialRequest request,
                                            ComBaseCallBack<List<CustomizeDialBean.DataDTO>> callBack) {
        HttpTools.httpPostForm(context, request, new HttpBaseCallBack() {
            @Override
            public void setResult(int errorCode, String response) {
                if (errorCode == 1 && StringUtil.isNotNullStr(response)) {
                    JSONObject obj = JSON.parseObject(response);
                    String data = "";
                    if (obj.containsKey("data")) {
                        data = obj.getString("data");
                    }
                    // Same parsing path as getCustomizeDialGUIList; only the request type, and so
                    // the URL, differs.
                    List<CustomizeDialBean.DataDTO> listBeans = GsonUtil.parserJsonToArrayBeans(data, CustomizeDialBean.DataDTO.class);
                    if (callBack != null) {
                        callBack.onResult(listBeans);
                    }
                }
            }
        });
    }

    /**
     * 请求r1的运动模式列表
     */
    public static void getSportList(Context context, R1SportListRequest request, ComBaseCallBack<List<SportModeBean>> callBack) {
        HttpTools.httpPostForm(context, request, new HttpBaseCallBack() {
            @Override
            public void setResult(int errorCode, String response) {
                if (errorCode == 1 && StringUtil.isNotNullStr(response)) {
                    JSONObject obj = JSON.parseObject(response);
                    String data = "";
                    if (obj.containsKey("data")) {
                        data = obj.getString("data");
                    }
                    // SportModeBean comes from the shared library, and its fields decide which
                    // keys of each data element are kept.
                    List<SportModeBean> listBeans = GsonUtil.parserJsonToArrayBeans(data, SportModeBean.class);
                    Logger.i("top_step---查询运动模式列表---数量---> " + listBeans.size(), listBeans);
                    // Logging happens before the callback, and both run only on the success path
                    // checked above.
                    if (callBack != null) {
                        callBack.onResult(listBeans);
                    }
                }
            }
        });
    }
}
