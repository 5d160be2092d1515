/*
 * Stores app and device settings through SPUtil, mostly as a thin facade. Most feature settings
 * use keys built by getCommHeader, which combines the stored user's unique code with the address
 * from DeviceCache, so each user and device pair keeps its own copy. Weather, theme, first launch
 * and app base config use fixed keys shared by everyone. Login flag and user info go to HttpCache,
 * so both classes read the same entries. Single-object getters substitute a new instance when
 * nothing is read back, while the two list getters return SPUtil's result unchanged.
 */
package com.quasaria.lib.com.cache;

import android.content.Context;

import com.quasaria.lib.com.bean.AppBaseConfigBean;
import com.quasaria.lib.com.bean.BloodOxygenSettingModel;
import com.quasaria.lib.com.bean.BrightScreenBean;
import com.quasaria.lib.com.bean.ContactsModel;
import com.quasaria.lib.com.bean.DeviceAlarmModel;
import com.quasaria.lib.com.bean.HealthConfigModel;
import com.quasaria.lib.com.bean.HeartRateSettingModel;
import com.quasaria.lib.com.bean.MessageSetBean;
import com.quasaria.lib.com.bean.NotDisturbModel;
import com.quasaria.lib.com.bean.PressBean;
import com.quasaria.lib.com.bean.SedentaryReminderModel;
import com.quasaria.lib.com.bean.UserModel;
import com.quasaria.lib.com.bean.WaterReminderModel;
import com.quasaria.lib.com.bean.WeatherMode;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.SPUtil;

import java.util.List;

public class SetConfig {

    /**
     * Stored values are found by these exact strings, including the one with spaces. Changing any
     * of them strands what was saved under the old key.
     */
    private static final String WEATHER_SETTING = "weather_setting";
    private static final String THEME_MODE = "theme_mode";
    private static final String FIRST_ENTER = "first_enter";
    private static final String PRESSURE_SETTING = "pressure_setting";
    private static final String HEALTH_CONFIG_SETTING = "health_config_setting";
    private static final String MESSAGE_NOTIFICATION_LIST = "MESSAGE_NOTIFICATION_LIST";
    private static final String CALL_REMINDER_STATE = "call_reminder_state";
    private static final String CONTACTS_INFO = "contacts_info";
    private static final String ALARM_LIST_SETTING = "alarm_list_setting";
    private static final String WRIST_LIFTING_BRIGHT_SCREEN = "Wrist lifting bright screen";
    private static final String BLOOD_OXYGEN_SETTING = "blood_oxygen_setting";
    private static final String SEDENTARY_REMINDER_SETTING = "sedentary_reminder_setting";
    private static final String WATER_REMINDER_SETTING = "water_reminder_setting";
    private static final String NOT_DISTURB_SETTING = "not_disturb_setting";
    private static final String HEART_RATE_SETTING = "heart_rate_setting";
    /**
     * Public, unlike the other keys, so code outside this class can name the same stored entry.
     */
    public static final String APP_BASE_CONFIG_DATA = "App_base_config_data";


    /**
     * 获取该用户对应的设备头
     *
     * @param context
     * @return
     */
    public static String getCommHeader(Context context) {
        // Rebuilt on every call, so after the logged-in user or connected device changes, reads
        // and writes move to a different set of entries. For example, code "u42" and address
        // "AA:BB" give "u42_AA:BB_", making the pressure key "u42_AA:BB_pressure_setting". Values
        // saved under an older prefix stay stored but are no longer read.
        return getUserinfo(context).getUniqueCode() + "_" + DeviceCache.getDeviceAddress(context) + "_";
    }

    /**
     * 获取是否登陆
     */
    public static boolean getIsLogin(Context context) {
        return HttpCache.getIsLogin(context);
    }

    /**
     * 保存是否登陆
     */
    public static void setIsLogin(Context context, boolean isLogin) {
        HttpCache.setIsLogin(context, isLogin);
    }

    public static UserModel getUserinfo(Context context) {
        return HttpCache.getUserinfo(context);
    }

