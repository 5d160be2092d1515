/*
 * Static helpers that gate features on login state, send the app's account, data-existence, dial
 * and device requests through HttpTools, and show the shared prompt dialogs. Most network calls
 * first check connectivity, then get or post a request object and pass the HttpBaseCallBack result
 * on to a RequestCallBack or ComBaseCallBack. On success both login methods call logInSucInit,
 * which caches the token, sets the login flag, posts OnLoginEvent and then loads the user profile
 * into SetConfig through getUserInfo. The status checks chain IS_Login with permission, Bluetooth
 * and location checks and stop at the first that fails.
 */
package com.quasaria.health.widget;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.google.gson.Gson;
import com.quasaria.health.R;
import com.quasaria.health.login.LoginActivity;
import com.quasaria.health.share.bean.ShareCompleteBean;
import com.quasaria.health.ui.dialog.ContentPromptDialog;
import com.quasaria.health.ui.dialog.TitlePromptDialog;
import com.quasaria.health.user.bean.UpdateUserInfoRequest;
import com.quasaria.health.utils.PopDialogTools;
import com.quasaria.lib.com.action.DeviceAction;
import com.quasaria.lib.com.bean.LoginResponseBean;
import com.quasaria.lib.com.bean.UserModel;
import com.quasaria.lib.com.cache.DeviceCache;
import com.quasaria.lib.com.cache.HttpCache;
import com.quasaria.lib.com.cache.SetConfig;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.callback.RequestCallBack;
import com.quasaria.lib.com.event.OnLoginEvent;
import com.quasaria.lib.com.http.HttpBaseCallBack;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.http.request.AddDialRequest;
import com.quasaria.lib.com.http.request.DataExistRequest;
import com.quasaria.lib.com.http.request.LoginRequest;
import com.quasaria.lib.com.http.request.QueryUserInfoRequest;
import com.quasaria.lib.com.http.request.RemoveDeviceRequest;
import com.quasaria.lib.com.tools.BleTools;
import com.quasaria.lib.com.tools.GsonUtil;
import com.quasaria.lib.com.tools.NetUtil;
import com.quasaria.lib.com.tools.StringUtil;
import com.quasaria.lib.com.tools.SystemUtil;
import com.quasaria.lib.com.tools.ToastUtil;
import com.quasaria.lib.com.tools.ToolUtils;
import com.quasaria.lib.com.tools.WatchUtils;
import com.quasaria.lib.com.widget.PromptDialog;
import com.quasaria.watchs.WatchManagement;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

/**
 * Class: DataRequestHelpClass <br>
 * Description: 参数请求与配置帮助类 <br>
 * Remark: DataRequestHelpClass <br>
 */

public class DataRequestHelpClass {

    private static final String TAG = DataRequestHelpClass.class.getName();


    /**
     * 判断是否已经登录了账户
     */
    public static boolean IS_Login(Context context) {
        // Reads the cached login flag. When it is false, a type-2 content dialog is shown whose
        // confirm button opens LoginActivity, so a caller only needs to stop on false.
        boolean is_login = SetConfig.getIsLogin(context);
        if(!is_login){
            //未登录帐号
            showContentDialog(context,2,context.getString(R.string.immediately_login_context),
                    context.getString(R.string.cancel),context.getString(R.string.immediately_login));
            return  false;
        }else{
            return  true;
        }
    }

    /**
     * 判断某一天是否存在数据
     */
    public static void IsExistHeartRateData(Context context,int type,int year,int month,int dateType,
                                            RequestCallBack<List<String>> callBack){
        // Without a network the user gets a toast and the callback is never called, so a caller
        // must not wait on it.
        if (!NetUtil.isNetworkAvailable(context)) {
            ToastUtil.showShort(context, context.getString(R.string.net_error));
            return;
        }
        String query_type = null;
        // dateType 1 and 2 both query by day, 3 by month and 4 by year. Any other value leaves
        // queryType null.
        if(dateType == 1 || dateType == 2){
            query_type = "day";
        }else if(dateType == 3){
            query_type = "month";
        }else if(dateType == 4){
            query_type = "year";
        }

        DataExistRequest existRequest = new DataExistRequest(type);
        existRequest.queryType = query_type;
        existRequest.year = year;
        existRequest.month = month;
        HttpTools.httpGet(context, existRequest, new HttpBaseCallBack() {
                    @Override
                    public void setResult(int code, String result) {
                        // On code 0 the body is parsed as a JSON array of date strings. A
                        // non-empty list goes to onResponse and an empty one to onFail, so onFail
                        // here means no data rather than an error. Other codes show the body as a
                        // toast and call neither method.
                        if (code == 0) {
                            JSONArray jsonArray  = JSON.parseArray(result);
                            List<String> dataList = new ArrayList<>();
                            for (int i = 0; i<jsonArray.size(); i++){
                                String date = jsonArray.getString(i);
                                dataList.add(date);
                            }
                            if(dataList.size()>0){
                                callBack.onResponse( dataList);
                            }else{
                                callBack.onFail( dataList);
                            }
                        } else {
                            ToastUtil.showShort(context, result);
                        }
                    }
                }
        );
    }

