/*
 * Screen that shows the installed version, checks for an update and drives its download. initData
 * shows the empty state, calls DeviceActions.checkUpdate and stores the answer in checkBean.
 * onRefreshView then shows the version panel only for a bean with a download URL and a version
 * that DeviceActions.isNeedUpDate accepts. The button hands checkBean to
 * NotifycationTools.gotoNotifyService. Progress comes back as AppUpDateEvent through EventBus,
 * registered in initView and unregistered in onDestroy.
 */
package com.quasaria.health.user.update;

import android.os.Bundle;
import android.view.View;

import com.quasaria.health.user.R;
import com.quasaria.health.user.action.DeviceActions;
import com.quasaria.health.user.bean.UpdateCheckBean;
import com.quasaria.health.user.databinding.ActivityUpdateBinding;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.callback.CustomClickListener;
import com.quasaria.lib.com.event.AppUpDateEvent;
import com.quasaria.lib.com.http.api.Constant;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.ApiTools;
import com.quasaria.lib.com.tools.NetUtil;
import com.quasaria.lib.com.tools.StringUtil;
import com.quasaria.lib.com.tools.ToastUtil;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UpDateActivity extends BaseActivity {

    private ActivityUpdateBinding mBinding;
    /**
     * Null until checkUpdate answers; the button passes whatever it holds, and gotoNotifyService
     * starts nothing for null.
     */
    public UpdateCheckBean checkBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mBinding = ActivityUpdateBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        super.onCreate(savedInstanceState);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_update;
    }

    @Override
    public void initLayout() {
        initSoftKeyboard();
    }

    @Override
    public void initData() {
        // Debug builds get a _debug suffix on the version label.
        if (Constant.isIsDebug()) {
            mBinding.aboutViewVersionView.setText("V" + ApiTools.getVersionName(this) + "_debug");
        } else {
            mBinding.aboutViewVersionView.setText("V" + ApiTools.getVersionName(this));
        }

        // Starts from the empty state; only onRefreshView can reveal the version panel.
        mBinding.activityUpdateVersionView.setVisibility(View.GONE);
        mBinding.activityUpdateEmptyView.setVisibility(View.VISIBLE);

        showLoadingDialog();
        // The loading dialog is hidden whatever the answer, so a null bean leaves the empty state
        // showing.
        DeviceActions.checkUpdate(this, new ComBaseCallBack<UpdateCheckBean>() {
            @Override
            public void onResult(UpdateCheckBean checkBean) {
                hideLoadingDialog();
                UpDateActivity.this.checkBean = checkBean;
                onRefreshView();
            }
        });
    }
    @Override
    public void initView() {
        // 订阅
        EventBus.getDefault().register(this);
        setThemeBarColorWhite();
        mBinding.aboutViewUpdateBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                if (!NetUtil.isNetworkAvailable(UpDateActivity.this)) {
                    ToastUtil.showShort(UpDateActivity.this, getString(com.quasaria.lib.com.R.string.net_error));
                    return;
                }
                Logger.i("UpDateActivity---点击开始下载---");
                // Stays disabled until an event with progress 0 or below arrives, which keeps a
                // second tap from starting a parallel download.
                mBinding.aboutViewUpdateBtn.setEnabled(false);
                NotifycationTools.gotoNotifyService(UpDateActivity.this, checkBean);
            }
        });
    }


    private void onRefreshView() {
        if (checkBean != null && StringUtil.isNotNullStr(checkBean.downloadUrl)) {
            // Example: a bean with a URL but an empty version, or a version isNeedUpDate rejects,
            // leaves the empty view and skips checkPermission.
            if (StringUtil.isNotNullStr(checkBean.version) && DeviceActions.isNeedUpDate(this, checkBean.version)) {
                mBinding.aboutViewVersionView.setText(checkBean.version);
                mBinding.aboutViewUpdateContentTv.setText(checkBean.changeList);

                mBinding.activityUpdateVersionView.setVisibility(View.VISIBLE);
                mBinding.activityUpdateEmptyView.setVisibility(View.GONE);

                checkPermission();
            }
        }
    }

    private void checkPermission(){
    }

    // 通知订阅
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnAppUpDateEvent(AppUpDateEvent event){
        // ThreadMode.MAIN delivers events on the main thread, so the view changes below are
        // allowed whichever thread posted them.
        if(event == null){
            return;
        }
        Logger.i("UpDateActivity---收到下载进度---> ", event);

        // UpdateService posts -1 on error, so any value of 0 or less re-enables the button and
        // fills the bar.
        if(event.progress > 0){
            mBinding.aboutViewUpdateBtn.setEnabled(false);
            mBinding.progressBar.setProgress(event.progress);
        }else{
            mBinding.aboutViewUpdateBtn.setEnabled(true);
            mBinding.progressBar.setProgress(100);
        }

        // An event at 100 can arrive without a file; only one carrying apkFile opens the prompt,
        // and AppUpDateTools shows at most one dialog for repeats.
        if(event.progress >= 100 && event.apkFile != null){
            // The left button's result finishes this activity.
            AppUpDateTools.showDialog(this, event,new ComBaseCallBack<Boolean>() {
                @Override
                public void onResult(Boolean msg) {
                    finish();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // 取消订阅
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
