/*
 * Lets the user pick a sport category on the left, a sport mode in the right-hand grid, and push
 * that mode's bin file to the watch. Picking a category stores leftSelectBean, clears
 * rightSelectBean and reloads rightList from WatchManagement.getSportModeList. Picking a sport
 * stores rightSelectBean. The submit button runs pushMode's checks and confirmation dialog, then
 * downloadFile. When the download finishes, a copy of the bean with the local path goes to
 * pushSportMode. The shared callBack then drives the progress bar and button text.
 * isSendingMessage is the shared flag that blocks a second push and both back paths while a
 * transfer is running.
 */
package com.quasaria.health.device.set;

import android.annotation.SuppressLint;
import android.view.KeyEvent;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.quasaria.health.R;
import com.quasaria.health.device.adapter.SportPushLeftAdapter;
import com.quasaria.health.device.adapter.SportPushRightAdapter;
import com.quasaria.lib.com.action.DeviceAction;
import com.quasaria.lib.com.bean.SportModeBean;
import com.quasaria.lib.com.cache.DeviceCache;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.callback.CustomClickListener;
import com.quasaria.lib.com.callback.DownBaseCallBack;
import com.quasaria.lib.com.callback.devices.WatchFaceCallBack;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.FileTools;
import com.quasaria.lib.com.tools.NetUtil;
import com.quasaria.lib.com.tools.StringUtil;
import com.quasaria.lib.com.tools.ToastUtil;
import com.quasaria.lib.com.widget.ButtonsDialog;
import com.quasaria.watchs.BaseDeviceActivity;
import com.quasaria.watchs.WatchManagement;

import java.util.LinkedList;
import java.util.List;

public class SportModePushActivity extends BaseDeviceActivity {

    private RecyclerView leftRecyclerView, rightRecyclerView;

    private SportPushLeftAdapter leftAdapter;
    private SportPushRightAdapter rightAdapter;
    private TextView textSubmit;
    /**
     * Currently chosen category. setLeftAdapter starts it at category "0", so onRefreshSubList has
     * a category to load on the first data load.
     */
    private SportModeBean leftSelectBean;
    /**
     * Sport chosen in the grid. It is set back to null whenever the category changes, so pushMode
     * shows the choose-one toast until the user picks a new sport.
     */
    private SportModeBean rightSelectBean;
    private ProgressBar progressBar;
    /**
     * Set to true when a download starts. It is cleared on download failure, on progress reaching
     * 100, or on status 5, 6 or 7. pushMode, dispatchKeyEvent and onLeftClick all read it.
     */
    private boolean isSendingMessage = false;
    /**
     * Backing lists handed to the adapters. rightList is cleared and refilled in place so the
     * adapter keeps the same reference.
     */
    private List<SportModeBean> leftList = new LinkedList<>();
    private List<SportModeBean> rightList = new LinkedList<>();


    /**
     * Does nothing when no sport is selected or it has no binUrl. With no network it shows a toast
     * and returns before the flag or the dialog are touched.
     */
    private void downloadFile() {
        if (rightSelectBean != null && StringUtil.isNotNullStr(rightSelectBean.binUrl)) {
            if (!NetUtil.isNetworkAvailable(this)) {
                ToastUtil.showShort(this, getString(R.string.net_error));
                return;
            }
            // 显示进度弹窗
            showLoadingDialog();
            // Set before the request starts, so a second tap or a back press during the download
            // is rejected.
            isSendingMessage = true;
            progressBar.setProgress(0);
            textSubmit.setText(getString(R.string.push_sport_mode_now) + rightSelectBean.sportUiNameCn);
            // The local file name is fixed, so each download goes to the same name in the sport
            // push directory.
            HttpTools.downFile(this, rightSelectBean.binUrl, FileTools.getSportPushPath(this), "sport.bin", new DownBaseCallBack() {
                @Override
                public void onDownException(String errorMsg) {
                    // Clearing the flag here lets the user retry after a failed download.
                    isSendingMessage = false;
                    textSubmit.setText(R.string.upload_fail);
                    hideLoadingDialog();
                }


                @Override
                public void onDownFinish(String localPath) {
                    // 启动本地推送
                    SportModeBean sportModeBean = new SportModeBean(rightSelectBean.category, rightSelectBean.sportUiNameCn);
                    sportModeBean.binUrl = localPath;
                    sportModeBean.iconUrl = rightSelectBean.iconUrl;
                    // The loading dialog and isSendingMessage stay on until callBack reports
                    // completion or a final status.
                    WatchManagement.getInstance().pushSportMode(sportModeBean, callBack);
                }

                @Override
                public void onDownProgress(int progress) {
                    // Download progress is only logged. The progress bar shows only the watch push
                    // progress.
                    Logger.i("网络表盘下载进度---> " + progress);
                }
            });
        }

    }

