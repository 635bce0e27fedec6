/*
 * Top-anchored, full-width menu dialog whose entries each dismiss it and then navigate. onStart
 * refreshes the cart badge from the local database every time the dialog shows. onViewClicked
 * dispatches by view id, sending tab entries through the static toHomeTab, which reuses a running
 * HomeActivity, and other entries through start. toHomeTab is public, so other screens can switch
 * HomeActivity's tab without opening the dialog.
 */
package com.galdelio.mhg.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdelio.base.MainApplication;
import com.galdelio.ckb.R;
import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.mhg.Database.DBManager;
import com.galdelio.mhg.activity.CommodityListActivity;
import com.galdelio.mhg.activity.HomeActivity;
import com.galdelio.mhg.activity.MyOrderActivity;
import com.galdelio.mhg.message.MessageCenterActivity;

/**
 * The goods detail screen's "more" menu: shortcuts to the home screen's tabs (home, mall, cart,
 * mine), the exchange goods, the messages and the orders.
 */
public class MoreDialog extends Dialog {

    TextView tvTitle;
    ImageView ivClose;
    TextView tvHome;
    TextView tvStore;
    TextView tvCarCount;
    RelativeLayout rlCar;
    TextView tvExchange;
    TextView tvMsgCount;
    RelativeLayout rlMsg;
    TextView tvMy;
    TextView tvOrder;

    /**
     * HomeActivity's bottom-menu tabs (see FragmentFactory).
     */
    private static final int TAB_HOME = 0;
    /**
     * No entry of this menu uses index 2.
     */
    private static final int TAB_MALL = 1;
    /**
     * Public so callers outside the dialog can pass it to the static toHomeTab.
     */
    public static final int TAB_CAR = 3;
    private static final int TAB_MY = 4;

    public MoreDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_more);
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The width change takes effect only once the attributes are written back with
        // setAttributes.
        window.setAttributes(wl);
        // Gravity TOP places the full-width strip at the top of the screen rather than in the
        // middle.
        window.setGravity(Gravity.TOP);
        ButterKnife.bind(this);
    }

    /**
     * Shows how many lines (goods and exchange goods) the signed-in user has in the local cart.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // The numeric id is turned into a string because queryCarGoods takes the user id as a
        // string.
        String userId = new DataManager(getContext().getApplicationContext()).getId() + "";
        DBManager dbManager = new DBManager(getContext());
        // One query per goods type, summed; for example 2 goods lines and 1 exchange line show 3.
        int count = dbManager.queryCarGoods(userId, "1").size() + dbManager.queryCarGoods(userId, "2").size();
        tvCarCount.setText(String.valueOf(count));
        // A count of zero hides the badge instead of showing 0.
        tvCarCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * An id not listed falls through and does nothing, leaving the dialog open.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_home:
                toHomeTab(TAB_HOME);
                break;
            case R.id.tv_store:
                toHomeTab(TAB_MALL);
                break;
            case R.id.rl_car:
                toHomeTab(TAB_CAR);
                break;
            case R.id.tv_my:
                toHomeTab(TAB_MY);
                break;
            case R.id.tv_exchange:
                // Exchange goods are goods_type 2.
                start(new Intent(getContext(), CommodityListActivity.class).putExtra("goods_type", 2).putExtra("keyword", ""));
                break;
            case R.id.rl_msg:
                start(new Intent(getContext(), MessageCenterActivity.class));
                break;
            case R.id.tv_order:
                start(new Intent(getContext(), MyOrderActivity.class));
                break;
        }
    }

    private void toHomeTab(int index) {
        // Dismissing first keeps the dialog from staying attached to an activity that toHomeTab
        // may finish.
        dismiss();
        toHomeTab(getContext(), index);
    }

    /**
     * Switches the running HomeActivity to the tab and brings it back to the front, closing the
     * screens above it; with no HomeActivity running a new one opens on its first tab. The goods
     * detail screen's cart button goes to TAB_CAR this way too.
     */
    public static void toHomeTab(Context context, int index) {
        HomeActivity home = null;
        for (BaseActvity activity : MainApplication.getInstance().getActivitys()) {
            // Every activity listed after the first HomeActivity is finished; the ones listed
            // before it are kept.
            if (home != null) {
                activity.finish();
            } else if (activity instanceof HomeActivity) {
                home = (HomeActivity) activity;
                // The fragment and the selector are set to the same index so the two stay in step.
                home.changeFragment(index);
                home.setSelector(index);
            }
        }
        if (home == null) {
            // The index is not put into the intent, so it has no effect on this path.
            context.startActivity(new Intent(context, HomeActivity.class));
        }
    }

    private void start(Intent intent) {
        // The dialog is dismissed before the new screen starts, so it does not linger over it.
        dismiss();
        getContext().startActivity(intent);
    }
}
