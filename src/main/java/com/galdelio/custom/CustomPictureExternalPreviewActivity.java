/*
 * Shows the picture named in the "path" extra full screen and returns a result to the screen that
 * opened it. The replace action returns RESULT_OK; leaving any other way keeps the default
 * cancelled result.
 */
package com.galdelio.custom;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdelio.ckb.R;
import com.torsano.cbase.common.imageloader.ImageLoadHelper;

/**
 * Full-screen preview of one chosen picture (its address or file path in the "path" extra) with a
 * replace button: replacing closes the preview with RESULT_OK so the opener picks another picture;
 * back closes it with RESULT_CANCELED.
 */
public class CustomPictureExternalPreviewActivity extends AppCompatActivity {

    TextView replaceIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_picture_preview);
        // Bound after setContentView, because binding looks views up in the content that was just
        // set.
        ButterKnife.bind(this);
        ImageView preview = (ImageView) findViewById(R.id.widget_preview_image);
        String path = getIntent().getStringExtra("path");
        // A value starting with "/" is loaded as a local file; anything else, null included, goes
        // through the remote loader.
        if (path != null && path.startsWith("/")) {
            ImageLoadHelper.loadImageFromLocalPath(this, preview, path);
        } else {
            ImageLoadHelper.loadImage(this, preview, path);
        }
    }

    public void onViewClicked() {
        // The incoming Intent is sent back as the result data, so the opener receives the same
        // "path" extra it sent.
        setResult(Activity.RESULT_OK, getIntent());
        finish();
    }
}
