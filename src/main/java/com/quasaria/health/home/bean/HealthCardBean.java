/*
 * Holds one home health card: its type number, icon resource and title, with the card view
 * assigned after construction.
 */
package com.quasaria.health.home.bean;

import com.quasaria.lib.com.widget.cards.HealthBaseCard;

public class HealthCardBean {
    public int cardType;//卡片类型
    public int imgBgId;//背景图片
    public String title;//标题
    public HealthBaseCard cardView;

    public HealthCardBean(int cardType, int imgBgId, String title) {
        this.cardType = cardType;
        this.imgBgId = imgBgId;
        this.title = title;
    }
}
