/*
 * Drives the label from CountDownTimer callbacks: each tick rewrites the remaining seconds, and
 * the finish callback restores the retry text and enables the label again.
 */
package com.galdelio.jycm.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Holds a "send code" button during the SMS-code wait: disabled and counting down in seconds, then
 * enabled again to ask for a new code.
 */
public class CountDownTimerUtils extends CountDownTimer {

    private final TextView mTextView;

    public CountDownTimerUtils(Context context, TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setEnabled(false);
        // Adding 999 rounds up to whole seconds: 59001 ms shows 60, 1000 ms shows 1, and 1 ms
        // shows 1.
        mTextView.setText((millisUntilFinished + 999) / 1000 + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取验证码");
        mTextView.setEnabled(true);
    }
}
