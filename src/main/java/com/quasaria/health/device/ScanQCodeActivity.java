/*
 * Turns a scanned QR code into a device-binding flow. The camera result goes to handleQrcode,
 * which parses it into a QCodeBean and then does one of four things: it shows a mismatch dialog
 * with a download link, opens the ticket confirmation screen, shows a failure dialog, or starts a
 * BLE scan filtered by the parsed device type. When that scan finishes, onFinish calls checkMac,
 * which looks up the parsed MAC among found devices. On a hit it binds the device and opens the
 * pairing screen; on a miss it shows a failure dialog. qCodeBean is the state shared between
 * parsing and the asynchronous scan callback, and onDestroy stops any scan still running.
 */
package com.quasaria.health.device;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.king.zxing.CaptureActivity;
import com.quasaria.health.R;
import com.quasaria.health.widget.DataRequestHelpClass;
import com.quasaria.lib.com.base.DialogLoading;
import com.quasaria.lib.com.bean.BleDevices;
import com.quasaria.lib.com.cache.DeviceType;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.callback.CustomClickListener;
import com.quasaria.lib.com.callback.RequestCallBack;
import com.quasaria.lib.com.callback.devices.SearchDeviceCallBack;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.BleTools;
import com.quasaria.lib.com.tools.HtmlTools;
import com.quasaria.lib.com.tools.StringUtil;
import com.quasaria.lib.com.widget.ButtonsDialog;
import com.quasaria.watchs.WatchManagement;

import java.util.LinkedList;
import java.util.List;

public class ScanQCodeActivity extends CaptureActivity implements SearchDeviceCallBack {

    private List<BluetoothDevice> deviceList = new LinkedList<>();
    /**
     * Result of the latest parse. Every getDeviceTypeByQCode call replaces it, and onFinish reads
     * it again after the asynchronous scan completes.
     */
    private QCodeBean qCodeBean;
    public TextView handBtn;
    public ImageView backBtn;
    /**
     * Progress dialog shown while the BLE scan runs; onBackPressed dismisses it and clears the
     * field.
     */
    private DialogLoading loading;
    /**
     * Extra key for the BleDevices handed to the pairing screen; checkMac passes the same literal
     * rather than this constant.
     */
    public static final String KEY_DEVICE_SCAN = "key_device_scan";
    public static final String KEY_DEVICE_NAME = "key_device_name";
    public static final String KEY_DEVICE_MAC = "key_device_mac";
    public static final String KEY_DEVICE_TYPE = "key_device_type";
    /**
     * Extra key that carries the ticket parsed from an app-scan code to the confirmation screen.
     */
    public static final String QRCODE_TICKET = "qrcode_ticket";

    @SuppressLint("MissingPermission")
    private void checkMac() {
        if (qCodeBean != null && StringUtil.isNotNullStr(qCodeBean.deviceType) && StringUtil.isNotNullStr(qCodeBean.Mac)) {
            Log.e("onFinish1", qCodeBean.deviceType);
            Log.e("onFinish1", qCodeBean.Mac);
            BleDevices device = WatchManagement.getInstance().getBluetoothDeviceByMac(qCodeBean.Mac);
            if (device != null) {
                WatchManagement.getInstance().stopLeScan();
                Logger.i("搜索到了扫描设备---> " + device.getName() + " ==== " + device.getAddress());
                // Binding is requested before the pairing screen starts, and the found device
                // object is the one passed along as the extra.
                WatchManagement.getInstance().bind(device);
                // 进入绑定界面
                Intent intent1 = new Intent(this, DevicePairActivity.class);
                intent1.putExtra("key_device_scan", device);
                startActivity(intent1);
                finish();
            } else {
                Logger.e("【提示】没有搜索到此设备");
                // 只有搜不到的时候才提示
                new ButtonsDialog("扫描设备失败", "请重启设备后再尝试绑定", true, "知道了", new ComBaseCallBack<Boolean>() {
                    @Override
                    public void onResult(Boolean aBoolean) {
                        finish();
                    }
                }).show(getSupportFragmentManager(), "ButtonsDialog");
            }
        }
    }

