/*
 * Promotion response body: an availability flag plus items, with the list starting empty rather
 * than null.
 */
package com.quasaria.health.devices.bean;

import java.util.LinkedList;
import java.util.List;

public class PromoteListBean {
    public boolean available;
    public List<PromoteListItemBean> promoteList;

    public PromoteListBean() {
        promoteList = new LinkedList<>();
    }
}