    public static void setUserinfo(Context context, UserModel userinfo) {
        HttpCache.setUserinfo(context, userinfo);
    }

    /**
     * 天气设置
     *
     * @param context
     * @return
     */
    public static boolean getWeatherSetting(Context context) {
        // Goes through getWeatherInfo, so with nothing stored this reports the isOpen of a new
        // WeatherMode.
        return getWeatherInfo(context).isOpen;
    }

    public static void setWeatherSetting(Context context, boolean open) {
        // Loads the whole WeatherMode and saves it back, so other saved weather fields survive a
        // toggle.
        WeatherMode weatherInfo = getWeatherInfo(context);
        weatherInfo.isOpen = open;
        setWeatherInfo(context, weatherInfo);
    }

    /**
     * 获取天气的配置信息
     *
     * @param context
     * @return
     */
    public static WeatherMode getWeatherInfo(Context context) {
        WeatherMode weatherMode = SPUtil.getObject(context, WEATHER_SETTING, WeatherMode.class);
        return weatherMode == null ? new WeatherMode() : weatherMode;
    }

    public static void setWeatherInfo(Context context, WeatherMode mode) {
        SPUtil.setObject(context, WEATHER_SETTING, mode);
    }

    /**
     * 当前主题设置
     *
     * @param context
     * @return
     */
    public static int getThemeMode(Context context) {
        // Fixed key without the user and device prefix, so one theme value applies whoever is
        // logged in.
        return SPUtil.getValue(context, THEME_MODE, Integer.class);
    }

    public static void setThemeMode(Context context, int mode) {
        SPUtil.setValue(context, THEME_MODE, mode);
    }

    /**
     * 是否为第一次进入app
     *
     * @param isFirstEnter
     */
    public static void setIsFirstEnter(Context context, boolean isFirstEnter) {
        // Also a fixed key: the first-entry flag is shared by all users and devices.
        SPUtil.setValue(context, FIRST_ENTER, isFirstEnter);
    }

    public static boolean getIsFirstEnter(Context context) {
        return SPUtil.getValue(context, FIRST_ENTER, Boolean.class);
    }


    /**
     * 压力设置
     *
     * @param context
     * @param mode
     */
    public static void setPressureSetting(Context context, PressBean mode) {
        // Written under the current prefix. A read made after the user or device changes looks
        // under another key and gets a new PressBean instead.
        SPUtil.setObject(context, getCommHeader(context) + PRESSURE_SETTING, mode);
    }

    public static PressBean getPressureSetting(Context context) {
        PressBean pressureSetting = SPUtil.getObject(context, getCommHeader(context) + PRESSURE_SETTING, PressBean.class);
        return pressureSetting == null ? new PressBean() : pressureSetting;
    }

    /**
     * 健康配置设置
     *
     * @param context
     * @param model
     */
    public static void setHealthConfigModel(Context context, HealthConfigModel model) {
        SPUtil.setObject(context, getCommHeader(context) + HEALTH_CONFIG_SETTING, model);
    }

    public static HealthConfigModel getHealthConfigModel(Context context) {
        HealthConfigModel healthConfigModel = SPUtil.getObject(context, getCommHeader(context) + HEALTH_CONFIG_SETTING, HealthConfigModel.class);
        return healthConfigModel == null ? new HealthConfigModel() : healthConfigModel;
    }

    /**
     * 消息通知状态对象
     *
     * @param context
     * @param messageSetBean
     */
    public static void setNotificationState(Context context, MessageSetBean messageSetBean) {
        SPUtil.setObject(context, getCommHeader(context) + MESSAGE_NOTIFICATION_LIST, messageSetBean);
    }

    public static MessageSetBean getNotificationState(Context context) {
        // A new MessageSetBean stands in when nothing is read back. That default is logged like a
        // stored one but not saved.
        MessageSetBean messageSetBean = SPUtil.getObject(context, getCommHeader(context) + MESSAGE_NOTIFICATION_LIST, MessageSetBean.class);
        if (messageSetBean == null) messageSetBean = new MessageSetBean();
        Logger.i("获取到消息通知设置参数---> ", messageSetBean);
        return messageSetBean;
    }

