/*
 * Manages one wristband connection: the constructor subscribes to the manager's connection-state
 * and connection-info streams, and those handlers drive all later status reporting through
 * DeviceAction. connect() resets the retry count, then either reports the existing connection or
 * starts a bind. Each DISCONNECTED event goes to reConnect(), which counts attempts in the static
 * connectCount (shared by every instance). Once the limit is reached, it gives up and arms a
 * three-minute timer that may post a ReConnectEvent. A watch-face transfer in progress
 * (PriteZoWatchManagement.isSendWatchFace) suppresses both reconnect and failure handling.
 * onDestroy() must be called to release both subscriptions and the timer.
 */
package com.quasaria.health.pritezo;

import wristband.WristbandManager;

import android.content.Context;
import android.os.CountDownTimer;

import model.ConnectionInfo;
import model.WristbandConnectionState;

import com.quasaria.lib.com.action.DeviceAction;
import com.quasaria.lib.com.bean.BleDevices;
import com.quasaria.lib.com.bean.UserModel;
import com.quasaria.lib.com.cache.DeviceCache;
import com.quasaria.lib.com.cache.HttpCache;
import com.quasaria.lib.com.event.DeviceResetEvent;
import com.quasaria.lib.com.event.ReConnectEvent;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.BleTools;
import com.quasaria.lib.com.tools.StringUtil;

import auth.AuthenticatedException;

import io.reactivex.rxjava3.disposables.Disposable;

import com.polidea.rxandroidble3.exceptions.BleDisconnectedException;

import io.reactivex.rxjava3.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

/**
 * @description: 手表连接相关工具类
 */
public class PriteZoConnectTools {

    //重连次数
    public static final int CONNECT_MAX_COUNT = 2;
    /**
     * Attempts since the last connect() or successful connection. It is static, so every instance
     * reads and resets the same counter.
     */
    public static int connectCount;
    private Context context;
    private WristbandManager mWristbandManager;
    private Disposable mStateDisposable;
    private Disposable mErrorDisposable;
    private CountDownTimer countDownTimer;
    /**
     * Bind flag from the most recent connect() call, passed to deviceInit when the state becomes
     * CONNECTED; false until connect() runs.
     */
    private boolean isBind;

