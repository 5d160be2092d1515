/*
 * Wraps the help-center requests: columns, device list, article list, article search and article
 * detail. Each method copies its arguments onto a request bean, sends it with HttpTools.httpGet
 * and, on code 0, parses the JSON message into the type the callback expects. On any other code
 * the callback gets an empty LinkedList or a newly constructed bean, so the UI can show an empty
 * state without separate error handling. The search and detail calls also show a toast when the
 * network looks unavailable, but they still send the request.
 */
package com.quasaria.health.user.action;

import android.app.Activity;

import com.quasaria.health.user.bean.help.ArticleDetailRequest;
import com.quasaria.health.user.bean.help.ArticleListRequest;
import com.quasaria.health.user.bean.help.ArticleSearchRequest;
import com.quasaria.health.user.bean.help.ColumnListRequest;
import com.quasaria.health.user.bean.help.HelpDeviceListRequest;
import com.quasaria.health.user.bean.help.response.ArticleDetailBean;
import com.quasaria.health.user.bean.help.response.ArticleListBean;
import com.quasaria.health.user.bean.help.response.ColumnListBean;
import com.quasaria.health.user.bean.help.response.HelpDeviceListBean;
import com.quasaria.lib.com.R;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.http.HttpBaseCallBack;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.tools.GsonUtil;
import com.quasaria.lib.com.tools.NetUtil;
import com.quasaria.lib.com.tools.ToastUtil;

import java.util.LinkedList;
import java.util.List;

public class HelpCenterActions {

    /**
     * 获取帮助栏目列表
     *
     * @param activity 上下文
     */
    public static void getColumnList(Activity activity, String type, final ComBaseCallBack<List<ColumnListBean>> callBack) {
        // type is copied onto the request as given, and no value check is made here.
        ColumnListRequest request = new ColumnListRequest();
        request.type = type;

        HttpTools.httpGet(activity, request, new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String messageOrStatus) {
                if (code == 0) {
                    // The message is parsed as a JSON array, with one ColumnListBean per element.
                    List<ColumnListBean> list = GsonUtil.parserJsonToArrayBeans(messageOrStatus, ColumnListBean.class);
                    if (callBack != null)
                        callBack.onResult(list);
                } else {
                    // A fresh empty list is passed instead of null, so a caller can iterate the
                    // result directly.
                    if (callBack != null)
                        callBack.onResult(new LinkedList<>());
                }
            }
        });
    }

    /**
     * 帮助设备列表
     *
     * @param activity 上下文
     */
    public static void getDeviceList(Activity activity, int page, int pageSize, final ComBaseCallBack<HelpDeviceListBean> callBack) {
        HelpDeviceListRequest request = new HelpDeviceListRequest();
        // page and pageSize are sent unchanged with no range check, so the caller sets the paging
        // base.
        request.page = page;
        request.pageSize = pageSize;

        HttpTools.httpGet(activity, request, new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String messageOrStatus) {
                if (code == 0) {
                    HelpDeviceListBean deviceList = GsonUtil.gsonToBean(messageOrStatus, HelpDeviceListBean.class);
                    if (callBack != null)
                        callBack.onResult(deviceList);
                } else {
                    // An error gives an empty HelpDeviceListBean whose fields hold their Java
                    // defaults.
                    if (callBack != null)
                        callBack.onResult(new HelpDeviceListBean());
                }
            }
        });
    }

    /**
     * 帮助文章列表
     */
    public static void getArticleList(Activity activity, int page, int pageSize,
                                      String colKey, int deviceId, final ComBaseCallBack<ArticleListBean> callBack) {
        ArticleListRequest request = new ArticleListRequest();
        request.page = page;
        request.pageSize = pageSize;
        request.colKey = colKey;
        // colKey and deviceId are copied as given, and no default is applied here.
        request.deviceId = deviceId;

        HttpTools.httpGet(activity, request, new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String messageOrStatus) {
                if (code == 0) {
                    ArticleListBean articleList = GsonUtil.gsonToBean(messageOrStatus, ArticleListBean.class);
                    if (callBack != null)
                        callBack.onResult(articleList);
                } else {
                    if (callBack != null)
                        callBack.onResult(new ArticleListBean());
                }
            }
        });
    }

    /**
     * 帮助文章搜索列表
     */
    public static void getArticleSearchList(Activity activity, int page, int pageSize,
                                            String title, final ComBaseCallBack<ArticleListBean> callBack) {
        // No return follows the toast, so the search request is still sent when offline and the
        // toast only warns.
        if (!NetUtil.isNetworkAvailable(activity)) {
            ToastUtil.showShort(activity, activity.getString(R.string.net_error));
        }
        ArticleSearchRequest request = new ArticleSearchRequest();
        request.page = page;
        request.pageSize = pageSize;
        // Only the title narrows this request, because colKey is cleared to null.
        request.colKey = null;
        request.title = title;

        HttpTools.httpGet(activity, request, new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String messageOrStatus) {
                if (code == 0) {
                    // Search replies are parsed into the same ArticleListBean type that
                    // getArticleList uses.
                    ArticleListBean articleList = GsonUtil.gsonToBean(messageOrStatus, ArticleListBean.class);
                    if (callBack != null)
                        callBack.onResult(articleList);
                } else {
                    if (callBack != null)
                        callBack.onResult(new ArticleListBean());
                }
            }
        });
    }

    /**
     * 帮助文章详情
     */
    public static void getArticleDetail(Activity activity, int id, final ComBaseCallBack<ArticleDetailBean> callBack) {
        // Offline handling matches the search: a toast is shown, then the request goes out anyway.
        if (!NetUtil.isNetworkAvailable(activity)) {
            ToastUtil.showShort(activity, activity.getString(R.string.net_error));
        }
        ArticleDetailRequest request = new ArticleDetailRequest();
        request.id = id;

        HttpTools.httpGet(activity, request, new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String messageOrStatus) {
                if (code == 0) {
                    ArticleDetailBean articleDetailBean = GsonUtil.gsonToBean(messageOrStatus, ArticleDetailBean.class);
                    if (callBack != null)
                        callBack.onResult(articleDetailBean);
                } else {
                    // On error the callback still fires, with an empty ArticleDetailBean.
                    if (callBack != null)
                        callBack.onResult(new ArticleDetailBean());
                }
            }
        });
    }

}
