/*
 * Shows shopping cart entries in a RecyclerView and lets the user check an entry, change its
 * quantity, or open its details. One row layout is chosen for the whole list from the type given
 * at construction. Both holders keep a reference to the CarBean they show, so edits made through a
 * row change the adapter's list entries directly. Quantity changes are written to the local
 * database under the adapter's user id and then reported to the cart fragment's static instance,
 * which recounts the money; selection changes go to the same instance. setData must run before any
 * click, since every listener reads carData.
 */
package com.galdelio.mhg.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdelio.ckb.R;
import com.galdelio.lckjlib.imageloader.ImageLoader;
import com.galdelio.mhg.Database.DBManager;
import com.galdelio.mhg.activity.CommodityDetailsActivity;
import com.galdelio.mhg.bean.CarBean;
import com.galdelio.mhg.fragment.CarFragment;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;

public class CarAdapter extends RecyclerView.Adapter {

    /**
     * Backing list, held by reference rather than copied. Rows mutate its CarBean entries in
     * place, and its size is the item count.
     */
    private ArrayList<CarBean> mDatas;
    /**
     * Decides the row layout for the whole list. It is also passed as the "who" extra when a row
     * opens the details screen.
     */
    private final int mType;
    private int TYPE_CAR_ITEM = 0;
    /**
     * User id, turned into a string on each quantity change to key the database update.
     */
    private final int mUserId;
    private final DBManager mDbManager;

    public CarAdapter(ArrayList<CarBean> datas, DBManager tmpDbManager, int tmpUserId, int type) {
        mDatas = datas;
        mDbManager = tmpDbManager;
        mUserId = tmpUserId;
        mType = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Only mType decides the layout. Type 1 gives every row the layout with coins and original
        // price, and any other value gives every row the plainer layout.
        if (mType == 1) {
            viewHolder = new ViewHolderCar0(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_0, parent, false));
        } else {
            viewHolder = new ViewHolderCar1(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_1, parent, false));
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class, which matches the choice made in onCreateViewHolder. The
        // position must lie within mDatas, or get throws.
        if (holder instanceof ViewHolderCar0) {
            ((ViewHolderCar0) holder).setData(mDatas.get(position));
        } else {
            ((ViewHolderCar1) holder).setData(mDatas.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list, so after the list changes the adapter must be
        // notified for the rows to match.
        return mDatas.size();
    }

    /**
     * Cart item that also shows the bonus coins and the original price.
     */
    class ViewHolderCar0 extends RecyclerView.ViewHolder {
        /**
         * ButterKnife.bind fills these fields in the constructor through the matching binding
         * class. They stay null until then.
         */
        @BindView(R.id.cb_)
        CheckBox cb;
        @BindView(R.id.iv_goods_img)
        ImageView ivGoodsImg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.tv_gold)
        TextView tvGold;
        @BindView(R.id.tv_single_price)
        TextView tvSinglePrice;
        @BindView(R.id.tv_original_price)
        TextView tvOriginalPrice;
        @BindView(R.id.iv_sub)
        ImageView ivSub;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.iv_add)
        ImageView ivAdd;
        /**
         * Entry currently shown by this holder. Every setData replaces it as the holder is
         * recycled, so the listeners act on the most recently bound entry.
         */
        private CarBean carData;

