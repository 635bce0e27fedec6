/*
 * Collects a merchant's shop details (name, phone, industry, opening hours, discount, a license
 * image, a logo image and a grid of up to 12 more images, plus an address when reapplying) and
 * posts them through add_business. onCreate reads intent extras and a cached industry list, binds
 * views, then initData fetches the discount list and, when reapplying, the current business
 * record, which setPage2 copies into the form. Clicks open pickers, the map screen or the gallery,
 * and their results fill fields such as category_id, discount_id, start_time, path3 and path4.
 * Submitting first uploads every local image file, swaps in the returned URLs by position, then
 * sends the shared data1 request object, which gathers the fields across all these steps.
 */
package com.galdelio.mhg.activity;

import android.Manifest;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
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

import chat.dialog.TimeRangePickerDialog;

import com.galdelio.base.MainApplication;
import com.galdelio.ckb.R;
import com.galdelio.custom.view.InnerRecyclerView;
import com.galdelio.framework.dagger.modules.ProviderModule;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.dialog.ProgressDlgHelper;
import com.galdelio.framework.network.HttpResponse;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.article.picker.SelectTools;
import com.galdelio.jycm.center.activity.map.GaodeMap_SelectAddressActivity;
import com.galdelio.jycm.center.activity.map.utils.AnimationHelper;
import com.galdelio.jycm.center.adapter.ApplyMerchantFunctionAdapter;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.SubcategoryListBean;
import com.galdelio.jycm.network.TokenRequest;
import com.galdelio.jycm.network.User_businessRequest;
import com.galdelio.jycm.network.bean.Add_businessRequest;
import com.galdelio.jycm.network.bean.GetDiscountResponse;
import com.galdelio.jycm.network.bean.User_businessResponse;
import com.galdelio.jycm.utils.ToastHelper;
import com.galdelio.jycm.utils.Utils;
import com.galdelio.lckjlib.imageloader.ImageLoader;
import com.galdelio.lckjlib.permission.PermissionManager;
import com.galdelio.lckjlib.picker.PickerArticleSelector;
import com.galdelio.lckjlib.widgets.ClearEditText;
import com.galdelio.lcwl.home.ActionUtils;
import com.galdelio.utilslib.TextWatcherHelper;
import com.galdelio.mhg.data.Key;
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
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Most state lives in instance fields because the network callbacks, picker listeners and
 * onActivityResult each fill part of the form, and submit reads it all back later.
 */
