/*
 * Login result: access token, refresh token and a newer flag.
 */
package com.quasaria.lib.com.bean;

/**
 * 登陆返回实体
 */
public class LoginResponseBean {

    public String token;
    public boolean newer;
    public String refreshToken;
}
