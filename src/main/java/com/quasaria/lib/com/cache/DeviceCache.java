/*
 * Static helper over SPUtil key-value storage that keeps the bound device's identity, the device
 * model list, heart-rate figures, battery level, firmware version, last sync time and custom dial
 * settings. Each getter or setter reads or writes one key. Keys prefixed with
 * SetConfig.getCommHeader(context) are kept separately for each header value, while the other keys
 * are shared. unBindAction and onReSetAction both call clearComCache and then reset different
 * further keys. Setting the battery level also posts an EventBus event.
 */
package com.quasaria.lib.com.cache;

import android.content.Context;

import com.quasaria.lib.com.bean.AppSportInfoBean;
import com.quasaria.lib.com.bean.BleDevices;
import com.quasaria.lib.com.bean.BloodOxygenSettingModel;
import com.quasaria.lib.com.bean.BrightScreenBean;
import com.quasaria.lib.com.bean.DeviceLatelyDataBean;
import com.quasaria.lib.com.bean.HeartRateSettingModel;
import com.quasaria.lib.com.bean.MessageSetBean;
import com.quasaria.lib.com.bean.NotDisturbModel;
import com.quasaria.lib.com.bean.PressBean;
import com.quasaria.lib.com.bean.SedentaryReminderModel;
import com.quasaria.lib.com.bean.WaterReminderModel;
import com.quasaria.lib.com.bean.WeatherMode;
import com.quasaria.lib.com.bean.upload.DeviceListModel;
import com.quasaria.lib.com.event.OnElectricityEvent;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.MathTools;
import com.quasaria.lib.com.tools.SPUtil;
import com.quasaria.lib.com.tools.StringUtil;
import com.quasaria.lib.com.tools.ThreadTools;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 设备的信息
 */
public class DeviceCache {

    /**
     * These are storage key names. Changing any of these strings leaves values saved under the old
     * name unreadable through these methods.
     */
    private static final String DEVICE_NAME = "ble_name";
    private static final String DEVICE_SN = "deviceSn";

    private static final String DEVICE_ADDRESS = "ble_address"; //连接成功的设备地址
    private static final String DEVICE_TYPE = "deviceType"; //绑定的设备型号
    private static final String DEVICE_BIND_DATA_BEAN = "device_bind_data_bean"; //绑定的设备信息

    private static final String IS_BIND = "is_bind";//是否已经绑定过
    private static final String DEVICE_LIST_DATA = "device_list_data";
    private static final String MAX_HEART_RATE = "max_heart_rate";
    private static final String MIN_HEART_RATE = "min_heart_rate";
    private static final String AVERAGE_HEART_RATE = "average_heart_rate";
    private static final String DEVICE_LATELY_DATA = "device_lately_data";
    private static final String APP_SPORT_DATA = "App_sport_data";
    private static final String SYNC_DATE_TIME_LAST = "sync_date_time_last";//同步组合数据的最后的一个时间

    private static final String HELP_USER_UN_PAIR = "help_user_un_pair"; //帮助调用方解绑

    private static final String ELECTRICITY = "electricity";

    private static final String FIRMWARE_VERSION = "firmwareVersion"; //固件

    private static final String YCY_CUSTOMIZE_DIAL_PATH = "ycy_customize_dial_path";//自定义表盘
    private static final String CUSTOMIZE_DIAL_PATH = "customize_dial_path";//自定义表盘路径
    private static final String CUSTOMIZE_DIAL_TIME_POSITION = "customize_dial_time_position";//自定义表盘时间位置
    private static final String CUSTOMIZE_DIAL_FONT_COLOR = "customize_dial_font_color";//自定义表盘时间字体颜色


    /**
     * 清除连接相关的缓存
     */
    private static void clearComCache(Context context) {
        // Each SetConfig setting and the UserConfig card order is overwritten with a fresh default
        // object or an empty list, so later reads return defaults instead of the values stored
        // before.
        SetConfig.setNotificationState(context, new MessageSetBean());
        SetConfig.setCallReminderState(context, false);
        SetConfig.setHeartRateSetting(context, new HeartRateSettingModel());
        SetConfig.setBloodOxygenSetting(context, new BloodOxygenSettingModel());
        SetConfig.setPressureSetting(context, new PressBean());
        SetConfig.setSedentaryReminderSetting(context, new SedentaryReminderModel());
        SetConfig.setWristLiftingBrightScreen(context, new BrightScreenBean());
        SetConfig.setNotDisturbSetting(context, new NotDisturbModel());
        SetConfig.setDeviceAlarmList(context, new LinkedList<>());
        SetConfig.setWaterReminderModel(context, new WaterReminderModel());
        SetConfig.setWeatherInfo(context, new WeatherMode());
        UserConfig.setSortCardsList(context, new LinkedList<>());


        // The bound device record is cleared in a delayed task rather than inline, so code that
        // runs right after this method returns can still read getBindDevice until the task fires.
        // setBindDevice(null) also clears the stored bluetooth device.
        ThreadTools.runTaskDelayed(2, new ThreadTools.CommonObservableBaseCallBack() {
            @Override
            public void doAction(ThreadTools.MainThread mainThread) {
                DeviceCache.setBindDevice(context, null);
            }
        });

    }

