/*
 * Base for car screens that shows a disconnect warning dialog when the device is not connected.
 * Requests arrive through EventBus on the main thread or through isShowConnectWarnDialog. If the
 * activity state is already saved, the request is parked in pendingConnectWarn and replayed in
 * onPostResume. EventBus registration starts in onCreate and ends in onDestroy.
 */
package com.quasaria.health.car;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.quasaria.lib.com.action.DeviceAction;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.base.ContentTitleBaseActivity;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.event.OnConnectWarnEvent;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.widget.dialog.ConnectWarnDialog;
import com.quasaria.watchs.WatchManagement;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseCarActivity extends ContentTitleBaseActivity {

    /**
     * Non-null once a dialog has been created, and while it stays set, repeated events open no
     * second dialog.
     */
    private ConnectWarnDialog connectWarnDialog;
    private boolean pendingConnectWarn;
    /**
     * Returns false when the device is connected; otherwise it raises the warning directly and
     * returns true, so the caller can stop its action.
     */
    public boolean isShowConnectWarnDialog() {
        if (DeviceAction.isConnectSuc()) {
            return false;
        }
        onConnectWarnEvent(new OnConnectWarnEvent());
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectWarnEvent(OnConnectWarnEvent event) {
        Logger.i(BaseActivity.TAG + "收到===设备断开提示框===通知===> " + connectWarnDialog, event);
        // Fragment transactions are not allowed after the state is saved, so the dialog is
        // deferred until onPostResume instead of being shown now.
        if (getSupportFragmentManager().isStateSaved()) {
            pendingConnectWarn = true;
            return;
        }
        if (connectWarnDialog == null) {
            connectWarnDialog = new ConnectWarnDialog(new ComBaseCallBack<Boolean>() {
                @Override
                public void onResult(Boolean result) {
                    // Only a true result clears the field, starts an automatic reconnect and
                    // closes this screen.
                    if (result) {
                        connectWarnDialog = null;
                        WatchManagement.getInstance().autoConnect();
                        finish();
                    }
                }
            });
            connectWarnDialog.show(getSupportFragmentManager(), "ConnectWarnDialog");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber is registered twice, so registration is skipped
        // when it has already happened.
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
