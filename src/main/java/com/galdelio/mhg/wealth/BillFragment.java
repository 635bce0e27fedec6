/*
 * Plugs the bill endpoint into RecordListFragment: page asks myService.bill_index for one page,
 * rows takes the reply's data list, and bind fills a row from its title, add_time and money.
 */
package com.galdelio.mhg.wealth;

import android.widget.TextView;

import com.galdelio.base.MainApplication;
import com.galdelio.jycm.network.bean.Bill_indexResponse;
import com.galdelio.jycm.network.bean.PageRequest;

import io.reactivex.Observable;

import java.util.List;

/**
 * One bill list of BillActivity, for the bill type in the "type" argument (1 balance, 2 花币,
 * 3 花券; 0 all); a row reads title, time and signed amount.
 */
public class BillFragment extends RecordListFragment<Bill_indexResponse, Bill_indexResponse.DataBean> {

    /**
     * The type goes into the fragment's arguments through withType, so it survives the fragment
     * being recreated.
     */
    public static BillFragment newInstance(int type) {
        return withType(new BillFragment(), type);
    }

    @Override
    void inject() {
        // Uses the graph's overload for BillFragment, which must fill dataManager and myService
        // before the first page request.
        MainApplication.getInjectGraph().inject(this);
    }

    @Override
    Observable<Bill_indexResponse> page(PageRequest request) {
        return myService.bill_index(request);
    }

    @Override
    List<Bill_indexResponse.DataBean> rows(Bill_indexResponse response) {
        return response.getData();
    }

    @Override
    void bind(Bill_indexResponse.DataBean row, TextView name, TextView time, TextView amount) {
        name.setText(row.getTitle());
        time.setText(row.getAdd_time());
        amount.setText(row.getMoney());
    }
}