    /**
     * 更新用户详细信息
     */

    public static void UpdateUserInfo(Context context, RequestCallBack<Boolean> callBack) {
        if (!NetUtil.isNetworkAvailable(context)) {
            ToastUtil.showShort(context, context.getString(R.string.net_error));
            return;
        }
        // Missing values get defaults in the request only; the cached model is not changed. Height
        // 0 becomes 170 for gender 1 and 165 otherwise, weight 0 becomes 60 or 50 by the same
        // test, and an empty birthday gets a fixed default. For example, a gender-2 user with
        // height 0 and weight 58 is sent as height 165 and weight 58.
        UserModel userinfo =  SetConfig.getUserinfo(context);
        UpdateUserInfoRequest request = new UpdateUserInfoRequest();
        int gender = userinfo.getGender();
        request.gender = gender;
        if(userinfo.getHeight() == 0){
            if(1 == gender){
                request.height = 170;
            }else{
                request.height = 165;
            }
        }else{
            request.height = userinfo.getHeight();
        }
        if(userinfo.getWeight() == 0){
            if(1 == gender){
                request.weight = 60;
            }else{
                request.weight = 50;
            }
        }else{
            request.weight = userinfo.getWeight();
        }
        if(WatchUtils.isEmpty(userinfo.getBirthday())){
            request.birthday = "1990-01-01";
        }else {
            request.birthday = userinfo.getBirthday();
        }


        HttpTools.httpPost(context, request,
                new HttpBaseCallBack() {
                    @Override
                    public void setResult(int code, String msg) {
                        // The callback always gets onResponse and never onFail. It gets true only
                        // for code 0 with a non-null body, and false otherwise.
                        if (code == 0 && msg != null) {
                            callBack.onResponse(true);
                        } else {
                            callBack.onResponse(false);
                        }
                    }
                }
        );
    }
    /**
     * 添加表盘索引
     */
    public static void AddClockDial(Context context, String dialNo) {
        // Ties the dial number to the device by its cached MAC address. There is no callback, so
        // callers learn nothing of the outcome; success only calls DeviceAction.sendRefreshClock.
        AddDialRequest clockRequest = new AddDialRequest();
        clockRequest.mac = DeviceCache.getDeviceAddress(context);
        clockRequest.dialNo = dialNo;
        HttpTools.httpPost(context, clockRequest,
                new HttpBaseCallBack() {
                    @Override
                    public void setResult(int code, String data) {

                        if (code == 0) {
                            DeviceAction.sendRefreshClock();
                        } else {
                            Log.e("data", "data=" + data);
                            // Any error text is logged and shown as a toast, except for the
                            // server's fixed message for a dial that is already added. That
                            // message is matched ignoring case and is only logged.
                            if(!"表盘已存在，请勿重复添加！".equalsIgnoreCase(data)) {
                                ToastUtil.showShort(context, data);
                            }
                        }

                    }
                }
        );
    }

    /**
     * 解绑设备
     */

    public static void RemoveDevice(Context context) {
        // Sends the cached serial number and MAC to unbind the device. The result handler is empty
        // and no local device cache is changed here, so the call does not report back.
        RemoveDeviceRequest request = new RemoveDeviceRequest();
        request.deviceSn = DeviceCache.getDeviceSn(context);
        request.mac = DeviceCache.getDeviceAddress(context);
        HttpTools.httpPost(context, request,
                new HttpBaseCallBack() {
                    @Override
                    public void setResult(int code, String data) {
                    }
                }
        );
    }

