/*
 * Base activity that listens on the default EventBus for connection-warning events while it
 * exists, and shows at most one ConnectWarnDialog at a time. A warning that arrives after state is
 * saved is held in a flag and replayed on the next onPostResume. Confirming the dialog retries the
 * connection when DeviceAction reports failure, then finishes the activity.
 */
package com.quasaria.watchs;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.quasaria.lib.com.action.DeviceAction;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.event.OnConnectWarnEvent;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.widget.dialog.ConnectWarnDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseDeviceActivity extends BaseActivity {

    private ConnectWarnDialog connectWarnDialog;
    private boolean pendingConnectWarn;

    /**
     * Returns false when connected; otherwise it raises the warning directly, bypassing EventBus,
     * and returns true.
     */
    public boolean isShowConnectWarnDialog() {
        if (DeviceAction.isConnectSuc()) {
            return false;
        }
        onConnectWarnEvent(new OnConnectWarnEvent());
        return true;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectWarnEvent(OnConnectWarnEvent app_data) {
        Logger.i(TAG + "收到---设备断开提示框---通知---> " + connectWarnDialog, app_data);
        // Showing a dialog fragment after state is saved would throw, so the warning is deferred
        // instead.
        if (getSupportFragmentManager().isStateSaved()) {
            pendingConnectWarn = true;
            return;
        }
        // The field stays set after the help link reports false, so later events show no second
        // dialog until OK clears it.
        if (connectWarnDialog == null) {
            connectWarnDialog = new ConnectWarnDialog(new ComBaseCallBack<Boolean>() {
                @Override
                public void onResult(Boolean obj) {
                    if (obj) {
                        connectWarnDialog = null;
                        if (DeviceAction.isConnectFail()) {
                            WatchManagement.getInstance().autoConnect();
                        }
                        finish();
                    }
                }
            });
            connectWarnDialog.show(BaseDeviceActivity.this.getSupportFragmentManager(), "ConnectWarnDialog");
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guards against registering the same subscriber twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        if (pendingConnectWarn) {
            pendingConnectWarn = false;
            onConnectWarnEvent(new OnConnectWarnEvent());
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
