/*
 * Inflates the order layout, binds its recycler view and refresh layout through ButterKnife, and
 * releases those bindings when the view is destroyed. The Unbinder kept in bind links view
 * creation to view teardown.
 */
package com.galdelio.mhg.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galdelio.ckb.R;
import com.galdelio.jycm.Base.BaseFragment;
import com.galdelio.jycm.utils.Utils;
import com.galdelio.mhg.adapter.OrderAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderInnerFragment extends BaseFragment {

    RecyclerView recyclerView;
    SmartRefreshLayout smartRefreshLayout;
    private Unbinder bind;
    private OrderAdapter adapter;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // setContentView returns the inflated root, which ButterKnife searches for the bound
        // views; the returned Unbinder is kept for onDestroyView.
        bind = ButterKnife.bind(this, setContentView(R.layout.frgment_order_inner));
        initView();
    }

    @Override
    protected void initView() {
        int left = Utils.dp2px(getContext(), 15);
        int right = Utils.dp2px(getContext(), 10);

    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the view fields assigned in OrderInnerFragment_ViewBinding; a second unbind on the
        // same Unbinder throws IllegalStateException.
        bind.unbind();
    }

}
