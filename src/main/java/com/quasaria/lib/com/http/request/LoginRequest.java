/*
 * Login request for the login endpoint. It holds fields for several kinds of login (mobile with
 * code or password, wx and qq openids, wx unionid, avatar, nickname and client brand and mode),
 * and getParams returns an empty parameter set.
 */
package com.quasaria.lib.com.http.request;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

/**
 * 用户登录.
 *
 */
public class LoginRequest extends HttpBaseRequest {
    public String loginType;
    public String mobile;
    public String code;
    public String password;
    public String avatar;
    public String nickname;
    public String wxOpenid;
    public String qqOpenid;
    public String wxUnionid;
    public String clientBrand;
    public String clientMode;


    @Override
    public String getUrl() {
        return Constant.BASE_URL + "login";
    }

    @Override
    public String getTag() {
        return "登录";
    }

    @Override
    public Params getParams() {
        return Params.newBuilder().build();
    }
}
