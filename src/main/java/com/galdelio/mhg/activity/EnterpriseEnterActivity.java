/*
 * Collects an application for the type given by the "type" extra (5 by default, or 10 or 15):
 * name, phone, ID number, area, detailed address and two photos. onCreate reads the extras,
 * injects services and binds views, and for a re-application it then fills every field from the
 * server. Picking an area and picking photos both go out through startActivityForResult and come
 * back in onActivityResult, which stores the coordinates and photo paths in fields. On submit,
 * types 10 and 15 upload any local photos and post the form from here. Other types pass the filled
 * request to EnterpriseEnterActivity2 and close once that step returns RESULT_OK.
 */
package com.galdelio.mhg.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdelio.base.MainApplication;
import com.galdelio.ckb.R;
import com.galdelio.framework.dagger.modules.ProviderModule;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.dialog.ProgressDlgHelper;
import com.galdelio.framework.network.HttpResponse;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.center.activity.map.GaodeMap_SelectAddressActivity;
import com.galdelio.jycm.center.activity.map.utils.AnimationHelper;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.User_businessRequest;
import com.galdelio.jycm.network.bean.Add_businessRequest;
import com.galdelio.jycm.network.bean.User_businessResponse;
import com.galdelio.jycm.utils.ToastHelper;
import com.galdelio.lckjlib.imageloader.ImageLoader;
import com.galdelio.lckjlib.permission.PermissionManager;
import com.galdelio.lckjlib.widgets.ClearEditText;
import com.galdelio.lcwl.home.ActionUtils;
import com.galdelio.mhg.address.AddressSelectDialog;
import com.galdelio.mhg.address.BaseSafeHandler;
import com.galdelio.utilslib.TextWatcherHelper;
import com.drarilia.qiniu.UploadImageToQnUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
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

public class EnterpriseEnterActivity extends BaseActvity {

    public NBSTraceUnit _nbs_trace;

