/*
 * Collects feedback text and up to MAX_COUNT pictures and sends them to the server. Pictures come
 * back from the picture selector through onActivityResult, which appends them to selectedList and
 * refreshes the grid adapter. Tapping submit either sends the text alone or first uploads each
 * local picture through UploadImageToQnUtils. In that case the upload's success callback sends the
 * text together with the uploaded paths joined by commas. A successful submission shows a toast
 * and closes the screen; the lifecycle overrides wrap the framework callbacks in NBS tracing
 * calls.
 */
package com.galdelio.mhg.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.galdelio.base.MainApplication;
import com.galdelio.ckb.R;
import com.galdelio.custom.view.InnerRecyclerView;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.dialog.ProgressDlgHelper;
import com.galdelio.framework.network.HttpResponse;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.center.adapter.ApplyMerchantFunctionAdapter;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.bean.OpinionRequest;
import com.galdelio.jycm.utils.Utils;
import com.galdelio.lckjlib.widgets.ClearEditText;
import com.drarilia.qiniu.UploadImageToQnUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FeedBackActivity extends BaseActvity {

    public NBSTraceUnit _nbs_trace;
    @Inject
    MyService myService;
    @Inject
    DataManager dataManager;
    TextView leftAction;
    TextView customTitle;
    TextView rightAction;
    Toolbar toolBar;
    // 最多3张图片
    static final int MAX_COUNT = 3;
    InnerRecyclerView recyclerView;

    private ArrayList<LocalMedia> selectedList = new ArrayList<>();
    private ApplyMerchantFunctionAdapter adapter;
    ClearEditText etContent;
    TextView tvSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        MainApplication.getInjectGraph().inject(this);
        // Injection and binding both precede initView, which uses customTitle and recyclerView;
        // submit later relies on myService, dataManager and etContent.
        ButterKnife.bind(this);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void initView() {
        customTitle.setText(R.string.意见反馈);
        recyclerView.setHasFixedSize(true);
        // MAX_COUNT is passed to the adapter as its limit, and the adapter is given selectedList,
        // the list onActivityResult appends to.
        adapter = new ApplyMerchantFunctionAdapter(this, selectedList, MAX_COUNT, null);
        recyclerView.setAdapter(adapter);
        // Item spacing is given in dp and converted to pixels for this display by Utils.dp2px.
        recyclerView.addItemDecoration(new ApplyMerchantFunctionAdapter.SpaceItemDecoration(Utils.dp2px(this, 6), Utils.dp2px(this, 4)));
        // The grid has three columns, matching MAX_COUNT.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
    }

    @Override
    protected void initData() {

    }

    // 左标题事件 提交
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_action:
                finish();
                break;
                //提交
            case R.id.tv_submit:
                // With no pictures the upload step is skipped and submit receives null as the
                // picture path.
                if (selectedList==null||selectedList.size() == 0) {
                    submit(null);
                }else {
                    uploadImages();
                }
                break;
        }
    }

    private void uploadImages() {
        // The dialog opened here is closed if the upload fails; on success the flow goes on to
        // submit.
        ProgressDlgHelper.openDialog(this);
        UploadImageToQnUtils uploadImageToQnUtils = new UploadImageToQnUtils(this);
        List<File> fileList = new ArrayList<>();
        List<String> types = new ArrayList<>();
        for (LocalMedia media : selectedList) {
            //图片路径是本地地址的时候才去上传图片，详情页，图片链接是网络地址
            if (!TextUtils.isEmpty(media.getPath()) && !media.getPath().startsWith("http")) {
                // fileList and types grow together, so index i in each describes the same picture;
                // paths starting with http are added to neither.
                fileList.add(new File(media.getPath()));
                types.add(media.getPictureType());
            }
        }
        uploadImageToQnUtils.uploadImage(types, "common", fileList, dataManager.getToken(), "0");
        uploadImageToQnUtils.setPicCallback(new UploadImageToQnUtils.QiniuTokenListener() {
            @Override
            public void onSuccessedcallBack(List<String> paths, List<String> types) {
                StringBuilder builder = new StringBuilder();
                // Paths are joined by commas with no trailing comma: [p1, p2, p3] becomes
                // "p1,p2,p3", a single path stays as it is, and an empty list gives an empty
                // string rather than null.
                for (int i = 0; i < paths.size(); i++) {
                    String temp = paths.get(i);
                    if (i == 0) {
                        builder.append(temp);
                    } else {
                        builder.append(",");
                        builder.append(temp);
                    }
                }
                String realPath = builder.toString();
                // 上传图片，提交
                submit(realPath);
            }

            @Override
            public void onFailedcallBack() {
                // On failure the dialog closes and a message is shown; selectedList is left
                // unchanged, so tapping submit again repeats the whole upload.
                ProgressDlgHelper.closeDialog();
                Utils.showMsg(FeedBackActivity.this, getString(R.string.上传图片失败));
            }
        });
    }

    /**
     * pagePath is either null (no pictures) or the comma-joined uploaded paths; the request also
     * carries the stored token and etContent's current text, which may be empty.
     */
    private void submit(String pagePath) {
        myService.getOpinion(new OpinionRequest(dataManager.getToken(), etContent.getText().toString(), pagePath))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<HttpResponse>(this) {
                    @Override
                    public void onSuccessCall(HttpResponse response) {
                        // On success a short toast is shown and the screen closes, so the entered
                        // text and pictures are not kept.
                        Toast.makeText(FeedBackActivity.this,"操作成功~",Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }, new ThrowableConsumer(this));
    }

    @Override
    protected void initEvents() {

    }

    // 获取图片成功回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for PictureConfig.CHOOSE_REQUEST are handled; cancelled picks
        // and other request codes fall through untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Before initView has created the adapter there is nothing to refresh, so the
                    // result is dropped.
                    if (adapter == null) {
                        return;
                    }
                    if (adapter != null) {
                        if (selectList != null && selectList.size() > 0) {
                            for (LocalMedia localMedia : selectList) {
                                localMedia.setPath(localMedia.getPath());
                            }
                        }
                        // New picks are appended rather than replacing the list, so selections
                        // from repeated visits to the picker accumulate in selectedList.
                        selectedList.addAll(selectList);
                        adapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The NBS call records the key press before the normal key handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // A begin/end NBS pair brackets the framework's restart work; onResume follows the same
        // pattern.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        // The start is reported before super.onStart and closed after it; onStop reports only the
        // stop, before super.onStop.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