    /**
     * 通知弹窗
     */
    public static void showContentDialog(final Context context, final int type, String content, String cancelString
            , String confirmString) {
        // The dialog cannot be closed with back or an outside tap, so one of its two buttons must
        // be pressed. On confirm, type 2 also opens LoginActivity, and every other type only
        // dismisses.
        final ContentPromptDialog contentPromptDialog = new ContentPromptDialog(context, content, cancelString, confirmString);
        contentPromptDialog.setCancelable(false);
        contentPromptDialog.setPromptDialogListener(new ContentPromptDialog.PromptDialogDialogListener() {
            @Override
            public void clickCancel() {
                contentPromptDialog.dismiss();
            }

            @Override
            public void clickConfirm() {
                contentPromptDialog.dismiss();
                if(type ==1){

                }else if(type == 2){
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
            }
        });
        if (!contentPromptDialog.isShowing()) {
            contentPromptDialog.show();

        }
        // The window is resized after show(). It sits at the bottom, 150 px above the edge, 100 px
        // narrower than the screen and a quarter of the screen high. On a screen that ToolUtils
        // reports as 1080 by 2340, that gives 980 by 585 px.
        Window window = contentPromptDialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.y = 150;
        window.setGravity(Gravity.BOTTOM);
        wl.width = ToolUtils.getScreenWidth(context) - 100;
        wl.height = ToolUtils.getScreenHight(context) / 4;
        window.setAttributes(wl);
    }

    /**
     * 显示提示句柄弹窗
     */
    public static void showTitleDialog(final Activity context, final int type, String title, String content
            , String confirmString, String cancelString) {
        // The constructor takes confirm before cancel, the reverse order of showContentDialog.
        // Confirm type 1 opens notification-listener settings with request code 1000, which the
        // Activity receives in onActivityResult. Type 2 opens this app's notification settings by
        // package name, and type 3 deletes all device data through WatchManagement.
        final TitlePromptDialog titlepromptDialog = new TitlePromptDialog(context, title, content, confirmString, cancelString);
        titlepromptDialog.setCancelable(false);
        titlepromptDialog.setPromptDialogListener(new TitlePromptDialog.TitlePromptDialogDialogListener() {
            @Override
            public void clickCancel() {
                titlepromptDialog.dismiss();
            }

            @Override
            public void clickConfirm() {
                titlepromptDialog.dismiss();
                if (type == 1) {
                    context.startActivityForResult(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS), 1000);
                } else if (type == 2) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                    context.startActivity(intent);
                } else if (type == 3) {
                    WatchManagement.getInstance().deleteDevicesAllData();
                }
            }
        });
        if (!titlepromptDialog.isShowing()) {
            titlepromptDialog.show();

        }
        Window window = titlepromptDialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.y = 150;
        window.setGravity(Gravity.BOTTOM);
        wl.width = ToolUtils.getScreenWidth(context) - 100;
        // Unlike showContentDialog, the height wraps the content instead of taking a quarter of
        // the screen.
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
    }

    /**
     * 显示提示前往登录页面弹窗
     */
    public static void showNotRegisterDialog(final Context context) {
        // Shows the same login prompt text as IS_Login, but with the library PromptDialog, passing
        // 1 and an empty title. Confirm always opens LoginActivity.
        final PromptDialog promptDialog = new PromptDialog(context, 1, "",
                context.getString(R.string.immediately_login_context), context.getString(R.string.cancel), context.getString(R.string.immediately_login));
        promptDialog.setCancelable(false);
        promptDialog.setPromptDialogListener(new PromptDialog.PromptDialogDialogListener() {
            @Override
            public void clickCancel() {
                promptDialog.dismiss();
            }

            @Override
            public void clickConfirm() {
                promptDialog.dismiss();
                context.startActivity(new Intent(context, LoginActivity.class));
            }
        });
        if (!promptDialog.isShowing()) {
            promptDialog.show();
        }
    }


    /**
     * 检测权限开关
     */

    public static void checkCallReminderPermission(final Context context, final RequestCallBack<Boolean> callBack) {
        String[] permissions;
        // From API 28 (P) the request also includes ANSWER_PHONE_CALLS. Older versions ask only
        // for the other four permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            permissions = new String[]{
                    Manifest.permission.CALL_PHONE,Manifest.permission.READ_PHONE_STATE, Manifest.permission.ANSWER_PHONE_CALLS, Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG};
        } else {
            permissions = new String[]{
                    Manifest.permission.CALL_PHONE,Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG};
        }



        // A partial grant still reaches onGranted, with all false, so the callback can get
        // onResponse(false). On denial, onFail gets the permanent-denial flag, and when that flag
        // is set the settings page is opened for the denied list.
        XXPermissions.with(context)
                .permission(permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> userIds, boolean all) {
                        callBack.onResponse(all);
                    }

                    @Override
                    public void onDenied(List<String> userIds, boolean never) {
                        callBack.onFail(never);
                        if(never){
                            XXPermissions.gotoPermissionSettings(context,userIds);
                        }
                    }
                });
    }

    /**
     * 检测权限开关
     */
    public static void checkContactsPermission(final Context context, final RequestCallBack<Boolean> callBack) {

        // Asks only for READ_CONTACTS. onGranted passes whether every permission was granted. A
        // denial never reaches the callback; a permanent denial only opens the settings page.
        XXPermissions.with(context)
                .permission(Manifest.permission.READ_CONTACTS)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> userIds, boolean all) {
                        callBack.onResponse(all);

                    }

                    @Override
                    public void onDenied(List<String> userIds, boolean never) {
                        if(never){
                            XXPermissions.gotoPermissionSettings(context,userIds);
                        }
                    }
                });
    }

    /**
     * 手机号码登录
     *
     */
    public static void getPhoneLoginData(final Context context, String phone, String phone_code, String password, String login_type, final RequestCallBack<Boolean> callBack) {
        if (!NetUtil.isNetworkAvailable(context)) {
            ToastUtil.showShort(context, context.getString(R.string.net_error));
            return;
        }
        // The code and password are set only when present, and the password is AES-encrypted by
        // ToolUtils before it is sent. The phone model and brand go with every request.
        LoginRequest registerRequest = new LoginRequest();
        registerRequest.mobile = phone;
        if (StringUtil.isNotNullStr(phone_code)) {
            registerRequest.code = phone_code;
        }
        if (!WatchUtils.isEmpty(password)) {
            registerRequest.password = ToolUtils.aesEncrypt(password);
        }

        registerRequest.loginType = login_type;
        registerRequest.clientMode = SystemUtil.getSystemModel();
        registerRequest.clientBrand = SystemUtil.getDeviceBrand();
        HttpTools.httpPost(context, registerRequest,
                new HttpBaseCallBack() {
                    @Override
                    public void setResult(int code, String data) {
                        if (code == 0) {
                            // The session is cached before the callback, but only if the body
                            // parses. Password logins always report true. Other login types report
                            // the newer flag from the response, or fail when it does not parse.
                            LoginResponseBean bean = GsonUtil.gsonToBean(data, LoginResponseBean.class);
                            if(bean != null){
                                DataRequestHelpClass.logInSucInit(context, bean);
                            }
                            if(login_type.equals("password")){
                                callBack.onResponse(true);
                            }else if(bean == null){
                                callBack.onFail(false);
                            }else{
                                //是否是新用户
                                callBack.onResponse(bean.newer);
                            }
                        } else {
                            // Code 10404 gives onResponse(false) with no toast. Callers cannot
                            // tell this apart from a non-password login whose response has newer
                            // set to false.
                            if(10404 == code){
                                //不提示信息
                                callBack.onResponse(false);
                            }else{
                                ToastUtil.showShort(context, data);
                                callBack.onFail(false);
                            }
                        }
                    }
                }
        );
    }

    /**
     * 第三方登录
     *
     */
    public static void getThird_partyLoginData(final Context context, ShareCompleteBean shareCompleteBean, final RequestCallBack<Boolean> callBack) {
        if (!NetUtil.isNetworkAvailable(context)) {
            ToastUtil.showShort(context, context.getString(R.string.net_error));
            return;
        }
        LoginRequest registerRequest = new LoginRequest();
        // Name and avatar are always sent. wxOpenid, wxUnionid and qqOpenid are each set only when
        // non-empty, so the request carries whichever ones the share result holds.
        registerRequest.nickname = shareCompleteBean.name;
        registerRequest.avatar = shareCompleteBean.avatar;

        if (!WatchUtils.isEmpty(shareCompleteBean.wxOpenid)) {
            registerRequest.wxOpenid = shareCompleteBean.wxOpenid;
        }
        if (!WatchUtils.isEmpty(shareCompleteBean.wxUnionid)) {
            registerRequest.wxUnionid = shareCompleteBean.wxUnionid;
        }
        if (!WatchUtils.isEmpty(shareCompleteBean.qqOpenid)) {
            registerRequest.qqOpenid = shareCompleteBean.qqOpenid;
        }
        registerRequest.loginType = shareCompleteBean.loginType;

        HttpTools.httpPost(context, registerRequest,
                new HttpBaseCallBack() {
                    @Override
                    public void setResult(int code, String data) {
                        // Unlike phone login, the callback fires first, and always with true,
                        // before the body is parsed. If parsing yields null, logInSucInit returns
                        // at its null check and no session is cached.
                        if (code == 0) {
                            callBack.onResponse(true);
                            LoginResponseBean bean = GsonUtil.gsonToBean(data, LoginResponseBean.class);
                            DataRequestHelpClass.logInSucInit(context,bean);

                        } else {
                            // Same 10404 handling as phone login: no toast, and onResponse(false).
                            if(10404 == code){
                                //不提示信息
                                callBack.onResponse(false);
                            }else{
                                ToastUtil.showShort(context, data);
                                callBack.onFail(false);
                            }
                        }
                    }
                }
        );
    }

    /**
     * 当前应用状态监测
     *
     */
    public static boolean checkAppStatusTrue(final Activity context) {
        // Checks run in this order and stop at the first failure: null activity, then login (which
        // shows its prompt), permissions, Bluetooth and finally the location service. Later checks
        // are skipped once one fails.
        if (context == null) {
            return false;
        }
        //未登录帐号
        if(!DataRequestHelpClass.IS_Login(context)){
            return  false;
        }

        //判断是否授权
        if (!PopDialogTools.IS_checkPermission(context)) {
            return false;
        }

        //判断蓝牙是否打开
        if (!BleTools.openBle(context)) {
            return false;
        }
        //判断定位是否已打开
        if (!BleTools.checkLocationService(context)) {
            return false;
        }
        return true;
    }

    /**
     * 处理当前应用状态监测，设备已绑定时才检查授权、蓝牙和定位
     *
     */
    public static boolean checkAppStatusTrueWithDevice(final Activity context) {
        if (context == null) {
            return false;
        }
        //未登录帐号
        if(!DataRequestHelpClass.IS_Login(context)){
            return  false;
        }

        //判断设备是否绑定
        boolean is_bind = DeviceCache.getIsBind(context);
        if(is_bind){
            //判断是否授权
            if (!PopDialogTools.IS_checkPermission(context)) {
                return false;
            }

            //判断蓝牙是否打开
            if (!BleTools.openBle(context)) {
                return false;
            }
            //判断定位是否已打开
            if (!BleTools.checkLocationService(context)) {
                return false;
            }
        }
        return true;
    }


    /**
     * 登录成功后的初始化缓存
     */
    public static void logInSucInit(final Context context, LoginResponseBean userinfo) {
        // A null response changes nothing. Otherwise the token is stored in HttpCache before the
        // login flag is set and the event is posted, so the token is already cached when
        // OnLoginEvent subscribers run.
        if (userinfo == null) {
            return;
        }
        HttpCache.setLoginToken(context, userinfo);
        //登录成功
        SetConfig.setIsLogin(context, true);

        EventBus.getDefault().post(new OnLoginEvent());
        getUserInfo(context);
    }

    /**
     * 获取用户信息
     */
    public static void getUserInfo(final Context context) {
        // Variant with no result callback; the profile is still fetched and cached.
        getUserInfo(context, null);
    }

    /**
     * 获取用户信息,返回结果版，回调
     */
    public static void getUserInfo(final Context context, final ComBaseCallBack<Boolean> callBackCom) {
        // Without a network a toast appears, and neither the request nor the callback happens.
        if (!NetUtil.isNetworkAvailable(context)) {
            ToastUtil.showShort(context, context.getString(R.string.net_error));
            return;
        }
        HttpTools.httpGet(context, new QueryUserInfoRequest(),
                new HttpBaseCallBack() {
                    @Override
                    public void setResult(int code, String msg) {
                        // On code 0 with a body, the JSON becomes a UserModel; if parsing throws,
                        // an empty UserModel is used instead. Either way it replaces the cached
                        // profile and the callback gets true. Other codes do nothing and never
                        // call back.
                        if (code == 0 && msg != null) {
                            UserModel userModel;
                            try {
                                userModel = new Gson().fromJson(msg, UserModel.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                                userModel = new UserModel();
                            }
                            SetConfig.setUserinfo(context, userModel);
                            if (callBackCom != null) {
                                callBackCom.onResult(true);
                            }
                        }
                    }
                }
        );
    }
}
