/*
 * Holds a process-wide connection status and turns status changes into EventBus posts; it also
 * asks the server whether newer firmware exists. The send methods store the new code in
 * connectStatus before posting an OnConnectEvent with the same code, so a subscriber that queries
 * the status sees the new value. checkUpLoad reads the device type and firmware version from
 * DeviceCache and issues a GET; isNewUpLoad wraps it and reduces the reply to a boolean.
 * sendConnectSuc can also fire a reset request whose reply is ignored.
 */
package com.quasaria.lib.com.action;

import android.content.Context;

import com.quasaria.lib.com.R;
import com.quasaria.lib.com.bean.FirmwareUpdateBean;
import com.quasaria.lib.com.cache.DeviceCache;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.event.OnConnectEvent;
import com.quasaria.lib.com.event.OnRefreshClockEvent;
import com.quasaria.lib.com.event.OnSdkInitEvent;
import com.quasaria.lib.com.event.OnSortCardsEvent;
import com.quasaria.lib.com.event.OnSyncDataEvent;
import com.quasaria.lib.com.http.HttpBaseCallBack;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.http.request.FirmwareUpdateRequest;
import com.quasaria.lib.com.http.request.ResetDataRequest;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.CommonUtil;
import com.quasaria.lib.com.tools.GsonUtil;
import com.quasaria.lib.com.tools.MathTools;
import com.quasaria.lib.com.tools.NetUtil;
import com.quasaria.lib.com.tools.StringUtil;

import org.greenrobot.eventbus.EventBus;

public class DeviceAction {
    // 0: 连接失败, 1: 连接成功, 2: 正在连接, 3: 连接超时
    private static volatile int connectStatus;

    /**
     * Both early exits report code 1 without sending any request: with the localized network error
     * when offline, and with an empty message when the model or version is missing. Otherwise the
     * caller's callback goes to HttpTools.httpGet unchanged.
     */
    public static void checkUpLoad(Context context, HttpBaseCallBack callBack) {
        if (!NetUtil.isNetworkAvailable(context)) {
            callBack.setResult(1, context.getString(R.string.net_error));
            return;
        }
        String model = DeviceCache.getDeviceType(context);
        String version = DeviceCache.getFirmwareVersion(context);
        if (StringUtil.isNullStr(model) || StringUtil.isNullStr(version)) {
            callBack.setResult(1, "");
            return;
        }
        FirmwareUpdateRequest request = new FirmwareUpdateRequest();
        request.model = model;
        request.version = version;
        HttpTools.httpGet(context, request, callBack);
    }

    /**
     * 连接失败或者断开
     */
    public static boolean isConnectFail() {
        return connectStatus == 0;
    }

    /**
     * 连接成功
     */
    public static boolean isConnectSuc() {
        return connectStatus == 1;
    }

    /**
     * 正在连接
     */
    public static boolean isConnecting() {
        return connectStatus == 2;
    }

    /**
     * 判断是否有新的版本
     */
    public static void isNewUpLoad(Context context, final ComBaseCallBack<Boolean> callBack) {
        // Offline or missing cache values reach this callback with code 1, so they yield false,
        // the same as a firmware version that is not newer.
        checkUpLoad(context, new HttpBaseCallBack() {

            @Override
            public void setResult(int code, String result) {
                // The result is true only if versionNo splits on "V" into exactly two parts and
                // the number after it is above the cached one. For example, "V105" gives 105,
                // which is true against a cached 104 and false against 105 or 106.
                boolean isLatestVersion = false;
                if(code == 0 && StringUtil.isNotNullStr(result)){
                    FirmwareUpdateBean bean = GsonUtil.gsonToBean(result, FirmwareUpdateBean.class);
                    String firmwareVersion = bean.versionNo;
                    if(null != firmwareVersion && firmwareVersion.contains("V")){
                        // Trailing empty parts are dropped and the text before the V is ignored.
                        // For example, "105V" gives one part and stays false, while "1V2" gives
                        // two parts and compares 2.
                        String[] strings = bean.versionNo.split("V");
                        if(strings.length == 2){
                            isLatestVersion = true;
                            int oldVersion = DeviceCache.getFirmwareVersionByInt(context);
                            int newVersion = MathTools.strToInt(strings[1]);
                            Logger.i("固件版本对比---> oldVersion : " + oldVersion + " --- newVersion : " + newVersion);
                            if(newVersion <= oldVersion){
                                isLatestVersion = false;
                            }
                        }
                    }
                }
                // A null callback is allowed, and the comparison then has no effect beyond the log
                // line.
                if(callBack != null){
                    callBack.onResult(isLatestVersion);
                }
            }
        });
    }

    public static void reSetData(Context context){
        ResetDataRequest request = new ResetDataRequest();
        // Sends a ResetDataRequest with no fields set here, with no network check, and discards
        // both the reply code and the body.
        HttpTools.httpPost(context, request, new HttpBaseCallBack() {

            @Override
            public void setResult(int code, String result) {

            }
        });
    }

    /**
     * 设置连接失败
     */
    public static void sendConnectFail() {
        Logger.i("-----发送---连接失败通知-----");
        // The status is set before posting, so subscribers that read getConnectStatus during
        // delivery already see 0.
        connectStatus = 0;
        EventBus.getDefault().post(new OnConnectEvent(0));
    }

    public static void sendConnectIng() {
        Logger.i("-----发送---正在连接通知-----");
        connectStatus = 2;
        EventBus.getDefault().post(new OnConnectEvent(2));
    }

    /**
     * 设置连接成功
     */
    public static void sendConnectSuc(boolean reSetData) {
        Logger.i("-----发送---连接成功通知-----");
        connectStatus = 1;
        EventBus.getDefault().post(new OnConnectEvent(1));
        // Each successful connection also posts OnSortCardsEvent, after the connect event.
        EventBus.getDefault().post(new OnSortCardsEvent());
        if(reSetData){
            // Uses the application context from CommonUtil because this method receives no
            // Context.
            reSetData(CommonUtil.getApplication());
        }
    }

    public static void sendConnectTimeOut() {
        Logger.i("-----发送---超时通知-----");
        // Code 3 matches none of isConnectFail, isConnectSuc or isConnecting, so only
        // getConnectStatus shows a timeout.
        connectStatus = 3;
        EventBus.getDefault().post(new OnConnectEvent(3));
    }

    public static void sendRefreshClock(){
        Logger.i("-----发送---刷新表盘通知-----");
        EventBus.getDefault().post(new OnRefreshClockEvent());
    }

    public static void sendSdkInitEvent(){
        Logger.i("-----发送---SDK初始化通知-----");
        // Resets the status to 0 without posting an OnConnectEvent; only OnSdkInitEvent is posted.
        connectStatus = 0;
        EventBus.getDefault().post(new OnSdkInitEvent());
    }

    /**
     * 发送同步数据通知
     */
    public static void sendSyncDataEvent(int syncType, boolean isToast) {
        Logger.i("-----发送---同步通知---> " + syncType);
        OnSyncDataEvent event = new OnSyncDataEvent(syncType);
        // isToast is set after construction and before posting, so subscribers receive it already
        // filled in.
        event.isToast = isToast;
        EventBus.getDefault().post(event);
    }

    /**
     * 设置连接失败状态
     */
    public static void setConnectFailStatus(){
        // Same status as sendConnectFail, but no event is posted, so subscribers are not told.
        connectStatus = 0;
        Logger.i("-----设置---连接失败状态-----");
    }

    /**
     * 获取连接状态
     *
     * @return status
     */
    public static int getConnectStatus() {
        return connectStatus;
    }
}
