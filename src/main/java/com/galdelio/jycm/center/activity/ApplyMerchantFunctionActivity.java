/*
 * Form for applying for merchant functions. It first loads any earlier application and the
 * industry list, then validates, uploads local pictures and submits. initData runs two independent
 * requests: merchant_apply fills the form and step colours through show, and getSubcategory fills
 * mIndustries for the industry wheel. mLicense and mImgs back the two picture grids and may mix
 * paths from an earlier application with files picked in the gallery. commit uploads only the
 * local files and rebuilds two comma-separated lists in the original order before submit. After a
 * successful submit, initData runs again so the form shows the new state.
 */
package com.galdelio.jycm.center.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.drarilia.qiniu.UploadImageToQnUtils;
import com.galdelio.base.MainApplication;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.dialog.ProgressDlgHelper;
import com.galdelio.framework.network.HttpResponse;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.R;
import com.galdelio.jycm.article.picker.SelectTools;
import com.galdelio.jycm.center.activity.map.GaodeMap_SelectAddressActivity;
import com.galdelio.jycm.center.adapter.ApplyMerchantFunctionAdapter;
import com.galdelio.jycm.network.InfoService;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.SubcategoryListBean;
import com.galdelio.jycm.network.TokenRequest;
import com.galdelio.jycm.network.bean.ApplyMerchantRequest;
import com.galdelio.jycm.network.bean.MerchantApplyResponse;
import com.galdelio.jycm.utils.Utils;
import com.galdelio.lckjlib.picker.PickerArticleSelector;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Application for the merchant functions (collection code and the like): merchant name, contact,
 * phone, industry, location, the business licence (recycler_view1) and shop pictures
 * (recycler_view2). The steps show the state: sent, under review, done.
 */
public class ApplyMerchantFunctionActivity extends BaseActvity {
    /**
     * onActivityResult tells the location answer, the licence gallery and the photo gallery apart
     * only by request code. So these two codes must differ from each other and from
     * PictureConfig.CHOOSE_REQUEST.
     */
    private static final int REQUEST_LOCATION = 1;
    private static final int REQUEST_LICENSE = 2;
    /**
     * Limits passed to each grid's adapter: one licence picture and six shop pictures.
     */
    private static final int MAX_LICENSE = 1;
    private static final int MAX_IMGS = 6;

    TextView customTitle;
    EditText etMerName;
    EditText etContactName;
    EditText etPhone;
    LinearLayout llIndustry;
    TextView tvIndustry;
    LinearLayout llLocation;
    TextView tvLocation;
    ImageView ivLocation;
    RecyclerView recyclerView1;
    RecyclerView recyclerView2;
    TextView tvCommit;
    TextView tvShenhe;
    TextView tvShenheLeft;
    TextView tvComplete;
    TextView tvCompleteLeft;
    @Inject
    MyService myService;
    @Inject
    InfoService infoService;
    @Inject
    DataManager dataManager;

