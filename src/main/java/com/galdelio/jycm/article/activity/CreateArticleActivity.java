/*
 * First screen of writing an article. It collects a trimmed title and text and refuses either one
 * when empty, showing a toast. Both go as the "title" and "content" extras to
 * CreateArticleCommitActivity, which is started for a result. When that screen answers RESULT_OK
 * under REQUEST_COMMIT, this one finishes too, so the user leaves both steps together; any other
 * answer keeps the typed draft here.
 */
package com.galdelio.jycm.article.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.galdelio.base.MainApplication;
import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.R;
import com.galdelio.jycm.network.InfoService;

import javax.inject.Inject;

/**
 * Step one of writing an article: title and text. "Next" (right_action) goes on to
 * CreateArticleCommitActivity for the cover, introduction and type; a publish there closes this
 * screen too.
 */
public class CreateArticleActivity extends BaseActvity {
    /**
     * The request code that onActivityResult matches; only an OK answer under this code closes the
     * screen.
     */
    private static final int REQUEST_COMMIT = 1;

    @Inject
    InfoService infoService;
    @Inject
    DataManager dataManager;

    private EditText etTitle;
    private EditText etContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jycm_create_article);
        // Injection runs after setContentView and before initView, so infoService and dataManager
        // are set before any later step could read them.
        MainApplication.getInjectGraph().inject(this);
        initView();
        initEvents();
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.custom_title)).setText("写文章");
        ((TextView) findViewById(R.id.right_action)).setText("下一步");
        etTitle = (EditText) findViewById(R.id.et_title);
        etContent = (EditText) findViewById(R.id.et_content);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvents() {
        findViewById(R.id.left_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.right_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
    }

    /**
     * The title is checked before the text, so with both empty only the title toast shows. The
     * trimmed values are what the next screen receives, e.g. "  Hi " arrives as "Hi".
     */
    private void next() {
        String title = etTitle.getText().toString().trim();
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            Toast.makeText(this, "请输入文章标题", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, "请输入文章内容", Toast.LENGTH_SHORT).show();
            return;
        }
        startActivityForResult(new Intent(this, CreateArticleCommitActivity.class)
                .putExtra("title", title).putExtra("content", content), REQUEST_COMMIT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Pressing back on the commit screen answers RESULT_CANCELED, which keeps this screen and
        // its typed text open for another try.
        if (requestCode == REQUEST_COMMIT && resultCode == RESULT_OK) {
            finish();
        }
    }
}
