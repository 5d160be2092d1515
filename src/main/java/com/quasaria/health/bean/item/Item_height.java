/*
 * Wraps one height value as picker text and builds the full list of choices that a PickerView
 * shows.
 */
package com.quasaria.health.bean.item;

import com.quasaria.health.widget.PickerView.PickerView;

import java.util.ArrayList;
import java.util.List;

public class Item_height implements PickerView.PickerItem {

    private String text;

    public Item_height(String text) {
        this.text = text;
    }

    @Override
    public String getText() {
        return text;
    }

    /**
     * Returns a new list of 220 entries, the whole numbers 30 through 249 as decimal strings, so
     * position p holds p + 30; for example, position 140 holds "170".
     */
    public static List<Item_height> sampleItems() {
        List<Item_height> modelList = new ArrayList<>();
        for (int i = 30; i <250;i++){
            modelList.add(new Item_height(i+""));
        }

        return modelList;
    }

}
