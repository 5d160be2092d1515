/*
 * Requests the column list for one type string from the support/column_list path.
 */
package com.quasaria.health.user.bean.help;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

public class ColumnListRequest extends HttpBaseRequest {
    public String type;

    /**
     * These are the two type values defined here; type itself has no default, so callers set it,
     * for example to TYPE_TOP.
     */
    public static final String TYPE_TOP = "top";
    public static final String TYPE_DEVICE = "device";

    @Override
    public Params getParams() {
        return Params.newBuilder().
                add("type", type).
                build();
    }

    @Override
    public String getTag() {
        return "帮助中心顶级栏目";
    }

    @Override
    public String getUrl() {
        return Constant.BASE_URL + "support/column_list";
    }
}
