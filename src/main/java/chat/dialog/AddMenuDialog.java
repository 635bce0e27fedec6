/*
 * A full-screen menu dialog opened from a BaseFragment, with invite-friend, scan and payment-code
 * entries. The constructor injects services, inflates and binds the layout, and shows or hides the
 * payment-code row from a Boolean in the application data map. It also stretches the window to
 * full size with top-right gravity. show() repeats the visibility check each time the dialog
 * appears. onViewClicked, wired by the view binding, maps each tapped id to an activity launch and
 * dismisses the dialog.
 */
package chat.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdelio.base.MainApplication;
import com.galdelio.ckb.R;
import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.Base.BaseFragment;
import com.galdelio.jycm.Base.ThemeUtil;
import com.galdelio.jycm.center.activity.InvateFriendActivity;
import com.galdelio.jycm.center.activity.ShoukuanCodeActivity;
import com.galdelio.jycm.network.MyService;
import com.galdelio.lckjlib.permission.PermissionManager;
import com.galdelio.qrcode.QRCodeActivity;

import javax.inject.Inject;

public class AddMenuDialog extends Dialog {
    public static final int REQUEST_GROUP = 2020;
    private FragmentActivity activity;
    /**
     * These view fields are filled by ButterKnife.bind and set to null again when the binding is
     * unbound.
     */
    TextView tvInvateFriend;
    TextView tvScanIt;
    TextView tvShoukuanma;
    LinearLayout llShoukuanQrcode;
    LinearLayout llDialogMenu;

    @Inject
    MyService myService;
    @Inject
    DataManager dataManager;
    private BaseFragment fragment;

    public AddMenuDialog(BaseFragment fragment) {
        super(fragment.getActivity(), R.style.Theme_Light_FullScreenDialogPassword);
        // Injection runs first so myService and dataManager are set; ButterKnife.bind must follow
        // setContentView because it looks views up in the inflated layout.
        MainApplication.getInjectGraph().inject(this);
        this.fragment = fragment;
        activity = fragment.getActivity();
        setContentView(R.layout.dialog_chat_add_menu);
        ButterKnife.bind(this);

        // Only a Boolean value changes visibility; a missing or non-Boolean entry leaves the row
        // as the layout declares it.
        Object object = MainApplication.getInstance().getDataMap().get("商户");
        if (object instanceof Boolean) {
            Boolean isShangHu = (Boolean) object;
            llShoukuanQrcode.setVisibility(isShangHu ? View.VISIBLE : View.GONE);
        }

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // 设置状态栏颜色
        ThemeUtil.setStatusBar(window, fragment.getContext().getResources().getColor(R.color.color_main));

        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();

        // The current window attributes are copied and only size and gravity are overridden, so
        // the other attributes already on the window are kept.
        wlp.copyFrom(window.getAttributes());
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;//高度
        wlp.gravity = Gravity.TOP | Gravity.RIGHT;//可根据需求自己调整
        window.setAttributes(wlp);

    }

    @Override
    public void show() {
        super.show();

        // The flag is read again on every show, so a change in the data map after construction
        // still takes effect; the null check covers views cleared by unbind.
        Object object = MainApplication.getInstance().getDataMap().get("商户");
        if (object instanceof Boolean) {
            Boolean isShangHu = (Boolean) object;
            if (llShoukuanQrcode != null) {
                llShoukuanQrcode.setVisibility(isShangHu ? View.VISIBLE : View.GONE);
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A tap on the ll_dialog_menu layout only dismisses the dialog.
            case R.id.ll_dialog_menu:
                dismiss();
                break;
            case R.id.tv_invate_friend:
                view.getContext().startActivity(new Intent(getContext(), InvateFriendActivity.class));
                dismiss();
                break;
            case R.id.tv_scan_it:
                // The QR activity starts inside the callback only when request code 8 is granted;
                // dismiss below runs at once, without waiting for the result.
                fragment.getPermissionManager().checkPermisson(fragment, 8, new PermissionManager.OnPermissionListener() {
                    @Override
                    public void onPermissionCheckResult(boolean granted, int code) {
                        if (granted) {
                            AddMenuDialog.this.activity.startActivity(new Intent(AddMenuDialog.this.activity, QRCodeActivity.class));
                        }
                    }
                });

                dismiss();
                break;
            case R.id.tv_shoukuanma:
                view.getContext().startActivity(new Intent(getContext(), ShoukuanCodeActivity.class));
                dismiss();
                break;
        }
    }

}
