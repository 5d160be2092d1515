/*
 * Keeps per-user card order and goal settings in SPUtil. The keys are prefixed with the stored
 * user's unique code and an underscore, without the device address SetConfig adds, so they are the
 * same for every device of that user. Each read and write logs its value as JSON, and saving a
 * target also posts an OnTargetEvent on the default EventBus.
 */
package com.quasaria.lib.com.cache;

import android.content.Context;

import com.google.gson.Gson;
import com.quasaria.lib.com.bean.SortCardItemBean;
import com.quasaria.lib.com.bean.TargetBean;
import com.quasaria.lib.com.event.OnTargetEvent;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.SPUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UserConfig {
    public static final String USER_CARDS_SORT_LIST = "user_cards_sort_list";
    public static final String USER_TARGET_PARAMS = "user_target_params";//目标对象

    public static void setSortCardsList(Context context, List<SortCardItemBean> cardList) {
        Logger.i("保存---卡片排序---> " + new Gson().toJson(cardList));
        // For user code "u42" the key is "u42_user_cards_sort_list". The getter below returns
        // SPUtil's list with no fallback.
        SPUtil.setDataList(context, getUserId(context) + "_" + USER_CARDS_SORT_LIST, cardList);
    }

    public static List<SortCardItemBean> getSortCardsList(Context context) {
        List<SortCardItemBean> cardList = SPUtil.getDataList(context, getUserId(context) + "_" + USER_CARDS_SORT_LIST, SortCardItemBean.class);
        Logger.i("获取---卡片排序---> " + new Gson().toJson(cardList));
        return cardList;
    }

    /**
     * 设置用户目标
     */
    public static void setTarget(Context context, TargetBean bean) {
        Logger.i("保存---目标---> " + new Gson().toJson(bean));
        // The target is written before the event is posted, so listeners that react by calling
        // getTarget find the saved bean.
        SPUtil.setObject(context, getUserId(context) + "_" + USER_TARGET_PARAMS, bean);
        // notify listeners that the target changed
        EventBus.getDefault().post(new OnTargetEvent());
    }


    public static TargetBean getTarget(Context context) {
        TargetBean targetBean = SPUtil.getObject(context, getUserId(context) + "_" + USER_TARGET_PARAMS, TargetBean.class);
        // A new TargetBean stands in when nothing is stored; it is logged but not saved.
        targetBean = targetBean == null ? new TargetBean() : targetBean;
        Logger.i("获取---目标---> " + new Gson().toJson(targetBean));
        return targetBean;
    }


    public static String getUserId(Context context) {
        return HttpCache.getUserinfo(context).getUniqueCode();
    }


}
