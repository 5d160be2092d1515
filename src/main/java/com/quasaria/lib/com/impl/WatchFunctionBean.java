/*
 * Holds the feature switches and limits for the connected watch and builds the ordered list of
 * health cards shown to the user. Field initializers set the defaults, among them 100 contacts and
 * 5 alarms, and the flags are plain public fields. The constructor and every getHealthCardList
 * call rerun initCardList, which reads login and bind state from HttpCache and DeviceCache, reuses
 * a card order saved in UserConfig or builds a default one from isPress, isWomanHealth and the
 * device type, then saves the result back.
 */
package com.quasaria.lib.com.impl;

import android.content.Context;

import com.quasaria.lib.com.R;
import com.quasaria.lib.com.bean.SortCardItemBean;
import com.quasaria.lib.com.cache.DeviceCache;
import com.quasaria.lib.com.cache.DeviceType;
import com.quasaria.lib.com.cache.HttpCache;
import com.quasaria.lib.com.cache.UserConfig;
import com.quasaria.lib.com.tools.CommonUtil;

import java.util.LinkedList;
import java.util.List;

/**
 * 设备功能支持项
 */
public class WatchFunctionBean {
    /**
     * 通讯录最大接入数量
     */
    public int supportContactsMaxCount = 100;

    /**
     * 闹铃最大数量
     */
    public int supportAlarmMaxCount = 5;

    /**
     * 表盘
     */
    public boolean isWatchFace = true;

    /**
     * 消息提醒
     */
    public boolean isNotifyMessage = true;
    /**
     * 来电提醒
     */
    public boolean isCallRemind = true;
    /**
     * 联系人
     */
    public boolean isContacts = true;
    /**
     * 车钥匙
     */
    public boolean isCarKeys = false;
    /**
     * 心率
     */
    public boolean isRateHeart = true;
    /**
     * 血氧
     */
    public boolean isBlood = true;
    /**
     * 压力
     */
    public boolean isPress = true;
    /**
     * 坐姿设置
     */
    public boolean isLongSit = true;
    /**
     * 坐姿设置 - 时间间隔
     */
    public boolean isLongSit_interval_set = true;


    /**
     * 天气
     */
    public boolean isWeather = true;
    /**
     * 女性健康
     */
    public boolean isWomanHealth = false;
    /**
     * 健康配置
     */
    public boolean isHealthConfig = false;
    /**
     * 闹钟
     */
    public boolean isAlarm = false;
    /**
     * 日程/最近事项提醒
     */
    public boolean isSchedule = false;
    /**
     * 翻腕亮屏
     */
    public boolean isScreenHand = true;
    /**
     * 翻腕亮屏-带时间设置
     */
    public boolean isScreenHand_time_set = false;
    /**
     * 相机操作
     */
    public boolean isOptCamera = false;

    public boolean isGuangFu = false;

    /**
     * 勿扰
     */
    public boolean isDisturb = true;
    /**
     * 勿扰-可设置模式
     */
    public boolean isDisturb_item_set = true;
    /**
     * 使用教程
     */
    public boolean isGuide = false;
    /**
     * 恢复出厂设置
     */
    public boolean isReset = true;
    /**
     * 固件升级
     */
    public boolean isFirmwareUpData = true;
    /**
     * 解除绑定
     */
    public boolean isUnBind = true;
    /**
     * 找设备
     */
    public boolean isFindDevice = true;
    /**
     * 推送运动模式
     */
    public boolean isSportModePush = false;
    /**
     * 喝水提醒
     */
    public boolean isWaterReminder = false;

    /**
     * 是否显示卡片编辑
     */
    public boolean isShowCardEdit = true;

    /**
     * Replaced, not copied, when a saved order or setHealthCardList supplies one, so it can be the
     * very object UserConfig returned or the caller passed in.
     */
    private List<SortCardItemBean> healthCardList = new LinkedList<>();

    /**
     * Rebuilds the list on every call, so it follows the current login and bind state but also
     * writes to UserConfig each time.
     */
    public List<SortCardItemBean> getHealthCardList() {
        initCardList(CommonUtil.getApplication());
        return healthCardList;
    }

