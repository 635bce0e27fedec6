/*
 * Reads "content" and "type" from the Intent before anything else, then injects, looks up views
 * and runs initView, initEvents and initData in that order. A non-empty forwarded content is shown
 * at once and no request is made. Otherwise initData asks the server for the agreement of that
 * type. The agree button stays disabled until the checkbox is ticked. It then opens the
 * application form with the same type and closes this screen, so back skips the agreement.
 */
package com.galdelio.mhg.message;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.galdelio.base.MainApplication;
import com.galdelio.ckb.R;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.bean.ShowRequest;
import com.galdelio.jycm.network.bean.ShowResponse;
import com.galdelio.mhg.activity.EnterpriseEnterActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * The joining agreement ("content", HTML, for application "type": 5 merchant, 10 partner, 15
 * operation centre). Once the user ticks that they agree, the button opens the application form
 * of that type.
 */
public class JoinLicenseActivity extends BaseActvity {

    @Inject
    DataManager dataManager;
    @Inject
    MyService myService;

    /**
     * Plain fields set by findViewById in onCreate; they must be set before initView and
     * initEvents use them.
     */
    TextView leftAction;
    TextView customTitle;
    TextView tvContent;
    CheckBox cbAgree;
    TextView tvAgree;

    private String content;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // May be null; TextUtils.isEmpty treats null and "" alike in every check below.
        content = getIntent().getStringExtra("content");
        // With no "type" extra the screen acts for type 5.
        type = getIntent().getIntExtra("type", 5);
        setContentView(R.layout.activity_join_license);
        MainApplication.getInjectGraph().inject(this);
        leftAction = (TextView) findViewById(R.id.left_action);
        customTitle = (TextView) findViewById(R.id.custom_title);
        tvContent = (TextView) findViewById(R.id.tv_content);
        cbAgree = (CheckBox) findViewById(R.id.cb_agree);
        tvAgree = (TextView) findViewById(R.id.tv_agree);
        initView();
        initEvents();
        initData();
    }

    @Override
    protected void initView() {
        customTitle.setText("入驻协议");
        // Disabled at start so the button can't be used before the box is ticked; the checkbox
        // listener keeps the two in step afterwards.
        tvAgree.setEnabled(false);
        if (!TextUtils.isEmpty(content)) {
            // Html.fromHtml turns the markup into styled text; plain text passes through
            // unchanged.
            tvContent.setText(Html.fromHtml(content));
        }
    }

    /**
     * The previous screen forwards the agreement it loaded; when it had not arrived yet, it is
     * loaded here.
     */
    @Override
    protected void initData() {
        // A forwarded agreement was already shown by initView, so there is no request.
        if (!TextUtils.isEmpty(content)) {
            return;
        }
        // Token and the current type pick the agreement; the result is observed on the main thread
        // because tvContent is updated there.
        myService.show(new ShowRequest(dataManager.getToken(), type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<ShowResponse>(this) {
                    @Override
                    public void onSuccessCall(ShowResponse response) {
                        // Kept in the field as well; an empty answer leaves tvContent as it was.
                        content = response.getData().getContent();
                        if (!TextUtils.isEmpty(content)) {
                            tvContent.setText(Html.fromHtml(content));
                        }
                    }
                }, new ThrowableConsumer(this));
    }

    @Override
    protected void initEvents() {
        leftAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unticking disables the button again, so the button is enabled exactly while the
                // box is ticked.
                tvAgree.setEnabled(isChecked);
            }
        });
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same type goes on, so the form matches the agreement just accepted; finish()
                // removes this screen from the back stack.
                startActivity(new Intent(JoinLicenseActivity.this, EnterpriseEnterActivity.class).putExtra("type", type));
                finish();
            }
        });
    }
}