        ViewHolderCar0(View itemView) {
            super(itemView);
            // Binding must come first, because the listeners below are set on these fields.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    // The details screen receives the adapter's type as "who" and the goods id,
                    // not the cart entry id, as "id".
                    tvTag.getContext().startActivity(new Intent(tvCount.getContext(), CommodityDetailsActivity.class)
                        .putExtra("who", mType)
                        .putExtra("id", carData.getGoods_id()));
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            cb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    // The bean's flag is updated before the fragment is told, so a rebind after
                    // scrolling shows the same check state. When the fragment instance is null,
                    // only the flag changes.
                    carData.checked = cb.isChecked();
                    if (CarFragment.instance != null)
                        CarFragment.instance.onSelectChange(carData, cb.isChecked(), false);
                    NBSActionInstrumentation.onClickEventExit();
                }

            });
            ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    // The count is stored as a string, so it is parsed, increased by one and
                    // stored back. For example, "3" becomes "4", which is then saved and shown.
                    // Text that is not an integer makes parseInt throw NumberFormatException.
                    int num = Integer.parseInt(carData.getNumber());
                    int numRe = ++num;
                    carData.setNumber("" + numRe);
                    //修改SQLite
                    String tmpUserId = "" + mUserId;
                    // The entry is saved under the user id and its own id, not the goods id used
                    // for the details screen.
                    mDbManager.updateCarGoods(tmpUserId, carData.getId(), carData);
                    //修改CarFragment中Money
                    tvCount.setText(String.valueOf(numRe));
                    if (CarFragment.instance != null)
                        CarFragment.instance.countMoney();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            ivSub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    int numRe = Integer.parseInt(carData.getNumber());
                    // A quantity of exactly 1 returns early, still calling the exit hook so the
                    // enter and exit calls stay paired. For example, "2" becomes "1", and a
                    // further tap changes nothing.
                    if (numRe == 1) {
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    numRe--;
                    carData.setNumber("" + numRe);
                    //修改SQLite
                    String tmpUserId = "" + mUserId;
                    mDbManager.updateCarGoods(tmpUserId, carData.getId(), carData);
                    //修改CarFragment中Money
                    tvCount.setText(String.valueOf(carData.number));
                    if (CarFragment.instance != null)
                        CarFragment.instance.countMoney();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }

        public void setData(CarBean data) {
            this.carData = data;
            cb.setChecked(data.checked);
            ImageLoader.loadImage(data.image, ivGoodsImg, 5, 0);
            tvTitle.setText(data.title);
            tvSinglePrice.setText(data.price);
            tvCount.setText(String.valueOf(data.number));
            tvTag.setText(data.getTag());
            // Builds the coins label by wrapping the getGold value in fixed text before and after
            // it.
            tvGold.setText("赠：" + data.getGold() + "花币");
            // Sets strike-through on the paint on every bind, so a recycled row still shows the
            // original price crossed out.
            tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线

            tvOriginalPrice.setText(data.getOriginal_price());
        }
    }

    /**
     * Same behaviour as ViewHolderCar0 but for the plainer layout. It has no coins or
     * original-price views, so setData fills only the check state, image, title, price, count and
     * tag.
     */
    class ViewHolderCar1 extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_)
        CheckBox cb;
        @BindView(R.id.iv_goods_img)
        ImageView ivGoodsImg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.tv_single_price)
        TextView tvSinglePrice;
        @BindView(R.id.iv_sub)
        ImageView ivSub;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.iv_add)
        ImageView ivAdd;
        private CarBean carData;


        ViewHolderCar1(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    tvTag.getContext().startActivity(new Intent(tvCount.getContext(), CommodityDetailsActivity.class)
                        .putExtra("who", mType)
                        .putExtra("id", carData.getGoods_id())
                    );
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            cb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    carData.checked = cb.isChecked();
                    if (CarFragment.instance != null)
                        CarFragment.instance.onSelectChange(carData, cb.isChecked(), false);
                    NBSActionInstrumentation.onClickEventExit();
                }

            });
            ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    int num = Integer.parseInt(carData.getNumber());
                    int numRe = ++num;
                    carData.setNumber("" + numRe);
                    //修改SQLite
                    String tmpUserId = "" + mUserId;
                    mDbManager.updateCarGoods(tmpUserId, carData.getId(), carData);
                    //修改CarFragment中Money
                    tvCount.setText(String.valueOf(numRe));
                    if (CarFragment.instance != null)
                        CarFragment.instance.countMoney();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            ivSub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    int numRe = Integer.parseInt(carData.getNumber());
                    // Same early return at exactly 1 as in the other holder, with the exit hook
                    // still paired.
                    if (numRe == 1) {
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    numRe--;
                    carData.setNumber("" + numRe);
                    //修改SQLite
                    String tmpUserId = "" + mUserId;
                    mDbManager.updateCarGoods(tmpUserId, carData.getId(), carData);
                    //修改CarFragment中Money
                    tvCount.setText(String.valueOf(carData.number));
                    if (CarFragment.instance != null)
                        CarFragment.instance.countMoney();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }

        /**
         * Sets every shown field on each bind, because a recycled holder would otherwise keep the
         * previous entry's values.
         */
        public void setData(CarBean data) {
            this.carData = data;
            cb.setChecked(data.checked);
            ImageLoader.loadImage(data.image, ivGoodsImg, 5, 0);
            tvTitle.setText(data.title);
            tvSinglePrice.setText(data.price);
            tvCount.setText(String.valueOf(data.number));
            tvTag.setText(data.getTag());
        }
    }

}
