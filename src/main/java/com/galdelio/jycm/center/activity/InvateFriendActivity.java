/*
 * Builds an invitation link from the logged-in user's id, shows the id as text and the link as a
 * QR bitmap, and hands the same link to the share dialog. onCreate binds the views and injects
 * dataManager before initView runs, because initView reads the id from it.
 */
package com.galdelio.jycm.center.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdelio.base.MainApplication;
import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.R;
import com.galdelio.lckjlib.qrcode.QRCodeTools;
import com.galdelio.lckjlib.share.ShareDialog;
import com.galdelio.utilslib.view.RatioImage;

import javax.inject.Inject;

/**
 * Invites a friend: the user's invitation code (the user id a new account registers with) as text
 * and as a QR code ("ckb://register?pid=.."); right_action shares the invitation.
 */
public class InvateFriendActivity extends BaseActvity {
    TextView leftAction;
    ImageView ivBg1;
    TextView tvQrCode;
    RatioImage ivQrCode;
    LinearLayout rlQrHolder;
    TextView rightAction;
    ScrollView scrollView;
    @Inject
    DataManager dataManager;

    private String mLink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jycm_invate_friend);
        ButterKnife.bind(this);
        // Injection has to come before initView(), which calls dataManager.getId(). Reversing the
        // two lines would dereference a null dataManager.
        MainApplication.getInjectGraph().inject(this);
        initView();
    }

    @Override
    protected void initView() {
        rightAction.setText("分享");
        mLink = String.format("ckb://register?pid=%1$s", dataManager.getId());
        tvQrCode.setText("我的邀请码：" + dataManager.getId());
        try {
            // Any encoding failure is only logged, and a null bitmap leaves ivQrCode unchanged. In
            // both cases the code is still shown as text on tvQrCode.
            Bitmap bitmap = QRCodeTools.createCode(mLink, 900, true);
            if (bitmap != null) {
                ivQrCode.setImageBitmap(bitmap);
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
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_action:
                finish();
                break;
            case R.id.right_action:
                // The share text repeats the id so a friend can type it in by hand. mLink was
                // filled by initView during onCreate.
                ShareDialog.createDialog(this, mLink, getString(R.string.app_name), null, 10, 10,
                        "注册时填写我的邀请码" + dataManager.getId() + "，一起分享赚钱").show();
                break;
        }
    }
}
