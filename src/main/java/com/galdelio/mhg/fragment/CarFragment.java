/*
 * Runs the cart page: the two tab fragments read rows from DBManager, and the page keeps its own
 * ticked lists and totals. Ticks arrive through onSelectChange or selectAll. Every change then
 * calls numberEquality and countMoney, which read only the tab that mType names. Settling sends
 * the ticked rows to jiesuan, and on success it records mSettledType and opens
 * ConfirmOrderActivity. That activity later calls delete(), which removes those rows from the
 * database and from the tab. Deleting and settling need the ticked lists to hold the same CarBean
 * objects as the tab's mDatas, because removal compares objects by identity.
 */
package com.galdelio.mhg.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.galdelio.base.MainApplication;
import com.galdelio.ckb.R;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.dialog.ProgressDlgHelper;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseFragment;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.bean.GoodsData;
import com.galdelio.jycm.network.bean.JiesuanRequest;
import com.galdelio.jycm.network.bean.JiesuanResponse;
import com.galdelio.mhg.Database.DBManager;
import com.galdelio.mhg.activity.ConfirmOrderActivity;
import com.galdelio.mhg.bean.CarBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Cart screen over the local car table: the goods cart (CashCarFragment, rows with is_exchange
 * "1") and the exchange cart (ExchangeCarFragment, "2") as two tabs. The rows ticked in each tab
 * are kept in selectedDatas and selectedDatas2; the bottom bar totals the ticked rows of the tab
 * shown, deletes them, or settles them (api/order/jiesuan) and opens ConfirmOrderActivity.
 */
public class CarFragment extends BaseFragment {
    /**
     * The cart on screen; its tabs, their rows and ConfirmOrderActivity reach it through this.
     */
    public static CarFragment instance;

    @Inject
    MyService myService;
    @Inject
    DataManager dataManager;

