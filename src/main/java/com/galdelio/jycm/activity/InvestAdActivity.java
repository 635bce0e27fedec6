/*
 * Collects an ad's title, link, introduction, optional picture and optional article, then hands
 * them to the payment screen. The picture comes from a single-image gallery pick and the article
 * from SelectorArticleActivity, both returned as activity results. next uploads the picture first
 * when one was picked and passes its URL on, or passes an empty image string when none was. Three
 * request codes keep the results apart, and only RESULT_OK from the payment screen closes this
 * one.
 */
package com.galdelio.jycm.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.drarilia.qiniu.UploadImageToQnUtils;
import com.galdelio.base.MainApplication;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.dialog.ProgressDlgHelper;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.R;
import com.galdelio.jycm.article.bean.MyarticleData;
import com.galdelio.jycm.network.InfoService;
import com.galdelio.jycm.network.bean.AdSpotResponse;
import com.galdelio.lckjlib.imageloader.ImageLoader;
import com.galdelio.lckjlib.widgets.ClearEditText;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Step one of buying an ad: its picture, title, link, introduction and the article it rides on.
 * The spots chosen in the ad cart come in the "spots" extra and go on, with the ad, to
 * InvestAdPayActivity; a successful payment closes this screen with RESULT_OK.
 */
public class InvestAdActivity extends BaseActvity {
    /**
     * Request codes that tell the three result sources apart in onActivityResult.
     */
    private static final int REQUEST_IMAGE = 1;
    private static final int REQUEST_ARTICLE = 2;
    private static final int REQUEST_PAY = 3;

    TextView leftAction;
    TextView customTitle;
    Toolbar toolBar;
    RelativeLayout rlImg;
    ClearEditText etTitle;
    ClearEditText etUrl;
    Button btnCopy;
    ClearEditText etIntro;
    TextView tvArticle;
    RelativeLayout rlSelecotrArticle;
    Button btnNext;
    TextView rightAction;
    TextView tvImg;
    ImageView ivAdImg;
    ImageView iv;
    RelativeLayout rl;
    TextView xx;
    TextView tv;
    TextView xx2;
    TextView tv2;
    TextView xx3;
    TextView tv3;
    TextView xx4;
    TextView tv4;
    @Inject
    InfoService infoService;
    @Inject
    DataManager dataManager;

    /**
     * The picked picture; it stays null until the gallery returns one, and null makes next skip
     * the upload.
     */
    private LocalMedia mImage;
    /**
     * Null when no article has been chosen; toPay then sends id 0.
     */
    private MyarticleData mArticle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jycm_invest_ad);
        MainApplication.getInjectGraph().inject(this);
        // Bound before initView, which sets customTitle.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        customTitle.setText("投放广告");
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
            case R.id.rl_img:
                // One image at most, in single-selection mode; the choice arrives in
                // onActivityResult under REQUEST_IMAGE.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .selectionMode(1)
                        .forResult(REQUEST_IMAGE);
                break;
            case R.id.btn_copy:
                // Pastes the link copied in another app.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = clipboard.getPrimaryClip();
                // Checks for a clip, a first item and text in that item, since any of them may be
                // missing; a clip without text shows the toast instead.
                if (clip != null && clip.getItemCount() > 0 && clip.getItemAt(0).getText() != null) {
                    etUrl.setText(clip.getItemAt(0).getText().toString().trim());
                } else {
                    Toast.makeText(this, "剪贴板中没有链接", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.rl_selecotr_article:
                startActivityForResult(new Intent(this, SelectorArticleActivity.class), REQUEST_ARTICLE);
                break;
            case R.id.btn_next:
                next();
                break;
        }
    }

    private void next() {
        // The title is the only required field; link and introduction may be empty.
        if (TextUtils.isEmpty(etTitle.getText().toString().trim())) {
            Toast.makeText(this, "请输入广告标题", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mImage == null) {
            // Without a picture the upload is skipped and the image URL passed on is empty.
            toPay("");
            return;
        }
        // The progress dialog stays up until one of the upload callbacks closes it.
        ProgressDlgHelper.openDialog(this);
        UploadImageToQnUtils upload = new UploadImageToQnUtils(this);
        upload.setPicCallback(new UploadImageToQnUtils.QiniuTokenListener() {
            @Override
            public void onSuccessedcallBack(List<String> urls, List<String> keys) {
                ProgressDlgHelper.closeDialog();
                // Only one file was uploaded, so the first URL is its address.
                toPay(urls.get(0));
            }

            @Override
            public void onFailedcallBack() {
                ProgressDlgHelper.closeDialog();
                Toast.makeText(InvestAdActivity.this, getString(R.string.上传图片失败), Toast.LENGTH_SHORT).show();
            }
        });
        // Sends the picked file as a one-element list, with its picture type as the matching
        // one-element type list.
        upload.uploadImage(Collections.singletonList(mImage.getPictureType()), "common",
                Collections.singletonList(new File(mImage.getPath())), dataManager.getToken(), "0");
    }

    private void toPay(String img) {
        Serializable spots = getIntent().getSerializableExtra("spots");
        if (spots == null) {
            // Opened from the ad list rather than the cart: an ad without spots.
            spots = new ArrayList<AdSpotResponse.SpotBean>();
        }
        // Passes spots unchanged, together with the trimmed text fields, the image URL and the
        // article id.
        Intent intent = new Intent(this, InvestAdPayActivity.class)
                .putExtra("spots", spots)
                .putExtra("title", etTitle.getText().toString().trim())
                .putExtra("url", etUrl.getText().toString().trim())
                .putExtra("intro", etIntro.getText().toString().trim())
                .putExtra("img", img)
                .putExtra("article_id", mArticle == null ? 0 : mArticle.getId());
        // Started for a result so that a completed payment can close this screen too.
        startActivityForResult(intent, REQUEST_PAY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or payment changes nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_IMAGE:
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                // An empty result keeps any earlier pick.
                if (list != null && !list.isEmpty()) {
                    mImage = list.get(0);
                    ImageLoader.loadImage(mImage.getPath(), ivAdImg);
                    tvImg.setVisibility(View.GONE);
                }
                break;
            case REQUEST_ARTICLE:
                // A missing "article" extra sets mArticle to null, dropping an earlier choice
                // while leaving its title on screen.
                mArticle = (MyarticleData) data.getSerializableExtra("article");
                if (mArticle != null) {
                    tvArticle.setText(mArticle.getTitle());
                }
                break;
            case REQUEST_PAY:
                // Passes the success back to the screen that started this one.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }
}
