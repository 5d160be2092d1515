/*
 * Renders the device tab for a logged-in user: when a watch is bound it shows its picture,
 * connection state, battery, weather line and feature rows; otherwise it hides the bound layout
 * through a callback. Taps on rows open the matching settings screens, and most of them are
 * allowed only while the device is connected and not syncing. EventBus events for binding,
 * connection, Bluetooth, battery, weather, sync, logout, dials and camera all feed back into
 * setLayoutColor, which redraws the whole panel from the caches and WatchManagement. The host
 * fragment must call initData before anything else, then call onResume and onDestroy; the view
 * keeps that fragment, the shared DeviceFragmentLogic and a cached connection flag as shared
 * state.
 */
package com.quasaria.health.device.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.quasaria.health.R;
import com.quasaria.health.car.CarBindListActivity;
import com.quasaria.health.clock.ClockDialActivity;
import com.quasaria.health.databinding.FragmentDeviceBindBinding;
import com.quasaria.health.device.FirmwareUpdateActivity;
import com.quasaria.health.device.PowerStationDetailsActivity;
import com.quasaria.health.device.SkyWorthPVAuthorizeActivity;
import com.quasaria.health.device.WomenHealthActivity;
import com.quasaria.health.device.WomenHealthDetailsActivity;
import com.quasaria.health.device.logic.DeviceFragmentLogic;
import com.quasaria.health.device.set.AlarmSetActivity;
import com.quasaria.health.device.set.BloodOxygenSettingActivity;
import com.quasaria.health.device.set.CallReminderActivity;
import com.quasaria.health.device.set.CameraTestActivity;
import com.quasaria.health.device.set.ContactsActivity;
import com.quasaria.health.device.set.HealthConfigActivity;
import com.quasaria.health.device.set.HeartRateSettingActivity;
import com.quasaria.health.device.set.MessageNotificationActivity;
import com.quasaria.health.device.set.NotDisturbActivity;
import com.quasaria.health.device.set.PressSettingActivity;
import com.quasaria.health.device.set.SedentaryReminderActivity;
import com.quasaria.health.device.set.SportModePushActivity;
import com.quasaria.health.device.set.WaterReminderActivity;
import com.quasaria.health.device.set.WeatherActivity;
import com.quasaria.health.device.set.WristScreenActivity;
import com.quasaria.health.devices.view.AppBackgroundRunView;
import com.quasaria.health.devices.view.BackgroundDialogFragment;
import com.quasaria.health.devices.view.PhoneCallStatusView;
import com.quasaria.health.devices.view.SystemPairView;
import com.quasaria.health.map.LocationTools;
import com.quasaria.health.map.bean.OnWeatherEvent;
import com.quasaria.health.share.WeiXinTools;
import com.quasaria.health.utils.AppStatus;
import com.quasaria.health.widget.DataRequestHelpClass;
import com.quasaria.lib.com.action.DeviceAction;
import com.quasaria.lib.com.base.BaseFragment;
import com.quasaria.lib.com.bean.MessageSetBean;
import com.quasaria.lib.com.bean.PhoneFindDeviceBean;
import com.quasaria.lib.com.bean.WeatherMode;
import com.quasaria.lib.com.bean.upload.DeviceListModel;
import com.quasaria.lib.com.cache.DeviceCache;
import com.quasaria.lib.com.cache.DeviceType;
import com.quasaria.lib.com.cache.HttpCache;
import com.quasaria.lib.com.cache.SetConfig;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.callback.CustomClickListener;
import com.quasaria.lib.com.callback.RequestCallBack;
import com.quasaria.lib.com.event.OnBindEvent;
import com.quasaria.lib.com.event.OnCameraOptEvent;
import com.quasaria.lib.com.event.OnConnectEvent;
import com.quasaria.lib.com.event.OnElectricityEvent;
import com.quasaria.lib.com.event.OnOutLoginEvent;
import com.quasaria.lib.com.event.OnRefreshClockEvent;
import com.quasaria.lib.com.event.OnRefreshViewEvent;
import com.quasaria.lib.com.event.OnSyncDataEvent;
import com.quasaria.lib.com.event.UserOpenBleEvent;
import com.quasaria.lib.com.glide.GlideUtils;
import com.quasaria.lib.com.http.HttpBaseCallBack;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.http.request.PowerStationListRequest;
import com.quasaria.lib.com.impl.WatchFunctionBean;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.permissions.PermissionsTools;
import com.quasaria.lib.com.tools.BleTools;
import com.quasaria.lib.com.tools.NetUtil;
import com.quasaria.lib.com.tools.SPUtil;
import com.quasaria.lib.com.tools.StringUtil;
import com.quasaria.lib.com.tools.SystemUtil;
import com.quasaria.lib.com.tools.TimeFormatUtils;
import com.quasaria.lib.com.tools.ToastUtil;
import com.quasaria.lib.com.widget.ButtonsDialog;
import com.quasaria.lib.com.widget.PromptDialog;
import com.quasaria.lib.com.widget.ShowPhonebookPermissionDialog;
import com.quasaria.lib.com.widget.dialog.ConnectWarnDialog;
import com.quasaria.watchs.WatchManagement;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Custom LinearLayout that inflates the bound-device layout and subscribes to EventBus as soon as
 * it is built. It depends on the host fragment and logic that initData supplies.
 */
public class DeviceBindView extends LinearLayout {
    private static final String TAG = "DeviceBindView---";

    /**
     * Host fragment used to start activities, read strings, show or hide the loading dialog and
     * set the theme bar colour; it stays null until initData runs.
     */
    private BaseFragment context;
    private DeviceBindViewCallBack callBack;

    /**
     * Delegates to the two-argument constructor with no attributes, so inflation and EventBus
     * registration happen here as well.
     */
    public DeviceBindView(Context context) {
        this(context, null);
    }

    /**
     * Inflates the layout and registers with EventBus during construction, so every instance has
     * to be paired with a later onDestroy call to unregister.
     */
    public DeviceBindView(Context context, @NonNull AttributeSet set) {
        super(context, set);
        initView();
    }


