/*
 * Shows the screen for when no device is bound: a scaling banner of device images and two entry
 * points for adding a device. initData must be called before any click, because the click handlers
 * use the fragment and logic it stores. Each entry point first shows a permission dialog until the
 * user accepts. The acceptance is then saved under ADD_DEVICE_PERMISSION and the dialog is skipped
 * after that. The image opens the scan view directly, while the button goes through login,
 * Bluetooth and app-status checks before opening DeviceActivity.
 */
package com.quasaria.health.device.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.quasaria.health.R;
import com.quasaria.health.databinding.FragmentDeviceUnBindBinding;
import com.quasaria.health.device.DeviceActivity;
import com.quasaria.health.device.logic.DeviceFragmentLogic;
import com.quasaria.health.ui.adapter.DeviceLisAdapter;
import com.quasaria.health.utils.PopDialogTools;
import com.quasaria.health.widget.DataRequestHelpClass;
import com.quasaria.lib.com.base.BaseFragment;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.tools.BleTools;
import com.quasaria.lib.com.tools.SPUtil;
import com.quasaria.lib.com.widget.ButtonsDialog;
import com.quasaria.lib.com.widget.ShowAddDevicePermissionDialog;
import com.quasaria.lib.com.widget.ShowScanDevicePermissionDialog;
import com.youth.banner.transformer.ScaleInTransformer;

public class DeviceUnBindView extends LinearLayout {
    /**
     * A SPUtil key that records that the user accepted the add-device permission dialog. Both
     * buttons share this one flag.
     */
    public final static String ADD_DEVICE_PERMISSION = "add_device_permission";
    private FragmentDeviceUnBindBinding mBinding;
    private View view;
    private BaseFragment context;
    private DeviceFragmentLogic fragmentLogic;
    private DeviceLisAdapter deviceLisAdapter;

    public DeviceUnBindView(Context context) {
        this(context, null);
    }

    /**
     * Inflates and attaches the layout at construction. The fragment and logic stay null until
     * initData.
     */
    public DeviceUnBindView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    private void initView() {
        mBinding = FragmentDeviceUnBindBinding.inflate(LayoutInflater.from(getContext()));
        view = mBinding.getRoot();

        mBinding.bannerDevice.setIndicator(mBinding.circleIndicator,false);
        mBinding.bannerDevice.setIndicatorGravity(1);
        mBinding.bannerDevice.addPageTransformer(new ScaleInTransformer());
        mBinding.imageAddDevice.setOnClickListener(this::onClick);
        mBinding.buttonAddDevice.setOnClickListener(this::onClick);

        // The inflated root is added as the only child and fills this layout.
        addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void showPopupWindow() {
        PopDialogTools.gotoScanView(context.getActivity());
    }

    public void initData(BaseFragment context, DeviceFragmentLogic fragmentLogic) {
        this.context = context;
        this.fragmentLogic = fragmentLogic;

        // The adapter uses the logic's dataDTOList as its data, so clearing or refilling that list
        // changes what the banner shows once it is notified.
        deviceLisAdapter = new DeviceLisAdapter(context.getActivity(), fragmentLogic.dataDTOList);
        mBinding.bannerDevice.setAdapter(deviceLisAdapter,true);

        // The image list is requested after the adapter is attached, so results placed into
        // dataDTOList have a banner to appear in.
        fragmentLogic.queryDeviceImgList();
    }

    public void onClick(View view) {
        // Clicks are ignored unless the fragment is still attached to an activity, because every
        // branch needs the activity or its fragment manager.
        if (context.getActivity() != null && context.isAdded()) {
            int id = view.getId();
            if (id == R.id.image_add_device) {
                if (SPUtil.getValue(context.getContext(), ADD_DEVICE_PERMISSION, Boolean.class)) {
                    showPopupWindow();
                } else {
                    new ShowScanDevicePermissionDialog(new ComBaseCallBack<Boolean>() {
                        @Override
                        public void onResult(Boolean aBoolean) {
                            // Only an accepting result stores the flag and continues. Otherwise
                            // nothing is saved and the dialog shows again on the next tap.
                            if (aBoolean) {
                                SPUtil.setValue(context.getContext(), ADD_DEVICE_PERMISSION, Boolean.TRUE);
                                showPopupWindow();
                            }
                        }
                    }).show(context.getActivity().getSupportFragmentManager(), "ShowScanDevicePermissionDialog");
                }
            } else if (id == R.id.button_add_device) {
                if (SPUtil.getValue(context.getContext(), ADD_DEVICE_PERMISSION, Boolean.class)){
                    goAddDevice();
                }else {
                    new ShowAddDevicePermissionDialog(new ComBaseCallBack<Boolean>() {
                        @Override
                        public void onResult(Boolean aBoolean) {
                            if (aBoolean){
                                SPUtil.setValue(context.getContext(), ADD_DEVICE_PERMISSION, Boolean.TRUE);
                                goAddDevice();
                            }
                        }
                    }).show(context.getActivity().getSupportFragmentManager(), "ShowAddDevicePermissionDialog");
                }
            }
        }
    }

    private void goAddDevice() {
        // A user who is not logged in gets no response from this method.
        boolean is_login = DataRequestHelpClass.IS_Login(context.getActivity());
        if(is_login){
            boolean is = BleTools.isOpenBle(context.getActivity());
            // With Bluetooth off, a dialog offers to open it and the method returns early. The
            // user has to tap the add button again after enabling it.
            if (!is) {
                //弹窗提示
                ButtonsDialog buttonsDialog = new ButtonsDialog(
                        "连接设备需要打开手机蓝牙，要开启吗？",
                        "取消",
                        "开启",
                        new ComBaseCallBack<Boolean>() {
                            @Override
                            public void onResult(Boolean aBoolean) {

                            }
                        },
                        new ComBaseCallBack<Boolean>() {
                            @Override
                            public void onResult(Boolean aBoolean) {
                                BleTools.openSystemBle(context.getActivity());
                            }
                        }
                );
                buttonsDialog.show(context.getActivity().getSupportFragmentManager(), "ButtonsDialog");
                return;
            }
            // DeviceActivity opens only if this app-status check also passes.
            boolean isTrue = DataRequestHelpClass.checkAppStatusTrue(context.getActivity());
            if (isTrue) {
               Intent intent = new Intent(context.getActivity(), DeviceActivity.class);
            context.startActivity(intent);
            }

        }

    }


    public void onDestroy() {
    }


    public void setDeviceListAdapter() {
        if (deviceLisAdapter != null) {
            deviceLisAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // Whenever the view is hidden, the shared device list is cleared and the banner is
        // refreshed. It then starts empty the next time it is shown, until new data is loaded.
        if (visibility != View.VISIBLE) {
            if (fragmentLogic != null && fragmentLogic.dataDTOList != null) {
                fragmentLogic.dataDTOList.clear();
                setDeviceListAdapter();
            }
        }
        super.setVisibility(visibility);
    }
}
