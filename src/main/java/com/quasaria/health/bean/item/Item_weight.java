/*
 * Wraps one weight value as picker text and builds the full list of choices that a PickerView
 * shows.
 */
package com.quasaria.health.bean.item;

import com.quasaria.health.widget.PickerView.PickerView;

import java.util.ArrayList;
import java.util.List;

public class Item_weight implements PickerView.PickerItem {

    private String text;

    public Item_weight(String text) {
        this.text = text;
    }

    @Override
    public String getText() {
        return text;
    }

    /**
     * Returns a new list of 470 entries, "30" through "499", so position p holds p + 30; for
     * example, position 40 holds "70", and 500 is not offered.
     */
    public static List<Item_weight> sampleItems() {
        List<Item_weight> modelList = new ArrayList<>();
        for (int i = 30; i <500;i++){
            modelList.add(new Item_weight(i+""));
        }

        return modelList;
    }

}
