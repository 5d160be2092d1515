/*
 * Notification-forwarding switches per message source, stored as typed items. The four isXxxOpen
 * getters look up an item by its type code.
 */
package com.quasaria.lib.com.bean;

import java.util.LinkedList;
import java.util.List;

public class MessageSetBean {


    //类型 1信息 2微信 3QQ 5其他应用
    public List<MessageSetBeanItem> itemList = new LinkedList<>();
    /**
     * Kept apart from the items: nothing here sets it from itemList or applies it to itemList.
     */
    public boolean isAllOpen = false;


    /**
     * Returns the first type-1 item's flag, or false if no such item exists. The other three
     * getters do the same for types 2, 3 and 5.
     */
    public boolean isMessageOpen() {
        for (MessageSetBeanItem bean : itemList) {
            if (bean.type == 1) {
                return bean.isOpen;
            }
        }
        return false;
    }

    public boolean isWeiXinOpen() {
        for (MessageSetBeanItem bean : itemList) {
            if (bean.type == 2) {
                return bean.isOpen;
            }
        }
        return false;
    }

    public boolean isQqOpen() {
        for (MessageSetBeanItem bean : itemList) {
            if (bean.type == 3) {
                return bean.isOpen;
            }
        }
        return false;
    }

    public boolean isElseOpen() {
        for (MessageSetBeanItem bean : itemList) {
            if (bean.type == 5) {
                return bean.isOpen;
            }
        }
        return false;
    }

    public static class MessageSetBeanItem {
        public int type;
        public String name;
        public boolean isOpen;
        /**
         * Starts true for every new item, and only callers change it.
         */
        public boolean isFirstClick = true;

        public MessageSetBeanItem(int type, String name, boolean isOpen) {
            this.type = type;
            this.name = name;
            this.isOpen = isOpen;
        }
    }

    /**
     * Seeds exactly four items, all off, in type order 1, 2, 3, 5, with no type 4.
     */
    public MessageSetBean() {
        itemList.clear();
        itemList.add(new MessageSetBeanItem(1, "信息", false));
        itemList.add(new MessageSetBeanItem(2, "微信", false));
        itemList.add(new MessageSetBeanItem(3, "QQ", false));
        itemList.add(new MessageSetBeanItem(5, "其他应用", false));

    }
}
