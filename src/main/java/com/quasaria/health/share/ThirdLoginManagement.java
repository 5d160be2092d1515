/*
 * Signs in with QQ or WeChat through Umeng's user-info request and turns the result into a
 * ShareCompleteBean for the caller. The constructor binds one activity and callback and configures
 * the shared UMShareAPI. loginWith* check that the app is installed, call showDialog, then start
 * the request, whose outcome arrives in authListener. The host activity must forward its
 * onActivityResult here so the SDK can deliver that outcome. Success calls onComplete, while
 * failure or cancel shows a toast and calls disMissDialog.
 */
package com.quasaria.health.share;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.quasaria.health.share.bean.ShareCompleteBean;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.ToastUtil;

import java.util.Map;

/**
 * 第三方登录分享功能需要用到该对象
 **/
public class ThirdLoginManagement {
    private UMShareAPI mShareAPI;
    private Activity activity;
    private ThirdLoginManagementCallBack callBack;

    /**
     * 第三方登录分享功能对调用回调
     */
    public interface ThirdLoginManagementCallBack {

        /**
         * 第三方登陆分享都完成之后，返回对数据
         *
         * @param shareCompleteBean 数据实体类
         */
        void onComplete(ShareCompleteBean shareCompleteBean);

        /**
         * 需要展示dialog
         */
        void showDialog();

        /**
         * 需要隐藏dialog
         */
        void disMissDialog();
    }


    public ThirdLoginManagement(Activity activity, ThirdLoginManagementCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
        mShareAPI = UMShareAPI.get(activity);
        UMShareConfig config = new UMShareConfig();
        // Asks the SDK to authorize on every user-info request instead of reusing a stored grant.
        config.isNeedAuthOnGetUserInfo(true);
        mShareAPI.setShareConfig(config);

    }


    public boolean isInstallQq() {
        return mShareAPI.isInstall(activity, SHARE_MEDIA.QQ);
    }

    public boolean isInstallWeiXin() {
        return mShareAPI.isInstall(activity, SHARE_MEDIA.WEIXIN);
    }

    /**
     * qq登录
     */
    public void loginWithQq() {
        // When the app is missing, only a toast is shown and no callback method runs.
        if (!isInstallQq()) {
            ToastUtil.showShort(activity, activity.getString(com.quasaria.lib.com.R.string.isInstall_qq));
            return;
        }
        if (callBack != null) {
            callBack.showDialog();
        }


        // Both platforms share the authListener field, so the result always goes to this object's
        // callback.
        mShareAPI.getPlatformInfo(activity, SHARE_MEDIA.QQ, authListener);
    }

    /**
     * 微信登录
     */
    public void loginWithWeiXin() {
        if (!isInstallWeiXin()) {
            ToastUtil.showShort(activity, activity.getString(com.quasaria.lib.com.R.string.isInstall_wechat));
            return;
        }
        if (callBack != null) {
            callBack.showDialog();
        }
        mShareAPI.getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, authListener);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the result to the SDK for the bound activity, which completes the login and
        // triggers authListener.
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }


    private UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // 不记录授权数据，其中含有访问令牌
            Logger.i(platform + "---第三方登录成功---");
            ToastUtil.showLong(activity.getApplicationContext(), "登录成功");

            String openId = data.get("openid");
            String thirdPartyDisplayName = data.get("name");
            String thirdPartyHeadUrl = data.get("iconurl");
            String platformName = platform.getName();
            ShareCompleteBean shareCompleteBean = new ShareCompleteBean();
            String wxOpenid = null, qqOpenid = null;
            String loginType = "qq";
            // Any platform name other than "qq" is treated as WeChat: the openid goes into
            // wxOpenid, loginType becomes "weixin", and qqOpenid stays null.
            if (platformName.equals("qq")) {
                qqOpenid = openId;
            } else {
                loginType = "weixin";
                wxOpenid = openId;
            }
            shareCompleteBean.name = thirdPartyDisplayName;
            shareCompleteBean.avatar = thirdPartyHeadUrl;
            shareCompleteBean.wxOpenid = wxOpenid;
            shareCompleteBean.qqOpenid = qqOpenid;
            shareCompleteBean.loginType = loginType;
            // unionid is copied for both platforms; for QQ it is whatever the SDK put under that
            // key, which may be null.
            shareCompleteBean.wxUnionid = data.get("unionid");
            if (callBack != null) {
                // disMissDialog is not called on success, so onComplete is the only notice the
                // receiver gets.
                callBack.onComplete(shareCompleteBean);
            }


        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            ToastUtil.showShort(activity, "登录失败");
            if (callBack != null) {
                callBack.disMissDialog();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtil.showShort(activity, "用户已取消登录");
            if (callBack != null) {
                callBack.disMissDialog();
            }
        }
    };


}
