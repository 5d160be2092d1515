/*
 * Opens the released WeChat mini program at a fixed page, passing the signed-in user's unique code
 * and the device address as query parameters, once it has checked that WeChat is usable.
 */
package com.quasaria.health.share;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.quasaria.lib.com.cache.DeviceCache;
import com.quasaria.lib.com.cache.HttpCache;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.ToastUtils;

import java.net.URLEncoder;

public class WeiXinTools {

    /**
     * 微信原始的id,用于跳转小程序
     */
    private static final String SOURCE_MINI_APP_ID = "YOUR_MINI_PROGRAM_ID";


    /**
     * 跳转到微信小程序，带上用户唯一码和设备地址
     */

    public static void gotoWeiXinMini(Context context) {

        if (!isInstallWeiXin(context)) {
            ToastUtils.show(context, "未安装微信");
            return;
        }

        // Uses the same app id that ShareTools registers with Umeng.
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(context, ShareTools.WEIXIN_APP_ID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = SOURCE_MINI_APP_ID;
        // Any failure shows a message and no request is sent. This includes a null uniqueCode, which
        // URLEncoder rejects.
        String uniqueCode = null;
        String path = "";
        try {
            uniqueCode = HttpCache.getUserinfo(context).getUniqueCode();

            // Both values are URL-encoded as UTF-8, so a space becomes "+" and a colon becomes
            // "%3A"; for example, a code of "a b" gives uniqueCode=a+b.
            req.path = path = "pages/appjump/index?" + "uniqueCode=" + URLEncoder.encode(uniqueCode, "UTF-8") + "&mac=" + URLEncoder.encode(DeviceCache.getDeviceAddress(context), "UTF-8");                  //拉起的小程序的路径
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            msgApi.sendReq(req);
            Logger.i("跳转到微信小程序---> " + path);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(context, "跳转小程序失败");
        }

    }

    public static boolean isInstallWeiXin(Context context) {
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(context, ShareTools.WEIXIN_APP_ID);
        boolean wxAppInstalled = msgApi.isWXAppInstalled();
        // WeChat counts as installed only if it is present and reports a supported API level above
        // zero; each check creates a new IWXAPI.
        boolean isSupport = msgApi.getWXAppSupportAPI() > 0;
        Logger.i("是否安装了微信---> " + wxAppInstalled + " ---- " + isSupport);
        return wxAppInstalled && isSupport;
    }

}
