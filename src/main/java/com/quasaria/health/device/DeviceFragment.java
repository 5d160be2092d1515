/*
 * Hosts two alternative device views, one shown when a device is bound and one when none is. It
 * switches between them, along with the background colour, based on the cached bind flag and on
 * callbacks from the bound view. A single DeviceFragmentLogic is shared by both views, and its
 * list-finished callback refreshes the unbound view's adapter and the bound view's icon. The
 * fragment subscribes to EventBus on the main thread for bind changes, which trigger an update
 * check, and for classic Bluetooth pairing requests, which pair or unpair through SystemUtil.
 * onResume and onDestroy are forwarded to the child views.
 */
package com.quasaria.health.device;

import org.greenrobot.eventbus.Subscribe;
import android.view.View;
import android.widget.RelativeLayout;

import com.quasaria.health.R;
import com.quasaria.health.databinding.FragmentDeviceBinding;
import com.quasaria.health.device.logic.DeviceFragmentLogic;
import com.quasaria.health.device.view.DeviceBindView;
import com.quasaria.health.device.view.DeviceUnBindView;
import com.quasaria.lib.com.base.BaseFragment;
import com.quasaria.lib.com.cache.DeviceCache;
import com.quasaria.lib.com.event.OnBindEvent;
import com.quasaria.lib.com.event.OnBlePairEvent;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.SystemUtil;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

public class DeviceFragment extends BaseFragment {

    private static final String TAG = "DeviceFragment---";

    RelativeLayout rootView;
    DeviceBindView bindView;
    DeviceUnBindView unBindView;

    private FragmentDeviceBinding mBinding;
    private DeviceFragmentLogic fragmentLogic;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_device;
    }

    @Override
    public void initView() {
        // Binds to the already inflated content view; getRoot returns that view, so the
        // reassignment keeps the same root.
        mBinding = FragmentDeviceBinding.bind(mContentView);
        mContentView = mBinding.getRoot();

        // Registered here and unregistered in onDestroy; EventBus throws if the same instance
        // registers twice, so this must run once per fragment instance.
        EventBus.getDefault().register(this);

        // The cached bind flag picks which view is shown first.
        boolean isBind = DeviceCache.getIsBind(getActivity());
        isShowBindView(isBind);

        initData();
    }

    private void initData() {
        // Created only once and reused on later calls, so both views keep sharing one logic
        // instance and its isShowSalesDialog flag.
        if (fragmentLogic == null) {
            fragmentLogic = new DeviceFragmentLogic(getActivity(), new DeviceFragmentLogic.DeviceFragmentLogicCallBack() {
                @Override
                public void getDeviceListFinish() {
                    mBinding.fragmentDeviceUnBindView.setDeviceListAdapter();
                    mBinding.fragmentDeviceBindView.refreshDeviceIcon();
                }
            });
        }

        // Through this callback the bound view can switch the fragment between the two views.
        mBinding.fragmentDeviceBindView.initData(this, fragmentLogic, new DeviceBindView.DeviceBindViewCallBack() {
            @Override
            public void isShowBindView(boolean isShowDeviceBindView) {
                DeviceFragment.this.isShowBindView(isShowDeviceBindView);
            }
        });
        mBinding.fragmentDeviceUnBindView.initData(this, fragmentLogic);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindEvent(OnBindEvent onBindEvent) {
        Logger.i(TAG + "收到---设备绑定变化通知---> ", onBindEvent);
        // Only a bind acts here, and an unbind event is just logged. A bind asks the bound view to
        // check for updates and sets the shared logic's isShowSalesDialog flag.
        if (onBindEvent.isBind) {
            mBinding.fragmentDeviceBindView.checkUpdate();
            fragmentLogic.isShowSalesDialog = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBlePairEvent(OnBlePairEvent onBlePairEvent) {
        Logger.i(TAG + "收到---经典蓝牙配对请求---> ", onBlePairEvent);
        // The isPair flag chooses between pairing and unpairing the system Bluetooth device.
        if (onBlePairEvent.isPair) {
            SystemUtil.bindSystemDevice(getActivity());
        } else {
            SystemUtil.unpairDevice(getActivity());
        }
    }

    /**
     * Exactly one of the two views is visible. The background uses gary_f8 behind the bound view
     * and white behind the unbound one.
     */
    private void isShowBindView(boolean isShowDeviceBindView) {
        Logger.i(TAG + "是否显示绑定的设备界面---> " + isShowDeviceBindView);
        if (isShowDeviceBindView) {
            mBinding.coordinator.setBackgroundResource(R.color.gary_f8);
            mBinding.fragmentDeviceBindView.setVisibility(View.VISIBLE);
            mBinding.fragmentDeviceUnBindView.setVisibility(View.GONE);
        } else {
            mBinding.coordinator.setBackgroundResource(R.color.white);
            mBinding.fragmentDeviceBindView.setVisibility(View.GONE);
            mBinding.fragmentDeviceUnBindView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.i(TAG + "onResume-----");
        mBinding.fragmentDeviceBindView.onResume();
    }

    @Override
    public void setImmersionBarBg() {
        // When the bound view is visible, it styles the bar itself through setTopTitleViewStatus;
        // otherwise the bar uses the white theme.
        if (mBinding.fragmentDeviceBindView == null) return;

        if (mBinding.fragmentDeviceBindView.getVisibility() == View.VISIBLE) {
            mBinding.fragmentDeviceBindView.setTopTitleViewStatus();
        } else {
            setThemeBarColorWhite();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops events from reaching the child views while they are being torn
        // down.
        EventBus.getDefault().unregister(this);
        mBinding.fragmentDeviceBindView.onDestroy();
        mBinding.fragmentDeviceUnBindView.onDestroy();
        super.onDestroy();
    }
}
