/*
 * Holds every health card and splits them into a checked list and an unchecked list, which the
 * screen's adapters read directly. refreshList rebuilds all three lists from the watch's function
 * data. addItem and removeItem move a single card from one list to the other. Every change reports
 * to the callback: true after a move and false after a reload.
 */
package com.quasaria.health.home.sort;

import android.content.Context;

import com.quasaria.lib.com.bean.SortCardItemBean;
import com.quasaria.lib.com.impl.WatchFunctionBean;
import com.quasaria.watchs.WatchManagement;

import java.util.LinkedList;
import java.util.List;

public class SortCardLogic {
    private Context context;
    private WatchFunctionBean functionBean;

    public List<SortCardItemBean> allList = new LinkedList<>();
    //已经选择
    public List<SortCardItemBean> checkList = new LinkedList<>();
    //未选择
    public List<SortCardItemBean> unCheckList = new LinkedList<>();
    private SortCardLogicCallBack callBack;

    public SortCardLogic(Context context, SortCardLogicCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
    }

    public interface SortCardLogicCallBack {
        void refreshDataView(boolean isSetVisble);
    }

    public void addItem(SortCardItemBean item) {
        // The card is appended to the end of the checked list, and its old place in the unchecked
        // list is found by equals.
        checkList.add(item);
        unCheckList.remove(item);
        if (callBack != null) callBack.refreshDataView(true);
    }

    public void removeItem(SortCardItemBean item) {
        // The card goes to the end of the unchecked list, so unchecking a card and checking it
        // again puts it last in the checked list.
        checkList.remove(item);
        unCheckList.add(item);
        if (callBack != null) callBack.refreshDataView(true);
    }

    public void refreshList() {
        allList.clear();
        // Both lists are cleared in place rather than replaced, so the adapters that hold these
        // objects see the rebuilt contents.
        checkList.clear();
        unCheckList.clear();
        functionBean = WatchManagement.getInstance().getFunctionBean();
        allList = functionBean.getHealthCardList();
        for (SortCardItemBean bean:allList) {
            if(bean.isChecked){
                // cardType 为 6 的已选卡片不加入已选列表
                if(bean.cardType != 6){
                    checkList.add(bean);
                }
            }else {
                // Unchecked cards are added whatever their cardType, unlike checked ones.
                unCheckList.add(bean);
            }
        }
        if (callBack != null) callBack.refreshDataView(false);
    }

}
