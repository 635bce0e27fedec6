/*
 * Second screen of writing an article. It shows the title passed in the extras and lets the user
 * pick one cover, type an introduction and choose a category on a wheel. commit checks the
 * category, opens the progress dialog and uploads the cover if there is one. It then calls publish
 * with the cover's URL, or an empty string when there is no cover. publish sends a
 * CreateArticleRequest and, on success, sets RESULT_OK and finishes so that CreateArticleActivity
 * closes as well. mCover is set only by a gallery result, and an OK answer from the preview leads
 * back to the gallery to replace it.
 */
package com.galdelio.jycm.article.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.drarilia.qiniu.UploadImageToQnUtils;
import com.galdelio.base.MainApplication;
import com.galdelio.custom.CustomPictureExternalPreviewActivity;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.dialog.ProgressDlgHelper;
import com.galdelio.framework.network.HttpResponse;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.R;
import com.galdelio.jycm.article.picker.SelectTools;
import com.galdelio.jycm.network.InfoService;
import com.galdelio.jycm.network.bean.CreateArticleRequest;
import com.galdelio.lckjlib.imageloader.ImageLoader;
import com.galdelio.lckjlib.picker.PickerArticleSelector;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Step two of writing an article (title and text in the extras): the cover picture (iv_add picks
 * one, iv_photo previews it and may replace it), an introduction and the type; tv_commit uploads
 * the cover and publishes, closing with RESULT_OK.
 */
public class CreateArticleCommitActivity extends BaseActvity {
    /**
     * These codes tell the gallery answer from the preview answer in onActivityResult, so the two
     * must differ.
     */
    private static final int REQUEST_IMAGE = 1;
    private static final int REQUEST_PREVIEW = 2;

    TextView leftAction;
    TextView customTitle;
    Toolbar toolBar;
    ImageView ivAdd;
    ImageView ivPhoto;
    TextView tvTitle;
    EditText editBriefIntro;
    TextView tvSelectType;
    TextView tvCommit;
    TextView tvImageCover;
    @Inject
    InfoService infoService;
    @Inject
    DataManager dataManager;

    /**
     * The picked cover. It is null until the gallery returns a picture, and commit skips the
     * upload while it is null.
     */
    private LocalMedia mCover;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jycm_create_article_commit);
        MainApplication.getInjectGraph().inject(this);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        customTitle.setText("发布文章");
        tvTitle.setText(getIntent().getStringExtra("title"));
        // The preview stays hidden until a cover is picked, and ivAdd takes its place until then.
        ivPhoto.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvents() {
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_action:
                finish();
                break;
            case R.id.iv_add:
                pickCover();
                break;
            case R.id.iv_photo:
                // mCover is non-null here, because ivPhoto is only made visible in the same step
                // that sets mCover.
                startActivityForResult(new Intent(this, CustomPictureExternalPreviewActivity.class)
                        .putExtra("path", mCover.getPath()), REQUEST_PREVIEW);
                break;
            case R.id.ll_select_type:
                final List<String> types = Arrays.asList(getResources().getStringArray(R.array.jycm_article_types));
                // The listener fires while the wheel moves, and only a settled position (scrolling
                // false) is written. wheel1 indexes the same types list that is shown, e.g.
                // stopping on the third entry sets types.get(2).
                SelectTools.selectOne("文章分类", this, types, new PickerArticleSelector.OnWheelChangeListener() {
                    @Override
                    public void OnWheelChange(int wheel1, int wheel2, int wheel3, boolean scrolling) {
                        if (!scrolling) {
                            tvSelectType.setText(types.get(wheel1));
                        }
                    }
                });
                break;
            case R.id.tv_commit:
                commit();
                break;
        }
    }

    private void pickCover() {
        // The gallery is limited to images, one at most, in single selection; its answer comes
        // back under REQUEST_IMAGE.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .selectionMode(1)
                .forResult(REQUEST_IMAGE);
    }

    private void commit() {
        // The category is the only required field here; the introduction may be empty and the
        // cover is optional.
        if (TextUtils.isEmpty(tvSelectType.getText())) {
            Toast.makeText(this, "请选择文章分类", Toast.LENGTH_SHORT).show();
            return;
        }
        ProgressDlgHelper.openDialog(this);
        // Without a cover, publishing goes straight ahead with an empty image string.
        if (mCover == null) {
            publish("");
            return;
        }
        UploadImageToQnUtils upload = new UploadImageToQnUtils(this);
        upload.setPicCallback(new UploadImageToQnUtils.QiniuTokenListener() {
            @Override
            public void onSuccessedcallBack(List<String> urls, List<String> keys) {
                // Only one file was uploaded, so the first URL is the cover's.
                publish(urls.get(0));
            }

            @Override
            public void onFailedcallBack() {
                // publish never runs after a failed upload, so the dialog is closed here and the
                // user stays on the screen to try again.
                ProgressDlgHelper.closeDialog();
                Toast.makeText(CreateArticleCommitActivity.this, getString(R.string.上传图片失败), Toast.LENGTH_SHORT).show();
            }
        });
        // One type and one file, matched by position; the stored token is passed along with them.
        upload.uploadImage(Collections.singletonList(mCover.getPictureType()), "common",
                Collections.singletonList(new File(mCover.getPath())), dataManager.getToken(), "0");
    }

    private void publish(String img) {
        // Title and content are read again from the intent extras; the introduction is trimmed,
        // and the type is whatever text tvSelectType shows.
        infoService.create_article(new CreateArticleRequest(dataManager.getToken(), getIntent().getStringExtra("title"),
                getIntent().getStringExtra("content"), editBriefIntro.getText().toString().trim(), img,
                tvSelectType.getText().toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<HttpResponse>(this) {
                    @Override
                    public void onSuccessCall(HttpResponse response) {
                        ProgressDlgHelper.closeDialog();
                        Toast.makeText(CreateArticleCommitActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                        // RESULT_OK is what makes CreateArticleActivity finish too.
                        setResult(RESULT_OK);
                        finish();
                    }
                }, new ThrowableConsumer(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled gallery or preview leaves the current cover unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_PREVIEW) {
            // The preview's replace button: pick another cover.
            pickCover();
        } else if (requestCode == REQUEST_IMAGE) {
            // Only the first item counts, matching maxSelectNum(1); a null or empty list keeps the
            // old cover.
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (list != null && !list.isEmpty()) {
                mCover = list.get(0);
                ImageLoader.loadImage(mCover.getPath(), ivPhoto);
                ivPhoto.setVisibility(View.VISIBLE);
                // After this swap ivPhoto is the tap target, so later taps go to the preview
                // instead of straight to the gallery.
                ivAdd.setVisibility(View.GONE);
            }
        }
    }
}
