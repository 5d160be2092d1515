/*
 * Static helpers that read device identity from Build and Locale, test whether packages are
 * installed, launch another app's entry activity or the system APK installer, convert between dp
 * and px using the display density, size an ExpandableListView to its content, and manage system
 * pairing of the Bluetooth device stored in DeviceCache. Each pairing method fetches the cached
 * BleDevices itself, so it depends on a device having been stored there first. When no device is
 * cached, these methods return early, and the bond check reports true.
 */
package com.quasaria.lib.com.tools;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.core.content.FileProvider;

import com.quasaria.lib.com.bean.BleDevices;
import com.quasaria.lib.com.cache.DeviceCache;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.log.Logger;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;

/**
 * <pre>
 *     @desc  : 系统工具类（包含：获取系统信息、像素转换、安装应用等功能）
 * </pre>
 */
public class SystemUtil {
    // 关于系统的一些获取信息
    //获取设备的厂商
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    //获取当前设备型号
    public static String getSystemModel() {
        return Build.MODEL;
    }

    //获取系统版本
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    //获取当前系统所支持的语言集合
    public static Locale[] getSystemLanguageList() {
        return Locale.getAvailableLocales();
    }

    //获取当前系统的语言
    public static String getSystemLanguage() {
        return Locale.getDefault().getLanguage();
    }

    //获取手机的 IMEI号（未实现，始终返回 null）
    public static String getIMEI(Context ctx) {
        TelephonyManager tm = (TelephonyManager) ctx
                .getSystemService(Context.TELEPHONY_SERVICE);

        return null;
    }

    //获取手机设别名称
    public static String getDeviceName() {
        return Build.DEVICE;
    }

