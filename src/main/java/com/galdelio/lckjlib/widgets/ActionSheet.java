/*
 * Callers set up an ActionSheet through its setters and then call showMenu, which builds a new
 * Dialog from that state on every call, so a setting changed later applies only to the next
 * showMenu. Rows are inflated in the order the items were added, and each row's click handler
 * keeps its own position and text. Before the dialog is shown, its window is made transparent,
 * full-width and bottom-aligned.
 */
package com.galdelio.lckjlib.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdelio.ckb.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A menu of text rows above a cancel row, rising from the bottom of the screen. A tapped row closes
 * the sheet and is reported with its position and text; the row equal to the current item is shown
 * selected.
 */
public class ActionSheet {

    private final Context mContext;
    /**
     * Items only accumulate: addItems appends and nothing here removes, so two calls list both
     * batches, duplicates included.
     */
    private final List<String> mItems = new ArrayList<>();
    private String mCancelTitle;
    /**
     * Compared with equals against each row's text, so null (the default) selects no row, and
     * every row with equal text is selected.
     */
    private String mCurrentItem;
    private MenuItemClickListener mListener;
    private boolean mCancelableOnTouchOutside;

    public interface MenuItemClickListener {
        void onActionSheetItemClick(View view, int position, String result);
    }

    public ActionSheet(Context context) {
        mContext = context;
    }

    public void setCancelButtonTitle(String title) {
        mCancelTitle = title;
    }

    public void setCurrentItems(String item) {
        mCurrentItem = item;
    }

    public void addItems(String... items) {
        Collections.addAll(mItems, items);
    }

    public void setItemClickListener(MenuItemClickListener listener) {
        mListener = listener;
    }

    public void setCancelableOnTouchMenuOutside(boolean cancelable) {
        mCancelableOnTouchOutside = cancelable;
    }

    public void showMenu() {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated without a parent; the dialog receives it through setContentView below.
        View content = inflater.inflate(R.layout.widget_action_sheet, null);
        LinearLayout itemsLayout = (LinearLayout) content.findViewById(R.id.widget_action_sheet_items);
        for (int i = 0; i < mItems.size(); i++) {
            final int position = i;
            final String text = mItems.get(i);
            // attachToRoot false returns the row itself rather than the container, so it can be
            // cast to TextView and set up before addView.
            TextView row = (TextView) inflater.inflate(R.layout.widget_action_sheet_item, itemsLayout, false);
            row.setText(text);
            row.setSelected(text.equals(mCurrentItem));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before the listener runs, so the sheet is already
                    // closing when the listener is told.
                    dialog.dismiss();
                    if (mListener != null) {
                        mListener.onActionSheetItemClick(v, position, text);
                    }
                }
            });
            itemsLayout.addView(row);
        }
        TextView cancel = (TextView) content.findViewById(R.id.widget_action_sheet_cancel);
        // With no title set, the cancel row keeps the text from its layout.
        if (mCancelTitle != null) {
            cancel.setText(mCancelTitle);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(content);
        dialog.setCanceledOnTouchOutside(mCancelableOnTouchOutside);
        Window window = dialog.getWindow();
        // A transparent window background lets the layout's own shapes show instead of the default
        // dialog frame.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        // These window attributes are set after setContentView and before show, and they make the
        // sheet span the screen width and sit at its bottom.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        dialog.show();
    }
}
