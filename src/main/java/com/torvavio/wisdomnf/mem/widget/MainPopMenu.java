/*
 * Builds a popup menu from an inflated layout that holds a ListView of icon-and-title rows. The
 * constructor wires a MenuAdapter to the items list and wraps the content in a PopupWindow. The
 * list starts empty, so rows appear only after entries are added to items and the adapter is told
 * about the change.
 */
package com.torvavio.wisdomnf.mem.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torvavio.jie.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹出菜单
 */
public class MainPopMenu {
    private Context context;

    /**
     * One menu row: a drawable resource for the icon, where -1 means no icon, and the title text.
     */
    public static class MenuItem2 {
        public int iconRes;
        public String title;
    }

    /**
     * The same list instance is handed to the adapter, so changes here are what the adapter draws.
     */
    private ArrayList<MenuItem2> items;

    private PopupWindow popupWindow;

    private ListView listView;
    /**
     * Package-private view found in the popup layout by id.
     */
    View anchorView;

    public MainPopMenu(Context context) {
        this.context = context;
        items = new ArrayList<MenuItem2>(5);

        View contentView = LayoutInflater.from(context).inflate(
                R.layout.widget_main_popmenu, null);
        anchorView = contentView.findViewById(R.id.view_1);
        listView = (ListView) contentView.findViewById(R.id.listView);
        listView.setAdapter(new MenuAdapter(context, items));
        // The divider is 1 pixel high, not 1 dp.
        listView.setDivider(new ColorDrawable(Color.parseColor("#dddddd"))); // 设置分割线
        listView.setDividerHeight(1);

        // The popup sizes itself to its content.
        popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

    }


    private final class MenuAdapter extends ArrayAdapter<MenuItem2> {

        private final class ViewHolder {
            TextView textView;
            ImageView imageView;
        }

        public MenuAdapter(Context context, List<MenuItem2> objects) {
            // Passes 0 as the row layout because getView inflates its own row layout and never
            // uses the base class's one.
            super(context, 0, objects);
        }

        @Override
        public View getView(final int position, View convertView,
                            ViewGroup parent) {
            ViewHolder holder;
            // New rows are inflated once and get a ViewHolder tag; recycled rows reuse the holder,
            // so findViewById runs only for new rows.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.widget_main_popmenu_item, null);
                holder = new ViewHolder();
                convertView.setTag(holder);
                holder.textView = (TextView) convertView
                        .findViewById(R.id.text);
                holder.imageView = (ImageView) convertView
                        .findViewById(R.id.image_1);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.textView.setText(items.get(position).title);
            // An iconRes of -1 skips setting an image, so a recycled row keeps whatever image view
            // content it already had.
            if(items.get(position).iconRes != -1) {
                holder.imageView.setImageResource(items.get(position).iconRes);
            }


            return convertView;
        }

    }


}
