/*
 * Binds the mall header's banner, two recycler views, the two tab labels and their underline views
 * to a MallAdapter.HeaderViewHolder, and wires both tab labels to the holder's onViewClicked. The
 * tab label views are also kept here so unbind can clear their click listeners; unbind nulls every
 * bound field and throws if called twice.
 */
package com.galdelio.mhg.fragment.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.youth.banner.Banner;

public class MallAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the binding as cleared.
   */
  private MallAdapter.HeaderViewHolder target;

  private View tvRexiaoView;

  private View tvZuixinView;

  public MallAdapter$HeaderViewHolder_ViewBinding(final MallAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rvClassify = Utils.findRequiredViewAsType(source, R.id.rv_classify, "field 'rvClassify'", RecyclerView.class);
    target.rvArea = Utils.findRequiredViewAsType(source, R.id.rv_area, "field 'rvArea'", RecyclerView.class);
    View view;
    // The description names both the field and the method, so a missing view fails with a message
    // that shows both uses.
    view = Utils.findRequiredView(source, R.id.tv_rexiao, "field 'tvRexiao' and method 'onViewClicked'");
    // castView throws if the view found at tv_rexiao is not a TextView, so the field never holds a
    // wrong type.
    target.tvRexiao = Utils.castView(view, R.id.tv_rexiao, "field 'tvRexiao'", TextView.class);
    tvRexiaoView = view;
    // Both tab listeners send their view to one onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zuixin, "field 'tvZuixin' and method 'onViewClicked'");
    target.tvZuixin = Utils.castView(view, R.id.tv_zuixin, "field 'tvZuixin'", TextView.class);
    tvZuixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The underline fields are assigned during construction, before any click can reach
    // onViewClicked, which sets their enabled state.
    target.tvRexiaoLine = Utils.findRequiredViewAsType(source, R.id.tv_rexiao_line, "field 'tvRexiaoLine'", TextView.class);
    target.tvZuixinLine = Utils.findRequiredViewAsType(source, R.id.tv_zuixin_line, "field 'tvZuixinLine'", TextView.class);
  }

  @Override
  public void unbind() {
    // Local copy so the fields can be cleared after this.target is nulled.
    MallAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.rvClassify = null;
    target.rvArea = null;
    target.tvRexiao = null;
    target.tvZuixin = null;
    target.tvRexiaoLine = null;
    target.tvZuixinLine = null;

    // Clearing the listeners releases the captured holder along with the views.
    tvRexiaoView.setOnClickListener(null);
    tvRexiaoView = null;
    tvZuixinView.setOnClickListener(null);
    tvZuixinView = null;
  }
}
