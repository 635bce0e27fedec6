/*
 * Shows the ad cart, a single ArrayList stored in MainApplication's data map, which every getCart
 * caller shares. The screen tracks checked spots by id in mChecked, and refresh recomputes the
 * total, the button count and both check-all boxes after any change. Two modes share one list.
 * Invest mode uses cbInvest and btnInvest, while edit mode uses cbEdit and btnDelete, and showMode
 * swaps the bars. Checks carry over when the mode changes.
 */
package com.galdelio.jycm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.galdelio.base.MainApplication;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.R;
import com.galdelio.jycm.network.bean.AdSpotResponse;
import com.galdelio.lckjlib.imageloader.ImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The ad cart: the ad spots picked on the ad map, kept for the app's run in the data map. Checked
 * spots go on to InvestAdActivity (btn_invest); in edit mode (right_action) they are removed.
 */
public class ShoppingTrolleyActivity extends BaseActvity {
    private static final String CART = "广告购物车";
    private static final int REQUEST_INVEST = 1;

    TextView leftAction;
    TextView customTitle;
    TextView rightAction;
    Toolbar toolBar;
    RecyclerView recyclerView;
    CheckBox cbEdit;
    Button btnDelete;
    RelativeLayout rlEditMenu;
    CheckBox cbInvest;
    TextView tvSumMoney;
    Button btnInvest;
    RelativeLayout rlInvestMenu;
    SmartRefreshLayout refreshLayout;

    /**
     * This is the same list object as the one in the data map, so deleting here empties the
     * app-wide cart too.
     */
    private ArrayList<AdSpotResponse.SpotBean> mCart;
    /**
     * Checks are held as spot ids rather than positions, so they survive removals. Spots sharing
     * an id share one check.
     */
    private final Set<Integer> mChecked = new HashSet<>();
    private boolean mEditing;
    private TrolleyAdapter mAdapter;

    /**
     * The app-wide ad cart, created empty on first use.
     */
    @SuppressWarnings("unchecked")
    public static ArrayList<AdSpotResponse.SpotBean> getCart() {
        Map<String, Object> map = MainApplication.getInstance().getDataMap();
        Object cart = map.get(CART);
        // A missing value, or one that is not an ArrayList, is replaced by a new empty list and
        // stored. Later calls then return that same object.
        if (!(cart instanceof ArrayList)) {
            cart = new ArrayList<AdSpotResponse.SpotBean>();
            map.put(CART, cart);
        }
        // The cast does not check the elements. A foreign element would fail only when it is read
        // as a SpotBean.
        return (ArrayList<AdSpotResponse.SpotBean>) cart;
    }

    /**
     * Position of the spot in the cart, -1 when it is not there.
     */
    public static int indexInCart(int spotId) {
        ArrayList<AdSpotResponse.SpotBean> cart = getCart();
        // A linear search by id returns the first match, so with duplicate ids the earliest
        // position wins.
        for (int i = 0; i < cart.size(); i++) {
            if (cart.get(i).getId() == spotId) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jycm_shopping_trolley);
        ButterKnife.bind(this);
        initView();
        initEvents();
    }

