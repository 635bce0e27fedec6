/*
 * Takes a code as typed text on confirm, trims it and parses it as a URI; only a ckb transfer link
 * carrying shop_id moves on to payment, passing shop_id, avatar and name on as string extras.
 */
package com.galdelio.qrcode;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.galdelio.ckb.R;
import com.galdelio.mhg.activity.PayActivity;

/**
 * Scan screen. With no camera here the code is typed or pasted. A merchant's collection code
 * ("ckb://transfer?shop_id=..&avatar=..&name=..", as the collection-code screen draws it) opens the
 * payment screen for that merchant and closes this one; anything else is reported as unknown.
 */
public class QRCodeActivity extends AppCompatActivity {

    private EditText mInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_qrcode_activity);
        mInput = (EditText) findViewById(R.id.widget_qrcode_input);
        findViewById(R.id.widget_qrcode_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.widget_qrcode_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming drops the spaces and line breaks that a paste often brings along.
                handleResult(mInput.getText().toString().trim());
            }
        });
    }

    private void handleResult(String code) {
        Uri uri = Uri.parse(code);
        // The host is checked before getQueryParameter, which throws on non-hierarchical URIs such
        // as "ckb:x"; those have no host, so the condition stops first. Empty input has no scheme
        // and falls through to the toast.
        if ("ckb".equals(uri.getScheme()) && "transfer".equals(uri.getHost())
                && uri.getQueryParameter("shop_id") != null) {
            // avatar and name are optional in the link; when they are absent the extras are null.
            startActivity(new Intent(this, PayActivity.class)
                    .putExtra("shop_id", uri.getQueryParameter("shop_id"))
                    .putExtra("avatar", uri.getQueryParameter("avatar"))
                    .putExtra("name", uri.getQueryParameter("name")));
            // finish closes the scan screen, so Back from payment skips it.
            finish();
        } else {
            Toast.makeText(this, "无法识别的二维码", Toast.LENGTH_SHORT).show();
        }
    }
}
