/*
 * Displays the result of a share, passed in intent extras, and lets the user share the link again.
 * intent packs url, title, img, intro and reward from a ShareResponse.DataBean. initView reads
 * those extras back, shows the texts and loads the picture. It also draws the URL as a 600-pixel
 * QR code and shows the reward line only when the reward is positive. initEvents binds both share
 * controls to one listener that opens ShareDialog with the stored fields.
 */
package com.galdelio.jycm.article.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdelio.base.MainApplication;
import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.R;
import com.galdelio.jycm.network.bean.ShareResponse;
import com.galdelio.lckjlib.imageloader.ImageLoader;
import com.galdelio.lckjlib.qrcode.QRCodeTools;
import com.galdelio.lckjlib.share.ShareDialog;

import javax.inject.Inject;

/**
 * The share page of an article or task already recorded as shared: its picture, title and
 * introduction, the reward it paid, and the link as a QR code; right_action and btn_share pass the
 * link on through the share sheet.
 */
public class ArticleShareActivity extends BaseActvity {
    @Inject
    DataManager dataManager;

    /**
     * Filled in initView and read again by the share listener at click time.
     */
    private String mUrl;
    private String mTitle;
    private String mImg;
    private String mIntro;

    /**
     * The intent that shows what a share call answered.
     */
    public static Intent intent(Context context, ShareResponse.DataBean data) {
        return new Intent(context, ArticleShareActivity.class)
                .putExtra("url", data.getUrl())
                .putExtra("title", data.getTitle())
                .putExtra("img", data.getImg())
                .putExtra("intro", data.getIntro())
                .putExtra("reward", data.getReward());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jycm_article_share);
        MainApplication.getInjectGraph().inject(this);
        initView();
        initEvents();
    }

    @Override
    protected void initView() {
        // Runs after injection in onCreate, since the tv_user line below reads the account from
        // dataManager.
        Intent in = getIntent();
        mUrl = in.getStringExtra("url");
        mTitle = in.getStringExtra("title");
        mImg = in.getStringExtra("img");
        mIntro = in.getStringExtra("intro");
        ((TextView) findViewById(R.id.custom_title)).setText("分享");
        ((TextView) findViewById(R.id.right_action)).setText("分享");
        ((TextView) findViewById(R.id.tv_title)).setText(mTitle);
        ((TextView) findViewById(R.id.tv_intro)).setText(mIntro);
        ((TextView) findViewById(R.id.tv_user)).setText("来自 " + dataManager.getAccount() + " 的分享");
        // An empty or absent reward hides the line; e.g. "0.00" parses to 0 and also hides it,
        // while "1.5" shows the line ending in ¥1.5.
        String reward = in.getStringExtra("reward");
        TextView tvReward = (TextView) findViewById(R.id.tv_reward);
        boolean paid = !TextUtils.isEmpty(reward) && Double.parseDouble(reward) > 0;
        tvReward.setText(paid ? "本次分享获得赏金 ¥" + reward : "");
        tvReward.setVisibility(paid ? View.VISIBLE : View.GONE);
        ImageLoader.loadImage(mImg, (ImageView) findViewById(R.id.iv_img));
        try {
            // Failures while drawing the code are caught and printed so the rest of the page still
            // shows; a null bitmap leaves the view as the layout set it.
            Bitmap bitmap = QRCodeTools.createCode(mUrl, 600, true);
            if (bitmap != null) {
                ((ImageView) findViewById(R.id.iv_qr_code)).setImageBitmap(bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvents() {
        // One listener is shared by the title-bar action and the bottom button, so both open the
        // same dialog.
        View.OnClickListener share = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareDialog.createDialog(ArticleShareActivity.this, mUrl, mTitle, mImg, 10, 10, mIntro).show();
            }
        };
        findViewById(R.id.right_action).setOnClickListener(share);
        findViewById(R.id.btn_share).setOnClickListener(share);
        findViewById(R.id.left_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
