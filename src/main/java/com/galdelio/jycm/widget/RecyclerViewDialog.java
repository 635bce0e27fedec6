/*
 * Dialog whose content is a single RecyclerView with a vertical LinearLayoutManager; no adapter is
 * set here. Touching outside cancels it.
 */
package com.galdelio.jycm.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.galdelio.ckb.R;

/**
 * A list sheet that slides up from the bottom of the screen, full width, in the given theme.
 */
public class RecyclerViewDialog extends Dialog {

    public RecyclerViewDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.widget_recycler_view_dialog);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.widget_dialog_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // Window attributes are edited after setContentView so the sheet spans the width, wraps
        // its content's height and sits at the bottom edge of the screen.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }
}
