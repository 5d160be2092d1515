/*
 * Static helpers that wrap HttpTools calls for adding, binding and unbinding vehicles, listing
 * them, and sending or checking authorization codes. Each builds a request object, sends it as a
 * GET or a POST, and turns the returned code and body into one callback value, with code 0 meaning
 * success. In most methods a non-zero code also shows the body as a toast, so the body is treated
 * as the error text. cancelAuthorize and sendCode check the network first and fail at once when it
 * is unavailable. verifyAuthorize hands the caller's raw HTTP callback straight through.
 */
package com.quasaria.health.car.action;

import android.content.Context;

import com.quasaria.health.car.request.AddVehicleRequest;
import com.quasaria.health.car.request.BindListRequest;
import com.quasaria.health.car.request.BindRecordRequest;
import com.quasaria.health.car.request.BindVehicleRequest;
import com.quasaria.health.car.request.CancelAuthorizeRequest;
import com.quasaria.health.car.request.HasAuthorizeRequest;
import com.quasaria.health.car.request.SendCodeRequest;
import com.quasaria.health.car.request.UnBindListRequest;
import com.quasaria.health.car.request.UnbindVehicleRequest;
import com.quasaria.health.car.request.VerifyAuthorizeRequest;
import com.quasaria.health.car.request.response.HasAuthorizeBean;
import com.quasaria.lib.com.R;
import com.quasaria.lib.com.bean.CarBindItemBean;
import com.quasaria.lib.com.cache.DeviceCache;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.http.HttpBaseCallBack;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.tools.GsonUtil;
import com.quasaria.lib.com.tools.NetUtil;
import com.quasaria.lib.com.tools.StringUtil;
import com.quasaria.lib.com.tools.ToastUtil;

import java.util.LinkedList;
import java.util.List;

/**
 * Holds no state, so results reach callers only through the callbacks they pass in, and each
 * callback is null-checked before use.
 */
public class CarActions {

