/*
 * A private constructor keeps only the activity, link, title and text, and createDialog builds the
 * whole sheet at once in build(): a two-cell grid with dp spacing, a cancel row and a full-width
 * bottom window. A tap on a cell dismisses the sheet and then runs copyLink or shareBySystem, both
 * of which use the stored fields.
 */
package com.galdelio.lckjlib.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.galdelio.ckb.R;
import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.InfoService;

import javax.inject.Inject;

/**
 * Bottom sheet for sharing a link: a grid with "copy link" (to the clipboard) and "more" (the
 * system share chooser, sending the text and the link), and a cancel row. Only text is shared, so
 * the picture address given to createDialog is not sent.
 */
public class ShareDialog extends Dialog {

    @Inject
    InfoService infoService;
    @Inject
    DataManager dataManager;

    private final Activity mActivity;
    private final String mUrl;
    private final String mTitle;
    private final String mText;

    private ShareDialog(Activity activity, String url, String title, String text) {
        super(activity);
        mActivity = activity;
        mUrl = url;
        mTitle = title;
        mText = text;
    }

    /**
     * text is the message sent with the link (null sends the title); the grid cells are spaced by
     * horizontalSpacing and verticalSpacing dp.
     */
    public static ShareDialog createDialog(Activity activity, String url, String title, String imageUrl,
                                           int horizontalSpacing, int verticalSpacing, String text) {
        // Built before returning, so the caller only has to show it.
        ShareDialog dialog = new ShareDialog(activity, url, title, text);
        dialog.build(horizontalSpacing, verticalSpacing);
        return dialog;
    }

    private void build(int horizontalSpacing, int verticalSpacing) {
        // Must come before setContentView; Android refuses window features once content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.widget_share_dialog);
        float density = mActivity.getResources().getDisplayMetrics().density;
        CustomGridView grid = (CustomGridView) findViewById(R.id.widget_share_grid);
        // dp to pixels, rounded to nearest: 8dp at density 3 is 24px.
        grid.setHorizontalSpacing((int) (horizontalSpacing * density + 0.5f));
        grid.setVerticalSpacing((int) (verticalSpacing * density + 0.5f));
        // Cell order matters: position 0 copies, and every other position opens the share chooser.
        final String[] targets = {"复制链接", "更多"};
        grid.setAdapter(new ArrayAdapter<>(mActivity, R.layout.widget_share_item, targets));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismissed first so the chooser or toast is not left under the sheet.
                dismiss();
                if (position == 0) {
                    copyLink();
                } else {
                    shareBySystem();
                }
            }
        });
        findViewById(R.id.widget_share_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // Full width at the bottom edge; height is left as the window's attributes give it.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    private void copyLink() {
        ClipboardManager clipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The title is only the clip's label; the copied text is the link alone.
        clipboard.setPrimaryClip(ClipData.newPlainText(mTitle, mUrl));
        Toast.makeText(mActivity, "链接已复制", Toast.LENGTH_SHORT).show();
    }

    private void shareBySystem() {
        // Empty or null text falls back to the title.
        String message = TextUtils.isEmpty(mText) ? mTitle : mText;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, mTitle);
        // Example: text "Hi" gives "Hi", a newline, then the link; with no text and no title, only
        // the link is sent.
        intent.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(message) ? mUrl : message + "\n" + mUrl);
        // The chooser is titled with the title and started from the activity passed in.
        mActivity.startActivity(Intent.createChooser(intent, mTitle));
    }
}