    /**
     * Ticked goods rows; selectedDatas2 holds the ticked exchange rows. Both start empty and never
     * hold the same object twice.
     */
    public List<CarBean> selectedDatas = new ArrayList<>();
    public List<CarBean> selectedDatas2 = new ArrayList<>();
    private DBManager mDbManager;
    private CashCarFragment mCashCarFragment;
    private ExchangeCarFragment mExchangeCarFragment;
    private TextView tvCashCar;
    private TextView tvExchangeCar;
    private TextView tvTotalMoney;
    private CheckBox cbAll;
    /**
     * 1 while the goods cart is shown, 2 the exchange cart; also the goods_type sent to jiesuan.
     */
    private int mType = 1;
    /**
     * Goods type of the rows handed to ConfirmOrderActivity, 0 when none; delete() removes only
     * those rows, so an order placed from a goods page leaves the cart alone.
     */
    private int mSettledType;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // Set before the tabs are created: their loads and rows call back through instance.
        instance = this;
        View view = setContentView(R.layout.fragment_car);
        // Injection comes before the tabs exist, because their loads and settle use myService and
        // dataManager.
        MainApplication.getInjectGraph().inject(this);
        // Created before initView, because both tab fragments receive this manager.
        mDbManager = new DBManager(getContext());
        tvCashCar = (TextView) view.findViewById(R.id.tv_cash_car);
        tvExchangeCar = (TextView) view.findViewById(R.id.tv_exchange_car);
        tvTotalMoney = (TextView) view.findViewById(R.id.tv_total_money);
        cbAll = (CheckBox) view.findViewById(R.id.cb_all);
        initView();
        initEvents(view);
    }

    @Override
    protected void initView() {
        mCashCarFragment = new CashCarFragment(mDbManager);
        mExchangeCarFragment = new ExchangeCarFragment(mDbManager);
        // Both tabs share one container, and the exchange tab starts hidden to match mType = 1.
        getChildFragmentManager().beginTransaction()
                .add(R.id.fl_car, mCashCarFragment)
                .add(R.id.fl_car, mExchangeCarFragment)
                .hide(mExchangeCarFragment)
                .commit();
    }

    private void initEvents(View view) {
        tvCashCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchTab(1);
            }
        });
        tvExchangeCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchTab(2);
            }
        });
        cbAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectAll(cbAll.isChecked());
            }
        });
        view.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentSelected().isEmpty()) {
                    Toast.makeText(getContext(), "请选择商品", Toast.LENGTH_SHORT).show();
                    return;
                }
                deleteSelected(mType);
            }
        });
        view.findViewById(R.id.tv_settle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settle();
            }
        });
    }

    /**
     * True from onPause until the next onResume; the first resume follows the tabs' own first
     * load, so only a return reloads.
     */
    private boolean mPaused;

    @Override
    public void onPause() {
        super.onPause();
        mPaused = true;
    }

    /**
     * Coming back to the cart reloads both tabs (a goods page may have added rows) and drops a
     * settlement that was not turned into an order.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mPaused) {
            mPaused = false;
            refresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refresh();
        }
    }

    /**
     * Dropping mSettledType here means a later delete() call does nothing after the cart has been
     * left and reloaded.
     */
    private void refresh() {
        mSettledType = 0;
        if (mCashCarFragment != null) mCashCarFragment.initData();
        if (mExchangeCarFragment != null) mExchangeCarFragment.initData();
    }

    private void switchTab(int type) {
        mType = type;
        getChildFragmentManager().beginTransaction()
                .show(type == 1 ? mCashCarFragment : mExchangeCarFragment)
                .hide(type == 1 ? mExchangeCarFragment : mCashCarFragment)
                .commit();
        // Color follows the tab; the totals are recomputed afterwards because they depend on
        // mType.
        tvCashCar.setTextColor(getResources().getColor(type == 1 ? R.color.font_primary : R.color.gray2));
        tvExchangeCar.setTextColor(getResources().getColor(type == 2 ? R.color.font_primary : R.color.gray2));
        numberEquality();
        countMoney();
    }

    /**
     * Returns the tab's own list, not a copy, so removing from it changes what the tab shows.
     */
    private ArrayList<CarBean> currentDatas() {
        return mType == 1 ? mCashCarFragment.mDatas : mExchangeCarFragment.mDatas;
    }

    private List<CarBean> currentSelected() {
        return mType == 1 ? selectedDatas : selectedDatas2;
    }

    /**
     * A row was ticked or unticked; isAll is true while selectAll goes through every row, which
     * then updates the bar once.
     */
    public void onSelectChange(CarBean bean, boolean checked, boolean isAll) {
        // The list is chosen by the row's is_exchange, not by the tab shown, so a tick always
        // lands in its own tab's list.
        List<CarBean> selected = "2".equals(bean.getIs_exchange()) ? selectedDatas2 : selectedDatas;
        // Removing before adding keeps one entry per row even when an already ticked row is
        // reported ticked again.
        selected.remove(bean);
        if (checked) {
            selected.add(bean);
        }
        if (!isAll) {
            numberEquality();
            countMoney();
        }
    }

    private void selectAll(boolean checked) {
        // Ticks or unticks only the shown tab's rows; the other tab's selection stays as it was.
        for (CarBean bean : currentDatas()) {
            bean.checked = checked;
            onSelectChange(bean, checked, true);
        }
        if (mType == 1) {
            mCashCarFragment.adapter.notifyDataSetChanged();
        } else {
            mExchangeCarFragment.adapter.notifyDataSetChanged();
        }
        numberEquality();
        countMoney();
    }

    /**
     * Ticks "全选" exactly when every row of the shown tab is ticked.
     */
    public void numberEquality() {
        // An empty tab leaves the box unticked, even though 0 ticked rows equals 0 rows.
        cbAll.setChecked(!currentDatas().isEmpty() && currentSelected().size() == currentDatas().size());
    }

    /**
     * Total of the ticked rows of the shown tab: price times number, in yuan for the goods cart
     * and in coupons for the exchange cart.
     */
    public void countMoney() {
        double sum = 0;
        for (CarBean bean : currentSelected()) {
            // Example: ticked rows of price "12.5" with number "2" and price "3" with number "1"
            // give 28.0, shown as "28.00".
            sum += Double.parseDouble(bean.getPrice()) * Integer.parseInt(bean.getNumber());
        }
        // The pattern always keeps at least one integer digit and exactly two decimals, so 0 shows
        // as "0.00".
        String money = new DecimalFormat("##################0.00").format(sum);
        tvTotalMoney.setText(mType == 1 ? "合计：￥" + money : "合计：" + money + "花券");
    }

    private void settle() {
        final List<CarBean> selected = currentSelected();
        if (selected.isEmpty()) {
            Toast.makeText(getContext(), "请选择商品", Toast.LENGTH_SHORT).show();
            return;
        }
        List<GoodsData> goods = new ArrayList<>();
        for (CarBean bean : selected) {
            // goods_id and number must parse as integers, or NumberFormatException stops the
            // settlement before the dialog opens.
            goods.add(new GoodsData(bean.getTag_content(), Integer.parseInt(bean.getGoods_id()), Integer.parseInt(bean.getNumber())));
        }
        // Captured now so that a tab switch during the request cannot change which rows the order
        // refers to.
        final int type = mType;
        ProgressDlgHelper.openDialog(getContext());
        myService.jiesuan(new JiesuanRequest(dataManager.getToken(), type, goods))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<JiesuanResponse>(this) {
                    @Override
                    public void onSuccessCall(JiesuanResponse response) {
                        ProgressDlgHelper.closeDialog();
                        // One goods needing the recipient's ID card makes the whole order ask for it.
                        int supply = 1;
                        for (JiesuanResponse.DataBean dataBean : response.getData()) {
                            if (dataBean.getSupply() == 2) {
                                supply = 2;
                            }
                        }
                        // Set only on success, so a failed request never leads delete() to remove
                        // rows.
                        mSettledType = type;
                        startActivity(new Intent(getContext(), ConfirmOrderActivity.class)
                                .putExtra("isExchange", type == 2)
                                .putExtra("data", response)
                                .putExtra("supply", supply));
                    }
                }, new ThrowableConsumer<Throwable>(this));
    }

    /**
     * Called by ConfirmOrderActivity once the order is placed: the settled rows leave the cart.
     */
    public void delete() {
        // 0 means nothing was settled since the last reload or deletion, so calling this again
        // does nothing.
        if (mSettledType == 0) {
            return;
        }
        deleteSelected(mSettledType);
        mSettledType = 0;
    }

    private void deleteSelected(int type) {
        List<CarBean> selected = type == 1 ? selectedDatas : selectedDatas2;
        ArrayList<CarBean> datas = type == 1 ? mCashCarFragment.mDatas : mExchangeCarFragment.mDatas;
        for (CarBean bean : selected) {
            // Each row is removed from the database by the user's id, turned into text, and the
            // row's own id.
            mDbManager.deleteCarGoods("" + dataManager.getId(), bean.getId());
        }
        // Removed here too, so the reload carries the ticks of the remaining rows by position.
        datas.removeAll(selected);
        selected.clear();
        if (type == 1) {
            mCashCarFragment.adapter.notifyDataSetChanged();
            // The list is redrawn at once without the rows, then reloaded from the database.
            mCashCarFragment.initData();
        } else {
            mExchangeCarFragment.adapter.notifyDataSetChanged();
            mExchangeCarFragment.initData();
        }
        numberEquality();
        countMoney();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears instance only if it still points at this fragment, so a newer cart's instance is
        // left in place.
        if (instance == this) {
            instance = null;
        }
    }
}
