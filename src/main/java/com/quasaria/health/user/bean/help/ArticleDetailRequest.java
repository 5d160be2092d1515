/*
 * Sends one article id as the only parameter to the support/article_detail path under
 * Constant.BASE_URL.
 */
package com.quasaria.health.user.bean.help;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

public class ArticleDetailRequest extends HttpBaseRequest {
    /**
     * Defaults to 0 when unassigned, and that 0 is still sent.
     */
    public int id;
    @Override
    public Params getParams() {
        return Params.newBuilder().
                add("id", id).
                build();
    }

    @Override
    public String getTag() {
        return "帮助中心指定文章详情";
    }

    @Override
    public String getUrl() {
        return Constant.BASE_URL + "support/article_detail";
    }
}