    /**
     * 恢复出厂
     */
    public static void onReSetAction(Context context) {

        // Resets the same settings as unBindAction but leaves the bind flag, name, address, type
        // and SN in place. It also clears contacts, the app-started sport data and the last sync
        // time, which unBindAction keeps.
        clearComCache(context);
        SetConfig.setContactsInfo(context, new LinkedList<>());
        DeviceCache.setAppSportData(context, new AppSportInfoBean());

        // Storing an empty string makes getSyncDateTimeLast return its fixed default on the next
        // read.
        DeviceCache.setSyncDateTimeLast(context,"");

        Logger.e("【提示】恢复出厂---清除数据---");


    }


    /**
     * 解绑
     */
    public static void unBindAction(Context context) {
        // Clears the device identity but leaves contacts, app sport data and the last sync time
        // stored under their keys.
        clearComCache(context);

        setIsBind(context, false);
        setDeviceName(context, "");
        setDeviceAddress(context, "");
        setDeviceType(context, "");
        setDeviceSn(context, "");


        Logger.e("【提示】解绑---清除数据---");

    }


    /**
     * 以设备地址作为SN
     */
    public static String getDeviceSn(Context context) {
        // Reads the address key, not the key written by setDeviceSn, so the result follows
        // setDeviceAddress.
        return DeviceCache.getDeviceAddress(context);
    }

    public static boolean getIsBind(Context context) {
        // Uses a global key, not one prefixed by the comm header.
        return SPUtil.getValue(context, IS_BIND, Boolean.class);
    }

    public static void setIsBind(Context context, boolean isBind) {
        SPUtil.setValue(context, IS_BIND, isBind);
    }

    public static String getDeviceName(Context context) {
        return SPUtil.getValue(context, DEVICE_NAME, String.class);
    }

    public static void setDeviceName(Context context, String name) {
        SPUtil.setValue(context, DEVICE_NAME, name);
    }

    public static String getDeviceAddress(Context context) { // 获取连接成功的设备地址
        return SPUtil.getValue(context, DEVICE_ADDRESS, String.class);
    }

    public static String getDeviceAddressForEnd(Context context) {
        // Strips the colons and keeps the last four characters, so A1:B2:C3 becomes A1B2C3 and
        // then B2C3. A value that fails StringUtil.isNotNullStr, or that has no colon, is returned
        // unchanged.
        String result = getDeviceAddress(context);
        if (StringUtil.isNotNullStr(result) && result.contains(":")) {
            String temp = result.replace(":", "");
            return temp.substring(temp.length() - 4, temp.length());
        }
        return result;
    }

    public static void setDeviceAddress(Context context, String address) { // 连接成功的设备地址
        SPUtil.setValue(context, DEVICE_ADDRESS, address);
    }

    public static String getDeviceType(Context context) {
        return SPUtil.getValue(context, DEVICE_TYPE, String.class);
    }

    public static void setDeviceType(Context context, String deviceType) {
        SPUtil.setValue(context, DEVICE_TYPE, deviceType);
    }

    public static void setDeviceSn(Context context, String sn) {
        SPUtil.setValue(context, DEVICE_SN, sn);
    }

    public static DeviceListModel getDeviceMode(Context context, String model) {
        // Returns null at once for a value that StringUtil.isNullStr rejects.
        if (StringUtil.isNullStr(model)) {
            return null;
        }
        List<DeviceListModel> list = getDeviceListData(context);
        if (list.size() > 0) {
            for (DeviceListModel deviceListModel : list) {
                // Scans the stored list in order and returns the first entry whose lower-cased
                // model is contained in the lower-cased argument. For example, "Watch C01-P"
                // matches an entry with model "c01-p". If one entry's model is part of another's,
                // list order decides which entry wins; no match gives null.
                if (model.toLowerCase().contains(deviceListModel.model.toLowerCase())) {
                    return deviceListModel;
                }
            }
        }
        return null;
    }

