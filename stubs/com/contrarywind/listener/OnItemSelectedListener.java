// Stand-in for com.contrarywind.listener.OnItemSelectedListener (wheelview 4.1.x), written from the app's calls.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