    /**
     * These lists are handed to the two adapters when the grids are built. Code here edits them in
     * place and then calls notifyDataSetChanged so the grids show the change.
     */
    private final ArrayList<LocalMedia> mLicense = new ArrayList<>();
    private final ArrayList<LocalMedia> mImgs = new ArrayList<>();
    private ApplyMerchantFunctionAdapter mLicenseAdapter;
    private ApplyMerchantFunctionAdapter mImgsAdapter;
    private final List<SubcategoryListBean.DataBean.SubcategoryBean> mIndustries = new ArrayList<>();
    /**
     * 0 means no industry is chosen, and commit rejects it. It is set from an earlier application
     * or from the wheel.
     */
    private int mCategoryId;
    /**
     * Coordinates are kept as strings, empty until the map picker or an earlier application sets
     * them.
     */
    private String mLongitude = "";
    private String mLatitude = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jycm_apply_merchant_function);
        MainApplication.getInjectGraph().inject(this);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void initView() {
        customTitle.setText("商户功能申请");
        mLicenseAdapter = grid(recyclerView1, mLicense, MAX_LICENSE);
        // The licence grid's gallery answers with its own code, the photos' with CHOOSE_REQUEST.
        mLicenseAdapter.setRequestCode(REQUEST_LICENSE);
        mImgsAdapter = grid(recyclerView2, mImgs, MAX_IMGS);
    }

    /**
     * Both grids share one layout: three columns, with item spacing converted from 6 dp and 4 dp
     * to pixels.
     */
    private ApplyMerchantFunctionAdapter grid(RecyclerView recyclerView, List<LocalMedia> list, int max) {
        ApplyMerchantFunctionAdapter adapter = new ApplyMerchantFunctionAdapter(this, list, max, null);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.addItemDecoration(new ApplyMerchantFunctionAdapter.SpaceItemDecoration(Utils.dp2px(this, 6), Utils.dp2px(this, 4)));
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    @Override
    protected void initData() {
        // The two requests are independent and may answer in either order; show and the industry
        // list touch separate state.
        infoService.merchant_apply(new TokenRequest(dataManager.getToken()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<MerchantApplyResponse>(this) {
                    @Override
                    public void onSuccessCall(MerchantApplyResponse response) {
                        show(response.getData());
                    }
                }, new ThrowableConsumer(this));
        myService.getSubcategory(new TokenRequest(dataManager.getToken()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<SubcategoryListBean>(this) {
                    @Override
                    public void onSuccessCall(SubcategoryListBean response) {
                        // Cleared first because initData runs again after every submit, which
                        // would otherwise duplicate the entries.
                        mIndustries.clear();
                        mIndustries.addAll(response.getData().getSubcategory());
                    }
                }, new ThrowableConsumer(this));
    }

    @Override
    protected void initEvents() {
    }

    /**
     * Shows an application already sent, and its state in the steps.
     */
    private void show(MerchantApplyResponse.DataBean data) {
        // Traced for status 10: the review step and its label take the active colour, the label
        // reads 未通过, completion stays idle, and commit reads 重新提交.
        int status = data.getStatus();
        int active = getResources().getColor(R.color.color_main);
        int idle = getResources().getColor(R.color.gray2);
        tvShenheLeft.setBackgroundColor(status >= 5 ? active : idle);
        tvShenhe.setTextColor(status >= 5 ? active : idle);
        tvShenhe.setText(status == 10 ? "未通过" : "审核中");
        tvCompleteLeft.setBackgroundColor(status == 15 ? active : idle);
        tvComplete.setTextColor(status == 15 ? active : idle);
        // With status 0 only the step colours change; the form fields keep what is already in
        // them.
        if (status == 0) {
            return;
        }
        etMerName.setText(data.getShop_name());
        etContactName.setText(data.getName());
        etPhone.setText(data.getPhone());
        tvIndustry.setText(data.getCategory_name());
        mCategoryId = data.getCategory_id();
        tvLocation.setText(data.getAddress());
        mLongitude = data.getLongitude();
        mLatitude = data.getLatitude();
        // Saved pictures come back as comma-joined paths and become LocalMedia entries. The grids
        // and commit then treat them like picked pictures.
        mLicense.clear();
        addPaths(mLicense, data.getLicense());
        mImgs.clear();
        addPaths(mImgs, data.getImgs());
        mLicenseAdapter.notifyDataSetChanged();
        mImgsAdapter.notifyDataSetChanged();
        // Under review or approved: nothing more to send.
        boolean locked = status == 5 || status == 15;
        // Status 10, and any other non-zero value besides 5 and 15, leaves the button enabled with
        // 重新提交.
        tvCommit.setEnabled(!locked);
        tvCommit.setText(status == 5 ? "审核中" : status == 15 ? "已开通" : "重新提交");
    }

    /**
     * A null or empty string adds nothing; otherwise each comma-separated piece becomes one entry,
     * e.g. "a,b" adds two.
     */
    private static void addPaths(List<LocalMedia> list, String joined) {
        if (TextUtils.isEmpty(joined)) {
            return;
        }
        for (String path : joined.split(",")) {
            list.add(new LocalMedia().setPath(path));
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_action:
                finish();
                break;
            case R.id.ll_industry:
                // Until getSubcategory has answered, tapping the industry row does nothing.
                if (mIndustries.isEmpty()) {
                    return;
                }
                List<String> names = new ArrayList<>();
                for (SubcategoryListBean.DataBean.SubcategoryBean industry : mIndustries) {
                    names.add(industry.getName());
                }
                SelectTools.selectOne("所属行业", this, names, new PickerArticleSelector.OnWheelChangeListener() {
                    @Override
                    public void OnWheelChange(int wheel1, int wheel2, int wheel3, boolean scrolling) {
                        if (!scrolling) {
                            // names was built in the same order as mIndustries, so the same wheel1
                            // index gives the matching id and name.
                            mCategoryId = mIndustries.get(wheel1).getId();
                            tvIndustry.setText(mIndustries.get(wheel1).getName());
                        }
                    }
                });
                break;
            case R.id.ll_location:
                startActivityForResult(new Intent(this, GaodeMap_SelectAddressActivity.class), REQUEST_LOCATION);
                break;
            case R.id.tv_commit:
                commit();
                break;
        }
    }

    private void commit() {
        if (TextUtils.isEmpty(etMerName.getText().toString().trim())) {
            Toast.makeText(this, "请输入商户名称", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(etContactName.getText().toString().trim())) {
            Toast.makeText(this, "请输入联系人姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!Utils.isPhone(etPhone.getText().toString().trim(), this)) {
            return;
        }
        if (mCategoryId == 0) {
            Toast.makeText(this, "请选择所属行业", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(tvLocation.getText())) {
            Toast.makeText(this, "请选择商户位置", Toast.LENGTH_SHORT).show();
            return;
        }
        // The shop pictures are optional; only the licence list must be non-empty.
        if (mLicense.isEmpty()) {
            Toast.makeText(this, "请上传营业执照", Toast.LENGTH_SHORT).show();
            return;
        }
        ProgressDlgHelper.openDialog(this);
        // Pictures sent before are addresses already; only local ones are uploaded, in order.
        final List<LocalMedia> all = new ArrayList<>(mLicense);
        all.addAll(mImgs);
        List<File> files = new ArrayList<>();
        List<String> types = new ArrayList<>();
        // files and types are filled in the same order, so the n-th uploaded URL belongs to the
        // n-th local entry of all.
        for (LocalMedia media : all) {
            if (!media.getPath().startsWith("http")) {
                files.add(new File(media.getPath()));
                types.add(media.getPictureType());
            }
        }
        UploadImageToQnUtils upload = new UploadImageToQnUtils(this);
        upload.setPicCallback(new UploadImageToQnUtils.QiniuTokenListener() {
            @Override
            public void onSuccessedcallBack(List<String> urls, List<String> keys) {
                StringBuilder license = new StringBuilder();
                StringBuilder imgs = new StringBuilder();
                int next = 0;
                for (int i = 0; i < all.size(); i++) {
                    String path = all.get(i).getPath();
                    // Example: a local licence file, then shop pictures [an http path, a local
                    // file]. all has three entries and files has two. The licence gets
                    // urls.get(0), the first shop picture keeps its path and the second gets
                    // urls.get(1).
                    String url = path.startsWith("http") ? path : urls.get(next++);
                    // The first mLicense.size() entries of all are licence pictures and the rest
                    // are shop pictures, so each URL lands in its own list.
                    StringBuilder to = i < mLicense.size() ? license : imgs;
                    // A comma goes only between items, giving e.g. "u1,u2" with no leading or
                    // trailing comma.
                    to.append(to.length() > 0 ? "," : "").append(url);
                }
                submit(license.toString(), imgs.toString());
            }

            @Override
            public void onFailedcallBack() {
                // submit never runs after a failed upload, so the dialog is closed here and the
                // form stays for another try.
                ProgressDlgHelper.closeDialog();
                Toast.makeText(ApplyMerchantFunctionActivity.this, getString(R.string.上传图片失败), Toast.LENGTH_SHORT).show();
            }
        });
        upload.uploadImage(types, "common", files, dataManager.getToken(), "0");
    }

    private void submit(String license, String imgs) {
        // Fields are re-read and trimmed at submit time, so edits made during the upload are what
        // gets sent.
        infoService.apply_merchant(new ApplyMerchantRequest(dataManager.getToken(), etMerName.getText().toString().trim(),
                etContactName.getText().toString().trim(), etPhone.getText().toString().trim(), mCategoryId,
                tvLocation.getText().toString(), mLongitude, mLatitude, license, imgs))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<HttpResponse>(this) {
                    @Override
                    public void onSuccessCall(HttpResponse response) {
                        ProgressDlgHelper.closeDialog();
                        Toast.makeText(ApplyMerchantFunctionActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                        // Reloading fetches the new status, which recolours the steps and relabels
                        // or disables the commit button.
                        initData();
                    }
                }, new ThrowableConsumer(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_LOCATION) {
            // The sheng, shi, qu and address extras are joined with no separator.
            tvLocation.setText(data.getStringExtra("sheng") + data.getStringExtra("shi") + data.getStringExtra("qu")
                    + data.getStringExtra("address"));
            mLongitude = data.getStringExtra("lng");
            mLatitude = data.getStringExtra("lat");
        } else if (requestCode == REQUEST_LICENSE || requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            // A null result adds nothing to either grid.
            if (list == null) {
                return;
            }
            if (requestCode == REQUEST_LICENSE) {
                // New pictures are appended after those already shown, including any paths from an
                // earlier application.
                mLicense.addAll(list);
                mLicenseAdapter.notifyDataSetChanged();
            } else {
                mImgs.addAll(list);
                mImgsAdapter.notifyDataSetChanged();
            }
        }
    }
}
