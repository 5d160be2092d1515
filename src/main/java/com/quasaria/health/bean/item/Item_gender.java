/*
 * Supplies a picker item whose getText returns the label it was built with, plus a factory that
 * lists the two fixed gender labels in display order.
 */
package com.quasaria.health.bean.item;

import com.quasaria.health.widget.PickerView.PickerView;

import java.util.ArrayList;
import java.util.List;

public class Item_gender implements PickerView.PickerItem {

    private String text;

    public Item_gender(String text) {
        this.text = text;
    }

    @Override
    public String getText() {
        return text;
    }

    /**
     * Builds a new list on each call, so callers may change it; index 0 holds 男 and index 1 holds
     * 女.
     */
    public static List<Item_gender> sampleItems() {
        List<Item_gender> modelList = new ArrayList<>();
        modelList.add(new Item_gender("男"));
        modelList.add(new Item_gender("女"));
        return modelList;
    }

}
