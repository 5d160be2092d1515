/*
 * Describes one sortable card and maps its type to an icon resource. By default it is checked and
 * cannot be sorted.
 */
package com.quasaria.lib.com.bean;

import com.quasaria.lib.com.R;

public class SortCardItemBean {

    public int cardType;
    public String title;
    public boolean isCanSort = false;
    public boolean isChecked = true;

    /**
     * Types 1 to 4 and 6 each have their own icon; type 5, zero, and any other value fall back to
     * icon_emtion.
     */
    public int getIconImgId() {
        if (cardType == 1) {
            return R.mipmap.icon_heart;
        } else if (cardType == 2) {
            return R.mipmap.icon_sleep;
        } else if (cardType == 3) {
            return R.mipmap.icon_blood;
        } else if (cardType == 4) {
            return R.mipmap.icon_press;

        } else if (cardType == 6) {
            return R.mipmap.icon_woman_health;

        } else {
            return R.mipmap.icon_emtion;
        }
    }
}
