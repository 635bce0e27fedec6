/*
 * One popup window and one list view are built per instance and reused. Each show() swaps in a new
 * adapter and tap handler bound to that call's options, selection and code, then drops the window
 * below the anchor. A tap closes the window before the listener hears of it.
 */
package com.galdelio.jycm.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galdelio.ckb.R;

import java.util.List;

/**
 * A drop-down list under a filter bar. show() fills it with one filter's options, marks the one
 * chosen last time, and a tap hands the choice (position, text and the filter's code) to the
 * listener.
 */
public class ListPopupWindow {

    private final Context mContext;
    private final ItemOnClickListener mListener;
    private final PopupWindow mPopupWindow;
    private final ListView mListView;

    public interface ItemOnClickListener {
        void onClick(int position, String data, int code);
    }

    private ListPopupWindow(Context context, ItemOnClickListener listener) {
        mContext = context;
        mListener = listener;
        View content = LayoutInflater.from(context).inflate(R.layout.widget_list_popup_window, null);
        mListView = (ListView) content.findViewById(R.id.widget_popup_list);
        // Full width under the anchor and as tall as the list; it is focusable, so it takes key
        // input while open.
        mPopupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setOutsideTouchable(true);
        // A background drawable is given so that touches outside can dismiss the window;
        // transparent leaves the layout's own look.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Always returns a new instance, not a shared one.
     */
    public static ListPopupWindow getInstance(Context context, ItemOnClickListener listener) {
        return new ListPopupWindow(context, listener);
    }

    public void show(View anchor, final int selected, final List<String> datas, final int code) {
        mListView.setAdapter(new ArrayAdapter<String>(mContext, R.layout.widget_list_popup_item, datas) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                // Set both ways because rows are recycled; a selected value out of range, such as
                // -1, marks no row.
                view.setSelected(position == selected);
                return view;
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mPopupWindow.dismiss();
                // The text comes from the datas list of this show() call, and code is passed back
                // unchanged.
                mListener.onClick(position, datas.get(position), code);
            }
        });
        mPopupWindow.showAsDropDown(anchor);
    }
}
