/*
 * Shows a dialog from dialog_merchant_pay with two buttons. One button starts
 * MerchantChargeActivity and closes the dialog; the other only closes it.
 * MerchantPayDialog_ViewBinding fills the two view fields and routes both clicks to onViewClicked.
 */
package com.galdelio.mhg.dialog;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.OnClick;
import chat.dialog.BaseDialog;

import com.galdelio.ckb.R;
import com.galdelio.mhg.activity.MerchantChargeActivity;

public class MerchantPayDialog extends BaseDialog {
    public MerchantPayDialog(FragmentActivity context) {
        super(context);
    }


    @Override
    protected int getLayout() {
        return R.layout.dialog_merchant_pay;
    }

    @OnClick({R.id.tv_key_xufei, R.id.tv_key_forgive})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_key_xufei:
                // Starts the activity with the clicked view's context, then dismisses.
                view.getContext().startActivity(new Intent(view.getContext(), MerchantChargeActivity.class));
                dismiss();
                break;
            case R.id.tv_key_forgive:
                dismiss();
                break;
        }
    }

    /**
     * Package-private so MerchantPayDialog_ViewBinding in this package can assign and clear them.
     */
    Button tvKeyXufei;
    FrameLayout flRoot;
}
