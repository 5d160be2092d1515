/*
 * Builds the paged article-list query for one column key and device id, sent to the
 * support/article_list path.
 */
package com.quasaria.health.user.bean.help;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

public class ArticleListRequest extends HttpBaseRequest {
    /**
     * Paging starts at page 1 with 20 items per page unless the caller changes these values.
     */
    public int page = 1;
    public int pageSize = 20;
    public String colKey;
    /**
     * -1 is the default, and it is sent as-is when no device is set.
     */
    public int deviceId = -1;

    @Override
    public Params getParams() {
        return Params.newBuilder().
                add("page", page).
                add("pageSize", pageSize).
                add("colKey", colKey).
                add("deviceId", deviceId).
                build();
    }

    @Override
    public String getTag() {
        return "帮助中心指定栏目下文章列表";
    }

    @Override
    public String getUrl() {
        return Constant.BASE_URL + "support/article_list";
    }
}