    /**
     * Loads the grid for leftSelectBean's category and replaces rightList's contents with the
     * result. It also re-enables the button with a full bar and the default text, which undoes the
     * disabled state left by a successful push.
     */
    private void onRefreshSubList() {
        if (leftSelectBean != null) {
            WatchManagement.getInstance().getSportModeList(leftSelectBean.category, new ComBaseCallBack<List<SportModeBean>>() {
                @Override
                public void onResult(List<SportModeBean> result) {
                    rightList.clear();
                    rightList.addAll(result);
                    rightAdapter.notifyDataSetChanged();
                    textSubmit.setEnabled(true);
                    progressBar.setProgress(100);
                    textSubmit.setText(R.string.sport_mode);
                }
            });
        }
    }

    private void pushMode() {
        // Checks run in a fixed order: cached battery value below 40, then a push already in
        // progress, then device connection, then a selected sport. Each failure shows a toast and
        // stops.
        if (DeviceCache.getELECTRICITY(this) < 40) {
            ToastUtil.showShort(this, getString(com.quasaria.lib.com.R.string.low_energy_tips_file_push_sport));
            return;
        }
        if (isSendingMessage) {
            ToastUtil.showShort(this, getResources().getString(R.string.push_sport_mode_now));
            return;
        }
        if (!DeviceAction.isConnectSuc()) {
            ToastUtil.showShort(this, R.string.device_is_connecting);
            return;
        }
        if (rightSelectBean != null && StringUtil.isNotNullStr(rightSelectBean.binUrl)) {
            // The cancel callback does nothing. Only the push button starts downloadFile, so the
            // network check happens after the user confirms.
            new ButtonsDialog(getString(R.string.is_push_sport_mode) + rightSelectBean.sportUiNameCn + "?", getString(R.string.cancel), getString(R.string.push), new ComBaseCallBack<Boolean>() {
                @Override
                public void onResult(Boolean result) {

                }
            }, new ComBaseCallBack<Boolean>() {
                @Override
                public void onResult(Boolean result) {
                    //推送
                    downloadFile();
                }
            }).show(getSupportFragmentManager(), "ButtonsDialog");
        } else {
            ToastUtil.showShort(this, getString(R.string.please_choose_one_sport));
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Returning true consumes the back key while a push is in progress, so the activity stays
        // open. Every other key goes to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && isSendingMessage) {
            ToastUtil.showShort(this, getResources().getString(R.string.push_sport_mode_now));
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sport_mode_push;
    }

    @Override
    public void initView() {
        setTitle(R.string.sport_mode);
        leftRecyclerView = findViewById(R.id.left_recyclerview);
        rightRecyclerView = findViewById(R.id.right_recyclerview);
        textSubmit = findViewById(R.id.push_btn);
        progressBar = findViewById(R.id.progressBar);
        // The submit button's click goes straight into pushMode's checks.
        textSubmit.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                pushMode();
            }
        });

        // The left adapter sets the initial category that onRefreshSubList in initData relies on.
        setLeftAdapter();
        setRightAdapter();
    }

    @Override
    public void initData() {
        onRefreshSubList();
    }

    private void setLeftAdapter() {
        // Categories "0" through "8" with localized names. Only the first starts selected.
        SportModeBean runMode = new SportModeBean("0", getString(R.string.sport_category_0));
        runMode.isSelect = true;
        leftSelectBean = runMode;
        leftList.add(runMode);
        leftList.add(new SportModeBean("1", getString(R.string.sport_category_1)));
        leftList.add(new SportModeBean("2", getString(R.string.sport_category_2)));
        leftList.add(new SportModeBean("3", getString(R.string.sport_category_3)));
        leftList.add(new SportModeBean("4", getString(R.string.sport_category_4)));
        leftList.add(new SportModeBean("5", getString(R.string.sport_category_5)));
        leftList.add(new SportModeBean("6", getString(R.string.sport_category_6)));
        leftList.add(new SportModeBean("7", getString(R.string.sport_category_7)));
        leftList.add(new SportModeBean("8", getString(R.string.sport_category_8)));

        // An existing adapter is reused. leftList is still appended to on each call.
        if (leftAdapter == null) {
            leftAdapter = new SportPushLeftAdapter(this, leftList, new ComBaseCallBack<SportModeBean>() {
                @Override
                public void onResult(SportModeBean sportModeBean) {
                    // Switching category drops the sport choice and reloads the grid for the new
                    // category.
                    leftSelectBean = sportModeBean;
                    rightSelectBean = null;
                    onRefreshSubList();
                }
            });
        }
        leftRecyclerView.setAdapter(leftAdapter);
        leftRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void setRightAdapter() {
        if (rightAdapter == null) {
            rightAdapter = new SportPushRightAdapter(this, rightList, new ComBaseCallBack<SportModeBean>() {
                @Override
                public void onResult(SportModeBean sportModeBean) {
                    // Picking a sport re-enables the button and restores a full bar and the
                    // default text, since a successful push leaves the button disabled.
                    rightSelectBean = sportModeBean;
                    Logger.i("点击了运动模式---> ", sportModeBean);
                    textSubmit.setEnabled(true);
                    progressBar.setProgress(100);
                    textSubmit.setText(R.string.sport_mode);
                }
            });
        }
        rightRecyclerView.setAdapter(rightAdapter);
        // The sport grid shows three columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rightRecyclerView.setLayoutManager(gridLayoutManager);
    }


    @Override
    public void onLeftClick(TitleBar titleBar) {
        // The title-bar back arrow follows the same rule as the back key: it only shows a toast
        // while sending, otherwise it finishes.
        if (isSendingMessage) {
            ToastUtil.showShort(this, getResources().getString(R.string.push_sport_mode_now));
        } else {
            finish();
        }
    }

    /**
     * One callback object is shared by every push. onProgress posts its view updates with
     * runOnUiThread, while onStatus changes the views directly.
     */
    private final WatchFaceCallBack callBack = new WatchFaceCallBack() {

        @Override
        public void onProgress(int progress) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressBar.setProgress(progress);
                    // Progress of 100 or more is treated as completion. It clears the flag, resets
                    // the bar, shows the done text and disables the button until another sport or
                    // category is picked.
                    if (progress >= 100) {
                        isSendingMessage = false;
                        progressBar.setProgress(0);
                        textSubmit.setText(R.string.sett_clock_dial);
                        textSubmit.setEnabled(false);
                        hideLoadingDialog();
                    } else {
                        if (rightSelectBean != null) {
                            // Below 100 the label joins the pushing text, the sport name and the
                            // percentage, for example a progress of 47 ends in "47%".
                            textSubmit.setText(getString(R.string.push_sport_mode_now) + rightSelectBean.sportUiNameCn + progress + "%");
                        }
                    }
                }
            });
        }

        @Override
        public void onStatus(int status) {
            // Status codes other than these four are ignored. Status 5 applies the same UI reset
            // as progress reaching 100.
            switch (status) {
                //开始发送
                case 2:
                    Logger.i("准备推送运动");
                    break;
                //发送完成， 成功
                case 5:
                    hideLoadingDialog();
                    isSendingMessage = false;
                    progressBar.setProgress(0);
                    textSubmit.setText(R.string.sett_clock_dial);
                    textSubmit.setEnabled(false);
                    Logger.i("推送运动发送完成，成功");
                    break;
                //发送完成， 校验失败
                case 6:
                    Logger.i("推送运动发送完成，校验失败");
                    hideLoadingDialog();
                    isSendingMessage = false;
                    progressBar.setProgress(0);
                    // Statuses 6 and 7 leave the button enabled, showing the failure text, so the
                    // user can try the push again.
                    textSubmit.setText(R.string.upload_fail);
                    ToastUtil.showShort(SportModePushActivity.this, R.string.upload_fail);
                    break;
                //发送完成， 数据太大，
                case 7:
                    hideLoadingDialog();
                    Logger.i("推送运动发送完成，数据太大");
                    isSendingMessage = false;
                    progressBar.setProgress(0);
                    textSubmit.setText(R.string.upload_fail);
                    ToastUtil.showShort(SportModePushActivity.this, R.string.upload_fail);
                    break;
            }
        }
    };
}
