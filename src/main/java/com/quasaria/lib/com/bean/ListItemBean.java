/*
 * Selectable list row with titles and an icon. position stays -1 until a caller assigns one.
 */
package com.quasaria.lib.com.bean;

public class ListItemBean {
    public String title;
    public String title02;
    public String productIcon;
    public boolean isSelect;
    //用于点击快捷点击某条位置，标识
    public int position = -1;

    public ListItemBean(String title, boolean isSelect) {
        this.title = title;
        this.isSelect = isSelect;
    }

}
