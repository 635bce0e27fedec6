/*
 * Starts one request in onCreate for the help list and fills two parallel lists from it: full
 * records in mDatas and titles in mTitles. The ArrayAdapter renders mTitles. A row click reads the
 * id from mDatas at the same position and starts a second request for that article. Both requests
 * are subscribed on the io scheduler and observed on the main thread, so views and lists are only
 * touched there. Each request opens the progress dialog, and its success callback closes it.
 */
package com.galdelio.mhg.help;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galdelio.base.MainApplication;
import com.galdelio.ckb.R;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.dialog.ProgressDlgHelper;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.bean.HelpRequest;
import com.galdelio.jycm.network.bean.HelpResponse;
import com.galdelio.jycm.network.bean.Help_detailResponse;
import com.galdelio.jycm.network.bean.IdRequest;
import com.galdelio.mhg.message.MessageDetailActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 帮助中心: the titles of the help articles; a tapped article is loaded and shown in
 * MessageDetailActivity, which displays the "title" and "content" extras when it gets no id.
 */
public class HelpCenterActivity extends BaseActvity {

    /**
     * Null until getInjectGraph().inject(this) in onCreate, which must run before getData() reads
     * the token and the service.
     */
    @Inject
    MyService myService;
    @Inject
    DataManager dataManager;

    /**
     * Shared with the adapter: refilled in place, in step with mTitles.
     */
    private ArrayList<HelpResponse.DataBean> mDatas = new ArrayList<>();
    /**
     * The adapter was built on this exact list object, so it must be changed in place; assigning a
     * new list would leave the ListView showing the old one.
     */
    private ArrayList<String> mTitles = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_center);
        // Injection has to come before getData(); initView and initEvents only need the inflated
        // layout.
        MainApplication.getInjectGraph().inject(this);
        initView();
        initEvents();
        getData();
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.custom_title)).setText("帮助中心");
        ListView listView = (ListView) findViewById(R.id.list_view);
        // simple_list_item_1 shows each string as one text row; the adapter reads mTitles live, so
        // an edit shows only after notifyDataSetChanged.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mTitles);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is also valid in mDatas because both lists are filled in the same order
                // from the same response; row 2 shows the title of mDatas.get(2).
                showDetail(mDatas.get(position).getId());
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvents() {
        findViewById(R.id.left_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getData() {
        // The dialog is closed only in onSuccessCall; the failure path is left to
        // ThrowableConsumer.
        ProgressDlgHelper.openDialog(this);
        // The request carries the saved token and an empty string as its second argument.
        myService.getHelp(new HelpRequest(dataManager.getToken(), ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<HelpResponse>(this) {
                    @Override
                    public void onSuccessCall(HelpResponse response) {
                        ProgressDlgHelper.closeDialog();
                        List<HelpResponse.DataBean> data = response.getData();
                        // Clearing before adding makes a repeat load replace the rows rather than
                        // append: two loads of 3 articles give 3 rows, not 6.
                        mDatas.clear();
                        mDatas.addAll(data);
                        mTitles.clear();
                        for (HelpResponse.DataBean bean : data) {
                            mTitles.add(bean.getTitle());
                        }
                        // Notify only after both lists are rebuilt, so the adapter never draws
                        // while titles and records differ in length.
                        adapter.notifyDataSetChanged();
                    }
                }, new ThrowableConsumer(this));
    }

    private void showDetail(int id) {
        ProgressDlgHelper.openDialog(this);
        // The tapped article's id goes with the token; each tap starts its own request and dialog.
        myService.getHelp_detail(new IdRequest(dataManager.getToken(), id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<Help_detailResponse>(this) {
                    @Override
                    public void onSuccessCall(Help_detailResponse response) {
                        ProgressDlgHelper.closeDialog();
                        // Only title and content are passed, with no id, so MessageDetailActivity
                        // shows these extras without loading anything.
                        startActivity(new Intent(HelpCenterActivity.this, MessageDetailActivity.class)
                                .putExtra("title", response.getData().getTitle())
                                .putExtra("content", response.getData().getContent()));
                    }
                }, new ThrowableConsumer(this));
    }
}
