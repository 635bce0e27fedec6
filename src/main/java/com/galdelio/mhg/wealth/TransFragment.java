/*
 * Plugs the transfer-record endpoint into RecordListFragment: page asks myService.transfer_record
 * for one page, rows returns the reply's data list, and bind builds each row's text from its
 * fields.
 */
package com.galdelio.mhg.wealth;

import android.widget.TextView;

import com.galdelio.base.MainApplication;
import com.galdelio.jycm.network.bean.Transfer_recordResponse;
import com.galdelio.jycm.network.bean.PageRequest;

import io.reactivex.Observable;

import java.util.List;

/**
 * One transfer list of TransRecordActivity, for the transfer type in the "type" argument (1 花币,
 * 2 花券, as in TransActivity; 0 all); a row reads what and the other side's mobile, time and
 * signed number.
 */
public class TransFragment extends RecordListFragment<Transfer_recordResponse, Transfer_recordResponse.DataBean> {

    /**
     * The type goes into the fragment's arguments through withType; TransRecordActivity passes tab
     * index + 1.
     */
    public static TransFragment newInstance(int type) {
        return withType(new TransFragment(), type);
    }

    @Override
    void inject() {
        // Uses the graph's overload for TransFragment, which must fill dataManager and myService
        // before the first page request.
        MainApplication.getInjectGraph().inject(this);
    }

    @Override
    Observable<Transfer_recordResponse> page(PageRequest request) {
        return myService.transfer_record(request);
    }

    @Override
    List<Transfer_recordResponse.DataBean> rows(Transfer_recordResponse response) {
        return response.getData();
    }

    @Override
    void bind(Transfer_recordResponse.DataBean row, TextView name, TextView time, TextView amount) {
        // The name line joins msg and mobile with one space, e.g. a msg of A and a mobile of B
        // read "A B".
        name.setText(row.getMsg() + " " + row.getMobile());
        time.setText(row.getAdd_time());
        amount.setText(row.getNumber());
    }
}