    //--------------------------分隔线----------------------------
    //检测手机是否安装某个APP
    public static boolean checkInstalled(Context context, String targetPkgName) {
        if (context == null) return false;
        if (TextUtils.isEmpty(targetPkgName)) return false;
        try {
            // getPackageInfo throws when the package is not found, so reaching the next line means
            // it exists. Any exception, of whatever kind, is read as not installed.
            context.getPackageManager().getPackageInfo(targetPkgName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    //遍历已安装应用，判断是否有包名包含指定字符串的APP
    public static boolean isAppInstalled(Context context, String pkgName) {
        if (context == null) return false;
        PackageManager packageManager = context.getPackageManager();
        if (packageManager != null) {
            // Unlike checkInstalled, this matches by substring, so a short fragment matches every
            // package that contains it and the first hit ends the scan. Each package name visited
            // is logged with its index.
            List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);
            if (installedPackages != null) {
                for (int i = 0; i < installedPackages.size(); i++) {
                    String packageName = installedPackages.get(i).packageName;
                    Logger.i(i + "--- " + packageName);
                    if (packageName.contains(pkgName)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    // ---------------------------------分割线-------------------------------------//

    /**
     *
     * @param context
     * @param pn     String pn = "com.skyworth.tenant";
     * @param mainActivityName 光伏生活的入口Activity  com.skyworth.tenant.ui.FlashActivity
     */
    public static final int ACTIVITY_RESULT_CODE = 2000;

    /**
     * Starts the named component with ACTION_MAIN and two fixed string extras, thirdPackageName
     * and thirdIntentActivity. It is started for result with ACTIVITY_RESULT_CODE as the request
     * code, so the calling activity's onActivityResult gets 2000 back to match the reply. A null
     * activity is ignored.
     */
    public static void jumperTo(Activity context, String pn,
                                String mainActivityName) {
        if (context == null) return;

        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setComponent(new ComponentName(pn, mainActivityName));

        String thirdPackageName = "com.quasaria.health";
        String thirdIntentActivity = "com.quasaria.health.device.SkyWorthPVAuthorizeActivity";
        intent.putExtra("thirdPackageName", thirdPackageName);
        intent.putExtra("thirdIntentActivity", thirdIntentActivity);

        context.startActivityForResult(intent, ACTIVITY_RESULT_CODE);
    }

    public static void jumperToGuangfu(Activity context) {
        if (context == null) return;
        //判断是否安装光伏生活的apk
        boolean isInstalled = checkInstalled(context, "com.skyworth.tenant");
        String pn = "com.skyworth.tenant";
        String mainName = "com.skyworth.tenant.ui.FlashActivity";
        // The launch happens only when the package lookup succeeds; otherwise a short toast asks
        // the user to install the app and nothing is started.
        if (isInstalled) {
            jumperTo(context, pn, mainName);
        } else {
            ToastUtil.showShort(context, "请下载安装光伏生活APP");
        }
    }


    /**
     * 根据手机的分辨率dp 单位 转成px
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest for non-negative values: at density
        // 2.75, 10dp gives 27.5 + 0.5 = 28.0, so 28px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率px  单位 转成 dp
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // The same rounding in reverse: 28px at density 2.75 is about 10.18, and adding 0.5 then
        // truncating gives 10dp.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 安装apk文件
     */
    public static void installApk(final Activity mActivity, final File file) {
        if (file == null) return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // getUriForFile needs a FileProvider declared with the authority package name plus
        // ".fileprovider", whose configured paths cover this file.
        Uri data = FileProvider.getUriForFile(
                mActivity,
                mActivity.getPackageName() + ".fileprovider",
                file);
        // The APK MIME type routes this view intent to the system package installer.
        intent.setDataAndType(data, "application/vnd.android.package-archive");
        Logger.i("----去安装apk---");
        mActivity.startActivity(intent);
    }

    /**
     * 根据所有group和child的高度设置ExpandableListView的高度
     */
    public static void setExpandableListViewHeightBasedOnChildren(ExpandableListView listView) {
        ExpandableListAdapter listAdapter = listView.getExpandableListAdapter();
        if (listAdapter == null) {
            return;
        }

        // 获取listview完全展开的高度
        int totalHeight = 0;
        // Sums the measured heights of every group and every child row, whether or not the group
        // is expanded, so the result is the fully expanded height. measure(0, 0) passes an
        // UNSPECIFIED spec, so each row reports its natural height. Each row is a fresh view
        // because convertView is null.
        for (int i = 0; i < listAdapter.getGroupCount(); i++) {
            View groupItem = listAdapter.getGroupView(i, true, null, listView);
            groupItem.measure(0, 0);
            totalHeight += groupItem.getMeasuredHeight();
            for (int j = 0; j < listAdapter.getChildrenCount(i); j++) {
                View listItem = listAdapter.getChildView(i, j, false, null, listView);
                listItem.measure(0, 0);
                totalHeight += listItem.getMeasuredHeight();
            }
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers are counted only between groups. For example, 3 groups of 50px, each with one
        // 40px child, and a 2px divider give 270 + 2 * 2 = 274.
        params.height = totalHeight + listView.getDividerHeight()
                * (listAdapter.getGroupCount() - 1);
        listView.setLayoutParams(params);
    }

    /**
     * 判断是否以绑定
     */
    @SuppressLint("MissingPermission")
    public static boolean isBindSystemPair(Activity activity) {
        // Returns true for a null or finishing activity and when no device is cached. Only a
        // cached device whose bond state is BOND_NONE yields false, so BOND_BONDING also counts as
        // bound.
        if (activity == null || activity.isFinishing())
            return true;

        BleDevices bleDevices = DeviceCache.getBindDevice(activity);
        BluetoothDevice bluetoothDevice = null;
        if (bleDevices != null) {
            bluetoothDevice = bleDevices.bluetoothDevice;
        }
        if (bluetoothDevice == null) {
            return true;
        }
        if (bluetoothDevice.getBondState() == BluetoothDevice.BOND_NONE) {
            return false;
        }

        return true;
    }

    /**
     * 配对设备
     */
    public static void bindSystemDevice(Activity activity) {
        if (activity == null || activity.isFinishing())
            return;
        BleDevices bleDevices = DeviceCache.getBindDevice(activity);
        BluetoothDevice bluetoothDevice = null;
        if (bleDevices != null) {
            bluetoothDevice = bleDevices.bluetoothDevice;
        }
        if (bluetoothDevice == null)
            return;
        // This copy is needed because bluetoothDevice is reassigned above, so it is not
        // effectively final and cannot be captured by the anonymous callback.
        BluetoothDevice finalBluetoothDevice = bluetoothDevice;
        BleTools.checkBlePermission(activity,new ComBaseCallBack<Boolean>() {
            @SuppressLint("MissingPermission")
            @Override
            public void onResult(Boolean bleEnable) {
                // Pairing is attempted only when the permission callback reports true; a false
                // result ends silently.
                if (!bleEnable) {
                    return;
                }
                try {
                    Logger.e("【提醒】系统---配对设备---配对状态---开始---> " + finalBluetoothDevice.getBondState() + " --- " + finalBluetoothDevice.getAddress() + " --- " + finalBluetoothDevice.getName());
                    if (finalBluetoothDevice.getBondState() == BluetoothDevice.BOND_NONE) {
                        // createBond(int) is looked up and invoked by reflection with the argument
                        // 1. A missing method or a failed call lands in the catch, and the
                        // returned Boolean is only logged.
                        Method createBondMethod = finalBluetoothDevice.getClass().getMethod("createBond", int.class);
                        Boolean returnValue = (Boolean) createBondMethod.invoke(finalBluetoothDevice, 1);
                        Logger.e(returnValue + "【提醒】系统---配对设备---配对状态---完成---> " + finalBluetoothDevice.getBondState() + " --- " + finalBluetoothDevice.getAddress() + " --- " + finalBluetoothDevice.getName());
                    }
                } catch (Exception e) {
                    Logger.e("【提醒】系统---配对设备--报错了---> " + e.getLocalizedMessage());
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 解绑配对设备
     */
    public static void unpairDevice(Activity activity) {
        if (activity == null || activity.isFinishing())
            return;
        BleDevices bleDevices = DeviceCache.getBindDevice(activity);
        BluetoothDevice bluetoothDevice = null;
        if (bleDevices != null) {
            bluetoothDevice = bleDevices.bluetoothDevice;
        }
        if (bluetoothDevice == null)
            return;

        try {
            // removeBond takes no arguments, so null class and argument arrays are passed. Any
            // reflection failure is only printed.
            Method m = bluetoothDevice.getClass().getMethod("removeBond", (Class[]) null);
            m.invoke(bluetoothDevice, (Object[]) null);
            Logger.e("【提醒】系统---解绑设备--- ");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否是华为手机
     */
    public static boolean isHUAWEI() {
        // These are exact matches on one name, so a device passes only the check whose name equals
        // its BRAND. Callers wanting several brands must combine the checks.
        return getDeviceBrand().equalsIgnoreCase("HUAWEI");
    }

    /**
     * 是否是荣耀手机
     */
    public static boolean isHONOR() {
        return getDeviceBrand().equalsIgnoreCase("HONOR");
    }

    /**
     * 是否是小米手机
     */
    public static boolean isXiaomi() {
        return getDeviceBrand().equalsIgnoreCase("Xiaomi");
    }

    /**
     * 是否是红米手机
     */
    public static boolean isRedmi() {
        return getDeviceBrand().equalsIgnoreCase("Redmi");
    }

    /**
     * 是否是vivo手机
     */
    public static boolean isVivo() {
        return getDeviceBrand().equalsIgnoreCase("vivo");
    }


    /**
     * 是否是一加手机
     */
    public static boolean isOnePlus() {
        return getDeviceBrand().equalsIgnoreCase("OnePlus");
    }

    /**
     * 是否是OPPO手机
     */
    public static boolean isOPPO() {
        return getDeviceBrand().equalsIgnoreCase("OPPO");
    }

}
