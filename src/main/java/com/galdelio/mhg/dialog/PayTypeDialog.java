/*
 * Shows a centered, full-width payment-choice dialog with four option rows and a close control.
 * The constructor inflates dialog_pay_type, binds views into the package-private fields through
 * ButterKnife, sizes the window and shows it at once. Tapping an option hides every check mark,
 * shows that option's mark, reports a label and pay id through onResult if one is set, and
 * dismisses. show fills the two balance texts and shows the dialog again.
 */
package com.galdelio.mhg.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdelio.ckb.R;

public class PayTypeDialog {
    private Activity context;
    private Dialog mDialog;
    private Animation mEnterAnim;
    private Animation mExitAnim;
    ImageView ivJingbi;
    TextView tvJinbi;
    TextView tvJingbiShengyu;
    ImageView ivJingbiCheck;
    ImageView ivYue;
    TextView tvYue;
    ImageView ivYueCheck;
    RelativeLayout rlJingbi;
    TextView tvYueShengyu;
    RelativeLayout rlYue;
    TextView tvClose;
    ImageView ivWeixin;
    TextView tvWeixin;
    ImageView ivWeixinCheck;
    RelativeLayout rlWeixin;
    ImageView ivZhifubao;
    TextView tvZhifubao;
    ImageView ivZhifubaoCheck;
    RelativeLayout rlZhifubao;
    /**
     * Optional; each option checks for null, so without it a choice only closes the dialog.
     */
    private PayTypeDialog.onResult onResult;

    public PayTypeDialog(Activity context) {
        this.context = context;
        mEnterAnim = AnimationUtils.loadAnimation(context, R.anim.dialog_enter);
        mExitAnim = AnimationUtils.loadAnimation(context, R.anim.dialog_exit);
        mDialog = new Dialog(context, R.style.BottomDialog2);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_pay_type, null);
        // Fills the fields through PayTypeDialog_ViewBinding; onViewClicked and show read them, so
        // binding must come first.
        ButterKnife.bind(this, contentView);

        Window dialogWindow = mDialog.getWindow();
        // Removes the decor view's default padding so the MATCH_PARENT width set next reaches the
        // window edges.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.BottomDialog);
        mDialog.setContentView(contentView);
        // Shown right away in the constructor, so the balance texts hold layout defaults until
        // show is called.
        mDialog.show();
        // Taps outside the window do not cancel the dialog.
        mDialog.setCanceledOnTouchOutside(false);
        initDialog();
    }

    @OnClick({R.id.rl_jingbi, R.id.rl_yue, R.id.tv_close, R.id.rl_weixin, R.id.rl_zhifubao})
    public void onViewClicked(View view) {
        //先重置
        ivYueCheck.setVisibility(View.INVISIBLE);
        ivJingbiCheck.setVisibility(View.INVISIBLE);
        ivWeixinCheck.setVisibility(View.INVISIBLE);
        ivZhifubaoCheck.setVisibility(View.INVISIBLE);


        // Each option maps to a fixed label and id: 花币 is 1, 余额 is 2, 微信支付 is 10, 支付宝 is 5.
        // tv_close matches no case, so it only resets the checks and falls through to dismiss.
        switch (view.getId()) {
            case R.id.rl_jingbi:
                ivJingbiCheck.setVisibility(View.VISIBLE);
                if(onResult!=null){
                    onResult.success("花币",1);
                }
                break;
            case R.id.rl_yue:
                ivYueCheck.setVisibility(View.VISIBLE);
                if(onResult!=null){
                    onResult.success("余额",2);
                }
                break;
            case R.id.rl_weixin:
                ivWeixinCheck.setVisibility(View.VISIBLE);
                if(onResult!=null){
                    onResult.success("微信支付",10);
                }
                break;
            case R.id.rl_zhifubao:
                ivZhifubaoCheck.setVisibility(View.VISIBLE);
                if(onResult!=null){
                    onResult.success("支付宝",5);
                }
                break;
        }
        // Runs after the callback for every bound control, including close.
        mDialog.dismiss();
    }

    public void setOnResult(PayTypeDialog.onResult onResult) {
        this.onResult = onResult;
    }

    /**
     * Called with the chosen option's display label and its numeric pay id.
     */
    public interface onResult{
        void success(String message,int payId);
    }

    /**
     * Formats each balance as 剩余:value; for example, show("12", "3.5") gives 剩余:12 and 剩余:3.5.
     * Calling it again re-shows the same dialog, and its views stay bound.
     */
    public void show(String jingbiBallance, String yueBallance) {
        mDialog.show();
        tvJingbiShengyu.setText(String.format("剩余:%s", jingbiBallance));
        tvYueShengyu.setText(String.format("剩余:%s", yueBallance));
    }

    private void initDialog() {

    }
}