    @Override
    protected void initView() {
        customTitle.setText("广告车");
        // The screen keeps a reference, not a copy, to the cart, so changes made elsewhere appear
        // on the next refresh.
        mCart = getCart();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TrolleyAdapter();
        recyclerView.setAdapter(mAdapter);
        // showMode calls refresh, which needs mAdapter, so the adapter has to be set first.
        showMode();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvents() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Pull-to-refresh only redraws from memory with no request, so the indicator is
                // ended at once.
                refresh();
                refreshLayout.finishRefresh();
            }
        });
        // Both check-all boxes share this handler. The click has already toggled the box, so a
        // checked box selects every cart id, and an unchecked one clears them all.
        View.OnClickListener checkAll = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChecked.clear();
                if (((CheckBox) v).isChecked()) {
                    for (AdSpotResponse.SpotBean spot : mCart) {
                        mChecked.add(spot.getId());
                    }
                }
                refresh();
            }
        };
        cbInvest.setOnClickListener(checkAll);
        cbEdit.setOnClickListener(checkAll);
        btnInvest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list keeps cart order, not the order in which spots were checked.
                ArrayList<AdSpotResponse.SpotBean> spots = checkedSpots();
                if (spots.isEmpty()) {
                    Toast.makeText(ShoppingTrolleyActivity.this, "请选择广告位", Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivityForResult(new Intent(ShoppingTrolleyActivity.this, InvestAdActivity.class)
                        .putExtra("spots", spots), REQUEST_INVEST);
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_action:
                finish();
                break;
            case R.id.right_action:
                // Changing mode keeps mChecked, so spots checked for investing are also checked
                // for deleting.
                mEditing = !mEditing;
                showMode();
                break;
            case R.id.btn_delete:
                if (mChecked.isEmpty()) {
                    Toast.makeText(this, "请选择要删除的广告位", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Removing through the iterator is what lets entries leave the list during the
                // loop without a ConcurrentModificationException.
                for (Iterator<AdSpotResponse.SpotBean> it = mCart.iterator(); it.hasNext(); ) {
                    if (mChecked.contains(it.next().getId())) {
                        it.remove();
                    }
                }
                // Clearing the checks here makes refresh reset the total, the count and both
                // check-all boxes.
                mChecked.clear();
                refresh();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_INVEST && resultCode == RESULT_OK) {
            // The spots bought have left the cart.
            mChecked.clear();
            // refresh rereads the shared cart, so any spots removed from it elsewhere drop out of
            // the list.
            refresh();
        }
    }

    private void showMode() {
        // The right action reads "完成" while editing and "编辑" otherwise, acting as the mode toggle.
        rightAction.setText(mEditing ? "完成" : "编辑");
        rlEditMenu.setVisibility(mEditing ? View.VISIBLE : View.GONE);
        rlInvestMenu.setVisibility(mEditing ? View.GONE : View.VISIBLE);
        refresh();
    }

    private ArrayList<AdSpotResponse.SpotBean> checkedSpots() {
        ArrayList<AdSpotResponse.SpotBean> spots = new ArrayList<>();
        for (AdSpotResponse.SpotBean spot : mCart) {
            if (mChecked.contains(spot.getId())) {
                spots.add(spot);
            }
        }
        return spots;
    }

    /**
     * Redraws the list and the totals after a change of the cart or of the checks.
     */
    private void refresh() {
        // Only checked spots still in the cart count, so stale ids in mChecked add nothing.
        ArrayList<AdSpotResponse.SpotBean> spots = checkedSpots();
        BigDecimal sum = BigDecimal.ZERO;
        for (AdSpotResponse.SpotBean spot : spots) {
            // For example, checked prices 12.5 and 3 sum to 15.5, which shows as 合计：¥15.50 after
            // rounding to two places with half-up.
            sum = sum.add(new BigDecimal(spot.getPrice()));
        }
        tvSumMoney.setText("合计：¥" + sum.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        btnInvest.setText("去投放(" + spots.size() + ")");
        // An empty cart never counts as all checked, so both boxes stay unchecked.
        boolean all = !mCart.isEmpty() && spots.size() == mCart.size();
        cbInvest.setChecked(all);
        cbEdit.setChecked(all);
        // Every row is rebound, which redraws its checkbox from mChecked.
        mAdapter.notifyDataSetChanged();
    }

    private class TrolleyAdapter extends RecyclerView.Adapter<TrolleyAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jycm_trolley, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final AdSpotResponse.SpotBean spot = mCart.get(position);
            // The check state comes from mChecked on each bind, so a recycled row never keeps
            // another spot's check. The listener is replaced for the same reason.
            holder.cbCheck.setChecked(mChecked.contains(spot.getId()));
            holder.cbCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (((CheckBox) v).isChecked()) {
                        mChecked.add(spot.getId());
                    } else {
                        mChecked.remove(spot.getId());
                    }
                    // refresh also rebinds this row, so its checkbox stays consistent with
                    // mChecked.
                    refresh();
                }
            });
            ImageLoader.loadImage(spot.getPic(), holder.ivImg);
            holder.tvTitle.setText(spot.getName());
            holder.tvDesc.setText(spot.getAddress());
            // The row shows the price as given, without the two-place rounding used for the total.
            holder.tvStatus.setText("¥" + spot.getPrice());
        }

        @Override
        public int getItemCount() {
            return mCart.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            CheckBox cbCheck;
            ImageView ivImg;
            TextView tvTitle;
            TextView tvDesc;
            TextView tvStatus;

            ViewHolder(View view) {
                super(view);
                cbCheck = (CheckBox) view.findViewById(R.id.cb_check);
                ivImg = (ImageView) view.findViewById(R.id.iv_img);
                tvTitle = (TextView) view.findViewById(R.id.tv_title);
                tvDesc = (TextView) view.findViewById(R.id.tv_desc);
                tvStatus = (TextView) view.findViewById(R.id.tv_status);
            }
        }
    }
}
