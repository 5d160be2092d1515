/*
 * Wraps a list of station beans that starts empty, not null.
 */
package com.quasaria.lib.com.bean;

import java.util.LinkedList;
import java.util.List;

public class PowerStationListBean {
    public List<PowerStationBean> powerStationBeanList = new LinkedList<>();
}
