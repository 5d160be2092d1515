/*
 * Runs as a foreground service that keeps reconnecting the watch while the user is logged in and a
 * device is bound. When the connection has failed, autoConnect waits for the WatchManagement init
 * callback, starts a reconnect and posts itself again on the handler after CONNECT_CHECK_DUR.
 * Connection events from EventBus restart that timer, and onDestroy stops it. A high-importance
 * channel and a fixed notification id keep the service in the foreground, and the notification is
 * reissued whenever the notification-permission state changes.
 */
package com.quasaria.health.ui.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.quasaria.health.R;
import com.quasaria.health.main.MainActivity;
import com.quasaria.health.user.update.NotifycationTools;
import com.quasaria.lib.com.action.DeviceAction;
import com.quasaria.lib.com.cache.DeviceCache;
import com.quasaria.lib.com.cache.HttpCache;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.event.OnBindEvent;
import com.quasaria.lib.com.event.OnConnectEvent;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.CommonUtil;
import com.quasaria.watchs.WatchManagement;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BleService extends Service {
    /**
     * Notification-permission state from the last check. It is static, so onStartCommand reissues
     * the notification only when the state flips.
     */
    private static boolean app_notify_status = false;
    private String TAG = BleService.class.getName();
    private NotificationManager manager;
    private ILocalBinderImp binderImp = new ILocalBinderImp();
    /**
     * Delay for postDelayed in milliseconds: 180000 ms is three minutes between reconnect checks.
     */
    private static final int CONNECT_CHECK_DUR = 180000;
    private final Runnable connectRun = new Runnable() {
        @Override
        public void run() {
            autoConnect();
        }
    };
    /**
     * The no-argument Handler binds to the Looper of the thread that creates the service, which is
     * the main thread, so connectRun runs there.
     */
    private Handler handler = new Handler();
    /**
     * Set in onDestroy so that a late init callback neither reconnects nor reschedules.
     */
    private boolean destroyed = false;
    private Notification notification;
    private NotificationChannel channel;

    /**
     * Removing connectRun first keeps at most one check pending. If the user is not logged in, no
     * device is bound, or the device is connected or connecting, all handler work is cleared and
     * the loop stops until a connection event restarts it.
     */
    private void autoConnect() {
        Context context = getApplicationContext();
        handler.removeCallbacks(connectRun);
        if (context != null && HttpCache.getIsLogin(context) && DeviceCache.getIsBind(context)) {
            CommonUtil.setContext(context);
            if (DeviceAction.isConnectFail()) {

                Logger.e(TAG + "【提示】去重新连接设备---------------");
                // The reconnect waits for the init callback; only then does autoConnect start and
                // the next check get posted three minutes later.
                WatchManagement.getInstance().setInitCallBack(new ComBaseCallBack<Boolean>() {
                    @Override
                    public void onResult(Boolean aBoolean) {
                        if (destroyed) {
                            return;
                        }
                        WatchManagement.getInstance().autoConnect();
                        handler.postDelayed(connectRun, CONNECT_CHECK_DUR);

                    }
                });

            } else {
                handler.removeCallbacksAndMessages(null);
                Logger.e(TAG + "【提示】设备已连接或者正在连接，不去重连---");
            }
        } else {
            handler.removeCallbacksAndMessages(null);
            Logger.e(TAG + "【提示】未登录或者未绑定设备，不去重连---");
        }
    }

    @NonNull
    @Override
    public IBinder onBind(Intent intent) {
        Logger.i(TAG + "---onBind---");
        // Every bind runs a reconnect check, in addition to the one that onCreate runs.
        autoConnect();
        return binderImp;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Logger.i(TAG + "---onUnbind---");
        // Returning false means onRebind is not called for later binds.
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must be paired with the unregister in onDestroy; the @Subscribe methods receive events
        // only between the two.
        EventBus.getDefault().register(this);
        Logger.i(TAG + "---onCreate---");
        autoConnect();
        // The initial permission state is stored here so that onStartCommand has something to
        // compare against.
        app_notify_status = NotifycationTools.areNotificationsEnabled(getApplicationContext());
        initNotify();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.i(TAG + "---onDestroy---");
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.i(TAG + "---onStartCommand---");
        //检测通知栏权限是否关闭
        boolean hasNotify = NotifycationTools.areNotificationsEnabled(getApplicationContext());
        Logger.i("通知栏权限是否打开----> " + hasNotify);
        if (hasNotify != app_notify_status) {
            initNotify();
            app_notify_status = hasNotify;
        }
        // START_STICKY asks the system to recreate the service after it is killed, and
        // onStartCommand is then called again.
        return START_STICKY;
    }

    private void initNotify() {
        Logger.i(TAG + "--------1111111111111");
        String msg = "享受健康生活乐趣";
        initNotifyO(msg);
    }

    private void initNotify26(String msg) {
        // 普通通知的动作，跳转到MainActivity
        Intent intent = new Intent(this, MainActivity.class);
        notifyApp(getString(R.string.app_name), msg, intent, 19);
    }

    private void initNotifyO(String msg) {

        // The package name is used as the channel id. The channel and manager are created only on
        // the first call, which onCreate makes, so manager is set before notify.
        String channelId = getPackageName();
        if (channel == null) {
            channel = new NotificationChannel(channelId, "消息通知", NotificationManager.IMPORTANCE_HIGH);
            manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
        }

        String title = getString(R.string.app_name);

        notification = new Notification.Builder(getApplicationContext(), channelId)
                .setSmallIcon(com.quasaria.lib.com.R.mipmap.app_icon)
                .setContentTitle(title)
                .setContentText(msg)
                .setContentIntent(getIntent())
                .build();
        // The same id 2 is used for notify and startForeground, so the foreground notification is
        // replaced in place instead of duplicated.
        manager.notify(2, notification);
        startForeground(2, notification);
    }

    private void notifyApp(String tile, String content, Intent intent, int id) {
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Notification construction = new Notification.Builder(this)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(com.quasaria.lib.com.R.mipmap.app_icon)
                .setTicker("")
                .setContentTitle(tile)
                .setContentText(content)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setContentIntent(pendingIntent).build();
        startForeground(id, construction);
    }

    private PendingIntent getIntent() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        // Request code 1001 with FLAG_IMMUTABLE builds a fixed intent that opens MainActivity when
        // the notification is tapped.
        return PendingIntent.getActivity(getApplicationContext(), 1001, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnConnectEvent(OnConnectEvent onConnectEvent) {
        if (getApplicationContext() != null) {
            Logger.i(TAG + "----收到---设备连接通知----> ", onConnectEvent);
            // Any connect outcome, success or failure, clears pending work and schedules a new
            // check three minutes later, so the loop resumes even after autoConnect stopped it.
            if (onConnectEvent.isConnectSuc() || onConnectEvent.isConnectFail()) {
                handler.removeCallbacks(connectRun);
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(connectRun, CONNECT_CHECK_DUR);
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnBindEvent(OnBindEvent onBindEvent) {
        // Bind events are only logged.
        Logger.i(TAG + "----收到---设备绑定通知---> ", onBindEvent);
    }

}
