/*
 * Builds a paged title search within one column key for the support/article_search path under
 * Constant.BASE_URL.
 */
package com.quasaria.health.user.bean.help;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

public class ArticleSearchRequest extends HttpBaseRequest {
    /**
     * Uses the same paging defaults as the list query: page 1, 20 per page.
     */
    public int page = 1;
    public int pageSize = 20;
    public String colKey;
    /**
     * Holds the search text; it has no default and is sent as set.
     */
    public String title;

    @Override
    public Params getParams() {
        return Params.newBuilder().
                add("page", page).
                add("pageSize", pageSize).
                add("colKey", colKey).
                add("title", title).
                build();
    }

    @Override
    public String getTag() {
        return "帮助中心搜索列表";
    }

    @Override
    public String getUrl() {
        return Constant.BASE_URL + "support/article_search";
    }
}
