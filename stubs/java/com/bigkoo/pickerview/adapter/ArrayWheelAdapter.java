// Stand-in for the wheel picker library's (Android-PickerView 3.x) ArrayWheelAdapter: a list's items, of
// which the wheel shows at most the given number.
package com.bigkoo.pickerview.adapter;

import java.util.List;

public class ArrayWheelAdapter<T> implements WheelAdapter<T> {
    private final List<T> items;
    private final int length;

    public ArrayWheelAdapter(List<T> items) {
        this(items, items.size());
    }

    public ArrayWheelAdapter(List<T> items, int length) {
        this.items = items;
        this.length = length;
    }

    @Override
    public int getItemsCount() {
        return Math.min(length, items.size());
    }

    @Override
    public T getItem(int index) {
        return index >= 0 && index < getItemsCount() ? items.get(index) : null;
    }

    @Override
    public int indexOf(T o) {
        return items.indexOf(o);
    }
}
