// Stand-in for the wheel picker library's (Android-PickerView 3.x) WheelAdapter: the items a WheelView shows.
package com.bigkoo.pickerview.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