    /**
     * 来电提醒状态
     *
     * @param context
     * @param state
     */
    public static void setCallReminderState(Context context, boolean state) {
        // A plain boolean kept per user and device. The getter below returns SPUtil's Boolean as a
        // primitive.
        SPUtil.setValue(context, getCommHeader(context) + CALL_REMINDER_STATE, state);
    }

    public static boolean getCallReminderState(Context context) {
        return SPUtil.getValue(context, getCommHeader(context) + CALL_REMINDER_STATE, Boolean.class);
    }


    /**
     * 来电联系人设置
     *
     * @param context
     * @param contactsModelList
     */
    public static void setContactsInfo(Context context, List<ContactsModel> contactsModelList) {
        SPUtil.setDataList(context, getCommHeader(context) + CONTACTS_INFO, contactsModelList);
    }

    public static List<ContactsModel> getContactsInfo(Context context) {
        // No default is substituted here: whatever SPUtil.getDataList gives for a missing key
        // reaches the caller unchanged, unlike the single-object getters.
        return SPUtil.getDataList(context, getCommHeader(context) + CONTACTS_INFO, ContactsModel.class);
    }

    /**
     * 设备本地闹钟列表设置
     *
     * @param context
     * @return
     */

    public static List<DeviceAlarmModel> getDeviceAlarmList(Context context) {
        // Same pass-through as getContactsInfo. The list is logged before it is returned.
        List<DeviceAlarmModel> alarmList = SPUtil.getDataList(context, getCommHeader(context) + ALARM_LIST_SETTING, DeviceAlarmModel.class);
        Logger.i("获取本地闹钟列表---> ", alarmList);
        return alarmList;
    }

    public static void setDeviceAlarmList(Context context, List<DeviceAlarmModel> alarmList) {
        // Replaces the stored list for the current user and device as a whole, so callers pass the
        // full list, not a single alarm.
        SPUtil.setDataList(context, getCommHeader(context) + ALARM_LIST_SETTING, alarmList);
    }

    /**
     * 抬腕亮屏
     *
     * @param context
     * @param bean
     */
    public static void setWristLiftingBrightScreen(Context context, BrightScreenBean bean) {
        SPUtil.setObject(context, getCommHeader(context) + WRIST_LIFTING_BRIGHT_SCREEN, bean);
    }

    public static BrightScreenBean getWristLiftingBrightScreen(Context context) {
        // The key is this constant's string with its spaces, appended to the prefix as is.
        BrightScreenBean wristLiftingBrightScreen = SPUtil.getObject(context, getCommHeader(context) + WRIST_LIFTING_BRIGHT_SCREEN, BrightScreenBean.class);

        return wristLiftingBrightScreen == null ? new BrightScreenBean() : wristLiftingBrightScreen;
    }

    /**
     * 血氧设置
     *
     * @param context
     * @param bloodOxygenSetting
     */
    public static void setBloodOxygenSetting(Context context, BloodOxygenSettingModel bloodOxygenSetting) {
        SPUtil.setObject(context, getCommHeader(context) + BLOOD_OXYGEN_SETTING, bloodOxygenSetting);
    }

    public static BloodOxygenSettingModel getBloodOxygenSetting(Context context) {
        // Falls back to a new BloodOxygenSettingModel, which is not written until
        // setBloodOxygenSetting runs.
        BloodOxygenSettingModel bloodOxygenSetting = SPUtil.getObject(context, getCommHeader(context) + BLOOD_OXYGEN_SETTING, BloodOxygenSettingModel.class);
        return bloodOxygenSetting == null ? new BloodOxygenSettingModel() : bloodOxygenSetting;
    }