    /**
     * Title strip that is visible only while the scroll view is away from its top; see
     * setTopTitleViewStatus.
     */
    public LinearLayout bindTopTitleView;

    /**
     * Shortcuts into the view binding, all assigned in initView so that the rest of the class can
     * use short names.
     */
    RelativeLayout bindView;
    NestedScrollView bindScrollView;
    ImageView imageClockDial;
    TextView textBrand;
    TextView textModel;
    TextView textConnectState;
    TextView textElectric;
    public TextView weatherView;
    TextView tvMessageState;
    TextView tvPhoneRemind;

    LinearLayout textMore;
    LinearLayout liDialMarket;
    LinearLayout liDialList;

    View findDeviceView;

    ImageView salesImg;
    ImageView updateNewImg;
    ImageView imageLoad;
    TextView textLoad;
    public RelativeLayout carKeyView;

    public AppBackgroundRunView backgroundRunView;

    public PhoneCallStatusView callStatusView;
    public SystemPairView systemPairView;

    /**
     * True once the scroll view has left its origin; setTopTitleViewStatus reads it to pick the
     * bar colour and title visibility.
     */
    private boolean isShowBarBg;

    private FragmentDeviceBindBinding binding;


//region 点击事件

    private void initClickListeners() {
        // One shared listener sends every feature row to onItemClick, which picks the action by
        // view id.
        View.OnClickListener eventClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(v);
            }
        };
        binding.reMessageNotification.setOnClickListener(eventClickListener);
        binding.rePhoneRemind.setOnClickListener(eventClickListener);
        binding.reMailList.setOnClickListener(eventClickListener);

        binding.reHeartSet.setOnClickListener(eventClickListener);
        binding.reOxygenSet.setOnClickListener(eventClickListener);
        binding.rePressureSet.setOnClickListener(eventClickListener);
        binding.reSedentaryReminder.setOnClickListener(eventClickListener);
        binding.reClockSet.setOnClickListener(eventClickListener);

        binding.reSchedule.setOnClickListener(eventClickListener);
        binding.reWrist.setOnClickListener(eventClickListener);
        binding.reWeather.setOnClickListener(eventClickListener);

        binding.reDisturb.setOnClickListener(eventClickListener);
        binding.reGuide.setOnClickListener(eventClickListener);
        binding.reRecover.setOnClickListener(eventClickListener);
        binding.reUpdate.setOnClickListener(eventClickListener);
        binding.textUnbind.setOnClickListener(eventClickListener);
        binding.textMore.setOnClickListener(eventClickListener);

        binding.itemCarKeyView.setOnClickListener(eventClickListener);
        binding.reFindDevice.setOnClickListener(eventClickListener);

        binding.reHealthConfig.setOnClickListener(eventClickListener);
        binding.reSportModeView.setOnClickListener(eventClickListener);
        binding.reWaterReminder.setOnClickListener(eventClickListener);
        binding.reOptDeviceCamera.setOnClickListener(eventClickListener);
        binding.reItemGuangfu.setOnClickListener(eventClickListener);
        binding.rlWomenHealth.setOnClickListener(eventClickListener);
    }


    /**
     * Registers first and then inflates, so events that arrive during inflation still reach this
     * instance; after that it caches the views and wires the clicks.
     */
    private void initView() {
        EventBus.getDefault().register(DeviceBindView.this);

        // Inflates without attaching and then adds the root explicitly with MATCH_PARENT in both
        // directions, so the inflated layout fills this LinearLayout.
        binding =
                FragmentDeviceBindBinding.inflate(LayoutInflater.from(getContext()), this, false);
        addView(binding.getRoot(), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        bindView = binding.vpHomePager;
        weatherView = binding.homeWeatherView;
        bindScrollView = binding.bindScrollView;
        imageClockDial = binding.imageClockDial;
        textBrand = binding.textBrand;
        textModel = binding.textModel;
        textConnectState = binding.textConnectState;
        textElectric = binding.textElectric;
        imageLoad = binding.imageLoad;
        textLoad = binding.textLoad;
        tvMessageState = binding.tvMessageState;
        tvPhoneRemind = binding.tvPhoneRemind;
        textMore = binding.textMore;

        liDialMarket = binding.liDialMarket;
        liDialList = binding.liDialList;
        findDeviceView = binding.reFindDevice;

        salesImg = binding.fragmentDeviceBindSalesImg;
        updateNewImg = binding.fragmentDeviceBindUpdateItemImg;

        bindTopTitleView = binding.topTitleView;

        carKeyView = binding.itemCarKeyView;
        callStatusView = binding.fragmentDeviceBindPhoneCallStatusView;
        systemPairView = binding.fragmentDeviceBindSystemPairView;
        backgroundRunView = binding.fragmentDeviceAppBackgroundRunView;



        initClickListeners();

        // Opens the background-run dialog only when a host fragment with an activity exists;
        // before initData this tap does nothing.
        backgroundRunView.checkBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                if (context != null && context.getActivity() != null) {
                    new BackgroundDialogFragment().show(context.getActivity().getSupportFragmentManager(), "dialog");
                }
            }
        });

    }

    /**
     * These two labels also act as state markers: the textLoad click handler in initData compares
     * the text on screen with them to choose between syncing and reconnecting.
     */
    private static final String SYNC_DATA = "同步数据";
    private static final String RE_CONNECT = "重新连接";


    /**
     * Requests the camera permission first and opens CameraTestActivity only when the result is
     * true; a denial leaves the screen unchanged.
     */
    private void gotoCameraActivity() {
        PermissionsTools.checkPermission(context.getActivity(),
                PermissionsTools.PERMISSIONS_CAMERA, new RequestCallBack<Boolean>() {
                    @Override
                    public void onResponse(Boolean object) {
                        if (object) {
                            context.startActivity(new Intent(context.getActivity(),
                                    CameraTestActivity.class));
                        }
                    }

                    @Override
                    public void onFail(Boolean object) {

                    }
                });
    }

    /**
     * Non-null while the connect-warning dialog is up; its own callback and a successful
     * connection both reset it, which keeps this view from stacking a second copy.
     */
    private ConnectWarnDialog connectWarnDialog;

    /**
     * Acts only for a logged-in, bound user who has a stored device address, and only after
     * clickConnectCount reaches 3. For example, the third reconnect tap that ends in failure sees
     * count 3, resets it to 0 and shows the dialog; the first and second failures show nothing.
     */
    private void showConnectWarnDialog() {
        if (HttpCache.getIsLogin(getContext()) && DeviceCache.getIsBind(getContext())
                && !StringUtil.isNullStr(DeviceCache.getDeviceAddress(getContext()))) {
            if (clickConnectCount >= 3) {
                clickConnectCount = 0;
                if (connectWarnDialog == null) {
                    connectWarnDialog = new ConnectWarnDialog(new ComBaseCallBack<Boolean>() {
                        @Override
                        public void onResult(Boolean object) {
                            connectWarnDialog = null;
                        }
                    });
                    connectWarnDialog.show(context.getActivity().getSupportFragmentManager(),
                            "ButtonsDialog");
                }
            }

        }
    }

    /**
     * Does nothing when the host fragment is detached. Almost every branch is gated by isCanOpt,
     * while unbinding has its own checks because it must work even when the device is
     * disconnected.
     */
    public void onItemClick(View view) {
        if (context.getActivity() == null || !context.isAdded()) {
            return;
        }


        // Registers again if the subscription was lost, so the connect and sync events that these
        // screens depend on keep reaching the view.
        if (!EventBus.getDefault().isRegistered(DeviceBindView.this)) {
            Logger.e("【注意】EventBus重新注册----");
            EventBus.getDefault().register(this);
        }
        int viewId = view.getId();
        if (viewId == R.id.text_more) {
            if (isCanOpt()) {
                context.startActivity(new Intent(context.getActivity(), ClockDialActivity.class));
            }
        } else if (viewId == R.id.re_message_notification) {
            if (isCanOpt()) {
                context.startActivity(new Intent(context.getActivity(), MessageNotificationActivity.class));
            }
        } else if (viewId == R.id.re_phone_remind) {
            if (isCanOpt()) {
                context.startActivity(new Intent(context.getActivity(), CallReminderActivity.class));
            }
        } else if (viewId == R.id.re_mail_list) {
            if (isCanOpt()) {
                // The contacts notice is governed by the "ShowPhonebookPermissionDialog" flag in
                // the "Permission1" preferences, which defaults to true, so the first tap shows
                // the dialog. Only a confirmation writes false (synchronously, with commit) and
                // opens contacts; a decline keeps the flag, so the notice appears again next time.
                SharedPreferences shaRed = getContext().getSharedPreferences("Permission1", Activity.MODE_PRIVATE);
                if (shaRed.getBoolean("ShowPhonebookPermissionDialog", true)) {
                    ShowPhonebookPermissionDialog newFragment = new ShowPhonebookPermissionDialog(new ComBaseCallBack<Boolean>() {
                        @Override
                        public void onResult(Boolean object) {
                            if (object) {
                                SharedPreferences.Editor editor = getContext().getSharedPreferences("Permission1",
                                        Activity.MODE_PRIVATE).edit();
                                editor.putBoolean("ShowPhonebookPermissionDialog", false);
                                editor.commit();
                                context.startActivity(new Intent(context.getActivity(),
                                        ContactsActivity.class));
                            }
                        }
                    });
                    newFragment.show(context.getActivity().getSupportFragmentManager(), "ShowPhonebookPermissionDialog");

                } else {
                    context.startActivity(new Intent(context.getActivity(), ContactsActivity.class));
                }
            }
        } else if (viewId == R.id.re_heart_set) {
            if (isCanOpt()) {
                context.startActivity(new Intent(context.getActivity(), HeartRateSettingActivity.class));
            }
        } else if (viewId == R.id.re_oxygen_set) {
            if (isCanOpt()) {
                context.startActivity(new Intent(context.getActivity(), BloodOxygenSettingActivity.class));
            }
        } else if (viewId == R.id.re_pressure_set) {
            if (isCanOpt()) {
                context.startActivity(new Intent(context.getActivity(), PressSettingActivity.class));
            }
        } else if (viewId == R.id.re_sedentary_reminder) {
            if (isCanOpt()) {
                context.startActivity(new Intent(context.getActivity(), SedentaryReminderActivity.class));
            }
        } else if (viewId == R.id.rl_womenHealth) {
            if (isCanOpt()) {
                // When the saved-calendar flag is true the details screen opens; otherwise the
                // setup screen opens with whichView marking this view as the caller.
                // showBindDialog sets this flag back to false on unbind.
                Boolean isSavedSetting = SPUtil.getValue(context.getActivity(), "save_women_health_calendar_data", Boolean.class);
                if (isSavedSetting) {
                    Intent intent = new Intent(context.getActivity(), WomenHealthDetailsActivity.class);
                    context.startActivity(intent);
                }else {
                    Intent intent = new Intent(context.getActivity(), WomenHealthActivity.class);
                    intent.putExtra("whichView","DeviceBindView");
                    context.startActivity(intent);
                }
            }
        } else if (viewId == R.id.re_water_reminder) {
            if (isCanOpt()) {
                context.startActivity(new Intent(context.getActivity(), WaterReminderActivity.class));
            }
        } else if (viewId == R.id.re_clock_set) {
            if (isCanOpt()) {
                Logger.i("点击---闹钟设置---");
                context.startActivity(new Intent(context.getActivity(), AlarmSetActivity.class));
            }
        } else if (viewId == R.id.re_health_config) {
            if (isCanOpt()) {
                Logger.i("点击---健康监测---");
                context.startActivity(new Intent(context.getActivity(), HealthConfigActivity.class));
            }
        } else if (viewId == R.id.re_sport_mode_view) {
            if (isCanOpt()) {
                Logger.i("点击---运动推送---");
                context.startActivity(new Intent(context.getActivity(), SportModePushActivity.class));
            }
        } else if (viewId == R.id.re_schedule) {
            if (isCanOpt()) {
                Logger.i("点击---日程设置---");
            }
        } else if (viewId == R.id.re_wrist) {
            if (isCanOpt()) {
                context.startActivity(new Intent(context.getActivity(), WristScreenActivity.class));
            }
        } else if (viewId == R.id.re_weather) {
            if (isCanOpt()) {
                context.startActivity(new Intent(context.getActivity(), WeatherActivity.class));
            }
        } else if (viewId == R.id.re_disturb) {
            if (isCanOpt()) {
                context.startActivity(new Intent(context.getActivity(), NotDisturbActivity.class));
            }
        } else if (viewId == R.id.re_find_device) {
            if (isCanOpt()) {
                // Sends a find-device request with isOpen set and shows the success toast right
                // away, without waiting for any reply from the device.
                PhoneFindDeviceBean bean = new PhoneFindDeviceBean();
                bean.isOpen = true;
                WatchManagement.getInstance().phoneFindDevice(bean);
                ToastUtil.showShort(context.getActivity(), R.string.opt_suc);
            }
        } else if (viewId == R.id.re_opt_device_camera) {
            if (isCanOpt()) {
                gotoCameraActivity();
            }
        } else if (viewId == R.id.re_item_guangfu) {//光伏发电
            if (isCanOpt()) {
                getPowerStationList();
            }
        } else if (viewId == R.id.re_guide) {
        } else if (viewId == R.id.re_recover) {
            if (isCanOpt()) {
                // Only shows a confirmation dialog of type 3; the restore itself is left to
                // DataRequestHelpClass.
                String title = context.getActivity().getString(R.string.recover);
                String content = context.getActivity().getString(R.string.recover_tips);
                String cancelStr = context.getActivity().getString(R.string.cancel);
                String confirmStr = context.getActivity().getString(R.string.recover_confirm);
                DataRequestHelpClass.showTitleDialog(context.getActivity(), 3, title, content, cancelStr, confirmStr);
            }
        } else if (viewId == R.id.re_update) {
            if (isCanOpt()) {
                // Firmware update needs a battery level of at least 50: a cached level of 45 shows
                // the low-battery toast and stops here, while 50 goes on to the network check.
                // When the device reports a newer version the red dot is shown and the update
                // screen opens; otherwise the dot is hidden and an up-to-date toast appears.
                if (DeviceCache.getELECTRICITY(context.getActivity()) < 50) {
                    ToastUtil.showShort(context.getActivity(), context.getString(com.quasaria.lib.com.R.string.low_energy_tips_update));
                    return;
                }

                if (!NetUtil.isNetworkAvailable(context.getActivity())) {
                    ToastUtil.showShort(context.getActivity(), context.getString(com.quasaria.lib.com.R.string.net_error));
                    return;
                }

                context.showLoadingDialog();
                DeviceAction.isNewUpLoad(context.getActivity(),
                        new ComBaseCallBack<Boolean>() {
                            @Override
                            public void onResult(Boolean object) {
                                context.hideLoadingDialog();
                                if (object) {
                                    updateNewImg.setVisibility(View.VISIBLE);
                                    context.startActivity(new Intent(context.getActivity(),
                                            FirmwareUpdateActivity.class));
                                } else {
                                    updateNewImg.setVisibility(View.INVISIBLE);
                                    ToastUtil.showShort(context.getActivity(),
                                            "当前已是最新版本");
                                }
                            }
                        });
            }
        } else if (viewId == R.id.text_unbind) {
            // Unbinding skips isCanOpt, so it works while disconnected, but it is refused during a
            // sync or an active connection attempt. The reconnect counter is cleared before the
            // dialog is shown.
            if (WatchManagement.getInstance().isSyncing()) {
                ToastUtil.showShort(context.getActivity(),
                        context.getActivity().getString(R.string.is_sync_data_ing));
                return;
            }

            if (DeviceAction.isConnecting()) {
                ToastUtil.showShort(context.getActivity(),
                        context.getActivity().getString(R.string.is_connect_device_ing));
                return;
            }

            clickConnectCount = 0;
            showBindDialog();
        } else if (viewId == R.id.item_car_key_view) {
            if (isCanOpt()) {
                context.startActivity(new Intent(context.getActivity(), CarBindListActivity.class));
            }
        }
    }

    /**
     * Relies on ble_connected, which is refreshed only in setLayoutColor, so the answer reflects
     * the last redraw rather than a live query. Each refusal shows a toast with the reason.
     */
    private boolean isCanOpt() {
        if (!ble_connected) {
            ToastUtil.showShort(context.getActivity(),
                    context.getActivity().getString(R.string.connect_device));
            return false;
        }

        if (WatchManagement.getInstance().isSyncing()) {
            ToastUtil.showShort(context.getActivity(),
                    context.getActivity().getString(R.string.is_sync_data_ing));
            return false;
        }
        return true;
    }


    /**
     * 获取光伏发电的列表
     */
    private void getPowerStationList() {
        context.showLoadingDialog();
        PowerStationListRequest powerStationListRequest = new PowerStationListRequest();
        HttpTools.httpGet(context.getActivity(), powerStationListRequest,
                new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String result) {
                context.hideLoadingDialog();
                if (code == 0) {
                    context.startActivity(new Intent(context.getActivity(),
                            PowerStationDetailsActivity.class));
                } else {
                    context.startActivity(new Intent(context.getActivity(),
                            SkyWorthPVAuthorizeActivity.class));
                }
            }
        });
    }


    /**
     * 同步数据事件
     */
    private void onSyncData() {
        // Starts a full sync; progress comes back later as OnSyncDataEvent, which drives the
        // spinner in setLayoutColor.
        WatchManagement.getInstance().syncAllData();
    }


    /**
     * Shows or hides each feature row from the flags in the current WatchFunctionBean. The car-key
     * entry appears only for the S1_C type, and the firmware row is hidden only when the device is
     * an S1 type and SystemUtil's platform check also passes.
     */
    private void setFunctionItemView() {
        WatchFunctionBean functionBean = WatchManagement.getInstance().getFunctionBean();
        findViewById(R.id.re_health_config).setVisibility(functionBean.isHealthConfig ? VISIBLE :
                GONE);
        findViewById(R.id.re_heart_set).setVisibility(functionBean.isRateHeart ? VISIBLE : GONE);
        findViewById(R.id.re_oxygen_set).setVisibility(functionBean.isBlood ? VISIBLE : GONE);
        findViewById(R.id.re_pressure_set).setVisibility(functionBean.isPress ? VISIBLE : GONE);
        findViewById(R.id.re_clock_set).setVisibility(functionBean.isAlarm ? VISIBLE : GONE);
        findViewById(R.id.re_sport_mode_view).setVisibility(functionBean.isSportModePush ?
                VISIBLE : GONE);
        findViewById(R.id.re_water_reminder).setVisibility(functionBean.isWaterReminder ?
                VISIBLE : GONE);
        findViewById(R.id.re_opt_device_camera).setVisibility(functionBean.isOptCamera ?
                VISIBLE : GONE);
        findViewById(R.id.re_item_guangfu_view).setVisibility(functionBean.isGuangFu ? VISIBLE
                : GONE);
        findViewById(R.id.rl_womenHealth).setVisibility(functionBean.isWomanHealth ? VISIBLE
                : GONE);

        if (DeviceType.isS1_C(DeviceCache.getDeviceType(context.getActivity()))) {
            //S1_C 型号显示车钥匙入口
            carKeyView.setVisibility(View.VISIBLE);
        } else {
            carKeyView.setVisibility(View.GONE);
        }
        //vivo S1手环的固件升级需要隐藏

        if (DeviceType.isS1(DeviceCache.getDeviceType(getContext())) && SystemUtil.isVivo()) {
            findViewById(R.id.re_update).setVisibility(GONE);
        } else {
            findViewById(R.id.re_update).setVisibility(VISIBLE);
        }
    }

    /**
     * Static, so the value is shared by all instances. It counts reconnect taps since the last
     * successful connection or since the warning dialog last fired.
     */
    public static int clickConnectCount;
    /**
     * Latest sync status received; setLayoutColor reads it and clears it once the sync finishes or
     * the device is no longer connected.
     */
    private OnSyncDataEvent syncDataEvent;

    /**
     * A bind only scrolls back to the top, while an unbind triggers a full redraw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindEvent(OnBindEvent onBindEvent) {
        Logger.i("DeviceBindView---收到---设备绑定变化通知---> ", onBindEvent);
        if (onBindEvent.isBind) {
            bindScrollView.scrollTo(0, 0);
        } else {
            setLayoutColor();
        }
    }


    /**
     * The sales image follows the event flag only when no sales dialog is pending or showing;
     * otherwise it is forced hidden so that the two never appear together.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshViewEvent(OnRefreshViewEvent onRefreshViewEvent) {
        Logger.i("DeviceBindView---收到====刷新界面的通知===> ", onRefreshViewEvent);
        if (onRefreshViewEvent != null) {
            if (!fragmentLogic.isShowSalesDialog
                    && DeviceFragmentLogic.salesDialog == null) {
                setSalesImgStatus(onRefreshViewEvent.isShowSalesImageView);
            } else {
                setSalesImgStatus(false);
            }

        }
    }

    private void setSalesImgStatus(boolean isShow) {
        salesImg.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * Redraws first for every state. On success it clears the reconnect counter, closes any
     * warning, reloads the dials, checks firmware and toggles the notification listener service;
     * on failure it hides the loading dialog and may show the warning. Other states only redraw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnConnectEvent(OnConnectEvent onConnectEvent) {
        Logger.i("DeviceBindView---收到---设备连接通知---> " + onConnectEvent.getType() +
                " ---- clickConnectCount ：" + clickConnectCount);
        setLayoutColor();
        if (DeviceAction.isConnectSuc()) {
            clickConnectCount = 0;
            if (connectWarnDialog != null) {
                connectWarnDialog.dismiss();
                connectWarnDialog = null;
            }

            getClockDialData();
            checkUpdate();

            AppStatus.toggleNotificationListenerService(context.getActivity());
        } else if (DeviceAction.isConnectFail()) {
            context.hideLoadingDialog();
            showConnectWarnDialog();
        }
    }

    /**
     * Turning Bluetooth on starts an automatic reconnect only when the app-and-device status check
     * passes; turning it off only redraws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UserOpenBleEvent(UserOpenBleEvent userOpenBleEvent) {
        Logger.i("DeviceBindView---收到---蓝牙开关通知---> " + userOpenBleEvent.isOpen);
        setLayoutColor();
        if (userOpenBleEvent.isOpen) {
            if (DataRequestHelpClass.checkAppStatusTrueWithDevice(context.getActivity())) {
                WatchManagement.getInstance().autoConnect();
            }
        }
    }

    /**
     * Logout unbinds the watch and then redraws, which falls through to the unbound branch of
     * setLayoutColor.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnOutLoginEvent(OnOutLoginEvent outLoginEvent) {
        if (outLoginEvent != null) {
            Logger.i("DeviceBindView------收到退出登录通知----");
            WatchManagement.getInstance().unBind();
            setLayoutColor();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnRefreshClockEvent(OnRefreshClockEvent onRefreshClockEvent) {
        Logger.i("DeviceBindView---收到---表盘刷新通知---");
        getClockDialData();
    }

    /**
     * Connection state cached by setLayoutColor and read by isCanOpt.
     */
    private boolean ble_connected;

    /**
     * Writes the battery text straight from the cache without checking the connection;
     * setLayoutColor decides whether the text is visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onElectricityEvent(OnElectricityEvent onElectricityEvent) {
        Logger.i("DeviceBindView---收到---电量变化通知--- ");
        textElectric.setText("电量：" + DeviceCache.getELECTRICITY(context.getActivity()) + "%");
    }

    /**
     * Ignores events that carry no weather data. Otherwise it redraws the weather line and then
     * pushes the weather to the device.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnWeatherEvent(OnWeatherEvent onWeatherEvent) {
        if (onWeatherEvent == null || onWeatherEvent.weatherMode == null) return;
        Logger.i("DeviceBindView------收到天气刷新通知----");
        setWeatherData();
        WatchManagement.getInstance().pushWeatherToBle();
    }


    /**
     * Stores the event and redraws; setLayoutColor turns the stored status into the spinner, the
     * label and an optional toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnSyncDataEvent(OnSyncDataEvent onSyncDataEvent) {
        if (context.getActivity() == null || !context.isAdded()) {
            return;
        }

        Logger.i("DeviceBindView---收到---数据同步通知---> " + onSyncDataEvent.status);
        syncDataEvent = onSyncDataEvent;
        setLayoutColor();
    }

    /**
     * Opens the camera only for a logged-in user with a bound, connected device, and only when the
     * event asks to enter the camera.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCameraOptEvent(OnCameraOptEvent onCameraOptEvent) {
        Logger.i("DeviceBindView---收到---拍照通知---> ", onCameraOptEvent);
        if (!HttpCache.getIsLogin(getContext()) || !DeviceCache.getIsBind(getContext()) ||
                !DeviceAction.isConnectSuc()) return;
        if (onCameraOptEvent.isIntoCamera()) {//打开拍照的界面
            gotoCameraActivity();
        }

    }

    // --------------------------------- 公开方法 ---------------------------------

    public void onDestroy() {
        EventBus.getDefault().unregister(DeviceBindView.this);
    }

    /**
     * Must run before the events and public methods that use context or fragmentLogic. It stores
     * the collaborators, wires the scroll, sync, reconnect and sales listeners, then loads the
     * sales banner and dial list.
     */
    public void initData(BaseFragment fragment, DeviceFragmentLogic fragmentLogic,
                         DeviceBindViewCallBack callBack) {
        context = fragment;
        this.fragmentLogic = fragmentLogic;
        this.callBack = callBack;

        bindScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX,
                                       int oldScrollY) {
                // Only the exact origin counts as the top: scrollY 0 gives false, while scrollY
                // 120 gives true, a white bar and a visible title strip.
                if (scrollX == 0 && scrollY <= 0) {
                    isShowBarBg = false;
                } else {
                    isShowBarBg = true;
                }
                setTopTitleViewStatus();
            }
        });

        textLoad.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label's current text decides the action: SYNC_DATA forwards to the spinner
                // icon's click, RE_CONNECT starts a reconnect, and any other text, such as the
                // in-progress label, does nothing.
                String loadText = textLoad.getText().toString();
                if (loadText.equalsIgnoreCase(SYNC_DATA)) {
                    imageLoad.performClick();
                } else if (loadText.equalsIgnoreCase(RE_CONNECT)) {
                    BleTools.checkBlePermission(context.getActivity(),
                            new ComBaseCallBack<Boolean>() {
                        @Override
                        public void onResult(Boolean object) {
                            // After the Bluetooth permission callback, the app status must still
                            // pass. Each tap that passes increases the counter before autoConnect,
                            // and OnConnectEvent compares that counter with 3 when the attempt
                            // fails.
                            if (!DataRequestHelpClass.checkAppStatusTrue(context.getActivity())) {
                                return;
                            }
                            clickConnectCount += 1;
                            WatchManagement.getInstance().autoConnect();
                        }
                    });
                }
            }
        });

        imageLoad.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                // A tap on the spinner icon syncs only while the device is connected.
                if (DeviceAction.isConnectSuc()) {
                    onSyncData();
                }
            }
        });

        salesImg.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                WeiXinTools.gotoWeiXinMini(context.getActivity());
            }
        });

        fragmentLogic.showS1SalesBannerImg(salesImg);
        fragmentLogic.getClockDialData(liDialList);
    }

    /**
     * Works only when the fragment is attached and the user is logged in and bound. It loads the
     * model's draft image through Glide's cache, or shows a placeholder when no model entry exists
     * for the cached device type.
     */
    public void refreshDeviceIcon() {
        if (context.getActivity() != null && context.isAdded()) {
            if (HttpCache.getIsLogin(context.getActivity()) && DeviceCache.getIsBind(context.getActivity())) {
                DeviceListModel deviceMode =
                        DeviceCache.getDeviceMode(context.getActivity(),
                                DeviceCache.getDeviceType(context.getActivity()));
                if (deviceMode == null) {
                    imageClockDial.setImageResource(com.quasaria.lib.com.R.mipmap.img_watch_bg);
                } else {
                    GlideUtils.loadImageByCache(context.getActivity(), deviceMode.draftImg,
                            imageClockDial);
                }
            }
        }
    }

    /**
     * Delegates to the shared logic, which fills liDialList.
     */
    public void getClockDialData() {
        fragmentLogic.getClockDialData(liDialList);
    }

    /**
     * Redraws everything on each resume and lets the logic decide whether to show the sales
     * dialog.
     */
    public void onResume() {
        setLayoutColor();
        fragmentLogic.showS1SalesDialog(salesImg);
    }


    /**
     * Central redraw with three outcomes: bound and connected, bound but not connected, or not
     * bound. It always refreshes the weather and feature rows and hides the loading dialog first,
     * which is how unbind and connection loading dialogs are cleared.
     */
    public void setLayoutColor() {
        if (context == null || context.getActivity() == null || !context.isAdded()) {
            return;
        }
        setWeatherData();
        setFunctionItemView();
        context.hideLoadingDialog();

        Logger.i("DeviceBindView---刷新UI----");
        // Bound means logged in, bound flag set and a non-empty stored device address; all three
        // are needed for the device panel.
        if (HttpCache.getIsLogin(context.getActivity()) && DeviceCache.getIsBind(context.getActivity()) && StringUtil.isNotNullStr(DeviceCache.getDeviceAddress(context.getActivity()))) {

            refreshDeviceIcon();

            textBrand.setText(DeviceType.getTextBrand(DeviceCache.getDeviceType(context.getActivity())));
            textModel.setText(DeviceType.getTextModel(DeviceCache.getDeviceType(context.getActivity())));

            if (callBack != null) {
                callBack.isShowBindView(true);
            }

            // Refreshes the cached flag that isCanOpt relies on.
            ble_connected = DeviceAction.isConnectSuc();
            if (ble_connected) {

                callStatusView.onRefreshView();
                systemPairView.onRefreshView();
                backgroundRunView.onRefreshView();

                textConnectState.setText("已连接  |");
                textElectric.setVisibility(VISIBLE);
                textElectric.setText("电量：" + DeviceCache.getELECTRICITY(context.getActivity()) + "%");

                MessageSetBean messageSetBean = SetConfig.getNotificationState(getContext());
                // When the notification listener is not enabled, every message switch is turned
                // off and pushed to the watch, so the label below reads not open.
                if (!AppStatus.notificationListenerEnable(context.getActivity())) {//未开启通知监听时，关闭全部消息提醒
                    messageSetBean.isAllOpen = false;
                    for (MessageSetBean.MessageSetBeanItem item : messageSetBean.itemList) {
                        item.isOpen = false;
                    }
                    WatchManagement.getInstance()
                            .setNotificationState(messageSetBean);
                }
                if (messageSetBean.isAllOpen) {
                    tvMessageState.setText(getContext().getString(com.quasaria.lib.com.R.string.open));
                } else {
                    tvMessageState.setText(getContext().getString(com.quasaria.lib.com.R.string.not_open));
                }
                if (SetConfig.getCallReminderState(context.getActivity())) {
                    tvPhoneRemind.setText(com.quasaria.lib.com.R.string.open);
                } else {
                    tvPhoneRemind.setText(com.quasaria.lib.com.R.string.not_open);
                }
                liDialMarket.setVisibility(VISIBLE);
                // A finished sync stops the spinner, hides the icon on success or keeps it for a
                // retry on failure, shows a toast when requested, and clears the event so the
                // toast appears only once. A sync in progress shows the spinning icon and the
                // progress text.
                if (syncDataEvent != null) {
                    if (syncDataEvent.isFinish()) {//同步完毕，停止动画
                        stopSyncAnim();
                        imageLoad.setVisibility(syncDataEvent.isSuc() ? View.GONE : View.VISIBLE);
                        textLoad.setText(SYNC_DATA);
                        textLoad.setVisibility(VISIBLE);
                        if (syncDataEvent.isToast) {
                            ToastUtil.showShort(context.getActivity(),
                                    syncDataEvent.isSuc() ? "同步成功" : "同步失败");
                        }
                        syncDataEvent = null;
                    } else {//正在同步，显示同步动画
                        imageLoad.setVisibility(VISIBLE);
                        textLoad.setVisibility(VISIBLE);
                        textLoad.setText("正在同步数据...");
                        startSyncAnim();
                    }
                } else {
                    textLoad.setText(SYNC_DATA);
                }
            } else {
                // While disconnected any stored sync state is dropped. A connection attempt shows
                // only the spinner; otherwise the label switches to RE_CONNECT, so tapping it
                // reconnects.
                callStatusView.setVisibility(GONE);
                systemPairView.setVisibility(GONE);

                syncDataEvent = null;
                if (DeviceAction.isConnecting()) {
                    textConnectState.setText("正在连接设备...");
                    imageLoad.setVisibility(VISIBLE);
                    textLoad.setVisibility(GONE);
                    startSyncAnim();
                } else {
                    stopSyncAnim();
                    textConnectState.setText("设备已断开，点击重连");
                    imageLoad.setVisibility(GONE);
                    textLoad.setText(RE_CONNECT);
                    textLoad.setVisibility(VISIBLE);
                }

                textElectric.setVisibility(GONE);
                liDialMarket.setVisibility(GONE);
            }
        } else {
            salesImg.setVisibility(GONE);
            stopSyncAnim();

            if (callBack != null) {
                callBack.isShowBindView(false);
            }

            fragmentLogic.queryDeviceImgList();
        }
    }

    /**
     * Bar colour follows the scroll state only while the bound pager is visible; otherwise the bar
     * is always white.
     */
    public void setTopTitleViewStatus() {//刷新背景状态
        if (!context.isAdded() || context.getActivity() == null) {
            return;
        }
        if (bindView != null && bindView.getVisibility() == VISIBLE) {
            if (isShowBarBg) {
                context.setThemeBarColor(R.color.white);
            } else {
                context.setThemeBarColor(R.color.gary_f8);
            }
            bindTopTitleView.setVisibility(isShowBarBg ? VISIBLE : GONE);
        } else {
            context.setThemeBarColor(R.color.white);
        }
    }

    // --------------------------------- 绑定UI相关 ---------------------------------


    public void setWeatherData() {
        if (context == null || context.getActivity() == null) {
            return;
        }
        Logger.i("DeviceBindView------刷新天气数据----");
        if (BleTools.isLocationPerMissionOpen(context.getActivity())) {//开启了定位权限
            StringBuilder contentBuilder = new StringBuilder();
            String month = String.valueOf(TimeFormatUtils.getCurrentMonth());
            String day = String.valueOf(TimeFormatUtils.getCurrentDay());
            String week = TimeFormatUtils.getCurrentWeek();
            contentBuilder.append(month).append(context.getString(R.string.month)).append(day).append(context.getString(R.string.day) + " ").append(week);

            WeatherMode weatherMode = SetConfig.getWeatherInfo(context.getActivity());
            // Weather is appended only when there is at least one day and a non-empty city; for
            // example, a first day of 12 and 20 adds ", City 12~20" plus the temperature unit and
            // the day text.
            if (weatherMode.dayList.size() > 0 && weatherMode.getCityName() != null && !weatherMode.getCityName().equalsIgnoreCase("")) {
                contentBuilder.append(", ");
                contentBuilder.append(weatherMode.getCityName() + " ");
                contentBuilder.append(weatherMode.dayList.get(0).getTempMin() + "~" + weatherMode.dayList.get(0).getTempMax() + context.getString(R.string.temperature) + " ");
                contentBuilder.append(weatherMode.dayList.get(0).getTextDay());
            }
            // Clears the padding, icon and click handler that the no-permission branch may have
            // set.
            weatherView.setCompoundDrawablePadding(0);
            weatherView.setCompoundDrawables(null, null, null, null);
            weatherView.setText(contentBuilder.toString());
            weatherView.setOnClickListener(null);
        } else {
            // Sets bounds explicitly because setCompoundDrawables needs a sized drawable.
            Drawable right = context.getResources().getDrawable(R.mipmap.icon_lbs_arr);
            right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
            weatherView.setCompoundDrawablePadding(5);
            weatherView.setCompoundDrawables(null, null, right, null);
            weatherView.setText(R.string.open_lbs_get);
            weatherView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    BleTools.checkLocationPermission(context.getActivity(), false,
                            new RequestCallBack<Boolean>() {
                        @Override
                        public void onResponse(Boolean object) {
                            // On grant the line is redrawn, which now takes the permission branch,
                            // and the location service state is checked.
                            setWeatherData();
                            LocationTools.isOpenLocationService(context.getActivity());
                        }

                        @Override
                        public void onFail(Boolean object) {
                            // On denial a dialog is shown whose confirm button opens the app's
                            // settings page; cancel does nothing.
                            if (context == null) return;
                            new ButtonsDialog(context.getString(R.string.weather_sync_tips),
                                    context.getString(R.string.cancel),
                                    context.getString(R.string.ok),
                                    new ComBaseCallBack<Boolean>() {
                                        @Override
                                        public void onResult(Boolean object) {
                                        }
                                    },
                                    new ComBaseCallBack<Boolean>() {
                                        @Override
                                        public void onResult(Boolean object) {
                                            PermissionsTools.getAppDetailSettingIntent(context.getActivity());
                                        }
                                    }).show(context.getActivity().getSupportFragmentManager(),
                                    "ButtonsDialog");
                        }
                    });
                }
            });
        }
    }

    /**
     * Same version check as the update row but without opening anything: it only shows or hides
     * the red dot and hides the loading dialog.
     */
    public void checkUpdate() {
        DeviceAction.isNewUpLoad(context.getActivity(),
                new ComBaseCallBack<Boolean>() {
                    @Override
                    public void onResult(Boolean object) {
                        context.hideLoadingDialog();
                        if (object) {
                            updateNewImg.setVisibility(View.VISIBLE);
                        } else {
                            updateNewImg.setVisibility(View.INVISIBLE);
                        }
                    }
                });
    }

    /**
     * Lets the host show or hide its bound layout; setLayoutColor sends true when a device is
     * bound and false otherwise.
     */
    public interface DeviceBindViewCallBack {
        /**
         * 是否显示绑定布局
         *
         * @param isShow
         */
        void isShowBindView(boolean isShow);
    }

    /**
     * Confirming is refused during a sync. Otherwise it shows loading, removes the device,
     * unbinds, resets the custom dial paths, time position and font colour to white, and clears
     * both women-health flags so the next device starts fresh.
     */
    public void showBindDialog() {
        PromptDialog promptDialog = new PromptDialog(context.getActivity(), 1, "",
                context.getString(R.string.unbind_tips), context.getString(R.string.cancel),
                context.getString(R.string.unbind));
        promptDialog.setCancelable(false);
        promptDialog.setPromptDialogListener(new PromptDialog.PromptDialogDialogListener() {
            @Override
            public void clickCancel() {
                promptDialog.dismiss();
            }

            @Override
            public void clickConfirm() {
                if (WatchManagement.getInstance().isSyncing()) {
                    ToastUtil.showShort(context.getActivity(),
                            context.getActivity().getString(R.string.is_sync_data_ing));
                    return;
                }

                context.showLoadingDialog();
                promptDialog.dismiss();
                DataRequestHelpClass.RemoveDevice(context.getContext());
                WatchManagement.getInstance().unBind();
                DeviceCache.setCustomizeDialPath(context.getContext(), "");
                DeviceCache.setCustomizeDialTimePosition(context.getContext(), "");
                DeviceCache.setYcyCustomizeDialPath(context.getContext(), "");
                DeviceCache.setCustomizeDialFontColor(context.getContext(), Color.WHITE);

                SPUtil.setValue(context.getContext(), "open_women_health", false);
                SPUtil.setValue(context.getContext(), "save_women_health_calendar_data", false);
            }
        });
        if (!promptDialog.isShowing()) {
            promptDialog.show();
        }
    }

    /**
     * The linear interpolator keeps the rotation speed even; calling it again replaces the running
     * animation on imageLoad.
     */
    private void startSyncAnim() {
        Logger.i("DeviceBindView---1111111111111111111");
        Animation rotateAnim =
                AnimationUtils.loadAnimation(context.getActivity(), com.quasaria.lib.com.R.anim.rotate_anim);
        rotateAnim.setInterpolator(new LinearInterpolator());
        imageLoad.startAnimation(rotateAnim);
    }


    /**
     * Clearing the animation stops the rotation but leaves visibility to the caller.
     */
    private void stopSyncAnim() {
        Logger.i("DeviceBindView---222222222222222222");
        imageLoad.clearAnimation();
    }

    /**
     * Shared logic for the sales banner and dial data; it stays null until initData.
     */
    private DeviceFragmentLogic fragmentLogic;
}