    /**
     * Holder for a parse result. deviceType chooses the scan filter and the dialogs, Mac is the
     * lookup key, and Name is set by some branches but not read in this class.
     */
    public static class QCodeBean {
        public String deviceType;
        public String Mac;
        public String Name;
    }

    /**
     * Per-device results are ignored; matching happens only once the scan finishes.
     */
    @Override
    public void onScanning(BleDevices scanResult) {

    }

    @Override
    public void onFinish(List<BleDevices> deviceList) {
        // Same guard as inside checkMac. The device list itself is only logged.
        if (qCodeBean != null && StringUtil.isNotNullStr(qCodeBean.deviceType) && StringUtil.isNotNullStr(qCodeBean.Mac)) {
            checkMac();
        }
        for (BleDevices device : deviceList) {
            Log.e("onFinish", device.deviceType + " " + device.getAddress());
        }
    }

    /**
     * 根据二维码内容解析设备类型、名称和 MAC 地址
     */
    public void getDeviceTypeByQCode(String qCodeResult) {
        // Branches are tested in order and the first match wins, so a code containing "?SN=" is
        // never checked against later markers. A MAC is the text between its five-character marker
        // (hence +5) and the next marker. For example, "x?MAC=AA:BB?SN=1" has the marker at index
        // 1 and "?SN=" at 11, so substring(6, 11) gives "AA:BB".
        try {
            // A fresh bean is made on each call. A code that matches no branch leaves deviceType
            // null, which handleQrcode reports as a failed scan.
            qCodeBean = new QCodeBean();
            if (qCodeResult.contains("?SN=")) {
                // The comma-separated value is passed unchanged to DeviceType.isS2 and
                // startLeScan.
                qCodeBean.deviceType = "SWS001,SWM001,SWS001-C";
                if (qCodeResult.contains("?MAC=") && qCodeResult.contains("?SN=")) {
                    // If "?MAC=" comes after "?SN=", substring throws. The catch below logs it,
                    // Mac stays null, and no scan is started.
                    qCodeBean.Mac = qCodeResult.substring(qCodeResult.indexOf("?MAC=") + 5, qCodeResult.indexOf("?SN="));
                }
            } else if (qCodeResult.contains("&pid=")) {
                qCodeBean.deviceType = "SWS003";
                if (qCodeResult.contains("&mac=") && qCodeResult.contains("&pid=")) {
                    // This branch uses the lowercase markers "&mac=" and "&pid=", with "&pid="
                    // ending the MAC.
                    qCodeBean.Mac = qCodeResult.substring(qCodeResult.indexOf("&mac=") + 5, qCodeResult.indexOf("&pid="));
                }
            } else if (qCodeResult.contains("&Name=SKYWORTH Watch E")) {
                // No MAC is set here, so handleQrcode can only show the mismatch dialog for this
                // type, or start no scan.
                qCodeBean.Name = "SWS002";
                qCodeBean.deviceType = "SWS002";
            } else if (qCodeResult.contains("SKYWORTH") && qCodeResult.contains("R1")) {
                // The presence of "Watch" chooses between the watch type and the "-P" type; the
                // R1, C01 and C02 branches use this same split.
                if (qCodeResult.contains("Watch")) {
                    qCodeBean.deviceType = "SWR001";
                    qCodeBean.Name = "SWR001";
                } else {
                    qCodeBean.deviceType = "R1-P";
                    qCodeBean.Name = "R1-P";
                }
                // In this branch and the ones below it, the MAC runs from "?MAC=" up to
                // "&BtName=".
                if (qCodeResult.contains("?MAC=") && qCodeResult.contains("&BtName=")) {
                    qCodeBean.Mac = qCodeResult.substring(qCodeResult.indexOf("?MAC=") + 5, qCodeResult.indexOf("&BtName="));
                }
            } else if (qCodeResult.contains("SKYWORTH") && qCodeResult.contains("T1")) {
                qCodeBean.deviceType = "T1";
                qCodeBean.Name = "T1";
                if (qCodeResult.contains("?MAC=") && qCodeResult.contains("&BtName=")) {
                    qCodeBean.Mac = qCodeResult.substring(qCodeResult.indexOf("?MAC=") + 5, qCodeResult.indexOf("&BtName="));
                }
            } else if (qCodeResult.contains("SKYWORTH") && qCodeResult.contains("C01")) {
                // Because markers are matched anywhere in the whole string, a code containing "R1"
                // or "T1" is taken by those earlier branches before "C01", "C02" or "RS" are
                // checked.
                if (qCodeResult.contains("Watch")) {
                    qCodeBean.deviceType = "C01";
                    qCodeBean.Name = "C01";
                } else {
                    qCodeBean.deviceType = "C01-P";
                    qCodeBean.Name = "C01-P";
                }
                if (qCodeResult.contains("?MAC=") && qCodeResult.contains("&BtName=")) {
                    qCodeBean.Mac = qCodeResult.substring(qCodeResult.indexOf("?MAC=") + 5, qCodeResult.indexOf("&BtName="));
                }
            } else if (qCodeResult.contains("SKYWORTH") && qCodeResult.contains("C02")) {
                if (qCodeResult.contains("Watch")) {
                    qCodeBean.deviceType = "C02";
                    qCodeBean.Name = "C02";
                } else {
                    qCodeBean.deviceType = "C02-P";
                    qCodeBean.Name = "C02-P";
                }
                if (qCodeResult.contains("?MAC=") && qCodeResult.contains("&BtName=")) {
                    qCodeBean.Mac = qCodeResult.substring(qCodeResult.indexOf("?MAC=") + 5, qCodeResult.indexOf("&BtName="));
                }
            } else if (qCodeResult.contains("SKYWORTH") && qCodeResult.contains("RS")) {
                qCodeBean.deviceType = "RS";
                qCodeBean.Name = "RS";
                if (qCodeResult.contains("?MAC=") && qCodeResult.contains("&BtName=")) {
                    qCodeBean.Mac = qCodeResult.substring(qCodeResult.indexOf("?MAC=") + 5, qCodeResult.indexOf("&BtName="));
                }
            } else if (qCodeResult.contains("/app/scan")) {
                // 解析 ticket 参数
                String[] split = qCodeResult.split("ticket=");
                // Example: "x/app/scan?ticket=abc&timestamp=9" yields "abc". A code without both
                // markers returns here, before the log line.
                if (split.length < 2) return;
                // The text after the first "ticket=", still carrying the timestamp suffix that the
                // next split removes. Either early return leaves deviceType null, so handleQrcode
                // shows the failed-scan dialog.
                String t = split[1];
                split = t.split("&timestamp=");
                if (split.length < 2) return;
                // 确认弹框
                Intent intent1 = new Intent(this, ConfirmQrcodeActivity.class);
                intent1.putExtra(QRCODE_TICKET, split[0]);
                startActivity(intent1);
                // After finish the method still falls through to the log line, and handleQrcode
                // still runs its checks on the bean.
                finish();
            }
            // Every path that does not return early or throw reaches this log line.
            Logger.i("匹配的扫码对象---> ", qCodeBean);
        } catch (Exception e) {
            // Parsing stops at the exception, and any fields set before it are kept.
            Logger.e("【提示】二维码解析报错---> " + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_qcode;
    }

    @Override
    public void initCameraScan() {
        super.initCameraScan();
        // Runs after super.initCameraScan so getCameraScan already returns the scanner. It
        // disables the beep and enables vibration on a hit.
        getCameraScan().setPlayBeep(false).setVibrate(true);
    }

    @Override
    public void onBackPressed() {
        // The progress dialog is dismissed and cleared before the default back handling closes the
        // screen.
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are looked up only after super.onCreate has set up the capture screen.
        setThemeBarColor(R.color.transparent);
        backBtn = findViewById(R.id.activity_scan_qcode_back_btn);
        handBtn = findViewById(R.id.activity_scan_qcode_hand_btn);

        // 判断相机权限是否打开了
        if (!BleTools.isCameraPermissionOpen(this)) {
            Logger.i("摄像头权限被拒绝了----");
            // Both callbacks are empty, so whatever the permission outcome, this screen carries on
            // unchanged.
            BleTools.checkCameraPermission(this, new RequestCallBack<Boolean>() {
                @Override
                public void onResponse(Boolean data) {

                }

                @Override
                public void onFail(Boolean data) {

                }
            });
        }

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The manual-add button is hidden when this check passes. Its click handler separately
        // requires checkAppStatusTrue before opening the device list.
        if (DataRequestHelpClass.checkAppStatusTrueWithDevice(this)) {
            handBtn.setVisibility(View.GONE);
        }

        handBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                if (!DataRequestHelpClass.checkAppStatusTrue(ScanQCodeActivity.this)) return;
                Intent intent = new Intent(ScanQCodeActivity.this, DeviceActivity.class);
                // The device list starts with NEW_TASK and this screen then closes.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        });
    }

    // 处理二维码识别的结果
    private void handleQrcode(String result) {
        // 二维码解析
        getDeviceTypeByQCode(result);
        // Parsing runs before this log line and the checks, because every branch below reads the
        // bean it sets. A parsed type without a MAC ends here with no scan and no dialog.
        Log.e("扫描结果", result);
        if (qCodeBean != null && StringUtil.isNotNullStr(qCodeBean.deviceType)) {
            if (DeviceType.isS2(qCodeBean.deviceType)) {
                // 是维克的手表，跳转到下载app页面
                Logger.e("【提示】检测到是微克手表，去提示---");
                new ButtonsDialog("扫描设备不匹配", "抱歉，扫码的设备与当前APP不匹配，请下载 “示例应用” APP，方可连接该设备。", true, "去下载安装", new ComBaseCallBack<Boolean>() {
                    @Override
                    public void onResult(Boolean aBoolean) {
                        HtmlTools.openBrowser(ScanQCodeActivity.this, "files.example/app/r1/download.html");
                        finish();
                    }
                }).show(getSupportFragmentManager(), "ButtonsDialog");
            } else {
                if (StringUtil.isNotNullStr(qCodeBean.Mac)) {
                    // 只有扫描到了二维码，再开始扫描吧
                    WatchManagement.getInstance().startLeScan(qCodeBean.deviceType, this);
                    loading = new DialogLoading(this, "正在匹配中...", true);
                    loading.show();
                }
            }
        } else {
            new ButtonsDialog("扫描设备失败", "请确保扫描的二维码是您要添加设备的二维码", true, "知道了", new ComBaseCallBack<Boolean>() {
                @Override
                public void onResult(Boolean aBoolean) {
                    finish();
                }
            }).show(getSupportFragmentManager(), "ButtonsDialog");
        }
    }

    @Override
    public void onScanResult(String result) {
        Logger.i("扫码结果返回了---> " + result);
        // 处理结果
        if (result != null && !result.equalsIgnoreCase("")) {
            // Null or empty results are dropped without any dialog.
            handleQrcode(result);
        }
    }

    @Override
    public void onDestroy() {
        // A scan started by handleQrcode is stopped here even if it never reached onFinish.
        WatchManagement.getInstance().stopLeScan();
        super.onDestroy();
    }

    /**
     * 设置状态栏背景颜色
     *
     * @param colorId 颜色id
     */
    public void setThemeBarColor(int colorId) {
        // Makes the status bar fully transparent and uses dark status-bar icons.
        ImmersionBar.with(this).statusBarColor(colorId).statusBarAlpha(0f).statusBarDarkFont(true).init();
    }
}
