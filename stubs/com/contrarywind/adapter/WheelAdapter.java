// Stand-in for com.contrarywind.adapter.WheelAdapter (wheelview 4.1.x): the rows a WheelView shows.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
