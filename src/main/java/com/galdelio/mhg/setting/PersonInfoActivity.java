/*
 * Shows and edits the signed-in user's profile, reading every shown value from the injected
 * DataManager. onCreate injects fields and binds views, and onResume repaints everything from
 * DataManager so edits made on other screens appear. Taps arrive in onViewClicked, which opens the
 * gallery picker, the name editor or the phone editor, or shows a sex sheet. Results come back
 * through onActivityResult; a picked picture goes to uploadHeadImg, whose success callback hands
 * the uploaded address to savePic, which posts it to the server and only then stores it in
 * DataManager.
 */
package com.galdelio.mhg.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drarilia.qiniu.UploadImageToQnUtils;
import com.galdelio.base.MainApplication;
import com.galdelio.ckb.R;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.dialog.ProgressDlgHelper;
import com.galdelio.framework.network.HttpResponse;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.activity.EditPersonInfoActivity;
import com.galdelio.jycm.activity.UpdatePhoneActivity;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.bean.Edit_user_picRequest;
import com.galdelio.jycm.utils.Utils;
import com.galdelio.lckjlib.imageloader.ImageLoader;
import com.galdelio.lckjlib.widgets.ActionSheet;
import com.galdelio.mhg.address.AddCardActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Personal information: avatar, user name, sex, mobile and invitation code of the signed-in user,
 * as stored in DataManager. The avatar is picked from the gallery and uploaded here, the name is
 * edited in EditPersonInfoActivity and the mobile in UpdatePhoneActivity; sex is kept on the
 * device only.
 */
public class PersonInfoActivity extends BaseActvity {

    /**
     * Request code for the name editor; it must differ from PictureConfig.CHOOSE_REQUEST, because
     * onActivityResult tells the two results apart by code alone.
     */
    private static final int REQUEST_USERNAME = 1;

    /**
     * View fields filled by ButterKnife.bind in onCreate; they are null until then, so initView
     * and initData must run after the bind.
     */
    TextView leftAction;
    TextView customTitle;
    TextView rightAction;
    Toolbar toolBar;
    ImageView ivHeadImg;
    LinearLayout llHeadImg;
    TextView tvUsername;
    TextView tv;
    RelativeLayout rlUsername;
    TextView tvSex;
    TextView tv2;
    RelativeLayout rlSex;
    TextView tvPhone;
    TextView tv3;
    RelativeLayout rlPhone;
    TextView tvInvitationCode;

    /**
     * Null until the injection graph fills it in onCreate.
     */
    @Inject
    MyService mMyService;
    @Inject
    DataManager dataManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_info);
        // Injection comes before bind and initView, and initData is left to onResume, which always
        // follows onCreate, so DataManager is set before values are first shown.
        MainApplication.getInjectGraph().inject(this);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Shown again on every return, so a mobile changed in UpdatePhoneActivity appears here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    @Override
    protected void initView() {
        customTitle.setText("个人信息");
    }

    @Override
    protected void initData() {
        ImageLoader.loadImage(dataManager.getPic(), ivHeadImg);
        tvUsername.setText(dataManager.getAccount());
        tvSex.setText(sexName(dataManager.getSex()));
        // Shows the mobile as returned by AddCardActivity.getStarString2 with 3 and 4, not the raw
        // stored value.
        tvPhone.setText(AddCardActivity.getStarString2(dataManager.getMobile(), 3, 4));
        // The invitation code shown is the user's id turned into text.
        tvInvitationCode.setText(String.valueOf(dataManager.getId()));
    }

    @Override
    protected void initEvents() {
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_action:
                finish();
                break;
            case R.id.ll_head_img:
                // Single-image pick; the result comes back to onActivityResult under
                // PictureConfig.CHOOSE_REQUEST.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.rl_username:
                // The editor gets its title from the "title" extra and must reply with RESULT_OK
                // and a "username" extra for the name here to change.
                startActivityForResult(new Intent(this, EditPersonInfoActivity.class)
                        .putExtra("title", getString(R.string.update_username)), REQUEST_USERNAME);
                break;
            case R.id.rl_sex:
                chooseSex();
                break;
            case R.id.rl_phone:
                // Started without a result; the new mobile is shown by onResume's initData on
                // return.
                startActivity(new Intent(this, UpdatePhoneActivity.class));
                break;
        }
    }

    /**
     * 1 is male, 2 female; 0 (never chosen) shows nothing.
     */
    private static String sexName(int sex) {
        // Worked values: sexName(2) gives "女", while 0 or any other number gives the empty string.
        return sex == 1 ? "男" : sex == 2 ? "女" : "";
    }

    private void chooseSex() {
        ActionSheet menuView = new ActionSheet(this);
        menuView.setCancelButtonTitle(getString(R.string.cancel));
        // Marks the current choice; an unset sex passes the empty string.
        menuView.setCurrentItems(sexName(dataManager.getSex()));
        menuView.addItems("男", "女");
        menuView.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onActionSheetItemClick(View view, int position, String result) {
                // Items are added as 男 then 女, so position 0 or 1 plus one gives the 1 or 2 that
                // sexName reads; e.g. tapping 女 stores 2.
                dataManager.setSex(position + 1);
                tvSex.setText(result);
            }
        });
        menuView.setCancelableOnTouchMenuOutside(true);
        menuView.showMenu();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or editor returns here, leaving the screen unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_USERNAME) {
            tvUsername.setText(data.getStringExtra("username"));
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first picked item is used, and an item with an empty path is ignored.
            if (selectList != null && selectList.size() > 0
                    && !TextUtils.isEmpty(selectList.get(0).getPath())) {
                uploadHeadImg(selectList.get(0));
            }
        }
    }

    /**
     * Uploads the picked picture, then saves its address as the user's avatar.
     */
    private void uploadHeadImg(LocalMedia media) {
        // This dialog is closed either by savePic's success path or by the upload failure
        // callback.
        ProgressDlgHelper.openDialog(this);
        List<File> files = new ArrayList<>();
        files.add(new File(media.getPath()));
        List<String> types = new ArrayList<>();
        // Kept parallel to files: one picture type per file, in the same order.
        types.add(media.getPictureType());
        UploadImageToQnUtils uploadImageToQnUtils = new UploadImageToQnUtils(this);
        uploadImageToQnUtils.setPicCallback(new UploadImageToQnUtils.QiniuTokenListener() {
            @Override
            public void onSuccessedcallBack(List<String> urls, List<String> keys) {
                // With one file sent, the first URL is the avatar's address; the dialog stays open
                // while savePic runs.
                savePic(urls.get(0));
            }

            @Override
            public void onFailedcallBack() {
                ProgressDlgHelper.closeDialog();
                Utils.showMsg(PersonInfoActivity.this, getString(R.string.上传图片失败));
            }
        });
        uploadImageToQnUtils.uploadImage(types, "common", files, dataManager.getToken(), "0");
    }

    private void savePic(final String pic) {
        // The request runs on the io scheduler and its reply arrives on the main thread, since the
        // success path updates views.
        mMyService.edit_user_pic(new Edit_user_picRequest(dataManager.getToken(), pic))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<HttpResponse>(this) {
                    @Override
                    public void onSuccessCall(HttpResponse response) {
                        ProgressDlgHelper.closeDialog();
                        // The address is stored locally only after the server accepts it, so a
                        // failed save keeps the old avatar.
                        dataManager.setPic(pic);
                        ImageLoader.loadImage(pic, ivHeadImg);
                        Utils.showMsg(PersonInfoActivity.this, getString(R.string.toast_update_success));
                    }
                }, new ThrowableConsumer(this));
    }
}
