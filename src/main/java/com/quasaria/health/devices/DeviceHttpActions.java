/*
 * Wraps three GET requests for the devices module, each handing its outcome to a ComBaseCallBack
 * instead of returning a value. Every branch of each result handler ends by calling the callback
 * when it is non-null. The two list requests fall back to an empty LinkedList, and the sales
 * request falls back to null. Only the device list touches shared state, by writing the parsed
 * list into DeviceCache on success.
 */
package com.quasaria.health.devices;

import android.content.Context;

import com.quasaria.health.devices.bean.PromoteListBean;
import com.quasaria.health.devices.bean.PromoteListRequest;
import com.quasaria.lib.com.bean.ProductRecommendBean;
import com.quasaria.lib.com.bean.upload.DeviceListModel;
import com.quasaria.lib.com.cache.DeviceCache;
import com.quasaria.lib.com.cache.DeviceType;
import com.quasaria.lib.com.cache.HttpCache;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.http.HttpBaseCallBack;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.http.request.devices.GetDeviceListRequest;
import com.quasaria.lib.com.http.request.devices.ProductRecommendRequest;
import com.quasaria.lib.com.tools.GsonUtil;
import com.quasaria.lib.com.tools.ListUtils;
import com.quasaria.lib.com.tools.StringUtil;

import java.util.LinkedList;
import java.util.List;

public class DeviceHttpActions {
    public static final  String TAG="BleActions---";

    // 获取设备列表，成功时写入缓存
    public static void getDeviceList(Context context, ComBaseCallBack<List<DeviceListModel>> callBack){
        HttpTools.httpGet(context, new GetDeviceListRequest(), new HttpBaseCallBack(){
            @Override
            public void setResult(int code, String msg) {
                // A reply counts as success only when code is 0 and the body string is non-empty;
                // anything else takes the empty-list branch.
                if(code== 0&&StringUtil.isNotNullStr(msg)){
                    List<DeviceListModel> list= GsonUtil.parserJsonToArrayBeans(msg, DeviceListModel.class);
                    // The cache is written before the callback runs, so a caller reading
                    // DeviceCache inside onResult sees the new list; on failure the cached list is
                    // left as it was.
                    DeviceCache.setDeviceListData(context,list);
                    if(callBack!=null){
                        callBack.onResult(list);
                    }
                }else {
                    if(callBack!=null){
                        callBack.onResult(new LinkedList<DeviceListModel>());
                    }
                }
            }
        });
    }

    // 获取推荐产品的横幅图片列表
    public static void getBannerImgList(Context context, ComBaseCallBack<List<ProductRecommendBean>> callBack){
        HttpTools.httpGet(context, new ProductRecommendRequest(), new HttpBaseCallBack(){
            @Override
            public void setResult(int code, String msg) {
                if(code== 0&&StringUtil.isNotNullStr(msg)){
                    List<ProductRecommendBean> list= GsonUtil.parserJsonToArrayBeans(msg, ProductRecommendBean.class);
                    if(callBack!=null){
                        callBack.onResult(list);
                    }
                }else {
                    if(callBack!=null){
                        callBack.onResult(new LinkedList<ProductRecommendBean>());
                    }
                }
            }
        });
    }

    // 已登录且绑定S1设备时获取促销列表，无可用促销时回调null
    public static void getS1SalesList(Context context, ComBaseCallBack<PromoteListBean> callBack){
        // All three checks must pass before a request is sent: logged in, a device bound, and the
        // stored device name accepted by DeviceType.isS1. Otherwise the callback gets null at
        // once.
        if(HttpCache.getIsLogin(context)&&DeviceCache.getIsBind(context)&&DeviceType.isS1(DeviceCache.getDeviceName(context))){

            HttpTools.httpGet(context, new PromoteListRequest(), new HttpBaseCallBack(){
                @Override
                public void setResult(int code, String msg) {
                    PromoteListBean bean=null;
                    if(code== 0&&StringUtil.isNotNullStr(msg)){
                        bean= GsonUtil.gsonToBean(msg, PromoteListBean.class);
                    }
                    if(bean!=null){
                        // A parsed bean that is marked unavailable or has an empty promoteList is
                        // dropped, so a non-null result has available set and at least one item.
                        if(!bean.available||ListUtils.isEmpty(bean.promoteList)){
                            bean=null;
                        }
                    }
                    if(callBack!=null){
                        callBack.onResult(bean);
                    }
                }
            });
        }else {
            if(callBack!=null){
                callBack.onResult(null);
            }
        }
    }
}