    /**
     * 久坐提醒设置
     *
     * @param context
     * @param sedentaryReminderModel
     */
    public static void setSedentaryReminderSetting(Context context, SedentaryReminderModel sedentaryReminderModel) {
        SPUtil.setObject(context, getCommHeader(context) + SEDENTARY_REMINDER_SETTING, sedentaryReminderModel);
    }

    public static SedentaryReminderModel getSedentaryReminderSetting(Context context) {
        SedentaryReminderModel sedentaryReminderModel = SPUtil.getObject(context, getCommHeader(context) + SEDENTARY_REMINDER_SETTING, SedentaryReminderModel.class);
        return sedentaryReminderModel == null ? new SedentaryReminderModel() : sedentaryReminderModel;
    }

    /**
     * 喝水提醒设置
     *
     * @param context
     * @param waterReminderModel
     */
    public static void setWaterReminderModel(Context context, WaterReminderModel waterReminderModel) {
        SPUtil.setObject(context, getCommHeader(context) + WATER_REMINDER_SETTING, waterReminderModel);
    }

    public static WaterReminderModel getWaterReminderModel(Context context) {
        // Same prefix-and-default pattern; saving for one device leaves other devices' water
        // reminders untouched.
        WaterReminderModel waterReminderModel = SPUtil.getObject(context, getCommHeader(context) + WATER_REMINDER_SETTING, WaterReminderModel.class);
        return waterReminderModel == null ? new WaterReminderModel() : waterReminderModel;
    }

    /**
     * 免打扰
     *
     * @param context
     * @param notDisturbModel
     */
    public static void setNotDisturbSetting(Context context, NotDisturbModel notDisturbModel) {
        SPUtil.setObject(context, getCommHeader(context) + NOT_DISTURB_SETTING, notDisturbModel);
    }

    public static NotDisturbModel getNotDisturbSetting(Context context) {
        // A new NotDisturbModel is returned when nothing was saved for this user and device.
        NotDisturbModel notDisturbModel = SPUtil.getObject(context, getCommHeader(context) + NOT_DISTURB_SETTING, NotDisturbModel.class);
        return notDisturbModel == null ? new NotDisturbModel() : notDisturbModel;
    }

    /**
     * 心率设置
     *
     * @param context
     * @param heartRateSettingModel
     */
    public static void setHeartRateSetting(Context context, HeartRateSettingModel heartRateSettingModel) {
        SPUtil.setObject(context, getCommHeader(context) + HEART_RATE_SETTING, heartRateSettingModel);
    }

    public static HeartRateSettingModel getHeartRateSetting(Context context) {
        HeartRateSettingModel heartRateSettingModel = SPUtil.getObject(context, getCommHeader(context) + HEART_RATE_SETTING, HeartRateSettingModel.class);
        // Defaults are built only when nothing is read back and are never saved, so each read
        // until setHeartRateSetting returns a fresh preset. The preset is enabled, with the
        // highest-rate alert on at 130 and rate_select 3.
        if (heartRateSettingModel == null) {
            heartRateSettingModel = new HeartRateSettingModel();
            heartRateSettingModel.setOpen(true);
            heartRateSettingModel.setHighestRateOpen(true);
            heartRateSettingModel.setHighestRate(130);
            heartRateSettingModel.setRate_select(3);
        }
        return heartRateSettingModel;
    }

    /**
     * 获取app基本设置
     *
     * @param context
     * @return
     */
    public static AppBaseConfigBean getAppBaseConfigData(Context context) {
        // Fixed, unprefixed key, so this config is shared across users and devices. A new
        // AppBaseConfigBean is returned when none is stored.
        AppBaseConfigBean appBaseConfigBean = SPUtil.getObject(context, APP_BASE_CONFIG_DATA, AppBaseConfigBean.class);
        return appBaseConfigBean == null ? new AppBaseConfigBean() : appBaseConfigBean;
    }

    public static void setAppBaseConfigData(Context context, AppBaseConfigBean jsonStr) {
        SPUtil.setObject(context, APP_BASE_CONFIG_DATA, jsonStr);
    }
}
