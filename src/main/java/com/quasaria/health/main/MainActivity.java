/*
 * Hosts the main screen: a bottom tab bar and a ViewPager with four pages, kept in step by
 * switchTabPosition, with every page built once and kept alive. It also handles EventBus events on
 * the main thread to re-initialise the watch SDK, reconnect, reset or restore the bound device,
 * and show a finished APK download. Restoring a binding is a chain: a login rebind event fetches
 * the last binding from the server, a scan starts with this activity as its callback, and onFinish
 * binds the device whose MAC matches and uploads the binding. A MainLogic helper created in
 * initData owns the receivers, the update check and the Bluetooth service binding.
 */
package com.quasaria.health.main;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import com.quasaria.health.R;
import com.quasaria.health.databinding.ActivityMainBinding;
import com.quasaria.health.device.DeviceFragment;
import com.quasaria.health.home.HomeFragment;
import com.quasaria.health.map.LocationTools;
import com.quasaria.health.share.ShareTools;
import com.quasaria.health.sport.SportFragment;
import com.quasaria.health.ui.fragment.MineFragment;
import com.quasaria.health.user.update.AppUpDateTools;
import com.quasaria.health.user.update.UpdateService;
import com.quasaria.health.widget.DataRequestHelpClass;
import com.quasaria.lib.com.action.DeviceAction;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.base.BaseFragment;
import com.quasaria.lib.com.base.HomePagerAdapter;
import com.quasaria.lib.com.bean.BleDevices;
import com.quasaria.lib.com.bean.GetBindDeviceBean;
import com.quasaria.lib.com.cache.DeviceCache;
import com.quasaria.lib.com.callback.devices.SearchDeviceCallBack;
import com.quasaria.lib.com.event.AppUpDateEvent;
import com.quasaria.lib.com.event.DeviceResetEvent;
import com.quasaria.lib.com.event.LoginReBindEvent;
import com.quasaria.lib.com.event.OnBindEvent;
import com.quasaria.lib.com.event.OnRefreshClockEvent;
import com.quasaria.lib.com.event.OnSdkInitEvent;
import com.quasaria.lib.com.event.OnTabEvent;
import com.quasaria.lib.com.event.ReConnectEvent;
import com.quasaria.lib.com.http.HttpBaseCallBack;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.http.request.BindDeviceRequest;
import com.quasaria.lib.com.http.request.GetBindDeviceRequest;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.ActivityTools;
import com.quasaria.lib.com.tools.BleTools;
import com.quasaria.lib.com.tools.GsonUtil;
import com.quasaria.lib.com.tools.NetUtil;
import com.quasaria.lib.com.tools.StringUtil;
import com.quasaria.lib.com.tools.ToastUtil;
import com.quasaria.watchs.WatchManagement;

import com.quasaria.health.bean.TabEntity;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The activity is the SearchDeviceCallBack for the scan started in getLastBindDeviceInfo, so that
 * scan's results arrive in onFinish.
 */
public class MainActivity extends BaseActivity implements SearchDeviceCallBack {

    /**
     * Index i in these lists is tab i, and switchTabPosition indexes mFragmentList by tab
     * position, so both lists need the same four entries in the same order.
     */
    private final ArrayList<BaseFragment> mFragmentList = new ArrayList<>();
    private final ArrayList<CustomTabEntity> mTabEntityList = new ArrayList<>();
    private MainLogic mMainLogic;
    private ActivityMainBinding mBinding;
    private HomePagerAdapter mPagerAdapter;

