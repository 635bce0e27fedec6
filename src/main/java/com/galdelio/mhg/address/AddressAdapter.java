/*
 * Renders the address list of AddressActivity and handles taps and long presses on each row.
 * onBindViewHolder fills a row from the shared mDatas list and, depending on the activity's mType,
 * either opens AddAddressActivity with the address or hands the address back through
 * AddressActivity.setData. Each holder is injected with its own service and, on a long press,
 * offers a delete sheet. A successful del_address call removes the address from the list and
 * refreshes the whole adapter. Every bind calls setData on the holder, which gives the delete
 * action the address it acts on.
 */
package com.galdelio.mhg.address;

import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.galdelio.base.MainApplication;
import com.galdelio.ckb.R;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.dialog.ProgressDlgHelper;
import com.galdelio.framework.network.HttpResponse;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.bean.Address_listResponse;
import com.galdelio.jycm.network.bean.IdRequest;
import com.galdelio.lckjlib.widgets.ActionSheet;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.MyViewHolder> {
    /**
     * This is the activity's own list object. Changes made by the activity or by a holder's delete
     * appear here once notifyDataSetChanged is called.
     */
    private ArrayList<Address_listResponse.DataBean> mDatas;
    private final AddressActivity mActivity;

    public AddressAdapter(ArrayList<Address_listResponse.DataBean> mDatas, AddressActivity addressActivity) {
        this.mDatas = mDatas;
        mActivity = addressActivity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent supplies layout params, but attachToRoot is false because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_address, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        final Address_listResponse.DataBean dataBean = mDatas.get(i);

        myViewHolder.nameTv.setText(dataBean.getName());
        // Shows the area with every "·" removed, followed directly by the detail with no
        // separator. For example, area "A·B" and detail "C" display as "ABC".
        myViewHolder.addressTv.setText(dataBean.getArea().replaceAll("·","")+ dataBean.getDetail());
        myViewHolder.phoneTv.setText(dataBean.getMobile());
        // Enabled only when status equals 2. Any other value disables it, which also resets
        // recycled rows.
        myViewHolder.defaultTv.setEnabled(dataBean.getStatus() == 2);
        // Calling this on every bind points a recycled holder at the address it now shows, so a
        // delete targets the visible row.
        myViewHolder.setData(this, mDatas, mDatas.get(i));
        // A fresh listener on each bind captures the final dataBean for this position.
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // mType is read when the row is clicked, not when it is bound.
                if (mActivity.mType == 0) {
                    //地址管理中的地址
                    Intent intent = new Intent(v.getContext(), AddAddressActivity.class);
                    intent.putExtra("data", dataBean);
                    v.getContext().startActivity(intent);
                } else {
                    //下订单选择的地址
                    mActivity.setData(dataBean);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements ActionSheet.MenuItemClickListener {
        TextView nameTv;
        TextView phoneTv;
        TextView defaultTv;
        TextView addressTv;

        @Inject
        DataManager dataManager;

        @Inject
        MyService myService;

        private Address_listResponse.DataBean data;
        private AddressAdapter addressAdapter;
        private ArrayList<Address_listResponse.DataBean> mDatas;

        MyViewHolder(View view) {
            super(view);
            // Injection runs once per holder, before binding, and fills the dataManager and
            // myService used by the delete request.
            MainApplication.getInjectGraph().inject(this);

            ButterKnife.bind(this, view);

            // Set once in the constructor. It does not depend on a position, because the delete
            // later uses whatever data setData stored most recently.
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(final View v) {
                    NBSActionInstrumentation.onLongClickEventEnter(v, this);
                    // custom theme.
                    v.getContext().setTheme(R.style.ActionSheetStyleIOS7);
                    ActionSheet menuView = new ActionSheet(v.getContext());
                    menuView.setCancelButtonTitle(v.getContext().getString(R.string.cancel));
                    menuView.setCurrentItems("");// set current selected,highlight it.
                    menuView.addItems("删除");
                    // The holder itself receives the selection in onActionSheetItemClick.
                    menuView.setItemClickListener(MyViewHolder.this);
                    menuView.setCancelableOnTouchMenuOutside(true);
                    menuView.showMenu();
                    NBSActionInstrumentation.onLongClickEventExit();
                    // Returns true, so the press is consumed and no click follows.
                    return true;
                }
            });
        }

        @Override
        public void onActionSheetItemClick(View view, int itemPosition, final String text) {
            // Matches on the item text, so this label must stay identical to the one added in
            // onLongClick. Any other text does nothing.
            if ("删除".equals(text)) {
                //调用删除接口
                ProgressDlgHelper.openDialog(view.getContext());
                // Deletes by the id of the holder's current address, sending the stored token with
                // the request.
                myService.del_address(new IdRequest(dataManager.getToken(), data.getId()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseConsumer<HttpResponse>(view.getContext()) {
                            @Override
                            public void onSuccessCall(HttpResponse data) {
                                ProgressDlgHelper.closeDialog();
                                // The toast reads "Deleted successfully".
                                Toast.makeText(getContext(), "删除成功", Toast.LENGTH_SHORT).show();
                                // remove(Object) drops the first element equal to this address
                                // from the shared list. The whole list is then refreshed, because
                                // no position is tracked.
                                mDatas.remove(MyViewHolder.this.data);
                                addressAdapter.notifyDataSetChanged();
                            }
                        }, new ThrowableConsumer(view.getContext()));
            }
        }

        public void setData(AddressAdapter addressAdapter, ArrayList<Address_listResponse.DataBean> mDatas, Address_listResponse.DataBean dataBean) {
            this.addressAdapter = addressAdapter;
            this.mDatas = mDatas;
            data = dataBean;
        }
    }

    @Override
    public int getItemCount() {
        // The size of the shared list, which is 0 after an empty response.
        return mDatas.size();
    }

    /**
     * Gives every row the same top offset, including the first, so the list also begins with a gap
     * of top_ pixels.
     */
    public static class Decoration extends RecyclerView.ItemDecoration {
        private int top_;

        public Decoration(int top) {
            top_ = top;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Only top is overwritten, so left, right and bottom keep the values from the
            // superclass call.
            outRect.top = top_;
        }
    }
}
