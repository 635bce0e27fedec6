/*
 * Loads the user's extended info and shows either the read-only status panel or the edit form.
 * Submitting checks the inputs, uploads the two ID photos through UploadImageToQnUtils, then saves
 * the name, the ID number and the two returned URLs. After a save it loads the info again, so the
 * status panel shows what the server holds. mFront and mReverse carry the picked photos from the
 * gallery result to the submit step.
 */
package com.galdelio.jycm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.galdelio.jycm.network.AddUserExpandRequest;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.TokenRequest;
import com.galdelio.jycm.network.UserExpandInfoBean;
import com.galdelio.lckjlib.imageloader.ImageLoader;
import com.galdelio.lckjlib.widgets.ClearEditText;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Real-name check: name, ID number and the two sides of the ID card, kept as the user's extended
 * info. Once sent, the details show (ll_status) until btn_anew opens the form again.
 */
public class RealNameActivity extends BaseActvity {
    /**
     * These codes travel to the picker and back into onActivityResult, where they decide which
     * side of the card a result fills.
     */
    private static final int REQUEST_FRONT = 1;
    private static final int REQUEST_REVERSE = 2;

    TextView leftAction;
    TextView customTitle;
    TextView rightAction;
    Toolbar toolBar;
    ClearEditText etRealName;
    ClearEditText etIdCard;
    RelativeLayout rlFrontImg;
    ImageView ivFrontPhoto;
    RelativeLayout rlReverseImg;
    ImageView ivReversePhoto;
    Button btnSubmit;
    LinearLayout llEdit;
    ImageView ivStatus;
    TextView tvRealName;
    TextView tvIdCard;
    LinearLayout llStatus;
    Button btnAnew;
    @Inject
    MyService mMyService;
    @Inject
    DataManager dataManager;

    /**
     * Both stay null until a photo is picked, and submit refuses to run while either is null. A
     * successful save clears them, so a new submission needs new photos.
     */
    private LocalMedia mFront;
    private LocalMedia mReverse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jycm_real_name);
        // Injection must come before initData, because initData uses mMyService and dataManager at
        // once.
        MainApplication.getInjectGraph().inject(this);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void initView() {
        customTitle.setText("实名认证");
        // Both panels start hidden, and only a successful fetch shows one. The error path here
        // changes neither panel.
        llStatus.setVisibility(View.GONE);
        llEdit.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // The success callback closes this dialog. initData runs again after each save, which
        // reopens the dialog.
        ProgressDlgHelper.openDialog(this);
        mMyService.getUserExpandInfo(new TokenRequest(dataManager.getToken()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<UserExpandInfoBean>(this) {
                    @Override
                    public void onSuccessCall(UserExpandInfoBean response) {
                        ProgressDlgHelper.closeDialog();
                        UserExpandInfoBean.DataBean data = response.getData();
                        // A non-empty real_name counts as already checked. Missing data or an
                        // empty name opens the form instead.
                        if (data != null && !TextUtils.isEmpty(data.getReal_name())) {
                            tvRealName.setText(data.getReal_name());
                            String idCard = data.getId_card();
                            // Longer numbers keep their first and last four characters, with
                            // always ten stars between. For example, 123456789012345678 shows as
                            // 1234**********5678. Numbers of 8 characters or fewer are shown
                            // whole.
                            tvIdCard.setText(idCard.length() > 8
                                    ? idCard.substring(0, 4) + "**********" + idCard.substring(idCard.length() - 4) : idCard);
                            // The form is filled in too, so btn_anew opens it with the stored
                            // values.
                            etRealName.setText(data.getReal_name());
                            etIdCard.setText(idCard);
                            llStatus.setVisibility(View.VISIBLE);
                            llEdit.setVisibility(View.GONE);
                        } else {
                            llStatus.setVisibility(View.GONE);
                            llEdit.setVisibility(View.VISIBLE);
                        }
                    }
                }, new ThrowableConsumer(this));
    }

    @Override
    protected void initEvents() {
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_action:
                finish();
                break;
            case R.id.iv_front_photo:
                pick(REQUEST_FRONT);
                break;
            case R.id.iv_reverse_photo:
                pick(REQUEST_REVERSE);
                break;
            case R.id.btn_submit:
                submit();
                break;
            case R.id.btn_anew:
                // This only swaps the panels and sends no request. The photos still have to be
                // picked again before submitting.
                llStatus.setVisibility(View.GONE);
                llEdit.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void pick(int requestCode) {
        // The gallery allows one image, in single-select mode. The choice comes back through
        // onActivityResult with the given request code.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .selectionMode(1)
                .forResult(requestCode);
    }

    private void submit() {
        final String name = etRealName.getText().toString().trim();
        final String idCard = etIdCard.getText().toString().trim();
        // The checks run in order, and only the first one that fails shows its toast.
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, "请输入真实姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        // matches() needs the whole string to match: either 17 digits followed by a digit, X or x,
        // or exactly 15 digits. For example, 12345678901234567X passes, while 16 digits fail.
        if (!idCard.matches("\\d{17}[\\dXx]|\\d{15}")) {
            Toast.makeText(this, "请输入正确的身份证号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mFront == null || mReverse == null) {
            Toast.makeText(this, "请上传身份证正反面照片", Toast.LENGTH_SHORT).show();
            return;
        }
        // The dialog stays open through both the upload and the save. It closes on upload failure
        // or on save success.
        ProgressDlgHelper.openDialog(this);
        UploadImageToQnUtils upload = new UploadImageToQnUtils(this);
        upload.setPicCallback(new UploadImageToQnUtils.QiniuTokenListener() {
            @Override
            public void onSuccessedcallBack(List<String> urls, List<String> keys) {
                // Index 0 is used as the front and index 1 as the reverse, the order in which the
                // files are added below.
                save(name, idCard, urls.get(0), urls.get(1));
            }

            @Override
            public void onFailedcallBack() {
                ProgressDlgHelper.closeDialog();
                Toast.makeText(RealNameActivity.this, getString(R.string.上传图片失败), Toast.LENGTH_SHORT).show();
            }
        });
        List<File> files = new ArrayList<>();
        files.add(new File(mFront.getPath()));
        files.add(new File(mReverse.getPath()));
        // The list of picture types runs parallel to the files, front first, matching the files
        // list.
        upload.uploadImage(Arrays.asList(mFront.getPictureType(), mReverse.getPictureType()), "common", files,
                dataManager.getToken(), "0");
    }

    private void save(String name, String idCard, String front, String reverse) {
        mMyService.addUserExpand(new AddUserExpandRequest(dataManager.getToken(), name, idCard, front, reverse))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<HttpResponse>(this) {
                    @Override
                    public void onSuccessCall(HttpResponse response) {
                        ProgressDlgHelper.closeDialog();
                        Toast.makeText(RealNameActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                        mFront = null;
                        mReverse = null;
                        // Calling initData again reopens the dialog and refetches the info. Since
                        // real_name is now set, this normally switches to the status panel.
                        initData();
                    }
                }, new ThrowableConsumer(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns here and keeps any photo chosen earlier.
        if (resultCode != RESULT_OK) {
            return;
        }
        List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
        if (list == null || list.isEmpty()) {
            return;
        }
        // Any other request code is ignored.
        if (requestCode == REQUEST_FRONT) {
            mFront = list.get(0);
            ImageLoader.loadImage(mFront.getPath(), ivFrontPhoto);
        } else if (requestCode == REQUEST_REVERSE) {
            mReverse = list.get(0);
            ImageLoader.loadImage(mReverse.getPath(), ivReversePhoto);
        }
    }
}