    private GetBindDeviceBean mBindDeviceBean;//最新绑定手环信息
    /**
     * mDeviceMac is the value onFinish later matches scanned devices against.
     */
    private String mDeviceMac, mDeviceType, mDeviceName;//设备MAC地址 设备型号 设备名称信息
    /**
     * This holds the latest update event until the dialog callback in showAppUpdateDialog clears
     * it, so a finished download can still be shown on a later onResume.
     */
    private AppUpDateEvent mAppUpdateEvent;
    private HomeFragment mHomeFragment;
    private SportFragment mSportFragment;
    private DeviceFragment mDeviceFragment;
    private MineFragment mMineFragment;
    /**
     * There is one icon per tab, and index i is used for tab i in initTabLayout.
     */
    private final int[] mTabNormalIcons = {R.drawable.ic_tab1_normal, R.drawable.ic_tab2_normal, R.drawable.ic_tab3_normal, R.drawable.ic_tab4_normal};
    private final int[] mTabSelectIcons = {R.drawable.ic_tab1_select, R.drawable.ic_tab2_select, R.drawable.ic_tab3_select, R.drawable.ic_tab4_select};
    /**
     * 切换 tab 时防止重入
     */
    private boolean mTabSwitching = false;

    /**
     * 获取上次绑定设备信息
     */
    private void getLastBindDeviceInfo() {
        // A response code of 0 with a non-empty body counts as success, and the body is then
        // parsed as JSON into GetBindDeviceBean.
        HttpTools.httpGet(this, new GetBindDeviceRequest(), new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String data) {
                Log.d("DeviceBindInfo", "设备信息：" + data);
                if (code == 0 && !StringUtil.isNullStr(data)) {
                    mBindDeviceBean = GsonUtil.gsonToBean(data, GetBindDeviceBean.class);
                    if (mBindDeviceBean != null) {
                        mDeviceMac = mBindDeviceBean.macAddr;
                        mDeviceType = mBindDeviceBean.deviceModel;
                        mDeviceName = mBindDeviceBean.deviceName;
                        // Restoring goes ahead only when MAC, model and name are all non-empty and
                        // a bind device is already cached locally. In that case the MAC is stored
                        // as both address and serial, the binding is marked, OnBindEvent(false) is
                        // posted, and a scan filtered by model starts.
                        if (StringUtil.isNotNullStr(mDeviceMac) && StringUtil.isNotNullStr(mDeviceType) && StringUtil.isNotNullStr(mDeviceName) && DeviceCache.getBindDevice(MainActivity.this) != null) {
                            saveDeviceBindParams(mDeviceName, mDeviceType, mDeviceMac, mDeviceMac);
                            DeviceCache.setIsBind(MainActivity.this, true);
                            EventBus.getDefault().post(new OnBindEvent(false));
                            // Results of this scan reach onFinish, which completes the bind.
                            WatchManagement.getInstance().startLeScan(mDeviceType, MainActivity.this);
                        }
                    }
                }
            }
        });
    }

    /**
     * 底部tab切换
     */
    private void initTabLayout() {
        mTabEntityList.clear();
        // Each TabEntity takes the title, the selected icon and then the normal icon.
        mTabEntityList.add(new TabEntity(getString(com.quasaria.lib.com.R.string.tab_item1), mTabSelectIcons[0], mTabNormalIcons[0]));
        mTabEntityList.add(new TabEntity(getString(com.quasaria.lib.com.R.string.tab_item2), mTabSelectIcons[1], mTabNormalIcons[1]));
        mTabEntityList.add(new TabEntity(getString(com.quasaria.lib.com.R.string.tab_item3), mTabSelectIcons[2], mTabNormalIcons[2]));
        mTabEntityList.add(new TabEntity(getString(com.quasaria.lib.com.R.string.tab_item4), mTabSelectIcons[3], mTabNormalIcons[3]));
        mBinding.activityMainTabLayout.setTabData(mTabEntityList);
        mBinding.activityMainTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                Log.e("tab选中位置", "tab选中位置 " + position);
                // Bar selections go through switchTabPosition, so the pager page, the status bar
                // background and the service start all follow the tab.
                switchTabPosition(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    /**
     * 底部切换viewpager
     */
    private void initViewPager() {
        // The list is cleared so a repeated call does not append a second set, while the fragment
        // fields are reused so the same instances survive.
        mFragmentList.clear();
        // 先创建/复用 Fragment，保持实例
        if (mHomeFragment == null) mHomeFragment = new HomeFragment();
        if (mSportFragment == null) mSportFragment = new SportFragment();
        if (mDeviceFragment == null) mDeviceFragment = new DeviceFragment();
        if (mMineFragment == null) mMineFragment = new MineFragment();

        mFragmentList.add(mHomeFragment);
        mFragmentList.add(mSportFragment);
        mFragmentList.add(mDeviceFragment);
        mFragmentList.add(mMineFragment);

        // 一次性加载全部 Fragment
        mPagerAdapter = new HomePagerAdapter(getSupportFragmentManager(), mFragmentList);
        mBinding.activityMainViewPage.setAdapter(mPagerAdapter);
        // An offscreen limit of size minus 1 (3 for four pages) keeps every page alive, so
        // switching tabs never recreates a fragment.
        mBinding.activityMainViewPage.setOffscreenPageLimit(mFragmentList.size() - 1);
        mBinding.activityMainViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        setThemeBarColorDefault();
    }

    /**
     * 手环SDK初始化
     */
    private void initWatchManager() {
        // Each time the SDK reports that init is done, it auto-connects; the callback argument is
        // ignored.
        WatchManagement.getInstance().setInitCallBack(b -> {
            WatchManagement.getInstance().autoConnect();
        });
    }

    /**
     * 保存绑定设备信息
     */
    private void saveDeviceBindParams(String name, String type, String address, String sn) {
        // Address and serial are stored separately even though getLastBindDeviceInfo passes the
        // MAC for both.
        DeviceCache.setDeviceName(this, name);
        DeviceCache.setDeviceType(this, type);
        DeviceCache.setDeviceAddress(this, address);
        DeviceCache.setDeviceSn(this, sn);
        //刷新时钟表盘信息
        EventBus.getDefault().post(new OnRefreshClockEvent());
        //绑定事件
        EventBus.getDefault().post(new OnBindEvent(true));
    }

    /**
     * SDK初始化事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSdkInitEvent(OnSdkInitEvent event) {
        // The SDK is torn down before init so it re-initialises from scratch; when init completes,
        // the callback from initWatchManager runs autoConnect.
        WatchManagement.getInstance().onDestroy();
        WatchManagement.getInstance().init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
        // initViewPager fills mFragmentList before the tab bar is wired, because switchTabPosition
        // indexes that list.
        initViewPager();
        initTabLayout();
        initWatchManager();
        mMainLogic = new MainLogic(this);
        mMainLogic.checkAppUpDate();
    }

    @Override
    public void initLayout() {
        initSoftKeyboard();
    }

    @Override
    public void initView() {
        // The @Subscribe methods receive events only between this call and the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        ShareTools.initUmeng(this, null);
        Logger.checkLog();
        LocationTools.init(getApplicationContext());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabEvent(OnTabEvent event) {
        Log.e("---", "onTabEvent");
        if (event != null) {
            // Any non-null OnTabEvent jumps to index 2, which is DeviceFragment in initViewPager's
            // order.
            switchTabPosition(2);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // mBinding is assigned before super.onCreate runs, so any override invoked from there sees
        // a non-null binding.
        mBinding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        super.onCreate(savedInstanceState);
    }

    private void uploadBindDeviceInfo() {
        // With no network, a toast is shown and nothing is sent.
        if (!NetUtil.isNetworkAvailable(this)) {
            ToastUtil.showShort(this, getString(R.string.net_error));
            return;
        }
        BindDeviceRequest request = new BindDeviceRequest();
        // All four fields come from DeviceCache, which is what saveDeviceBindParams stored; the
        // server reply is not read.
        request.deviceModel = DeviceCache.getDeviceType(this);
        request.deviceSn = DeviceCache.getDeviceSn(this);
        request.deviceName = DeviceCache.getDeviceName(this);
        request.mac = DeviceCache.getDeviceAddress(this);
        HttpTools.httpPost(this, request, new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String data) {

            }
        });
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops events from reaching the activity while MainLogic is being
        // torn down.
        EventBus.getDefault().unregister(this);
        if (mMainLogic != null) {
            mMainLogic.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * 蓝牙设备重置事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceResetEvent(DeviceResetEvent event) {
        //删除绑定设备信息
        DataRequestHelpClass.RemoveDevice(this);
        //放弃绑定
        WatchManagement.getInstance().unBind();
        // The cached device is read after RemoveDevice and unBind, and only a non-null result is
        // unpaired at the system Bluetooth level.
        BleDevices bleDevice = DeviceCache.getBindDevice(this);
        if (bleDevice != null) {
            unpairDevice(bleDevice.bluetoothDevice);
        }
    }

    /**
     * 取消蓝牙设备配对
     */
    private void unpairDevice(BluetoothDevice device) {
        try {
            // removeBond is not public on BluetoothDevice, so it is called by reflection; any
            // failure, including a null device, is caught and only printed.
            Method m = device.getClass()
                    .getMethod("removeBond");
            m.setAccessible(true);
            m.invoke(device);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginRebindEvent(LoginReBindEvent event) {
        //本地未绑定时，查询上次绑定的设备信息
        if (!DeviceCache.getIsBind(this) && StringUtil.isNullStr(DeviceCache.getDeviceAddress(this))) {
            getLastBindDeviceInfo();
        }
    }

    @Override
    public void onFinish(List<BleDevices> list) {
        //扫描结束后按 MAC 绑定设备，并上传最新的绑定设备信息
        BleDevices bluetoothBean = WatchManagement.getInstance().getBluetoothDeviceByMac(mDeviceMac);
        if (bluetoothBean != null) {
            WatchManagement.getInstance().stopLeScan();
            WatchManagement.getInstance().bind(bluetoothBean);
        }
        uploadBindDeviceInfo();
    }

    @Override
    public void onScanning(BleDevices bleDevices) {

    }

    /**
     * 自动重连事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReConnectEvent(ReConnectEvent event) {
        // Auto-connect is retried only when a device is bound and the last connection failed.
        if (DeviceCache.getIsBind(this) && DeviceAction.isConnectFail()) {
            // 已绑定且连接失败时，重新自动连接
            WatchManagement.getInstance().autoConnect();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.i("MainActivity onResume");
        // 刷新一次当前 tab 对应页面
        switchTabPosition(mBinding.activityMainTabLayout.getCurrentTab());
        if (mMainLogic != null) {
            mMainLogic.startServiceAndGoNext();
        }
        showAppUpdateDialog();
    }

    /**
     * APK下载进度事件，在主线程执行
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppUpdateEvent(AppUpDateEvent updateEvent) {
        mAppUpdateEvent = updateEvent;
        // The dialog is shown now only when MainActivity is on top; otherwise the stored event is
        // shown by onResume.
        if (ActivityTools.getInstance().getTopActivity() instanceof MainActivity) {
            showAppUpdateDialog();
        }
    }

    private void showAppUpdateDialog() {
        // It acts only on a finished download, meaning progress is 100 or more and an APK file is
        // present.
        if (mAppUpdateEvent != null && mAppUpdateEvent.progress >= 100 && mAppUpdateEvent.apkFile != null) {
            Logger.e("MainActivity 收到APK下载完成通知");
            //关闭service
            stopService(new Intent(this, UpdateService.class));
            // The dialog callback clears the stored event, so the same dialog is not shown again
            // on the next resume.
            AppUpDateTools.showDialog(this, mAppUpdateEvent, b -> mAppUpdateEvent = null);
        }
    }

    /**
     * 切换底部 tab 位置，tab 页面由底部 TabLayout + ViewPager 控制
     */
    private void switchTabPosition(int position) {
        // If a call below leads back here, for example through the tab select listener, the nested
        // call returns at once.
        if (mTabSwitching) {
            return;
        }
        mTabSwitching = true;

        Logger.i("tab选中位置：" + position + "，设备连接状态：" + DeviceAction.getConnectStatus());
        mBinding.activityMainTabLayout.setCurrentTab(position);
        // position must be 0 to 3, because mFragmentList.get throws for any other value.
        mFragmentList.get(position).setImmersionBarBg();
        mBinding.activityMainViewPage.setCurrentItem(position, false);
        if (mMainLogic != null) {
            //开启蓝牙服务
            mMainLogic.startServiceAndGoNext();
        }

        mTabSwitching = false;
    }


}
