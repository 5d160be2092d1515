/*
 * Mutable holder that pairs a selection flag with an int color value, so a list of colors can
 * track which entry is selected.
 */
package com.quasaria.health.bean.model;

public class ColorListModel {
    private boolean selected;
    /**
     * Stored and returned unchanged; nothing here checks whether the value is a resource id or a
     * packed color.
     */
    private int colorBg;


    public ColorListModel(boolean selected, int colorBg) {
        this.selected = selected;
        this.colorBg = colorBg;
    }

    public int getColorBg() {
        return colorBg;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setColorBg(int colorBg) {
        this.colorBg = colorBg;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
