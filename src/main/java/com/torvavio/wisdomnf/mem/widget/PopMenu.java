/*
 * A drop-down list menu shown in a PopupWindow under an anchor view. The items list is shared
 * between the caller, through getItems and addItems, and the inner adapter, which reads it on each
 * getCount and getView. Callers fill the items, set listeners and then call showAt or
 * showAtMaxItems, which measures the rows to size the window before showing it. dismiss closes the
 * window, and a later show measures again.
 */
package com.torvavio.wisdomnf.mem.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class PopMenu {
    private Context context;
    private ListView listView;
    private PopupWindow popupWindow;
    /**
     * Raw PopMenuItem type, so items carrying different data types can share one list.
     */
    private ArrayList<PopMenuItem> items;

    public PopMenu(Context context) {
        this.context = context;
        items = new ArrayList<PopMenuItem>(5);
        View popview = LayoutInflater.from(context).inflate(R.layout.widget_popmenu, null);
        listView = (ListView) popview.findViewById(R.id.listView);
        listView.setAdapter(new PopMenuAdapter());
        listView.setDivider(new ColorDrawable(Color.parseColor("#dddddd")));
        listView.setDividerHeight(1);
        popupWindow = new PopupWindow(popview, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside-touch dismissal on older platform versions needs a non-null background.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

    }



    /**
     * Returns the live list, not a copy, so edits through it change what the adapter shows.
     */
    public List<PopMenuItem> getItems() {
        return items;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    /**
     * 移除
     */
    public void dismiss() {
        popupWindow.dismiss();
    }

    public <T extends BaseModel> void addItems(List<PopMenuItem<T>> list) {
        for (PopMenuItem<T> item : list)
            items.add(item);
    }


    public void clear() {
        items.clear();
    }

    public void showAt(View v) {
        showAtMaxItems(v, -1);
    }

    /**
     * Shows the menu below the view; at most numItems rows are sized in, or three when numItems is -1.
     */
    public void showAtMaxItems(View v, int numItems) {
        // Only the anchor's measured width is used for the window width, so the anchor must
        // already have been measured.
        popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupWindow.setWidth(v.getMeasuredWidth());
        int h = 0;
        // Each row is inflated fresh with a null convertView, so row heights come from the item
        // layout and the label text.
        for (int i = 0; i < listView.getAdapter().getCount(); i++) {
            View view = listView.getAdapter().getView(i, null, listView);
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            // The limit is checked after measuring. With numItems -1 the loop stops at i = 3,
            // keeping rows 0 to 2; with numItems 5 it stops at i = 5; with numItems 0 no row
            // counts and the height is 0.
            if (((numItems == -1 && i > 2) || (numItems != -1 && i > numItems - 1)))
                break;
            Log.e("" + view.getMeasuredHeight(), "" + listView.getDividerHeight());
            // Each counted row adds its height plus the 1px divider, so three 40px rows give
            // 123px.
            h += view.getMeasuredHeight() + listView.getDividerHeight();
        }
        popupWindow.setHeight(h);
        // Offset 1px right and popmenu_dimen pixels down from the anchor's bottom-left corner.
        popupWindow.showAsDropDown(v,
                1, context.getResources().getDimensionPixelSize(R.dimen.popmenu_dimen));
        // Focus and outside touch are set after showing, and update() applies them to the window
        // already on screen.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();


    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        popupWindow.setOnDismissListener(listener);
    }

    private final class PopMenuAdapter extends BaseAdapter {

        private final class ItemViewHolder {
            TextView title;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemViewHolder holder;
            // A holder is created only for new rows; recycled rows reuse the one stored in their
            // tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.widget_popmenu_item, null);
                holder = new ItemViewHolder();
                convertView.setTag(holder);
                holder.title = (TextView) convertView.findViewById(R.id.text);
            } else {
                holder = (ItemViewHolder) convertView.getTag();
            }

            holder.title.setText(items.get(position).label);

            return convertView;
        }
    }

    /**
     * label is the text shown in the row; data is not read anywhere in this class.
     */
    public static class PopMenuItem<T extends BaseModel> {

        /**
         * label
         */
        public String label;
        /**
         * data
         */
        public T data;


    }
}
