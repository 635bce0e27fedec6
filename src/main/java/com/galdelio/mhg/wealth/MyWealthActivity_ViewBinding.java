/*
 * Binds the views of MyWealthActivity's layout into its fields and sends clicks on six of them to
 * one onViewClicked(View) handler, passing the clicked view so the activity can tell the six
 * apart. The constructor looks up each view by id under the source view and fails at once if a
 * required id is absent or has the wrong type. It also keeps a private reference to every view
 * that got a listener. unbind() may run once: it nulls the activity's view fields, then detaches
 * each listener through those kept references.
 */
package com.galdelio.mhg.wealth;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MyWealthActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind() sets this to null, and that is how a second
     * unbind() is detected.
     */
    private MyWealthActivity target;
    /**
     * Each of these View fields holds one view that received a click listener, so unbind() can
     * remove it without another lookup.
     */
    private View view2131296654;
    private View view2131297205;
    private View view2131297209;
    private View view2131297221;
    private View view2131297223;
    private View view2131297219;

    public MyWealthActivity_ViewBinding(MyWealthActivity target) {
        // Uses the activity window's decor view as the search root, so setContentView must already
        // have run or every required lookup below throws.
        this(target, target.getWindow().getDecorView());
    }

    public MyWealthActivity_ViewBinding(final MyWealthActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not found under source; the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.left_action, "field 'leftAction' and method 'onViewClicked'");
        // The type check is separate from the lookup so the field gets a TextView while the plain
        // View is kept for the listener and for unbind().
        target.leftAction = Utils.castView(view, R.id.left_action, "field 'leftAction'", TextView.class);
        view2131296654 = view;
        // Butterknife's debouncing listener ignores further clicks until the first is handled; the
        // NBSActionInstrumentation enter and exit calls bracket the handler call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Views that only display data are bound without listeners and so need no tracking field
        // for unbind().
        target.customTitle = Utils.findRequiredViewAsType(source, R.id.custom_title, "field 'customTitle'", TextView.class);
        target.rightAction = Utils.findRequiredViewAsType(source, R.id.right_action, "field 'rightAction'", TextView.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        target.tvArch = Utils.findRequiredViewAsType(source, R.id.tv_arch, "field 'tvArch'", TextView.class);
        target.tvDaitixianjine = Utils.findRequiredViewAsType(source, R.id.tv_daitixianjine, "field 'tvDaitixianjine'", TextView.class);
        target.tvYitixianjine = Utils.findRequiredViewAsType(source, R.id.tv_yitixianjine, "field 'tvYitixianjine'", TextView.class);
        // Same pattern as leftAction: one lookup serves both the field and the listener. All six
        // listeners call the same onViewClicked(v), so the passed view is the only thing that
        // tells the activity which one was tapped.
        view = Utils.findRequiredView(source, R.id.tv_key_chongzhi, "field 'tvKeyChongzhi' and method 'onViewClicked'");
        target.tvKeyChongzhi = Utils.castView(view, R.id.tv_key_chongzhi, "field 'tvKeyChongzhi'", TextView.class);
        view2131297205 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_key_huanzhuan, "field 'tvKeyHuanzhuan' and method 'onViewClicked'");
        target.tvKeyHuanzhuan = Utils.castView(view, R.id.tv_key_huanzhuan, "field 'tvKeyHuanzhuan'", TextView.class);
        view2131297209 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_key_tixian, "field 'tvKeyTixian' and method 'onViewClicked'");
        target.tvKeyTixian = Utils.castView(view, R.id.tv_key_tixian, "field 'tvKeyTixian'", TextView.class);
        view2131297221 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_key_zhangdan, "field 'tvKeyZhangdan' and method 'onViewClicked'");
        target.tvKeyZhangdan = Utils.castView(view, R.id.tv_key_zhangdan, "field 'tvKeyZhangdan'", TextView.class);
        view2131297223 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // These two amount fields sit between the clickable lookups but, like the other display
        // fields, get no listener.
        target.tvJingbiAmount = Utils.findRequiredViewAsType(source, R.id.tv_jingbi_amount, "field 'tvJingbiAmount'", TextView.class);
        target.tvQuanAmount = Utils.findRequiredViewAsType(source, R.id.tv_quan_amount, "field 'tvQuanAmount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_key_shangjia_chongzhi, "field 'tvKeyShangjiaChongzhi' and method 'onViewClicked'");
        target.tvKeyShangjiaChongzhi = Utils.castView(view, R.id.tv_key_shangjia_chongzhi, "field 'tvKeyShangjiaChongzhi'", TextView.class);
        view2131297219 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        // Reading and clearing target before any other work makes a repeated unbind() throw
        // IllegalStateException instead of nulling the fields a second time.
        MyWealthActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to views from the bound hierarchy.
        target.leftAction = null;
        target.customTitle = null;
        target.rightAction = null;
        target.toolBar = null;
        target.tv1 = null;
        target.tvYue = null;
        target.tvUnit = null;
        target.tvArch = null;
        target.tvDaitixianjine = null;
        target.tvYitixianjine = null;
        target.tvKeyChongzhi = null;
        target.tvKeyHuanzhuan = null;
        target.tvKeyTixian = null;
        target.tvKeyZhangdan = null;
        target.tvJingbiAmount = null;
        target.tvQuanAmount = null;
        target.tvKeyShangjiaChongzhi = null;

        // The anonymous listeners capture the final target parameter, so removing them stops the
        // views from keeping the activity reachable after unbind.
        view2131296654.setOnClickListener(null);
        view2131296654 = null;
        view2131297205.setOnClickListener(null);
        view2131297205 = null;
        view2131297209.setOnClickListener(null);
        view2131297209 = null;
        view2131297221.setOnClickListener(null);
        view2131297221 = null;
        view2131297223.setOnClickListener(null);
        view2131297223 = null;
        view2131297219.setOnClickListener(null);
        view2131297219 = null;
    }
}