    /**
     * 添加车辆
     */
    public static void addVehicle(final Context context, List<String> vinList, final ComBaseCallBack<Boolean> callBack){
        // The VIN list is sent as given; the caller in this document only calls with at least one
        // VIN.
        AddVehicleRequest request = new AddVehicleRequest();
        request.vins = vinList;
        HttpTools.httpPost(context, request, new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String json) {
                if(callBack != null){
                    // The callback runs before the toast, and it gets true only for code 0; every
                    // other code, network errors included, gives false.
                    callBack.onResult(code == 0);
                }
                if(code != 0){
                    ToastUtil.showShort(context, json);
                }
            }
        });
    }

    /**
     * 获取绑定车辆列表
     */
    public static void bindList(Context context, final ComBaseCallBack<List<CarBindItemBean>> callBack){
        HttpTools.httpGet(context, new BindListRequest(), new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String json) {
                // Starts empty so the callback gets an empty list when the server answers a non-zero
                // code or an empty body; a network error gives null.
                List<CarBindItemBean> list = new LinkedList<>();
                if(code == 0 && StringUtil.isNotNullStr(json)){
                    list = GsonUtil.parserJsonToArrayBeans(json, CarBindItemBean.class);
                }
                if(callBack != null){
                    // Callers of bindList must therefore null-check the list before reading it.
                    callBack.onResult(code == HttpTools.CODE_NET_ERROR ? null : list);
                }
            }
        });
    }

    /**
     * 绑定记录上报
     */
    public static void bindRecord(Context context, BindRecordRequest request, final ComBaseCallBack<Boolean> callBack){
        // A missing request, MAC or VIN fails locally with false, with no network call and no
        // toast.
        if(request == null || StringUtil.isNullStr(request.mac) || StringUtil.isNullStr(request.vin)){
            if(callBack != null){
                callBack.onResult(false);
            }
        }else{
            HttpTools.httpPost(context, request, new HttpBaseCallBack() {
                @Override
                public void setResult(int code, String json) {
                    // Unlike the other posts here, a failure shows no toast; the caller sees only
                    // false.
                    if(callBack != null){
                        callBack.onResult(code == 0);
                    }
                }
            });
        }
    }

    /**
     * 绑定车辆
     */
    public static void bindVehicle(final Context context, String vin, int bindType, final ComBaseCallBack<Boolean> callBack){

        BindVehicleRequest request = new BindVehicleRequest();
        request.vin = vin;
        request.bindType = bindType;
        // The MAC is read from DeviceCache when the call is made and sent with the VIN and bind
        // type.
        request.mac = DeviceCache.getDeviceAddress(context);

        HttpTools.httpPost(context, request, new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String json) {
                if(callBack != null){
                    callBack.onResult(code == 0);
                }
                if(code != 0){
                    ToastUtil.showShort(context, json);
                }
            }
        });

    }

    public static void cancelAuthorize(final Context context, final ComBaseCallBack<Boolean> callBack){
        // When offline, the net_error string is toasted and false is returned right away, with no
        // request sent.
        if(NetUtil.isNetworkAvailable(context)){
            HttpTools.httpPost(context, new CancelAuthorizeRequest(), new HttpBaseCallBack() {
                @Override
                public void setResult(int code, String json) {
                    if(callBack != null){
                        callBack.onResult(code == 0);
                    }
                    if(code != 0){
                        ToastUtil.showShort(context, json);
                    }
                }
            });
        }else{
            ToastUtil.showShort(context, context.getString(R.string.net_error));
            if(callBack != null){
                callBack.onResult(false);
            }
        }
    }

    public static void hasAuthorize(final Context context, final ComBaseCallBack<HasAuthorizeBean> callBack){
        HasAuthorizeRequest request = new HasAuthorizeRequest();
        HttpTools.httpGet(context, request, new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String json) {
                // The bean stays null for any non-zero code or empty body, so the callback's null
                // means failure or no data.
                HasAuthorizeBean bean = null;
                if(code == 0 && StringUtil.isNotNullStr(json)){
                    bean = GsonUtil.gsonToBean(json, HasAuthorizeBean.class);
                }
                if(callBack != null){
                    callBack.onResult(bean);
                }
                if(code != 0){
                    ToastUtil.showShort(context, json);
                }
            }
        });
    }

    /**
     * 发送验证码
     */
    public static void sendCode(final Context context, String phone, final ComBaseCallBack<Boolean> callBack){
        if(NetUtil.isNetworkAvailable(context)){
            SendCodeRequest request = new SendCodeRequest();
            request.phone = phone;
            HttpTools.httpPost(context, request, new HttpBaseCallBack() {
                @Override
                public void setResult(int code, String json) {
                    // Success toasts the code-sent hint; failure toasts the server's body instead,
                    // and the callback gets true or false to match.
                    if(code == 0){
                        ToastUtil.showShort(context, context.getString(R.string.common_code_send_hint));
                        if(callBack != null){
                            callBack.onResult(true);
                        }
                    }else{
                        ToastUtil.showShort(context, json);
                        if(callBack != null){
                            callBack.onResult(false);
                        }
                    }
                }
            });
        }else{
            ToastUtil.showShort(context, context.getString(R.string.net_error));
            if(callBack != null){
                callBack.onResult(false);
            }
        }
    }

    /**
     * 解绑车辆
     */
    public static void unbindVehicle(final Context context, String vin, final ComBaseCallBack<Boolean> callBack){
        UnbindVehicleRequest request = new UnbindVehicleRequest();
        request.vin = vin;
        HttpTools.httpPost(context, request, new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String json) {
                if(callBack != null){
                    callBack.onResult(code == 0);
                }
                if(code != 0){
                    ToastUtil.showShort(context, json);
                }
            }
        });
    }

    /**
     * 获取未绑定车辆列表
     */
    public static void vehicleList(Context context, final ComBaseCallBack<List<CarBindItemBean>> callBack){
        HttpTools.httpGet(context, new UnBindListRequest(), new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String json) {
                // Unlike bindList, no code is mapped to null here: any non-zero code gives the
                // empty list, so callers such as the selection screen cannot tell an error from
                // having no unbound cars.
                List<CarBindItemBean> list = new LinkedList<>();
                if(code == 0 && StringUtil.isNotNullStr(json)){
                    list = GsonUtil.parserJsonToArrayBeans(json, CarBindItemBean.class);
                }
                if(callBack != null){
                    callBack.onResult(list);
                }
            }
        });
    }

    /**
     * 校验验证码授权
     */
    public static void verifyAuthorize(Context context, String phone, String code, HttpBaseCallBack httpBaseCallBack){
        // The caller's HttpBaseCallBack goes straight to HttpTools, so the caller must read the
        // code and body itself; nothing here shows a toast.
        VerifyAuthorizeRequest request = new VerifyAuthorizeRequest();
        request.phone = phone;
        request.code = code;
        HttpTools.httpPost(context, request, httpBaseCallBack);
    }

}
