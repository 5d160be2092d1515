/*
 * Carries a full set of profile fields and sends all six as request parameters to the user/update
 * path under Constant.BASE_URL.
 */
package com.quasaria.health.user.bean;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

public class UpdateUserInfoRequest extends HttpBaseRequest {

    public int gender;                          //性别
    public int height;                          //身高
    public int weight;                          //体重
    public String birthday;                     //生日
    public String nickname;                     //昵称
    public String avatar;                   //头像url

    @Override
    public Params getParams() {
        // Every field is added on each call, so int fields left unset are still sent as 0 rather
        // than left out.
        return Params.newBuilder().
                add("gender", gender).
                add("height", height).
                add("weight", weight).
                add("birthday", birthday).
                add("nickname", nickname).
                add("avatar", avatar).
                build();
    }

    @Override
    public String getTag() {
        return "更新用户信息";
    }

    @Override
    public String getUrl() {
        return Constant.BASE_URL + "user/update";
    }
}