    public static List<DeviceListModel> getDeviceListData(Context context) {
        // The whole list is saved as one object under a single global key, and setDeviceListData
        // replaces it as a whole.
        return SPUtil.getDataList(context, DEVICE_LIST_DATA, DeviceListModel.class);
    }

    public static void setDeviceListData(Context context, List<DeviceListModel> data) {
        SPUtil.setObject(context, DEVICE_LIST_DATA, data);
    }

    /**
     * Max, min and average heart rate use plain keys, so unlike the lately-data and sync keys they
     * are not separated by SetConfig.getCommHeader.
     */
    public static int getMaxHeartRate(Context context) {
        return SPUtil.getValue(context, MAX_HEART_RATE, Integer.class);
    }

    public static void setMaxHeartRate(Context context, int max) {
        SPUtil.setValue(context, MAX_HEART_RATE, max);
    }

    public static int getMinHeartRate(Context context) {
        return SPUtil.getValue(context, MIN_HEART_RATE, Integer.class);
    }

    public static void setMinHeartRate(Context context, int min) {
        SPUtil.setValue(context, MIN_HEART_RATE, min);
    }

    public static int getAverageHeartRate(Context context) {
        return SPUtil.getValue(context, AVERAGE_HEART_RATE, Integer.class);
    }

    public static void setAverageHeartRate(Context context, int avg) {
        SPUtil.setValue(context, AVERAGE_HEART_RATE, avg);
    }

    public static DeviceLatelyDataBean getDeviceLatelyData(Context context) {
        // Never returns null. When nothing is stored under the header-prefixed key, a new empty
        // bean is returned but not saved.
        DeviceLatelyDataBean bean = SPUtil.getObject(context, SetConfig.getCommHeader(context) + DEVICE_LATELY_DATA, DeviceLatelyDataBean.class);
        if (bean == null) {
            bean = new DeviceLatelyDataBean();
        }

        return bean;
    }

    public static void setDeviceLatelyData(Context context, DeviceLatelyDataBean bean) {
        SPUtil.setObject(context, SetConfig.getCommHeader(context) + DEVICE_LATELY_DATA, bean);
        Logger.i("保存设备最近一次数据---> ", bean);
    }

    public static AppSportInfoBean getAppSportData(Context context) {
        // Same fallback as getDeviceLatelyData: an empty bean is returned, not saved, and the
        // result is logged on each call.
        AppSportInfoBean bean = SPUtil.getObject(context, SetConfig.getCommHeader(context) + APP_SPORT_DATA, AppSportInfoBean.class);
        if (bean == null) {
            bean = new AppSportInfoBean();
        }
        Logger.i("获取----App发起的运动数据---> ", bean);
        return bean;
    }

    public static void setAppSportData(Context context, AppSportInfoBean bean) {
        SPUtil.setObject(context, SetConfig.getCommHeader(context) + APP_SPORT_DATA, bean);
    }

    public static String getSyncDateTimeLast(Context context) {

        String time = SPUtil.getValue(context, SetConfig.getCommHeader(context) + SYNC_DATE_TIME_LAST, String.class);

        // A missing or empty value is replaced by a fixed default string, so callers always get a
        // non-empty value.
        if (time == null || time.equalsIgnoreCase("")) {
            time = "19700101";
        }

        return time;
    }

    public static void setSyncDateTimeLast(Context context, String syncDateTimeLast) {
        Logger.i("保存本次同步时间---> " + syncDateTimeLast);
        SPUtil.setValue(context, SetConfig.getCommHeader(context) + SYNC_DATE_TIME_LAST, syncDateTimeLast);
    }

    public static void setBindDevice(Context context, BleDevices device) { // 绑定的设备信息
        // Saves the bean under a global key and saves its bluetoothDevice separately through
        // SPUtil.setBleDevices. Passing null clears both.
        Logger.i("保存---绑定的本地设备----> ", device);
        SPUtil.setObject(context, DeviceCache.DEVICE_BIND_DATA_BEAN, device);
        if (device != null) {
            // For the two names handled here, deviceType on the given object is set to the model
            // part of the name, after setObject has already been called. Any other name leaves
            // deviceType as it was.
            if (device.getName().equals("SKYWORTH C01-P")) {
                device.deviceType = "C01-P";
            } else if (device.getName().equals("SKYWORTH C02-P")) {
                device.deviceType = "C02-P";
            }
            SPUtil.setBleDevices(context, device.bluetoothDevice);

        } else {
            SPUtil.setBleDevices(context, null);

        }
    }

