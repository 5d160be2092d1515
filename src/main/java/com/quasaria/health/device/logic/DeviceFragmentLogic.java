/*
 * Drives the data side of a device screen. It fills a LinearLayout with up to three dial
 * thumbnails for the bound device, loads product banners into the public dataDTOList and then
 * notifies the caller, and shows or hides a sales banner image and a sales dialog depending on a
 * promotion query. Every request answers through an asynchronous callback, so callers should read
 * dataDTOList only after getDeviceListFinish fires. The static salesDialog is shared by all
 * instances: while it is non-null the banner image is hidden and no second dialog is built.
 */
package com.quasaria.health.device.logic;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.quasaria.health.bean.model.MyClockDialModel;
import com.quasaria.health.clock.ClockDialUploadActivity;
import com.quasaria.health.devices.DeviceHttpActions;
import com.quasaria.health.devices.bean.PromoteListBean;
import com.quasaria.health.devices.sales.SalesDialog;
import com.quasaria.lib.com.R;
import com.quasaria.lib.com.action.DeviceAction;
import com.quasaria.lib.com.bean.ProductRecommendBean;
import com.quasaria.lib.com.cache.DeviceCache;
import com.quasaria.lib.com.cache.HttpCache;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.glide.GlideUtils;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.http.request.UserDialsRequest;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.ListUtils;
import com.quasaria.lib.com.tools.NetUtil;
import com.quasaria.lib.com.tools.StringUtil;
import com.quasaria.lib.com.tools.ToastUtil;
import com.quasaria.lib.com.tools.ToolUtils;
import com.quasaria.watchs.WatchManagement;
import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.List;

public class DeviceFragmentLogic {
    private FragmentActivity activity;
    /**
     * Replaced only when a non-empty banner list arrives, so an empty or null result keeps the
     * previous contents.
     */
    public List<ProductRecommendBean> dataDTOList = new ArrayList<>();

    private DeviceFragmentLogicCallBack callBack;

    public DeviceFragmentLogic(FragmentActivity activity, DeviceFragmentLogicCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
    }