    @Inject
    MyService myService;
    @Inject
    DataManager dataManager;

    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.iv_guohui)
    ImageView ivGuohui;
    @BindView(R.id.rl_guohui)
    RelativeLayout rlGuohui;
    @BindView(R.id.iv_shouchi)
    ImageView ivShouchi;
    @BindView(R.id.rl_shouchi)
    RelativeLayout rlShouchi;
    @BindView(R.id.ll_step)
    LinearLayout llStep;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.et_name)
    ClearEditText etName;
    @BindView(R.id.et_phone)
    ClearEditText etPhone;
    @BindView(R.id.et_id_card)
    ClearEditText etIdCard;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.rl_selecotr_area)
    RelativeLayout rlSelecotrArea;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.et_detail_address)
    ClearEditText etDetailAddress;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.left_action)
    TextView leftAction;
    @BindView(R.id.custom_title)
    TextView customTitle;
    @BindView(R.id.right_action)
    TextView rightAction;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv_guohui)
    TextView tvGuohui;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.tv_shouchi)
    TextView tvShouchi;

    /**
     * The parts of the last picked area, set only by a request-1 result in onActivityResult.
     */
    private String sheng;
    private String shi;
    private String qu;
    private String address;
    /**
     * Each photo slot holds either a local picker path or, after a re-application load, a remote
     * URL; uploadImages tells the two apart by the http/https prefix.
     */
    private String path1;
    private String path2;
    /**
     * Which photo slot the pending picker result belongs to: 1 for the first image view, 2 for the
     * second.
     */
    private int current;
    /**
     * Coordinates written both by the server load in getData and by the map picker result,
     * whichever came last; every request sends them.
     */
    String longitude;
    String latitude;
    private String lng;
    String address_code;
    private AddressSelectDialog addressSelectDialog;
    /**
     * Application type, 5 unless the "type" extra overrides it; initView, the submit branch and
     * the success toast all switch on it.
     */
    private int type = 5;
    private boolean reApply;
    /**
     * Comma-joined photo addresses that uploadImages builds and submit sends.
     */
    private String link;
    private String gProvince;
    /**
     * Request object created in getIntentParams, filled by getData and by setData1 at submit, then
     * handed to the second step.
     */
    private Add_businessRequest data;
    /**
     * The server record from a re-application load; it stays null for a fresh application and is
     * passed on to the second step as is.
     */
    private User_businessResponse.DataBean responseData;


    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        // The extras must be read before initView and getData, which branch on type and reApply
        // and write into data.
        getIntentParams();
        setContentView(R.layout.activity_enterprise_enter);
        // Injection has to come before getData, which uses myService and dataManager.
        MainApplication.getInjectGraph().inject(this);
        // Views must be bound before initView sets their text and visibility.
        ButterKnife.bind(this);
        initView();
        initEvents();
        initData();
        getData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void getData() {
        // Only a re-application loads earlier data; a fresh one starts with empty fields.
        if (reApply) {
            // The lookup always passes the literal 5, not the current type field.
            myService.get_user_business(new User_businessRequest(5, dataManager.getToken())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseConsumer<User_businessResponse>(this) {
                        @Override
                        public void onSuccessCall(User_businessResponse o) {
                            responseData = o.getData();
                            // Turns the comma-separated code into the dot-joined display text,
                            // e.g. "A,B,C" becomes "A·B·C", then removes every "中国·" segment.
                            tvArea.setText(responseData.getAddress_code().replaceAll(",","·").replaceAll("中国·",""));
                            etDetailAddress.setText(responseData.getShop_address());

                            // setData0 gets the text just put into the views, and the assignments
                            // inside the call also keep the server coordinates in longitude and
                            // latitude for a later submit.
                            data.setData0(etDetailAddress.getText().toString(),
                                    tvArea.getText().toString(),
                                    longitude = responseData.getLongitude(),
                                    latitude = responseData.getLatitude());

                            data.setName(responseData.getName());
                            etName.setText(responseData.getName());

                            data.setPhone(responseData.getPhone());
                            etPhone.setText(responseData.getPhone());

                            data.setIdentity_number(responseData.getIdentity_number());
                            etIdCard.setText(responseData.getIdentity_number());

                            data.setIdentity_photo(responseData.getIdentity_photo());
                            // The photo field holds two URLs joined by a comma, in the same order
                            // the upload builds them. Any other count leaves the images blank and
                            // the markers unset, so both photos have to be picked again.
                            String[] picTemp = responseData.getIdentity_photo().split(",");
                            if (picTemp.length == 2) {
                                ImageLoader.loadImage(picTemp[0],ivGuohui);
                                ImageLoader.loadImage(picTemp[1],ivShouchi);
                                path1 = picTemp[0];
                                path2 = picTemp[1];
                                // The marker text "true" stands for a chosen photo, the same way
                                // onActivityResult marks a freshly picked one.
                                tvGuohui.setText("true");
                                tvShouchi.setText("true");
                            }
                        }
                    }, new ThrowableConsumer(this));
        }
    }

    private void getIntentParams() {
        Intent intent = getIntent();
        reApply = intent.getBooleanExtra("reApply", false);
        type = intent.getIntExtra("type", type);
        data = new Add_businessRequest();
    }

    @Override
    protected void initView() {
        // Types 10 and 15 post from this screen, so they hide the step row and relabel the button;
        // 5 and any other value keep the layout.
        switch (type) {
            case 10:
                customTitle.setText("申请合伙人");
                btnSubmit.setText("提交申请");
                llStep.setVisibility(View.GONE);
                break;
            case 15:
                customTitle.setText("申请运营中心");
                btnSubmit.setText("提交申请");
                llStep.setVisibility(View.GONE);
                break;
            case 5:
            default:
                customTitle.setText("申请入驻");
                break;
        }
    }

    @Override
    protected void initEvents() {
        // The two photo marker views are passed along with the typed fields, so their text, which
        // is set only once a photo exists, counts alongside the inputs for the submit button.
        TextWatcherHelper.bindView(false, btnSubmit, etName, etPhone, etIdCard, tvArea, etDetailAddress, tvGuohui, tvShouchi);
    }

    @OnClick({R.id.rl_selecotr_area, R.id.left_action, R.id.iv_guohui, R.id.iv_shouchi, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_selecotr_area:
                // The map picker opens only after the base class permission check, with request
                // code 0, reports a grant; its result comes back under request code 1.
                getPermissionManager().checkPermisson(EnterpriseEnterActivity.this, 0, new PermissionManager.OnPermissionListener() {

                    @Override
                    public void onPermissionCheckResult(boolean granted, int requestCode) {
                        if (granted) {
                            Intent intent = new Intent();
                            intent.setClass(EnterpriseEnterActivity.this, GaodeMap_SelectAddressActivity.class);
                            AnimationHelper.startActivityForResult(EnterpriseEnterActivity.this, intent, 1, null, tvArea, R.color.colorPrimaryDark, 500L);
                        }
                    }
                });
                break;
            case R.id.left_action:
                finish();
                break;
            case R.id.iv_guohui:
                // The slot is recorded before the picker opens, so the result for request 188
                // knows which view and path to fill.
                current = 1;
                selectPic();
                break;
            case R.id.iv_shouchi:
                current = 2;
                selectPic();
                break;
            case R.id.btn_submit:
                // For a re-application that is never re-picked, path1 and path2 hold the two
                // picture addresses loaded in getData().
                if (type == 15 || type == 10) {
                    // Types 10 and 15 finish here: uploadImages ends by calling submit, which
                    // posts the form and closes the screen.
                    uploadImages();
                } else {
                    // Other types hand off. setData1 fills data and returns it as the extra, and
                    // request code 2 makes this screen finish when the second step returns
                    // RESULT_OK.
                    startActivityForResult(new Intent(view.getContext(), EnterpriseEnterActivity2.class)
                            .putExtra("reApply",false)
                            .putExtra("responseData",responseData)
                            .putExtra("data", data.setData1(etDetailAddress.getText().toString(),
                                    etName.getText().toString(),
                                    etPhone.getText().toString(),
                                    tvArea.getText().toString(),
                                    etIdCard.getText().toString(),
                                    path1 + "," + path2,
                                    longitude,
                                    latitude,
                                    String.valueOf(type))), 2);
                }
                break;
        }
    }

    private void uploadImages() {
        // The dialog opened here is closed by submit's success callback or by the upload failure
        // callback.
        ProgressDlgHelper.openDialog(this);
        UploadImageToQnUtils utils = new UploadImageToQnUtils(this);
        List<File> files = new ArrayList<>();
        // Remote photos are reused as they are, and only local paths are uploaded, the first slot
        // before the second.
        final boolean remote1 = isRemote(path1);
        final boolean remote2 = isRemote(path2);
        if (!remote1) files.add(new File(path1));
        if (!remote2) files.add(new File(path2));
        // When both photos are remote nothing is uploaded, and link is built straight from the two
        // URLs.
        if (files.isEmpty()) {
            link = path1 + "," + path2;
            submit();
            return;
        }
        utils.uploadImage(null, "common", files, ProviderModule.getDataManager(this).getToken(), "0");
        utils.setPicCallback(new UploadImageToQnUtils.QiniuTokenListener() {
            @Override
            public void onSuccessedcallBack(List<String> uploadUrlList, List<String> linkUrlList) {
                // uploadUrlList is read in the order the files were added, through one shared
                // index. With path1 remote and path2 local, files holds only path2 and get(0)
                // becomes second. With both local, get(0) and get(1) become first and second.
                int i = 0;
                String first = remote1 ? path1 : uploadUrlList.get(i++);
                String second = remote2 ? path2 : uploadUrlList.get(i);
                link = first + "," + second;
                submit();
            }

            @Override
            public void onFailedcallBack() {
                // On failure nothing is posted and the fields stay as they are, so tapping submit
                // again retries the whole upload.
                ProgressDlgHelper.closeDialog();
                ToastHelper.showToast(getString(R.string.failed_to_upload_pictures));
            }
        });
    }

    private static boolean isRemote(String p) {
        // Only an http or https prefix counts as remote; any other string is treated as a local
        // file path.
        return p.startsWith("http://") || p.startsWith("https://");
    }

    private void submit() {
        // A new request object is built rather than reusing data, from the current view text plus
        // link and the stored coordinates.
        myService.add_business(new Add_businessRequest().setData1(
                etDetailAddress.getText().toString(),
                etName.getText().toString(),
                etPhone.getText().toString(),
                tvArea.getText().toString(),
                etIdCard.getText().toString(),
                link,
                longitude,
                latitude,
                String.valueOf(type)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<HttpResponse>(this) {
                    @Override
                    public void onSuccessCall(HttpResponse o) {
                        ProgressDlgHelper.closeDialog();
                        // Type 15 gets its own message; every other type, which in this flow means
                        // 10, gets the other one.
                        Toast.makeText(EnterpriseEnterActivity.this, type == 15 ? "申请运营中心已提交，请耐心等待审核~" : "申请合伙人已提交，请耐心等待审核~", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }, new ThrowableConsumer(this));
    }


    private void selectPic() {
        // The storage permission check and request both go to the application's last activity, not
        // directly to this instance.
        boolean has = ActionUtils.hasPermission(MainApplication.getInstance().getLastActivity(),
                new String[][]{
                        {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                }});//1 存储权限
        // 2.判断是否获取成功
        if (!has) {
            // Without storage access the request goes out with code 948192 and the picker does not
            // open, so the user has to tap the photo again after granting.
            ActionUtils.requestPermission(MainApplication.getInstance().getLastActivity(), 948192,
                    new String[][]{
                            {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                            }});
            return;
        }
        // The picker allows exactly one image, and its result arrives in onActivityResult as
        // request 188.
        PictureSelector.create(MainApplication.getInstance().getLastActivity())
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、照片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_QQ_style)// 主题样式
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(2)// 多选
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(true)// 是否可预览视频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .withAspectRatio(4, 3)// 裁剪比例
                .forResult(188);//结果回调onActivityResult code
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so earlier values stay.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // A map picker result replaces the area parts, the address code and both
                    // coordinates, including any loaded by getData.
                    sheng = data.getStringExtra("sheng");
                    shi = data.getStringExtra("shi");
                    qu = data.getStringExtra("qu");
                    address = data.getStringExtra("address");
                    longitude = data.getStringExtra("lng");
                    latitude = data.getStringExtra("lat");
                    address_code = data.getStringExtra("adCode");
                    // An exception while setting the texts is printed and ignored; the fields
                    // above are already stored.
                    try {
                        tvArea.setText(sheng + "·" + shi + "·" + qu);
                        etDetailAddress.setText(address);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 188:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);


                    // Only the first selected item is used, and a null or empty list leaves the
                    // slot unchanged.
                    if (selectList != null && selectList.size() > 0) {
                        ImageLoader.loadImage(selectList.get(0).getPath(), current == 1 ? ivGuohui : ivShouchi);
                        if (current == 1) {
                            path1 = selectList.get(0).getPath();
                            tvGuohui.setText("true");
                        } else {
                            path2 = selectList.get(0).getPath();
                            tvShouchi.setText("true");
                        }
                    }
                    break;
                // Request 2 is the second step, and an OK result from it closes this screen too.
                case 2:
                    finish();
                    break;
            }
        }
    }

    /**
     * Message handler holding the activity through BaseSafeHandler. It drops a message when getObj
     * returns null or the activity is finishing. A message with what 1 puts its String obj into
     * tvArea, and other what values do nothing.
     */
    static class Handler1 extends BaseSafeHandler<EnterpriseEnterActivity> {

        public Handler1(EnterpriseEnterActivity obj) {
            super(obj);
        }

        @Override
        public void handlerMessageAction(Message msg) {
            EnterpriseEnterActivity activity = getObj();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            switch (msg.what) {
                case 1:
                    String str = (String) msg.obj;
                    activity.tvArea.setText(str);
                    break;
            }
        }
    }

    /**
     * Created during construction, so it is bound to this instance from the start.
     */
    public BaseSafeHandler<EnterpriseEnterActivity> handler = new EnterpriseEnterActivity.Handler1(this);



    /**
     * This override and the lifecycle overrides below only report to the NBS instrumentation
     * classes around the call to super, so the base behaviour is kept.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode,getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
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
