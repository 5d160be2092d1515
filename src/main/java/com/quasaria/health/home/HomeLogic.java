/*
 * Builds the ordered list of health cards for the home screen. The constructor calls intCardsData,
 * which clears the list, reads the watch function settings and walks their health card entries.
 * Each checked entry picks an init method by its cardType. That method creates the card view,
 * wraps it in a HealthCardBean with the same type number, an icon and a title, and appends it, so
 * the list follows the order of the checked entries. Pressure and emotion cards also need the
 * press flag and a matching device type, and the women's health card needs its flag plus two
 * stored settings.
 */
package com.quasaria.health.home;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.quasaria.health.home.bean.HealthCardBean;
import com.quasaria.health.home.cards.BloodOxygenCard;
import com.quasaria.health.home.cards.EmotionCardView;
import com.quasaria.health.home.cards.HeartCard;
import com.quasaria.health.home.cards.PressCard;
import com.quasaria.health.home.cards.SleepCardView;
import com.quasaria.health.home.cards.WomenHealthCardView;
import com.quasaria.lib.com.R;
import com.quasaria.lib.com.bean.SortCardItemBean;
import com.quasaria.lib.com.cache.DeviceCache;
import com.quasaria.lib.com.cache.DeviceType;
import com.quasaria.lib.com.impl.WatchFunctionBean;
import com.quasaria.lib.com.tools.SPUtil;
import com.quasaria.watchs.WatchManagement;

import java.util.LinkedList;
import java.util.List;

/**
 * 首页UI逻辑
 */
public class HomeLogic {

    /**
     * Rebuilt by every intCardsData call; callers read it directly after construction or after
     * calling intCardsData again.
     */
    public List<HealthCardBean> list = new LinkedList<>();

    /**
     * Assigned at the start of intCardsData before any init method runs; the pressure, emotion and
     * women's health init methods read it.
     */
    public WatchFunctionBean functionBean;

    private FragmentActivity context;
    private HomeLogicCallBack callBack;


    public HomeLogic(FragmentActivity context, HomeLogicCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
        // The list is already filled when the constructor returns.
        intCardsData();
    }

    /**
     * 初始化血氧
     */
    private void initBlood() {
        HealthCardBean bean;
        BloodOxygenCard bloodOxygenCard = new BloodOxygenCard(context);
        // Type 3 matches the cardType value that dispatches to this method.
        bean = new HealthCardBean(3, R.mipmap.icon_blood,
                context.getString(R.string.blood_oxygen));
        bean.cardView = bloodOxygenCard;
        list.add(bean);
    }

    /**
     * 初始化情绪
     */
    private void initEmotionCard() {
        HealthCardBean bean;
        // The emotion card is gated by the same isPress flag as the pressure card.
        if (functionBean == null || functionBean.isPress == false) {
            return;
        }
        // The device type is looked up once per check, and the pressure card accepts the same
        // three types.
        if (DeviceType.isS1(DeviceCache.getDeviceType(context)) ||
                DeviceType.isS1_C(DeviceCache.getDeviceType(context)) ||
                DeviceType.isM1(DeviceCache.getDeviceType(context))) {
            EmotionCardView emotionCardView = new EmotionCardView(context);
            bean = new HealthCardBean(5, R.mipmap.icon_emtion,
                    context.getString(R.string.emotion));
            bean.cardView = emotionCardView;
            list.add(bean);
        }
    }

    /**
     * 加载心率
     */
    private void initHeartCard() {
        HealthCardBean bean;
        HeartCard heartCard = new HeartCard(context);
        bean = new HealthCardBean(1, R.mipmap.icon_heart, context.getString(R.string.heart_rate));
        bean.cardView = heartCard;
        list.add(bean);
    }

    /**
     * 初始化压力
     */
    private void initPress() {
        HealthCardBean bean;
        if (functionBean == null || functionBean.isPress == false) {
            return;
        }
        if (DeviceType.isS1(DeviceCache.getDeviceType(context)) ||
                DeviceType.isS1_C(DeviceCache.getDeviceType(context)) ||
                DeviceType.isM1(DeviceCache.getDeviceType(context))) {
            PressCard pressCard = new PressCard(context);

            bean = new HealthCardBean(4, R.mipmap.icon_press, context.getString(R.string.pressure));
            bean.cardView = pressCard;
            list.add(bean);
        }
    }

    /**
     * 加载睡眠
     */
    private void initSleepCard() {
        HealthCardBean bean;
        SleepCardView sleepCardView = new SleepCardView(context);
        bean = new HealthCardBean(2, R.mipmap.icon_sleep, context.getString(R.string.sleep));
        bean.cardView = sleepCardView;
        list.add(bean);
    }

    /**
     * 初始化女性健康
     */
    private void initWomenHealthCard() {
        HealthCardBean bean;
        if (functionBean == null || functionBean.isWomanHealth == false) {
            return;
        }

        // Both stored flags must be true; the casts unbox the values SPUtil returns.
        if ((boolean) SPUtil.getValue(context, "open_women_health", Boolean.class) &&
                (boolean) SPUtil.getValue(context, "save_women_health_calendar_data", Boolean.class)) {
            WomenHealthCardView womenHealthCardView = new WomenHealthCardView(context);
            bean = new HealthCardBean(6, R.mipmap.icon_woman_health,
                    context.getString(R.string.women_health));
            bean.cardView = womenHealthCardView;
            list.add(bean);
        }
    }


    /**
     * 加载首页所有的卡片
     */
    public void intCardsData() {
        // Cleared first so a repeated call rebuilds the list rather than appending duplicates.
        list.clear();
        functionBean = WatchManagement.getInstance().getFunctionBean();
        // 不要乱动这个逻辑
        for (SortCardItemBean myCardBean : functionBean.getHealthCardList()) {
            // Unchecked entries are skipped. Any cardType not matched below, such as 5, falls to
            // the emotion branch.
            if (myCardBean.isChecked) {
                if (myCardBean.cardType == 1) {//心率
                    initHeartCard();
                } else if (myCardBean.cardType == 2) {//睡眠
                    initSleepCard();
                } else if (myCardBean.cardType == 3) {//血氧
                    initBlood();
                } else if (myCardBean.cardType == 4) {//压力
                    initPress();
                } else if (myCardBean.cardType == 6) {//女性健康
                    initWomenHealthCard();
                } else {
                    //情绪
                    initEmotionCard();
                }
            }
        }
    }

    /**
     * Lets the owner hand over the TextView used for weather.
     */
    public interface HomeLogicCallBack {
        public TextView getWeatherView();


    }


}