    public PriteZoConnectTools(Context context, WristbandManager mWristbandManager) {
        this.context = context;
        this.mWristbandManager = mWristbandManager;

        // Subscribed for the object's whole life, so state changes caused by connect() are handled
        // here rather than in connect() itself.
        mStateDisposable = mWristbandManager
                .observeConnectionState()
                .subscribe(new Consumer<WristbandConnectionState>() {
                    @Override
                    public void accept(WristbandConnectionState state) throws Exception {
                        Logger.e("top_step---【提示】设备连接状态===> " + connectCount + " --- " + state);
                        //断开
                        if (state == WristbandConnectionState.DISCONNECTED) {
                            // During a watch-face transfer a disconnect only records the failed
                            // status; no reconnect is attempted and no failure event is sent.
                            if (PriteZoWatchManagement.isSendWatchFace) {
                                DeviceAction.setConnectFailStatus();
                                Logger.e("top_step---【提示】正在发送表盘，不处理断开事件---111111111");
                            } else {
                                // Reconnect only when the cache still says the device is bound and
                                // holds a non-empty address; otherwise the drop is treated as
                                // final.
                                if (DeviceCache.getIsBind(context) && !StringUtil.isNullStr(DeviceCache.getDeviceAddress(context))) {
                                    // With Bluetooth off, a retry could not succeed, so failure is
                                    // reported at once and the retry counter is left untouched.
                                    if (!BleTools.isBleOpen()) {
                                        Logger.e("top_step---【提示】蓝牙已关闭，不再重连---");
                                        DeviceAction.sendConnectFail();
                                        return;
                                    }

                                    //是否重连
                                    reConnect();
                                } else {
                                    Logger.e("top_step---【提示】设备已经解绑或mac为空---");
                                    DeviceAction.sendConnectFail();
                                }
                            }
                        } else if (state == WristbandConnectionState.CONNECTED) {
                            Logger.e("top_step---【提示】设备连接成功===========>" + connectCount);
                            // A successful connection restores the full retry budget for the next
                            // drop.
                            connectCount = 0;
                            DeviceCache.setIsBind(context, true);

                            //设备初始化
                            PriteZoWatchManagement.getInstance(context).deviceInit(isBind);
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });

        // Error details come on a separate stream from the state changes, so a single drop can
        // reach both handlers.
        mErrorDisposable = mWristbandManager
                .observeConnectionInfo()
                .subscribe(new Consumer<ConnectionInfo>() {
                    @Override
                    public void accept(ConnectionInfo error) throws Exception {
                        //正在发送表盘数据，不处理断开事件
                        if (PriteZoWatchManagement.isSendWatchFace) {
                            DeviceAction.setConnectFailStatus();
                            Logger.e("top_step---【提示】正在发送表盘，不处理断开事件---222222222222");
                            return;
                        }

                        // Exception type decides the extra action; every path except the
                        // watch-face early return ends in sendConnectFail().
                        Throwable throwable = error.getThrowable();
                        Logger.e("top_step---【提示】设备连接异常===> " + error.getCause() + " --- " + throwable);
                        if (throwable instanceof AuthenticatedException) {
                            //处理为恢复出厂设置
                            AuthenticatedException exception = (AuthenticatedException) throwable;

                            Logger.e("top_step---【提示】设备连接异常===AuthenticatedException---> " + error.getCause() + " --- " + exception.getReason());
                            // An authentication failure is handed on as a device reset through the
                            // event bus.
                            EventBus.getDefault().post(new DeviceResetEvent());
                            onFinish();
                        } else if (throwable instanceof BleDisconnectedException) {
                            BleDisconnectedException exception = (BleDisconnectedException) throwable;

                            Logger.e("top_step---【提示】设备连接异常===BleDisconnectedException---> " + error.getCause() + " --- " + exception.state);
                            //状态为257或133时重新初始化SDK
                            if (exception.state == 257 || exception.state == 133) {
                                DeviceAction.sendSdkInitEvent();
                            }
                        }

                        DeviceAction.sendConnectFail();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * Increments the attempt count or gives up. With CONNECT_MAX_COUNT = 2 and the count at 0
     * after connect(), the first two drops raise it to 1 and 2 and report "connecting". The third
     * drop finds 2 >= 2, so it reports failure, requests an SDK init and starts the timer.
     */
    private void reConnect() {
        if (connectCount >= CONNECT_MAX_COUNT) {
            Logger.e("top_step---【提示】设备已重连---> 2---次，不再重连！");
            DeviceAction.sendConnectFail();
            DeviceAction.sendSdkInitEvent();

            // Cancels any earlier timer so only one delayed reconnect can be pending.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

            // Runs 180 s with 90 s ticks. The ticks are ignored; only the end matters.
            countDownTimer = new CountDownTimer(180 * 1000, 90 * 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    // Posts a reconnect request only if the status is still "failed" after three
                    // minutes, so a connection made meanwhile is not disturbed.
                    if (DeviceAction.isConnectFail())
                        EventBus.getDefault().post(new ReConnectEvent());

                    countDownTimer.cancel();
                    countDownTimer = null;
                }
            };
            countDownTimer.start();
        } else {
            connectCount++;

            Logger.i("top_step---【提示】设备连接中---> " + connectCount);

            DeviceAction.sendConnectIng();
        }
    }

    /**
     * 连接watch
     */
    public void connect(boolean isBind, BleDevices bleDevices) {
        // A new attempt cancels any pending delayed reconnect from an earlier give-up.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // Without a BluetoothDevice there is nothing to bind, so failure is reported and no state
        // changes.
        if (bleDevices == null || bleDevices.bluetoothDevice == null) {
            Logger.e("top_step---【警告】连接对象为空---");
            DeviceAction.sendConnectFail();
            return;
        }

        this.isBind = isBind;
        //重连次数置为0
        connectCount = 0;

        Logger.e("top_step---正在连接设备---> isBind : " + isBind, bleDevices);

        onFinish();

        UserModel userModel = HttpCache.getUserinfo(context);

        //判断当前设备的真实状态
        //是否真实状态
        boolean isRealStatus = mWristbandManager.isConnected();
        Logger.e("top_step---正在连接设备，设备真实的状态---> isRealStatus : " + isRealStatus);

        if (isRealStatus) {
            DeviceAction.sendConnectSuc(isBind);
        } else {
            DeviceAction.sendConnectIng();

            try {
                // Gender 1 is passed as true. On an exception the failure is reported, so the
                // status does not stay "connecting".
                mWristbandManager.bindBluetoothDevice(bleDevices.bluetoothDevice, userModel.getMobile(), isBind, userModel.getGender() == 1, userModel.getAge(), userModel.getHeight(), userModel.getWeight());
            } catch (Exception exception) {
                exception.printStackTrace();
                DeviceAction.sendConnectFail();
            }
        }
    }

    /**
     * 注销
     */
    public void onDestroy() {
        if (mStateDisposable != null) {
            mStateDisposable.dispose();
            mStateDisposable = null;
        }

        if (mErrorDisposable != null) {
            mErrorDisposable.dispose();
            mErrorDisposable = null;
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 清理工作
     */
    public void onFinish() {
    }
}
