/*
 * Fetches one page of the user's watch dials for the watch given by mac, sending page and pageSize
 * as integer form fields to user/dials under Constant.BASE_URL.
 */
package com.quasaria.lib.com.http.request;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

public class UserDialsRequest extends HttpBaseRequest {
    public String mac;
    /**
     * Both paging ints are 0 if left unset, and 0 is then sent.
     */
    public int page;
    public int pageSize;

    @Override
    public Params getParams() {
        return Params.newBuilder()
                .add("mac" , mac)
                .add("page" , page)
                .add("pageSize" , pageSize)
                .build();
    }

    @Override
    public String getTag() {
        return "我的表盘数据";
    }

    @Override
    public String getUrl() {
        return Constant.BASE_URL+"user/dials";
    }
}
