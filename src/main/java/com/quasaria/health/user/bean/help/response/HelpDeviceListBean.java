/*
 * Holds a total count and one page of device entries; the list starts empty.
 */
package com.quasaria.health.user.bean.help.response;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

public class HelpDeviceListBean {
    public int total;
    public List<HelpDeviceListItemBean> list = new LinkedList<>();

    /**
     * Only the item class is Serializable; the outer holder is not.
     */
    public static class HelpDeviceListItemBean  implements Serializable {
        public int id;
        public String brand;
        public String name;
        public String brief;
        public String img;
    }

}
