/*
 * Shows a bottom sheet where the user picks one option per spec group, sets a quantity, and then
 * either starts checkout or saves the item to the local cart. TypeAdapter draws one row per
 * SpecArrBean, and each row holds a ColorAdatper grid. Clicking an option writes its key into
 * mInfoMap and its label into mTagMap at that row's index. setPrice then joins the keys to look up
 * price and stock in the activity's mMap. Buy and add-to-cart read the same maps and refuse to go
 * on while any row is empty. The host context must be a CommodityDetailsActivity, whose data,
 * mWho, mMap and setSelectorTag are used throughout.
 */
package com.galdelio.mhg.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdelio.base.MainApplication;
import com.galdelio.ckb.R;
import com.galdelio.ckb.network.DataBean;
import com.galdelio.ckb.network.ListBean;
import com.galdelio.ckb.network.SpecArrBean;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.dialog.ProgressDlgHelper;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.bean.GoodsData;
import com.galdelio.jycm.network.bean.JiesuanRequest;
import com.galdelio.jycm.network.bean.JiesuanResponse;
import com.galdelio.jycm.utils.Utils;
import com.galdelio.lckjlib.imageloader.ImageLoader;
import com.galdelio.mhg.Database.DBManager;
import com.galdelio.mhg.activity.CommodityDetailsActivity;
import com.galdelio.mhg.activity.ConfirmOrderActivity;
import com.galdelio.mhg.adapter.SpaceItemDecoration;
import com.galdelio.mhg.bean.CarBean;
import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class TagDialog extends Dialog {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_head_img)
    ImageView ivHeadImg;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_inventory)
    TextView tvInventory;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.iv_sub)
    ImageView ivSub;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.btn_buy)
    Button btnBuy;
    @BindView(R.id.btn_add_car)
    Button btnAddCar;

    private final CommodityDetailsActivity mActivity;
    private final DataBean data;
    private final List<SpecArrBean> mTypeList;
    private final String mPrice;
    private final int mType;
    private final String mImg;
    /**
     * Maps a spec row index to the chosen option key; an empty string means the row has no choice
     * yet.
     */
    private Map<Integer, String> mInfoMap = new ArrayMap<>();
    /**
     * Maps a spec row index to the chosen option label, kept in step with mInfoMap and used only
     * to build the selected-spec text.
     */
    private Map<Integer, String> mTagMap = new ArrayMap<>();

    public TagDialog(Context context, int themeResId, DataBean data, List<SpecArrBean> mTypeList, String price, int type, String img) {
        super(context, themeResId);
        // The cast throws ClassCastException for any other context, so the dialog can only be
        // opened from CommodityDetailsActivity.
        mActivity = (CommodityDetailsActivity) context;
        this.data = data;
        this.mTypeList = mTypeList;
        mPrice = price;
        mType = type;
        mImg = img;
        // Seeding every row with an empty string is what lets the later validation loops see
        // unchosen rows; a row with no key would simply be skipped.
        for (int i = 0; i < mTypeList.size(); i++) {
            mInfoMap.put(i, "");
            mTagMap.put(i, "");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_tag, null);
        Window window = getWindow();//获得窗口
        window.getDecorView().setPadding(0, 0, 0, 0);//设置窗口的内边距
        WindowManager.LayoutParams wl = window.getAttributes();

        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;

        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The height is 70% of the activity's display height; for example, 1920 px gives 1344
        // after the int cast truncates.
        wl.height = (int) (dm.heightPixels * 0.7);

        window.setAttributes(wl);
        window.setGravity(Gravity.BOTTOM);     //设置弹窗的显示位置，这里是底部
        window.setWindowAnimations(R.style.bottom_dialog_anim);  //添加底部弹出动画
        setContentView(contentView);
        // Binding needs the content view in place, so it must come after setContentView.
        ButterKnife.bind(this);

        // Injection fills mMyService and dataManager, which jiesuan and the add-to-cart branch
        // read, so it has to happen before any click.
        MainApplication.getInstance().getInjectGraph().inject(this);
        mDBManager = new DBManager(getContext());
        initView();
    }

    /**
     * Fills the header with the base price and total stock passed in before any spec is chosen;
     * setPrice overwrites both once a full key matches.
     */
    private void initView() {
        tvPrice.setText("¥" + mPrice);
        tvInventory.setText("库存" + data.getStock());
        rvType.setLayoutManager(new LinearLayoutManager(getContext()));
        rvType.setAdapter(new TypeAdapter());
        rvType.setNestedScrollingEnabled(false);
        // Types 1, 3 and 4 hide the add-to-cart button, leaving only the buy path.
        if (mType == 3 || mType == 1 || mType == 4) {
            btnAddCar.setVisibility(View.GONE);
        }
        ImageLoader.loadImage(mImg, ivHeadImg, 5, 0);
    }

    @OnClick({R.id.iv_back, R.id.iv_sub, R.id.iv_add, R.id.btn_buy, R.id.btn_add_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                dismiss();
                break;
            case R.id.iv_sub:
                // Comparing the text with "1" keeps the count from going below one; the count text
                // is parsed back to an int on every step.
                if (!tvCount.getText().toString().equals("1")) {
                    tvCount.setText((Integer.parseInt(tvCount.getText().toString()) - 1) + "");

                }
                break;
            case R.id.iv_add:
                tvCount.setText((Integer.parseInt(tvCount.getText().toString()) + 1) + "");
                break;
            case R.id.btn_buy:
                // Blocks checkout when Utils.getNumbers applied to the stock label returns "0".
                if (Utils.getNumbers(tvInventory.getText().toString()).equals("0")) {
                    Toast.makeText(mActivity, "没有库存了~", Toast.LENGTH_SHORT).show();
                    return;
                }
                jiesuan();
                break;
            case R.id.btn_add_car:
                CarBean bean = new CarBean();
                bean.setNumber(tvCount.getText().toString());//商品数量
                bean.setGoods_id(mActivity.data.getId() + "");//商品ID
                bean.setPrice(tvPrice.getText().toString().replace("¥", ""));//单价
                bean.setOriginal_price(tvPrice.getText().toString());//原价
                bean.setTitle(mActivity.data.getName());//商品标题
                bean.setImage(mActivity.data.getImg());//商品图片
                // Joins the chosen keys with "|" in map order, so rows {0:"12",1:"7"} give "12|7".
                // The first empty row shows a toast and stops before anything is saved.
                String info = "";
                for (Map.Entry<Integer, String> entry : mInfoMap.entrySet()) {
                    if (!TextUtils.isEmpty(entry.getValue())) {
                        if (TextUtils.isEmpty(info)) {
                            info = entry.getValue();
                        } else {
                            info += "|" + entry.getValue();
                        }
                    } else {
                        Toast.makeText(mActivity, "请先选择规格~", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (Utils.getNumbers(tvInventory.getText().toString()).equals("0")) {
                    Toast.makeText(mActivity, "没有库存了~", Toast.LENGTH_SHORT).show();
                    return;
                }
                dismiss();
                // Removes the prefix that setPrice puts on the tag text, leaving only the quoted
                // option labels.
                bean.setTag(tvTag.getText().toString().replace("已选：", ""));
                bean.setTag_content(info);//商品的规格id
                bean.setGold(mActivity.data.getShop_price());
                bean.setIs_exchange(mActivity.mWho + "");
                // The cart row is stored under dataManager.getId(), so entries are grouped by that
                // id.
                mDBManager.addCarGoods(dataManager.getId() + "", bean);
                Toast.makeText(mActivity, "添加购物车成功~", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Holds the single line item sent to checkout; jiesuan clears and refills it on each call.
     */
    private List<GoodsData> mGoods = new ArrayList<>();

    @Inject
    MyService mMyService;
    @Inject
    DataManager dataManager;
    private DBManager mDBManager;

    /**
     * Checks every spec row and builds one GoodsData from the joined option keys, product id and
     * count. It posts this through MyService.jiesuan on the io scheduler, then opens
     * ConfirmOrderActivity with the response on the main thread.
     */
    private void jiesuan() {
        String info = "";
        // Uses the same join and empty-row check as the add-to-cart branch; an unchosen row
        // returns before the progress dialog opens.
        for (Map.Entry<Integer, String> entry : mInfoMap.entrySet()) {
            if (!TextUtils.isEmpty(entry.getValue())) {
                if (TextUtils.isEmpty(info)) {
                    info = entry.getValue();
                } else {
                    info += "|" + entry.getValue();
                }
            } else {
                Toast.makeText(mActivity, "请先选择规格~", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        mGoods.clear();
        // parseInt on the count text throws if it is not a plain integer; the plus and minus
        // buttons keep it numeric.
        mGoods.add(new GoodsData(info, mActivity.data.getId(), Integer.parseInt(tvCount.getText().toString())));
        // The progress dialog is closed in onSuccessCall; failures go to ThrowableConsumer.
        ProgressDlgHelper.openDialog(getContext());
        mMyService.jiesuan(new JiesuanRequest(dataManager.getToken(), mActivity.mWho, mGoods))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<JiesuanResponse>(getContext()) {
                    @Override
                    public void onSuccessCall(JiesuanResponse s) {
                        ProgressDlgHelper.closeDialog();
                        for (int i = 0; i < s.getData().size(); i++) {
                            Logger.i(s.getData().get(i).toString());
                        }
                        // Passes the whole response, a fixed type of 5 and the supply value from
                        // the constructor's DataBean. isExchange is true only when mWho is 2.
                        getContext().startActivity(new Intent(getContext(), ConfirmOrderActivity.class)
                                .putExtra("isExchange", mActivity.mWho == 2)
                                .putExtra("data", s)
                                .putExtra("type", 5)
                                .putExtra("supply", TagDialog.this.data.getSupply()));
                    }
                }, new ThrowableConsumer(getContext()));
    }

    /**
     * Makes one row per SpecArrBean: a title plus a three-column grid of that group's options.
     */
    class TypeAdapter extends RecyclerView.Adapter {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(getContext()).inflate(R.layout.item_type, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ViewHolder) holder).setData(position);
        }

        @Override
        public int getItemCount() {
            return mTypeList.size();
        }

        /**
         * Using the position as the view type gives each row its own type, so a holder is never
         * rebound to a different spec group.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv)
            TextView tv;
            @BindView(R.id.recycler_view)
            RecyclerView recyclerView;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            /**
             * Each bind builds a new ColorAdatper carrying this row's index, which is the key its
             * clicks write into mInfoMap and mTagMap.
             */
            private void setData(int position) {
                SpecArrBean bean = mTypeList.get(position);
                tv.setText(bean.getName());
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
                recyclerView.setAdapter(new ColorAdatper(position, bean.getList()));
                recyclerView.addItemDecoration(new SpaceItemDecoration(20, 3));
            }
        }
    }

    /**
     * Option grid for one spec row; mPosition is the row's index and mIndex is the selected option
     * within it.
     */
    class ColorAdatper extends RecyclerView.Adapter {
        private final List<ListBean> mList;
        private final int mPosition;

        public ColorAdatper(int position, List<ListBean> list) {
            this.mPosition = position;
            this.mList = list;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row's parity, not its data, picks the layout: rows 0, 2 and 4 use the color item
            // and odd rows use the size item. onBindViewHolder casts using the same test.
            if (mPosition % 2 == 0) {
                View v = LayoutInflater.from(getContext()).inflate(R.layout.item_color, parent, false);
                return new ColorHolder(v);
            } else {
                View v = LayoutInflater.from(getContext()).inflate(R.layout.item_size, parent, false);
                return new SizeHolder(v);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (mPosition % 2 == 0) {
                ((ColorHolder) holder).setData(position);
            } else {
                ((SizeHolder) holder).setData(position);
            }

        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        /**
         * Index of the option clicked in this row, or -1 until one is clicked. Each row's adapter
         * keeps its own, so choices in different rows do not affect each other.
         */
        private int mIndex=-1;

        class ColorHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.iv)
            ImageView iv;
            @BindView(R.id.tv)
            TextView tv;
            @BindView(R.id.iv_selector)
            ImageView ivSelector;
            @BindView(R.id.rl)
            LinearLayout rl;

            ColorHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);

            }

            private void setData(int position) {
                ListBean listBean = mList.get(position);
                tv.setText(listBean.getVal());
                // Only the item at mIndex is drawn as selected; the others are cleared because
                // every holder is rebound on notifyDataSetChanged.
                if(position==mIndex){
                    rl.setSelected(true);
                }else{
                    rl.setSelected(false);
                }
                rl.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View v) {

                                              // Records the choice for this spec row, replacing
                                              // any earlier one, then recomputes the price before
                                              // redrawing.
                                              mInfoMap.put(mPosition, listBean.getKey() + "");
                                              mTagMap.put(mPosition, listBean.getVal());
                                              setPrice();
                                              mIndex=position;
                                              // Rebinds the whole grid so the old choice loses its
                                              // selected state and the new one gains it.
                                              notifyDataSetChanged();
                                          }
                                      }
                );
            }
        }


        /**
         * Rebuilds the selected-spec text and the combination key from all rows. When the key is
         * in the activity's mMap, it shows that combination's price and stock.
         */
        private void setPrice() {
            String info = "";
            String tag = "";
            // ArrayMap keeps entries in key-hash order, which for Integer keys is ascending row
            // order. Empty rows are skipped, so rows {0:"12",1:"",2:"7"} give info "12|7" and a
            // tag listing the labels of rows 0 and 2.
            for (Map.Entry<Integer, String> entry : mInfoMap.entrySet()) {
                if (!TextUtils.isEmpty(entry.getValue())) {
                    if (TextUtils.isEmpty(info)) {
                        info = entry.getValue();
                        tag = "已选：" + "“" + mTagMap.get(entry.getKey()) + "” ";
                    } else {
                        tag += "“" + mTagMap.get(entry.getKey()) + "” ";
                        info += "|" + entry.getValue();
                    }
                }
            }
            tvTag.setText(tag);
            mActivity.setSelectorTag(tag);
            // If the key is absent, for example while some rows are still unchosen, price and
            // stock keep their last values.
            if (mActivity.mMap.containsKey(info)) {
                tvPrice.setText("¥" + mActivity.mMap.get(info).getPrice());
                tvInventory.setText("库存" + mActivity.mMap.get(info).getStock() + "件");
            }
        }

        class SizeHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tv)
            TextView tv;
            @BindView(R.id.iv_selector)
            ImageView ivSelector;
            @BindView(R.id.rl)
            LinearLayout rl;

            SizeHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            /**
             * Uses the same selection and click logic as ColorHolder, without the image field.
             */
            private void setData(int position) {
                ListBean listBean = mList.get(position);
                tv.setText(listBean.getVal());
                if(position==mIndex){
                    rl.setSelected(true);
                }else{
                    rl.setSelected(false);
                }
                rl.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View v) {

                                              mInfoMap.put(mPosition, listBean.getKey() + "");
                                              mTagMap.put(mPosition, listBean.getVal());
                                              setPrice();
                                              mIndex=position;
                                              notifyDataSetChanged();
                                          }
                                      }
                );
            }
        }
    }
}