    /**
     * Builds one square thumbnail whose side is a third of the screen width minus 94dp. For
     * example, a 1080px screen at density 3 gives 94dp = 282px and a side of (1080 - 282) / 3 =
     * 266px. The margins are raw pixels, not dp.
     */
    private View addView(final MyClockDialModel itemsDTO) {
        ImageView imageView = new ImageView(activity);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int width = ToolUtils.dp2px(activity, 94.0f);
        int size = (ToolUtils.getScreenWidth(activity) - width) / 3;
        layoutParams.height = size;
        layoutParams.width = size;
        layoutParams.setMargins(10, 20, 10, 20);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        imageView.setLayoutParams(layoutParams);
        String image = itemsDTO.getDialImage();
        // A null or empty image address falls back to the bundled default picture instead of a
        // Glide load.
        if (StringUtil.isNullStr(image)) {
            imageView.setImageResource(R.drawable.default_picture);
        } else {
            GlideUtils.loadImageByCache(activity, image, imageView);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the upload screen is refused while the watch is syncing, and only a
                // toast is shown.
                if (WatchManagement.getInstance().isSyncing()) {
                    ToastUtil.showShort(activity, activity.getString(com.quasaria.health.R.string.is_sync_data_ing));
                    return;
                }
                Intent intent = new Intent(activity, ClockDialUploadActivity.class);
                intent.putExtra("dialName", itemsDTO.getDialName());
                intent.putExtra("dialImage", itemsDTO.getDialImage());
                intent.putExtra("dialFile", itemsDTO.getDialFile());
                intent.putExtra("dialNo", itemsDTO.getDialNo());
                activity.startActivity(intent);
            }
        });
        return imageView;
    }

    /**
     * Returns without a request unless the user is logged in, a device is bound and connected. It
     * asks for page 1 with a page size of 3 for the bound device address, so at most three
     * thumbnails are added.
     */
    public void getClockDialData(final LinearLayout liDialList) {
        if (!HttpCache.getIsLogin(activity) || !DeviceCache.getIsBind(activity) || !DeviceAction.isConnectSuc()) {
            return;
        }
        UserDialsRequest userDialsRequest = new UserDialsRequest();
        userDialsRequest.mac = DeviceCache.getDeviceAddress(activity);
        userDialsRequest.page = 1;
        userDialsRequest.pageSize = 3;
        HttpTools.httpGet(activity, userDialsRequest, new SimpleCallback<List<MyClockDialModel>>() {
            @Override
            public void onResponse(SimpleResponse<List<MyClockDialModel>, String> response) {
                Logger.i("http====获取我的表盘---返回---> ", response);
                // The container is cleared before the response is checked, so a null, failed or
                // empty response leaves it empty rather than showing stale thumbnails.
                liDialList.removeAllViews();
                if (response == null) {
                    return;
                }
                if (response.isSucceed()) {
                    if (response.succeed() == null) {
                        return;
                    }
                    List<MyClockDialModel> list = response.succeed();
                    if (list.size() > 0) {
                        for (MyClockDialModel itemsDTO : list) {
                            liDialList.addView(addView(itemsDTO));
                        }
                    }
                }
            }
        });
    }

    /**
     * Without a network connection it shows a toast and starts neither request.
     */
    public void queryDeviceImgList() {
        if (!NetUtil.isNetworkAvailable(activity)) {
            ToastUtil.showShort(activity, com.quasaria.health.R.string.net_error);
            return;
        }
        DeviceHttpActions.getBannerImgList(activity, new ComBaseCallBack<List<ProductRecommendBean>>() {
            @Override
            public void onResult(List<ProductRecommendBean> data) {
                if (data != null && data.size() > 0) {
                    dataDTOList.clear();
                    dataDTOList.addAll(data);
                }
                // The finish callback fires even when no banners came back, so the listener must
                // cope with an unchanged list.
                if (callBack != null) callBack.getDeviceListFinish();
            }
        });

        // Issued with a null callback, so its result is not observed here.
        DeviceHttpActions.getDeviceList(activity, null);
    }


    /**
     * The image is hidden when there is no data, the promotion is not available, or its list is
     * empty. Otherwise it is shown only while no sales dialog is open.
     */
    public void showS1SalesBannerImg(final ImageView salesImg) {
        if (salesImg == null) return;
        DeviceHttpActions.getS1SalesList(activity, new ComBaseCallBack<PromoteListBean>() {
            @Override
            public void onResult(PromoteListBean data) {
                if (data == null || !data.available || ListUtils.isEmpty(data.promoteList)) {
                    salesImg.setVisibility(View.GONE);
                } else {
                    if (salesDialog == null) {
                        salesImg.setVisibility(View.VISIBLE);
                    } else {
                        salesImg.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Static, so it is shared across instances. Non-null means a dialog is currently up.
     */
    public static SalesDialog salesDialog;
    /**
     * Must be set true by the caller before showS1SalesDialog will query. Each call resets it, so
     * one arming allows one request.
     */
    public boolean isShowSalesDialog = false;

    public synchronized void showS1SalesDialog(final ImageView salesImg) {
        if (activity == null) return;
        if (!isShowSalesDialog) return;
        // Cleared before the request starts, so repeated calls while the request is still in
        // flight do nothing.
        isShowSalesDialog = false;
        DeviceHttpActions.getS1SalesList(activity, new ComBaseCallBack<PromoteListBean>() {
            @Override
            public void onResult(PromoteListBean data) {
                if (data != null && data.available && !ListUtils.isEmpty(data.promoteList)) {
                    // Only one dialog is created at a time. The callback given to the dialog
                    // clears the static reference and reveals the banner image.
                    if (salesDialog == null) {
                        salesDialog = new SalesDialog(data.promoteList, new ComBaseCallBack<Boolean>() {
                            @Override
                            public void onResult(Boolean data2) {
                                salesDialog = null;
                                if (salesImg != null) {
                                    salesImg.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                        salesDialog.show(activity.getSupportFragmentManager(), "SalesDialog");
                    }
                }
            }
        });
    }

    /**
     * Lets the owning screen learn that the banner request has answered.
     */
    public interface DeviceFragmentLogicCallBack {
        void getDeviceListFinish();
    }

}
