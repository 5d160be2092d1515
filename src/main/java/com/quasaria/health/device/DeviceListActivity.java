/*
 * Searches for Bluetooth LE devices of the model passed in under key_device and lets the user pick
 * one to pair. starScan puts the button and radar animation into the searching state and asks
 * WatchManagement to scan, with this activity as the SearchDeviceCallBack. onScanning adds each
 * result to the adapter, and onFinish restores the idle state. Tapping a result stops the scan,
 * sets deviceType from the advertised name, and asks for confirmation. Confirming binds the
 * device, opens DevicePairActivity with it, and finishes; cancelling just finishes.
 */
package com.quasaria.health.device;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.hjq.bar.TitleBar;
import com.quasaria.health.R;
import com.quasaria.health.databinding.ActivityDeviceListBinding;
import com.quasaria.health.ui.adapter.LeDeviceListAdapter;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.bean.BleDevices;
import com.quasaria.lib.com.bean.upload.DeviceListModel;
import com.quasaria.lib.com.cache.DeviceType;
import com.quasaria.lib.com.callback.devices.SearchDeviceCallBack;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.ToolUtils;
import com.quasaria.lib.com.widget.PairDeviceDialog;
import com.quasaria.lib.com.widget.view.DeviceHelpActivity;
import com.quasaria.watchs.WatchManagement;

import java.util.ArrayList;
import java.util.List;

public class DeviceListActivity extends BaseActivity implements AdapterView.OnItemClickListener, SearchDeviceCallBack {

    private ActivityDeviceListBinding mBinding;

    /**
     * Backing list handed to the adapter; the rescan button clears it, and onItemClick reads the
     * tapped entry from it.
     */
    private ArrayList<BleDevices> searchResults = new ArrayList<>();
    private LeDeviceListAdapter mLeDeviceListAdapter;

    private DeviceListModel model;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mBinding = ActivityDeviceListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setRightTitle(R.string.help);

        // A missing extra falls back to an empty model, whose model field is then passed to
        // startLeScan.
        model = (DeviceListModel) getIntent().getSerializableExtra("key_device");
        if (model == null)
            model = new DeviceListModel();

        mLeDeviceListAdapter = new LeDeviceListAdapter(DeviceListActivity.this, searchResults);
        mBinding.lvDeviceScan.setAdapter(mLeDeviceListAdapter);
        mBinding.lvDeviceScan.setOnItemClickListener(this);

        mBinding.scanIngBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Old results are cleared and the view refreshed before rescanning, so the list
                // shows only devices found in this pass.
                searchResults.clear();
                mLeDeviceListAdapter.notifyDataSetChanged();
                starScan();
            }
        });
    }

    @Override
    public void initLayout() {
        initSoftKeyboard();
    }

    @Override
    public void initData() {
        starScan();
    }

    /**
     * The button stays disabled while searching, so a second scan cannot be started from it until
     * onFinish calls stopScan.
     */
    private void starScan() {

        mBinding.textSearching.setText(getString(R.string.device_searching));
        mBinding.scanIngBtn.setEnabled(false);
        mBinding.scanIngBtn.setText(getString(R.string.device_searching));
        mBinding.scanIngBtn.setBackgroundResource(com.quasaria.lib.com.R.drawable.green_light_btn_bg_25);
        ViewGroup.LayoutParams params = mBinding.radarview.getLayoutParams();
        // The radar is a square of half the screen width while searching and a quarter when idle;
        // on a 1080-pixel-wide screen that is 540 versus 270 pixels.
        params.width = params.height = (ToolUtils.getScreenWidth(DeviceListActivity.this) / 2);
        mBinding.radarview.setLayoutParams(params);
        mBinding.radarview.start();

        scanLeDevice();
    }

    private void stopScan() {

        mBinding.scanIngBtn.setEnabled(true);
        mBinding.scanIngBtn.setText("继续搜索");
        mBinding.scanIngBtn.setBackgroundResource(com.quasaria.lib.com.R.drawable.green_btn_bg);
        ViewGroup.LayoutParams params = mBinding.radarview.getLayoutParams();
        params.width = params.height = (ToolUtils.getScreenWidth(DeviceListActivity.this) / 4);
        mBinding.radarview.setLayoutParams(params);
        mBinding.radarview.stop();

        // The result text depends on what the adapter collected, not on the list that onFinish
        // receives.
        if (mLeDeviceListAdapter.getmLeDevices() != null && mLeDeviceListAdapter.getmLeDevices().size() > 0) {
            mBinding.textSearching.setText("完成搜索设备");
        } else {
            mBinding.textSearching.setText("未搜索到设备");
        }
    }

    private void scanLeDevice() {
        // Results arrive through this activity's onScanning and onFinish.
        WatchManagement.getInstance().startLeScan(model.model, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final BleDevices bleDevices = searchResults.get(position);

        if (bleDevices == null) return;

        // Maps three exact advertised names to short deviceType codes; any other name keeps
        // whatever deviceType the scan result already had.
        if (bleDevices.getName().equals("SKYWORTH C01-P")) {
            bleDevices.deviceType = "C01-P";
        }

        if (bleDevices.getName().equals("SKYWORTH C02-P")) {
            bleDevices.deviceType = "C02-P";
        }

        if (bleDevices.getName().equals("SKYWORTH R1-P")) {
            bleDevices.deviceType = "R1-P";
        }

        Logger.i("设备列表点击---> ", bleDevices);
        // The scan and radar stop before the dialog opens, so the list is not updated while the
        // user decides.
        WatchManagement.getInstance().stopLeScan();
        mBinding.radarview.stop();
        showConnectedDialog(DeviceListActivity.this, bleDevices);

    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        Intent intent = new Intent(DeviceListActivity.this, DeviceHelpActivity.class);
        startActivity(intent);
    }

    @Override
    public void onScanning(BleDevices bleDevices) {
        mLeDeviceListAdapter.addDevice(bleDevices);
        mLeDeviceListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFinish(List<BleDevices> bleDevicesList) {
        stopScan();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any running scan when the screen goes away.
        WatchManagement.getInstance().stopLeScan();
    }

    public void showConnectedDialog(final Context ctx, final BleDevices devices) {

        // The brand and model text come from DeviceType for the deviceType set in onItemClick, and
        // Html.fromHtml renders the markup.
        String content = "要与「<strong >"
                + DeviceType.getTextBrand(devices.deviceType)
                + " "
                + DeviceType.getTextModel(devices.deviceType)
                + "」配对吗?";

        final PairDeviceDialog promptDialog = new PairDeviceDialog(ctx, "", Html.fromHtml(content), ctx.getString(R.string.cancel), ctx.getString(R.string.ok));
        // Not cancelable, so the user must choose one of the two buttons.
        promptDialog.setCancelable(false);
        promptDialog.setPromptDialogListener(new PairDeviceDialog.PromptDialogDialogListener() {
            @Override
            public void clickCancel() {
                promptDialog.dismiss();
                finish();
            }

            @Override
            public void clickConfirm() {
                promptDialog.dismiss();
                // The bind is requested before the pairing screen opens, and the device is passed
                // to that screen under key_device_scan.
                WatchManagement.getInstance().bind(devices);
                Intent intent = new Intent(ctx, DevicePairActivity.class);
                intent.putExtra("key_device_scan", devices);
                startActivity(intent);
                finish();
            }
        });
        // Shows the dialog only if it is not already showing.
        if (!promptDialog.isShowing()) promptDialog.show();
    }
}
