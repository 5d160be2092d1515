/*
 * Holds one feedback submission (type, text, log number and image list) and turns it into request
 * parameters for the user/feedback path under Constant.BASE_URL, with a fixed Chinese label as its
 * tag.
 */
package com.quasaria.health.user.bean;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

import java.util.LinkedList;
import java.util.List;

public class FeedBackRequest extends HttpBaseRequest {
    public int type;                        //反馈类型
    public String content;                  //反馈内容
    public long logId;                      //日志号
    /**
     * Starts as an empty list, so urls is not null unless something reassigns it.
     */
    public List<String> urls = new LinkedList<>();   //图片

    @Override
    public Params getParams() {
        return Params.newBuilder().
                add("type", type).
                add("content", content).
                add("logId", logId).
                add("urls", urls).
                build();
    }

    @Override
    public String getTag() {
        return "意见反馈数据提交";
    }

    @Override
    public String getUrl() {
        return Constant.BASE_URL + "user/feedback";
    }
}
