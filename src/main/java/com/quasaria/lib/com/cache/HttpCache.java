/*
 * Persists session state through SPUtil under three fixed keys: a login flag, the user model and
 * the token bean. The object getters hand back a new blank instance when SPUtil returns null. That
 * lets modifyPhone, modifyPw and setLoginTokenStr load, change one field and save back without
 * null checks. clear resets all three.
 */
package com.quasaria.lib.com.cache;

import android.content.Context;

import com.quasaria.lib.com.bean.LoginResponseBean;
import com.quasaria.lib.com.bean.UserModel;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.SPUtil;

/**
 * @description: 请求缓存
 **/
public class HttpCache {

    /**
     * Stored data is found by these exact strings, so renaming one leaves earlier saves
     * unreachable.
     */
    private static final String USERINFO = "userinfo";
    private static final String IS_LOGIN = "is_login";
    private static final String LOGIN_TOKEN_BEAN = "login_token_bean";


    /**
     * 设置是否登陆
     *
     * @param context
     * @param isLogin
     */
    public static void setIsLogin(Context context, boolean isLogin) {
        Logger.i("【提示】保存了登陆标示---->" + " " + isLogin);
        SPUtil.setValue(context, IS_LOGIN, isLogin);
    }

    /**
     * 获取是否登陆
     *
     * @param context
     * @return
     */
    public static boolean getIsLogin(Context context) {
        return SPUtil.getValue(context, IS_LOGIN, Boolean.class);
    }

    /**
     * 退出登陆
     */
    public static void clear(Context context) {
        setIsLogin(context, false);
        setUserinfo(context, null);
        // The token entry is overwritten with an empty bean rather than null, so a later
        // setLoginTokenStr loads and updates that empty bean.
        setLoginToken(context, new LoginResponseBean());
    }

    /**
     * 保存用户信息
     *
     * @param context
     * @param userInfo
     */
    public static void setUserinfo(Context context, UserModel userInfo) {
        SPUtil.setObject(context, USERINFO, userInfo);
    }

    /**
     * 获取用户信息
     *
     * @param context
     * @return
     */
    public static UserModel getUserinfo(Context context) {
        UserModel useModel = SPUtil.getObject(context, USERINFO, UserModel.class);
        return useModel == null ? new UserModel() : useModel;
    }

    /**
     * 保存服务器返回的token
     *
     * @param context
     * @param loginBean
     */
    public static void setLoginToken(Context context, LoginResponseBean loginBean) {
        SPUtil.setObject(context, LOGIN_TOKEN_BEAN, loginBean);
    }

    /**
     * 保存服务器返回的token
     *
     * @param context
     * @param loginBean
     */
    public static void setLoginTokenStr(Context context, String loginBean) {
        // Read-modify-write: fields already in the stored bean are kept and only token changes.
        // With nothing stored, a fresh bean carrying just this token is saved.
        LoginResponseBean loginResponseBean = HttpCache.getLoginToken(context);
        loginResponseBean.token = loginBean;
        setLoginToken(context, loginResponseBean);
    }

    /**
     * 获取服务器返回的token
     *
     * @param context
     */

    public static LoginResponseBean getLoginToken(Context context) {
        LoginResponseBean loginBean = SPUtil.getObject(context, LOGIN_TOKEN_BEAN, LoginResponseBean.class);
        return loginBean == null ? new LoginResponseBean() : loginBean;
    }

    /**
     * 修改手机号登陆信息
     *
     * @param context
     */
    public static void modifyPhone(Context context, String phone) {
        // If no user is stored, getUserinfo's blank model is saved with only the mobile set, which
        // creates a user entry. modifyPw behaves the same way with its password flag.
        UserModel userinfo = getUserinfo(context);
        userinfo.setMobile(phone);
        setUserinfo(context, userinfo);
    }

    /**
     * 修改密码后的本地信息设置
     */
    public static void modifyPw(Context context) {
        UserModel userinfo = getUserinfo(context);
        userinfo.setHasPassword(true);
        setUserinfo(context, userinfo);
    }
}
