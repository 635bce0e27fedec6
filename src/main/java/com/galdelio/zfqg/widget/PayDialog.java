/*
 * Collects a payment password in a titleless dialog with the keyboard shown, and reports it the
 * moment the field reaches six characters. Every show variant clears the field and chooses which
 * of the amount and card lines appear; dismiss also clears it, so no password stays in the field
 * between showings. setOnResult must be called before the password is complete, or the result is
 * dropped.
 */
package com.galdelio.zfqg.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.galdelio.ckb.R;

/**
 * Asks for the 6-digit payment password. Once six digits are typed the dialog closes, forgets them
 * and hands them to OnResult. show(money) also shows the amount; show(money, bank, number) the
 * amount and the bank card (last four digits).
 */
public class PayDialog extends Dialog {

    private static final int PASSWORD_LENGTH = 6;

    private final TextView mMoney;
    private final TextView mCard;
    private final EditText mPassword;
    private OnResult mOnResult;

    public interface OnResult {
        void success(String payPwd);
    }

    public PayDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.widget_pay_dialog);
        mMoney = (TextView) findViewById(R.id.widget_pay_money);
        mCard = (TextView) findViewById(R.id.widget_pay_card);
        mPassword = (EditText) findViewById(R.id.widget_pay_password);
        findViewById(R.id.widget_pay_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires only at exactly six characters; the setText("") in dismiss comes back here
                // with length 0 and does nothing.
                if (s.length() == PASSWORD_LENGTH) {
                    // Copied before dismiss, which empties the field.
                    String password = s.toString();
                    dismiss();
                    if (mOnResult != null) {
                        mOnResult.success(password);
                    }
                }
            }
        });
        // Asks for the soft keyboard to open together with the dialog, so typing can start at
        // once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    public void setOnResult(OnResult onResult) {
        mOnResult = onResult;
    }

    @Override
    public void show() {
        // A plain show hides both the amount and the card line.
        show(null, null, null);
    }

    public void show(String money) {
        show(money, null, null);
    }

    public void show(String money, String bank, String bankNumber) {
        mPassword.setText("");
        mMoney.setVisibility(money == null ? View.GONE : View.VISIBLE);
        mMoney.setText(money == null ? "" : "¥" + money);
        if (bank == null) {
            mCard.setVisibility(View.GONE);
        } else {
            // Example: "6222001234" gives "1234"; a number shorter than four digits is used whole;
            // an empty or null number shows the bank name alone.
            String tail = bankNumber == null ? "" : bankNumber.substring(Math.max(0, bankNumber.length() - 4));
            mCard.setText(tail.isEmpty() ? bank : bank + "（尾号" + tail + "）");
            mCard.setVisibility(View.VISIBLE);
        }
        super.show();
    }

    @Override
    public void dismiss() {
        mPassword.setText("");
        super.dismiss();
    }
}
