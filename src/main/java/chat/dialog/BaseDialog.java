/*
 * An abstract base for full-screen dialogs. The constructor sets the layout a subclass returns
 * from getLayout, binds views, makes the dialog cancelable, colors the status bar, and stretches
 * the window to full size with top-right gravity. Because getLayout is called from this
 * constructor, it runs before any subclass field is initialized.
 */
package chat.dialog;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.galdelio.ckb.R;
import com.galdelio.jycm.Base.ThemeUtil;

public abstract class BaseDialog extends Dialog {
    public static final int REQUEST_GROUP = 2020;
    private FragmentActivity activity;


    public BaseDialog(FragmentActivity activity) {
        super(activity, R.style.Theme_Light_FullScreenDialogPassword);
        this.activity = activity;
        setContentView(getLayout());
        ButterKnife.bind(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // 设置状态栏颜色
        ThemeUtil.setStatusBar(window, activity.getResources().getColor(R.color.color_main));

        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();

        wlp.copyFrom(window.getAttributes());
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;//高度
        wlp.gravity = Gravity.TOP | Gravity.RIGHT;//可根据需求自己调整
        window.setAttributes(wlp);

    }

    /**
     * Must return a layout id that does not depend on subclass instance fields, since it is called
     * before the subclass constructor body runs.
     */
    protected abstract int getLayout();


    @Override
    public void show() {
        super.show();

    }
}