public class EnterpriseEnterActivity2 extends BaseActvity {

    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.custom_title)
    TextView customTitle;
    @BindView(R.id.right_action)
    TextView rightAction;
    @BindView(R.id.left_action)
    TextView leftAction;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.tv_step)
    TextView tvStep;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv81)
    TextView tv81;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.tv21)
    TextView tv21;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.tv_recyclers)
    TextView tvRecyclerView;
    @BindView(R.id.iv_credential)
    ImageView ivCredential;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.recycler_view)
    InnerRecyclerView recyclerView;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.rl_selecotr_area)
    RelativeLayout rlSelecotrArea;
    @BindView(R.id.et_detail_address)
    ClearEditText etDetailAddress;
    @BindView(R.id.et_shop_name)
    ClearEditText etShopName;
    @BindView(R.id.et_merchant_activity)
    ClearEditText etMerchantActivity;
    @BindView(R.id.et_shopPhone)
    ClearEditText etShopPhone;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_credential)
    TextView tvCredential;
    @BindView(R.id.tv_logo)
    TextView tvLogo;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    String business_license;
    String shop_pic;
    String imgs;
    /**
     * Industry id as a string, set by the industry picker or by setPage2, and sent by submit.
     */
    String category_id;
    /**
     * Server id of the chosen discount, found by picker index or by matching the discount name in
     * setPage2; it stays 0 when neither has set it.
     */
    int discount_id;
    /**
     * start_time and end_time come from the two halves of the "start ~ end" text shown in tvTime.
     */
    String start_time;
    String end_time;
    /**
     * Read from the intent, default false; when true the address block is shown and watched, the
     * current business is fetched, and address fields are added to the request.
     */
    private boolean reApply;
    /**
     * License image: a local file path after a gallery pick, or a URL from the server or from a
     * finished upload; uploadImages tells them apart by whether the file exists.
     */
    private String path3;
    /**
     * Logo image, handled the same way as path3.
     */
    private String path4;
    private ApplyMerchantFunctionAdapter adapter;
    /**
     * Display labels built in the same order as mDiscountNetList, so one picker index selects both
     * the label and the id.
     */
    private ArrayList<String> mDiscountArray;
    private List<String> discounts;
    /**
     * Request sent by submit; replaced by the intent's "data" extra when present, then filled with
     * identity, address, shop and image fields before sending.
     */
    private Add_businessRequest data1 = new Add_businessRequest();
    private String qu;
    private String sheng;
    private String shi;
    private String address;
    private String address_code;
    private String latitude;
    private String longitude;
    private User_businessResponse.DataBean responseData;
    /**
     * Industry categories, taken from the application data map under Key.INDUSTRY when cached
     * there, otherwise fetched on demand by case_industry.
     */
    private ArrayList<SubcategoryListBean.DataBean.SubcategoryBean> industry = new ArrayList<>();
    private List<GetDiscountResponse.DataBean> mDiscountNetList;
    /**
     * Grid images shared with the adapter; entries are local paths or http URLs, and after an
     * upload the local paths are replaced by the returned URLs.
     */
    private ArrayList<LocalMedia> mDatas = new ArrayList<>();
    /**
     * Which single-image slot the next gallery result fills: 1 means the license, 2 means the
     * logo.
     */
    private int current;

    @Inject
    MyService myService;
    @Inject
    DataManager dataManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        // Runs before initView and initEvents because both branch on reApply, which is read here.
        getIntentParams();

        // 布局文件
        setContentView(R.layout.activity_enterprise_enter2);

        // 布局文件中的控件绑定
        MainApplication.getInjectGraph().inject(this);
        // Injection and view binding must come first: initView uses the bound views and initData
        // uses myService and dataManager.
        ButterKnife.bind(this);

        initView();

        initEvents();

        initData();

        // 获取数据
        getData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Reads reApply and the optional request and response objects from the intent, and takes the
     * industry list from the app-wide data map.
     */
    private void getIntentParams() {
        reApply = getIntent().getBooleanExtra("reApply", false);
        Serializable data = getIntent().getSerializableExtra("data");
        Serializable responseData = getIntent().getSerializableExtra("responseData");
        // The instanceof checks keep the default empty data1 and a null responseData when an extra
        // is missing or of another type.
        if (data instanceof Add_businessRequest) {
            data1 = (Add_businessRequest) data;
        }
        if (responseData instanceof User_businessResponse.DataBean) {
            this.responseData = (User_businessResponse.DataBean) responseData;
        }
        Object industry = MainApplication.getInstance().getDataMap().get(Key.INDUSTRY);
        if (industry instanceof ArrayList) {
            try {
                // The cast is unchecked, so the element types of the cached list aren't verified
                // here.
                this.industry = (ArrayList<SubcategoryListBean.DataBean.SubcategoryBean>) industry;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 初始化视图文件
     */
    @Override
    protected void initView() {
        customTitle.setText("申请入驻");
        // In reapply mode the step label changes to the shop-information text.
        if (reApply) tvStep.setText("商家信息");
        // The adapter works on mDatas itself, so adding to that list and calling
        // notifyDataSetChanged updates the grid.
        adapter = new ApplyMerchantFunctionAdapter(this, mDatas, MAX_SELECT_MORE, tvRecyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new ApplyMerchantFunctionAdapter.SpaceItemDecoration(Utils.dp2px(this, 6), Utils.dp2px(this, 4)));
        // Three-column grid; nested scrolling is off so the grid moves with the enclosing page.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * 为布局中的控件设置监听。一般不进行ui操作，可写对视图的监听，，如点击事件等
     */
    @Override
    protected void initEvents() {
        // The watched views differ by mode: reapplying also watches the detail address, area and
        // merchant-activity fields. tvCredential and tvLogo are given the text "true" once an
        // image is set, so they count as filled text views.
        if (!reApply)
            TextWatcherHelper.bindView(false, btnSubmit, etShopName, etShopPhone, tvIndustry, tvDiscount, tvCredential, tvLogo, tvRecyclerView);
        else TextWatcherHelper.bindView(false, btnSubmit, etDetailAddress, tvArea, etShopName, etShopPhone, etMerchantActivity, tvIndustry, tvDiscount, tvCredential, tvLogo, tvRecyclerView);
    }

    @Override
    protected void initData() {
        // The discount list is fetched first and the reapply fetch is nested inside its success
        // callback, so mDiscountNetList is set before setPage2 reads it.
        myService.getDiscount(new TokenRequest(dataManager.getToken()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<GetDiscountResponse>(this) {
                    @Override
                    public void onSuccessCall(GetDiscountResponse getDiscountResponse) {
                        mDiscountNetList = getDiscountResponse.getData();
                        mDiscountArray = new ArrayList<>();
                        for (int i = 0; i < mDiscountNetList.size(); i++) {
                            // A name of "0" becomes the no-discount label, and any other name gets
                            // the discount suffix, e.g. "8.5" becomes "8.5折".
                            if ("0".equals(mDiscountNetList.get(i).getName())) {
                                mDiscountArray.add("无折扣");
                            } else {
                                mDiscountArray.add(mDiscountNetList.get(i).getName() + "折");
                            }
                        }
                        if (reApply) {
                            llAddress.setVisibility(View.VISIBLE);
                            // Fetches the user's current business record so the form can be
                            // prefilled for a new application.
                            myService.get_user_business(new User_businessRequest(5, dataManager.getToken()))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new BaseConsumer<User_businessResponse>(EnterpriseEnterActivity2.this) {
                                        @Override
                                        public void onSuccessCall(User_businessResponse user_businessResponse) {
                                            // Identity fields are copied into data1 here; setPage2
                                            // fills the shop fields.
                                            User_businessResponse.DataBean data = user_businessResponse.getData();
                                            data1.setId(String.valueOf(data.getId()));
                                            data1.setName(data.getName());
                                            data1.setPhone(data.getPhone());
                                            data1.setIdentity_number(data.getIdentity_number());
                                            data1.setIdentity_photo(data.getIdentity_photo());
                                            setPage2(data);
                                        }
                                    }, new ThrowableConsumer(EnterpriseEnterActivity2.this));
                        }
                        // Otherwise a DataBean passed in the intent prefills the page. When
                        // reapplying, only the fetched data is used.
                        else if (responseData != null) setPage2(responseData);
                    }
                }, new ThrowableConsumer(this));
    }

    private void getData() {

    }

    @OnClick({R.id.left_action, R.id.rl_selecotr_area, R.id.tv_discount, R.id.iv_credential, R.id.iv_logo, R.id.btn_submit, R.id.tv_industry, R.id.tv_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_action:
                finish();
                break;
            case R.id.rl_selecotr_area:
                // Checks the permission set for request type 0 before opening the map picker; its
                // result comes back with request code 1.
                getPermissionManager().checkPermisson(this, 0, new PermissionManager.OnPermissionListener() {
                    @Override
                    public void onPermissionCheckResult(boolean result, int requestType) {
                        if (result) {
                            Intent intent = new Intent();
                            intent.setClass(EnterpriseEnterActivity2.this, GaodeMap_SelectAddressActivity.class);
                            AnimationHelper.startActivityForResult(EnterpriseEnterActivity2.this, intent, 1, null, tvArea, R.color.colorPrimaryDark, 500L);
                        }
                    }
                });
                break;
            case R.id.tv_discount:
                // The labels shown are the ones built in initData, in the same order as
                // mDiscountNetList.
                discounts = mDiscountArray;
                SelectTools.selectOne(getString(R.string.选择折扣), this, discounts, new PickerArticleSelector.OnWheelChangeListenerAdapter() {
                    @Override
                    public void OnWheelChange(int index, int second, int third, boolean scrolling) {
                        // The selection is applied only when scrolling is false. index is valid
                        // for both discounts and mDiscountNetList because they share their order.
                        if (scrolling) return;
                        try {
                            discount_id = mDiscountNetList.get(index).getId();
                            tvDiscount.setText(discounts.get(index));
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case R.id.tv_industry:
                case_industry();
                break;
            case R.id.iv_credential:
                // current is set before selectPic so the gallery result (code 189) goes to the
                // license slot; the logo case below sets 2.
                current = 1;
                selectPic();
                break;
            case R.id.iv_logo:
                current = 2;
                selectPic();
                break;
            case R.id.tv_time:
                String s = tvTime.getText().toString();
                // An empty time field opens the dialog at "00:00 ~ 00:00"; otherwise it starts
                // from the current text.
                TimeRangePickerDialog timeRangePickerDialog = new TimeRangePickerDialog(this, TextUtils.isEmpty(s) ? "00:00 ~ 00:00" : s, new TimeRangePickerDialog.ConfirmAction() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick(String timeRanges) {
                        try {
                            tvTime.setText(timeRanges);
                            // "09:00 ~ 18:00" gives start_time "09:00" and end_time "18:00". A
                            // string with no "~" throws on the second index; the catch leaves
                            // tvTime and start_time updated and end_time unchanged.
                            start_time = timeRanges.split("~")[0].trim();
                            end_time = timeRanges.split("~")[1].trim();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                // Shows the time dialog anchored to the bottom of the screen.
                timeRangePickerDialog.getWindow().setGravity(Gravity.BOTTOM);
                timeRangePickerDialog.show();
                break;
            case R.id.btn_submit:
                // Submitting always goes through the upload step, which calls submit itself once
                // images are done.
                uploadImages();
                break;
        }
    }

    /**
     * Gathers local image files, uploads them, then puts each returned URL back in the right
     * place. positionMap maps an index in files to a slot: 0 and 1 are identity photos, 2 the
     * license, 3 the logo, and 4 onward the grid entry at slot minus 4. originPath keeps the
     * existing value of slots 0 to 3 so images that were not uploaded keep their path.
     */
    private void uploadImages() {
        // The progress dialog stays open until an upload failure or a successful submit closes it.
        ProgressDlgHelper.openDialog(this);
        UploadImageToQnUtils mCompositaPresenter = new UploadImageToQnUtils(this);
        List<File> files = new ArrayList<>();
        HashMap<Integer, Integer> positionMap = new HashMap<>();
        HashMap<Integer, String> originPath = new HashMap<>();
        String identity_photo = data1.getIdentity_photo();
        if (!TextUtils.isEmpty(identity_photo)) {
            String[] photos = identity_photo.split(",");
            for (int i = 0; i < photos.length; i++) {
                String photo = photos[i];
                File file = new File(photo);
                // Only paths naming an existing file are uploaded; URLs aren't files, so they are
                // kept as they are through originPath.
                if (file.exists()) {
                    files.add(file);
                    positionMap.put(files.size() - 1, i);
                }
                originPath.put(i, photo);
            }
        }
        File file = new File(path3);
        originPath.put(2, path3);
        if (file.exists()) {
            files.add(file);
            positionMap.put(files.size() - 1, 2);
        }
        File file2 = new File(path4);
        if (file2.exists()) {
            files.add(file2);
            positionMap.put(files.size() - 1, 3);
        }
        originPath.put(3, path4);
        for (int i = 0; i < mDatas.size(); i++) {
            String img = mDatas.get(i).getPath();
            // Grid entries already holding http URLs are skipped, so only new local picks are
            // uploaded.
            if (img != null && !img.startsWith("http")) {
                File file3 = new File(img);
                if (file3.exists()) {
                    files.add(file3);
                    // Example: a grid of [local g1, URL h2] with a local license adds the license
                    // at files index k with slot 2 and g1 at k+1 with slot 4, so its result later
                    // replaces mDatas[0].
                    positionMap.put(files.size() - 1, i + 4);
                }
            }
        }
        // With nothing to upload the request goes out at once using the existing paths.
        if (files.size() == 0) {
            submit();
            return;
        }
        mCompositaPresenter.uploadImage(null, "common", files, ProviderModule.getDataManager(this).getToken(), "0");
        mCompositaPresenter.setPicCallback(new UploadImageToQnUtils.QiniuTokenListener() {
            @Override
            public void onSuccessedcallBack(List<String> respones, List<String> keys) {
                // The local names don't follow the slot order: local path3 holds the second
                // identity photo (slot 1) and local path2 holds the license (slot 2). Note this
                // before editing the switch.
                String path1 = originPath.get(0);
                String path3 = originPath.get(1);
                String path2 = originPath.get(2);
                String path4 = originPath.get(3);
                // Result a is matched to files[a] through positionMap, so the response list is
                // expected to follow the order of the uploaded files.
                for (int a = 0; a < keys.size(); a++) {
                    Integer picPosition = positionMap.get(a);
                    if (picPosition != null) {
                        switch (picPosition) {
                            case 0:
                                path1 = respones.get(a);
                                break;
                            case 1:
                                path3 = respones.get(a);
                                break;
                            case 2:
                                path2 = respones.get(a);
                                // Writing the URLs back to the fields means the next submit finds
                                // no local file there and won't upload it again; the grid entries
                                // are updated for the same reason.
                                EnterpriseEnterActivity2.this.path3 = path2;
                                break;
                            case 3:
                                path4 = respones.get(a);
                                EnterpriseEnterActivity2.this.path4 = path4;
                                break;
                            default:
                                if (picPosition >= 4) {
                                    mDatas.get(picPosition - 4).setPath(respones.get(a));
                                }
                                break;
                        }
                    }
                }
                StringBuilder imgs = new StringBuilder();
                // The two identity photos are joined with a comma in slot order.
                data1.setIdentity_photo(path1 + "," + path3);
                data1.setBusiness_license(path2);
                data1.setShop_pic(path4);
                // The grid paths are joined with commas in grid order; an empty grid gives an
                // empty string.
                for (int a = 0; a < mDatas.size(); a++) {
                    String path = mDatas.get(a).getPath();
                    if (a == 0) {
                        imgs.append(path);
                    } else {
                        imgs.append(",").append(path);
                    }
                }
                data1.setImgs(imgs.toString());
                submit();
            }

            @Override
            public void onFailedcallBack() {
                ProgressDlgHelper.closeDialog();
                ToastHelper.showToast(getString(R.string.failed_to_upload_pictures));
            }
        });
    }

    private void selectPic() {
        // Without both storage permissions it only requests them and returns, so the user must tap
        // again to open the gallery. With them it opens a single-image gallery whose result
        // arrives with request code 189.
        if (!ActionUtils.hasPermission(MainApplication.getInstance().getLastActivity()
                , new String[][]{{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}}))
            ActionUtils.requestPermission(MainApplication.getInstance().getLastActivity(), 948192,
                    new String[][]{{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}});
        else {
            // 进入相册
            PictureSelector.create(MainApplication.getInstance().getLastActivity())
                    .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .theme(R.style.picture_QQ_style)// 主题样式设置 具体参考 values/styles
                    .maxSelectNum(1)// 最大图片选择数量 int
                    .minSelectNum(1)// 最小选择数量 int
                    .imageSpanCount(4)// 每行显示个数 int
                    .selectionMode(2)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                    .previewImage(true)// 是否可预览图片 true or false
                    .previewVideo(true)// 是否可预览视频 true or false
                    .isCamera(true)// 是否显示拍照按钮 true or false
                    .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                    .synOrAsy(true)//同步true或异步false 压缩 默认同步
                    .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .withAspectRatio(4, 3)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                    .forResult(189);//结果回调onActivityResult code
        }
    }

    /**
     * In reapply mode the current address text and the coordinates from the map picker or the
     * fetched record are added first; then the shop fields are read from the views and sent.
     */
    private void submit() {
        if (reApply) {
            data1.setData0(etDetailAddress.getText().toString(), tvArea.getText().toString(), longitude, latitude);
        }
        myService.add_business(data1.setData2("5", category_id, etShopName.getText().toString(), start_time, end_time, etShopPhone.getText().toString(), discount_id, etMerchantActivity.getText().toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<HttpResponse>(this) {
                    @Override
                    public void onSuccessCall(HttpResponse stringHttpResponse) {
                        ProgressDlgHelper.closeDialog();
                        Toast.makeText(EnterpriseEnterActivity2.this, stringHttpResponse.getMsg(), Toast.LENGTH_SHORT).show();
                        setResult(RESULT_OK);
                        finish();
                    }
                }, new ThrowableConsumer(this));
    }

    /**
     * Copies a business record into the views and into data1. It reads mDiscountNetList, so it is
     * only called from the discount-list success callback.
     */
    private void setPage2(User_businessResponse.DataBean data) {
        etShopName.setText(data.getShop_name());
        etMerchantActivity.setText(data.getMerchantActivityTitle());
        etShopPhone.setText(data.getShop_mobile());
        tvIndustry.setText(data.getCategory_name());
        category_id = String.valueOf(data.getCategory_id());
        start_time = data.getStart_time();
        end_time = data.getEnd_time();
        // Written as "start ~ end", the same format the time dialog handler splits on "~".
        tvTime.setText(start_time + " ~ " + end_time);
        tvDiscount.setText("0".equals(data.getDiscount()) ? "不打折" : data.getDiscount() + " 折");
        // Finds the discount id by comparing names; there is no break, so the last matching entry
        // wins, and discount_id is unchanged when none matches.
        for (int i = 0; i < mDiscountNetList.size(); i++) {
            if (TextUtils.equals(mDiscountNetList.get(i).getName(), data.getDiscount())) {
                discount_id = mDiscountNetList.get(i).getId();
            }
        }
        // Commas in the address code become "·" and a leading "中国·" is removed, e.g. "中国,A,B"
        // shows as "A·B".
        tvArea.setText(data.getAddress_code().replaceAll(",", "·").replaceAll("中国·", ""));
        etDetailAddress.setText(data.getShop_address());
        // These are server URLs, so uploadImages finds no local file for them and keeps them
        // unless the user picks new images.
        path3 = data.getBusiness_license();
        path4 = data.getShop_pic();
        ImageLoader.loadImage(path3, ivCredential);
        ImageLoader.loadImage(path4, ivLogo);
        // Each comma-separated URL is appended to the grid list without clearing it first; an
        // empty imgs string gives one entry with an empty path.
        String[] img = data.getImgs().split(",");
        for (String s : img) {
            mDatas.add(new LocalMedia().setPath(s));
        }
        adapter.notifyDataSetChanged();
        if (reApply) {
            longitude = data.getLongitude();
            latitude = data.getLatitude();
            // Uses the text just set above, so data1 matches what the views show.
            data1.setData0(etDetailAddress.getText().toString(), tvArea.getText().toString(), longitude, latitude);
        }
        // data1 is prefilled so a submit without edits sends the same values back.
        data1.setData2("5", category_id, etShopName.getText().toString(), start_time, end_time, etShopPhone.getText().toString(), discount_id, etMerchantActivity.getText().toString());
        data1.setBusiness_license(data.getBusiness_license());
        data1.setShop_pic(data.getShop_pic());
        data1.setImgs(data.getImgs());
        // The "true" texts mark both single-image slots as filled for the watched-view check bound
        // in initEvents.
        tvLogo.setText("true");
        tvCredential.setText("true");
    }

    /**
     * With a cached list it opens the picker. Otherwise it fetches the categories, caches a copy
     * in the app data map, and calls onViewClicked again, which now takes the picker branch. An
     * empty result stops there, so this does not loop.
     */
    private void case_industry() {
        if (industry != null && industry.size() > 0) {
            SelectTools.selectOne(getString(R.string.selector_hangye), this, getIndustry(), new PickerArticleSelector.OnWheelChangeListenerAdapter() {
                @Override
                public void OnWheelChange(int index, int second, int third, boolean scrolling) {
                    // As with the discount picker, the choice is applied only when scrolling is
                    // false.
                    if (scrolling) return;
                    try {
                        // index maps straight into industry because getIndustry lists names in the
                        // same order.
                        tvIndustry.setText(industry.get(index).getName());
                        category_id = String.valueOf(industry.get(index).getId());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            ProgressDlgHelper.openDialog(this);
            myService.getSubcategory(new TokenRequest(dataManager.getToken()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseConsumer<SubcategoryListBean>(this) {
                        @Override
                        public void onSuccessCall(SubcategoryListBean subcategoryListBean) {
                            ProgressDlgHelper.closeDialog();
                            ArrayList<SubcategoryListBean.DataBean.SubcategoryBean> list = subcategoryListBean.getData().getSubcategory();
                            ArrayList<SubcategoryListBean.DataBean.SubcategoryBean> params = new ArrayList<>();
                            params.addAll(list);
                            // The cache gets its own copy (params), separate from the list kept in
                            // industry.
                            MainApplication.getInstance().getDataMap().put(Key.INDUSTRY, params);
                            industry = list;
                            if (industry != null && industry.size() > 0) {
                                onViewClicked(tvIndustry);
                            }
                        }
                    }, new ThrowableConsumer(this));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are used; a cancelled map or gallery leaves the fields as they
        // were.
        if (resultCode == RESULT_OK)
            switch (requestCode) {
                case 1:
                    // Result from the map picker: province, city and district are shown joined
                    // with "·", and the coordinates are kept for submit in reapply mode.
                    sheng = data.getStringExtra("sheng");
                    shi = data.getStringExtra("shi");
                    qu = data.getStringExtra("qu");
                    address = data.getStringExtra("address");
                    longitude = data.getStringExtra("lng");
                    latitude = data.getStringExtra("lat");
                    address_code = data.getStringExtra("adCode");
                    try {
                        tvArea.setText(sheng + "·" + shi + "·" + qu);
                        etDetailAddress.setText(address);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Appends every returned item to the grid list and refreshes the adapter.
                case 188:
                    // 图片、视频、音频选择结果回调 LocalMedia 里边包含了选择之后的图片信息
                    List<LocalMedia> selectResults = PictureSelector.obtainMultipleResult(data);
                    if (adapter != null && mDatas != null && selectResults != null && selectResults.size() > 0) {
                        mDatas.addAll(selectResults);
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // A single image: it fills the license slot when current is 1 and the logo slot
                // otherwise, and the matching label gets "true".
                case 189:
                    selectResults = PictureSelector.obtainMultipleResult(data);
                    if (selectResults != null && selectResults.size() > 0) {
                        ImageLoader.loadImage(selectResults.get(0).getPath(), current == 1 ? ivCredential : ivLogo);
                        if (current == 1) {
                            path3 = selectResults.get(0).getPath();
                            tvCredential.setText("true");
                        } else {
                            path4 = selectResults.get(0).getPath();
                            tvLogo.setText("true");
                        }
                    }
                    break;
            }
    }

    /**
     * Passed to the grid adapter in initView as its selection limit.
     */
    private static final int MAX_SELECT_MORE = 12;

    /**
     * Builds picker labels in the same order as industry, so a picker index maps back to the same
     * category.
     */
    private List<String> getIndustry() {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < industry.size(); i++) {
            list.add(industry.get(i).getName());
        }
        return list;
    }

    /**
     * This override and the lifecycle overrides below only add networkbench tracing calls around
     * the super calls; they change nothing else.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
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