    public static BleDevices getBindDevice(Context context) {
        // Reattaches bluetoothDevice from its own storage, because it is saved apart from the
        // bean. When no bean is stored, this read also sets the bind flag to false.
        BleDevices result = SPUtil.getObject(context, DeviceCache.DEVICE_BIND_DATA_BEAN, BleDevices.class);
        Logger.i("获取---绑定的本地设备----> ", result);
        if (result != null) {
            result.bluetoothDevice = SPUtil.getBleDevices(context);
        } else {

            setIsBind(context, false);
        }
        return result;
    }


    /// 是否帮助解绑系统配对
    public static boolean getHelpUserUnPair(Context context) {
        // The key is header-prefixed, so each header value keeps its own choice. The value is cast
        // from what SPUtil returns and logged.
        boolean result = (boolean) SPUtil.getValue(context, SetConfig.getCommHeader(context) + HELP_USER_UN_PAIR, Boolean.class);
        Logger.e("帮助---是否解除系统配对--->" + result);
        return result;
    }

    public static void setHelpUserUnPair(Context context, boolean unPair) {
        SPUtil.setValue(context, SetConfig.getCommHeader(context) + HELP_USER_UN_PAIR, unPair);
    }

    public static int getELECTRICITY(Context context) {
        int result = (int) SPUtil.getValue(context, ELECTRICITY, Integer.class);
        Logger.i("设备当前电量---> " + result);
        return result;
    }

    public static void setELECTRICITY(Context context, int electricity) {
        // The level is stored before the event is posted. The event is built with no arguments, so
        // subscribers read the level back through getELECTRICITY.
        SPUtil.setValue(context, ELECTRICITY, electricity);
        EventBus.getDefault().post(new OnElectricityEvent());
    }

    public static void setFirmwareVersion(Context context, String version) {
        SPUtil.setValue(context, SetConfig.getCommHeader(context) + FIRMWARE_VERSION, version);
    }


    public static String getFirmwareVersion(Context context) {
        return SPUtil.getValue(context, SetConfig.getCommHeader(context) + FIRMWARE_VERSION, String.class);
    }

    public static int getFirmwareVersionByInt(Context context) {
        // Splits on a capital V and parses the part after it only when there are exactly two
        // parts, so V12 gives an empty first part and 12, and returns 12. A null value, no V, a
        // lower-case v, or text like 1V2V3 with three parts gives 0. 12V also gives 0, because
        // split drops the empty last part.
        String result = getFirmwareVersion(context);
        if (result != null && result.contains("V")) {
            String[] temp = result.split("V");
            if (temp.length == 2) {
                return MathTools.strToInt(temp[1]);
            }
        }
        return 0;
    }


    /**
     * Dial settings use global keys without the header prefix. The Ycy path and the plain path are
     * separate keys, so setting one leaves the other unchanged.
     */
    public static String getYcyCustomizeDialPath(Context context){
        return SPUtil.getValue(context,YCY_CUSTOMIZE_DIAL_PATH, String.class);
    }

    public static void setYcyCustomizeDialPath(Context context, String customizeDialPath){
        SPUtil.setValue(context,YCY_CUSTOMIZE_DIAL_PATH,customizeDialPath);
    }
    public static String getCustomizeDialPath(Context context){
        return SPUtil.getValue(context,CUSTOMIZE_DIAL_PATH, String.class);
    }

    public static void setCustomizeDialPath(Context context, String customizeDialPath){
        SPUtil.setValue(context,CUSTOMIZE_DIAL_PATH,customizeDialPath);
    }
    public static String getCustomizeDialTimePosition(Context context){
        return SPUtil.getValue(context,CUSTOMIZE_DIAL_TIME_POSITION, String.class);
    }

    public static void setCustomizeDialTimePosition(Context context, String customizeDialTimePosition){
        SPUtil.setValue(context,CUSTOMIZE_DIAL_TIME_POSITION,customizeDialTimePosition);
    }
    public static int getCustomizeDialFontColor(Context context){
        return (int) SPUtil.getValue(context,CUSTOMIZE_DIAL_FONT_COLOR, Integer.class);
    }

    public static void setCustomizeDialFontColor(Context context, int customizeDialFontColor){
        SPUtil.setValue(context,CUSTOMIZE_DIAL_FONT_COLOR,customizeDialFontColor);
    }



}