    /**
     * Runs after the field initializers, so this first build sees the defaults isPress true and
     * isWomanHealth false; flags changed later matter only on a later rebuild that finds no saved
     * order.
     */
    public WatchFunctionBean() {
        initCardList(CommonUtil.getApplication());
    }

    /**
     * Picks one of two string resources by isScreenHand_time_set: wrist_pits_02 when raise-to-wake
     * has a time setting, wrist_pits_01 otherwise.
     */
    public String getScreenHand_tips_text() {
        if (isScreenHand_time_set) {
            return CommonUtil.getApplication().getString(R.string.wrist_pits_02);
        } else {
            return CommonUtil.getApplication().getString(R.string.wrist_pits_01);
        }
    }

    /**
     * Needs a Context for the caches and string resources; the callers here pass
     * CommonUtil.getApplication().
     */
    public void initCardList(Context context) {
        // Empties whatever list the field points to, in place, before deciding which list to use;
        // a list given to setHealthCardList is cleared here too.
        healthCardList.clear();
        // Logged out or no watch bound: the edit option is hidden, an empty order is saved, and
        // the field stays empty.
        if (!HttpCache.getIsLogin(context) || !DeviceCache.getIsBind(context)) {
            isShowCardEdit = false;
            UserConfig.setSortCardsList(context, new LinkedList<>());
            return;
        }
        List<SortCardItemBean> sortCardsList = UserConfig.getSortCardsList(context);
        // A non-empty saved order wins and is used as is, so the flags and device type below are
        // not consulted; for example, a saved order without the pressure card keeps it absent even
        // on an S1.
        if (sortCardsList.size() > 0) {
            healthCardList = sortCardsList;
        } else {

            // Default order: heart rate 1, sleep 2 and blood oxygen 3 are always added; pressure 4
            // and emotion 5 follow on S1, S1_C or M1 watches when isPress is set, and women's
            // health 6 when isWomanHealth is set. With the default flags on an M1 the result is
            // types 1 to 5.
            SortCardItemBean rateHeartCard = new SortCardItemBean();
            rateHeartCard.cardType = 1;
            rateHeartCard.title = context.getString(R.string.heart_rate);
            healthCardList.add(rateHeartCard);

            SortCardItemBean sleepCard = new SortCardItemBean();
            sleepCard.cardType = 2;
            sleepCard.title = context.getString(R.string.sleep);
            healthCardList.add(sleepCard);

            SortCardItemBean bloodCard = new SortCardItemBean();
            bloodCard.cardType = 3;
            bloodCard.title = context.getString(R.string.blood_oxygen);
            healthCardList.add(bloodCard);

            // S1、S1_C和M1支持压力、情绪
            if (isPress && (DeviceType.isS1(DeviceCache.getDeviceType(context))
                    || ( DeviceType.isS1_C(DeviceCache.getDeviceType(context)))
                    || DeviceType.isM1(DeviceCache.getDeviceType(context)))) {

                SortCardItemBean pressureCard = new SortCardItemBean();
                pressureCard.cardType = 4;
                pressureCard.title = context.getString(R.string.pressure);
                healthCardList.add(pressureCard);

                SortCardItemBean motionCard = new SortCardItemBean();
                motionCard.cardType = 5;
                motionCard.title = context.getString(R.string.emotion);
                // Only the emotion card sets isCanSort here; the others keep the bean's own
                // default.
                motionCard.isCanSort = true;
                healthCardList.add(motionCard);
            }
            if (isWomanHealth) {
                SortCardItemBean womanHealthCard = new SortCardItemBean();
                womanHealthCard.cardType = 6;
                womanHealthCard.title = context.getString(R.string.women_health);
                healthCardList.add(womanHealthCard);
            }
        }

        // Reached with either the saved or the default list, so editing is shown whenever the user
        // is logged in and a watch is bound.
        isShowCardEdit = true;

        // Saves the list just chosen, so a later call finds a non-empty saved order and skips the
        // defaults, as long as UserConfig returns what was saved.
        UserConfig.setSortCardsList(context, healthCardList);
    }


    /**
     * Stores the given reference as is; the next getHealthCardList call clears that same list and
     * then replaces or refills it.
     */
    public void setHealthCardList(List<SortCardItemBean> healthCardList) {
        this.healthCardList = healthCardList;
    }
}
