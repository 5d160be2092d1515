/*
 * Handles background wiring for the main screen. On construction it checks the location service
 * when permission is granted, registers three receivers on the application context (Bluetooth
 * state, calls, volume), and refreshes the notification listener service. checkAppUpDate asks for
 * the latest version and shows at most one UpdateDialog. startServiceAndGoNext starts BleService
 * in the foreground and binds it through a static connection that rebinds when the service
 * disconnects, and onDestroy unregisters the receivers and unbinds.
 */
package com.quasaria.health.main;

import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.telephony.TelephonyManager;

import androidx.fragment.app.FragmentActivity;

import com.quasaria.health.app.VolumeBroadCastReceiver;
import com.quasaria.health.ui.receiver.PhoneBroadCastReceiver;
import com.quasaria.health.ui.service.BleService;
import com.quasaria.health.user.action.DeviceActions;
import com.quasaria.health.user.bean.UpdateCheckBean;
import com.quasaria.health.user.update.UpdateDialog;
import com.quasaria.health.utils.AppStatus;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.receiver.BleStatusReceiver;
import com.quasaria.lib.com.tools.BleTools;
import com.quasaria.lib.com.tools.CommonUtil;
import com.quasaria.lib.com.tools.StringUtil;

/**
 * 主页业务逻辑
 */
public class MainLogic {
    /**
     * The activity is used for dialogs and service binding, and its application context is used
     * for the receivers.
     */
    private FragmentActivity context;
    private BleStatusReceiver bleStatusReceiver;//蓝牙广播
    private PhoneBroadCastReceiver phoneBroadCastReceiver;//来电广播接收者
    private VolumeBroadCastReceiver volumeBroadCastReceiver;//监听音量广播
    private UpdateDialog updateDialog;

    public MainLogic(FragmentActivity context) {
        this.context = context;
        //有定位权限时，检查定位服务
        if (BleTools.isLocationPerMissionOpen(context)) {
            BleTools.checkLocationService(context);
        } else {
            Logger.e("定位没有打开----");
        }
        //注册广播
        registerNet();
        // 通知栏服务状态修复
        AppStatus.toggleNotificationListenerService(context);

    }

    /**
     * 注册广播
     */
    private void registerNet() {
        // The null checks register each receiver at most once per MainLogic instance.
        if (bleStatusReceiver == null) {
            bleStatusReceiver = new BleStatusReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            // Receivers are registered on the application context, so they must be unregistered on
            // that same context, as unRegisterNet does.
            context.getApplicationContext().registerReceiver(bleStatusReceiver, filter);
        }
        if (phoneBroadCastReceiver == null) {
            IntentFilter intentfilter = new IntentFilter();
            intentfilter.addAction(Intent.ACTION_NEW_OUTGOING_CALL);
            intentfilter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
            phoneBroadCastReceiver = new PhoneBroadCastReceiver();
            context.getApplicationContext().registerReceiver(phoneBroadCastReceiver, intentfilter);
        }
        if (volumeBroadCastReceiver == null) {
            volumeBroadCastReceiver = new VolumeBroadCastReceiver();
            IntentFilter intent = new IntentFilter();
            intent.addAction("android.media.VOLUME_CHANGED_ACTION");
            context.getApplicationContext().registerReceiver(volumeBroadCastReceiver, intent);
        }
        Logger.e("注册广播=======完成-----");
    }

    /**
     * 展示App升级弹框信息
     */
    private void showUpDateDialog(UpdateCheckBean updateCheckBean) {
        // Only the first update dialog for an instance is shown, because updateDialog is never
        // reset.
        if (updateDialog == null) {
            updateDialog = new UpdateDialog(updateCheckBean);
            updateDialog.show(context.getSupportFragmentManager(), "");
        }
    }


    /**
     * 注销广播接收者
     */
    private void unRegisterNet() {
        // Each receiver is unregistered from the application context it was registered on.
        if (bleStatusReceiver != null) {
            context.getApplicationContext().unregisterReceiver(bleStatusReceiver);
        }
        if (phoneBroadCastReceiver != null) {
            context.getApplicationContext().unregisterReceiver(phoneBroadCastReceiver);
        }
        if (volumeBroadCastReceiver != null) {
            context.getApplicationContext().unregisterReceiver(volumeBroadCastReceiver);
        }
    }

    public void checkAppUpDate() {
        //判断App是否需要升级
        DeviceActions.checkUpdate(context, new ComBaseCallBack<UpdateCheckBean>() {
            @Override
            public void onResult(UpdateCheckBean data) {
                // The dialog appears only when the reply has a download URL and a version, and
                // that version is judged newer than the installed one.
                if (data != null && StringUtil.isNotNullStr(data.downloadUrl) && StringUtil.isNotNullStr(data.version) && DeviceActions.isNeedUpDate(context, data.version)) {
                    showUpDateDialog(data);
                }
            }
        });
    }

    public void onDestroy() {
        unRegisterNet();
        if (context != null) {
            // This unbinds the shared static connection from this activity.
            context.unbindService(mConnection);
        }
    }

    /**
     * 启动并绑定蓝牙服务
     */
    public void startServiceAndGoNext() {
        if (context == null) {
            return;
        }
        Intent service = new Intent(context, BleService.class);
        // startForegroundService exists only from API 26; each call both starts and binds the
        // service.
        context.startForegroundService(service);
        context.bindService(service, mConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * The connection is static, so bind and unbind use the same object across instances and the
     * disconnect handler can rebind without holding an activity.
     */
    public final static ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            Logger.e("【提示】服务已经绑定----");
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            Logger.e("【提示】服务已经断开======");
            // The service is rebound through the application context because this static callback
            // keeps no activity.
            Context mContext = CommonUtil.getApplication();
            if (mContext != null) {
                Intent service = new Intent(mContext, BleService.class);
                mContext.bindService(service, mConnection, Context.BIND_AUTO_CREATE);
            }
        }
    };
}
