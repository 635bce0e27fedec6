/*
 * Binds the views of a MyTeamActivity2 layout to the activity's fields and sends clicks on
 * left_action and tv_invate_friend to its onViewClicked. The constructor looks up each required
 * view by id under a root view and stores it in the activity. It keeps the two clicked views so
 * that unbind can detach their listeners. unbind nulls every field it filled, so it must run once,
 * after construction.
 */
package com.galdelio.mhg.my.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MyTeamActivity2_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private MyTeamActivity2 target;

  /**
   * Keeps the left_action view so that unbind can remove the click listener set on it.
   */
  private View view2131296654;

  /**
   * Keeps the tv_invate_friend view for the same reason.
   */
  private View view2131297180;

  public MyTeamActivity2_ViewBinding(MyTeamActivity2 target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MyTeamActivity2_ViewBinding(final MyTeamActivity2 target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws when the id is missing under source, naming the field
    // and method in the message; castView throws in the same way if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.left_action, "field 'leftAction' and method 'onViewClicked'");
    target.leftAction = Utils.castView(view, R.id.left_action, "field 'leftAction'", TextView.class);
    view2131296654 = view;
    // The debouncing listener ignores clicks that come right after an accepted one. The NBS enter
    // and exit calls bracket the handler for the instrumentation agent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.customTitle = Utils.findRequiredViewAsType(source, R.id.custom_title, "field 'customTitle'", TextView.class);
    target.radioLeft = Utils.findRequiredViewAsType(source, R.id.radio_left, "field 'radioLeft'", RadioButton.class);
    target.radioRight = Utils.findRequiredViewAsType(source, R.id.radio_right, "field 'radioRight'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    // The indicators are stored as plain View, so no type check is made on them.
    target.vIndicator1 = Utils.findRequiredView(source, R.id.v_indicator1, "field 'vIndicator1'");
    target.vIndicator2 = Utils.findRequiredView(source, R.id.v_indicator2, "field 'vIndicator2'");
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.rightAction = Utils.findRequiredViewAsType(source, R.id.right_action, "field 'rightAction'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    // The second clicked view is wired like left_action to the same onViewClicked, which has to
    // tell the two apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_invate_friend, "field 'tvInvateFriend' and method 'onViewClicked'");
    target.tvInvateFriend = Utils.castView(view, R.id.tv_invate_friend, "field 'tvInvateFriend'", TextView.class);
    view2131297180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvZhituiRenshu = Utils.findRequiredViewAsType(source, R.id.tv_zhitui_renshu, "field 'tvZhituiRenshu'", TextView.class);
    target.tvTeamTotalRenshu = Utils.findRequiredViewAsType(source, R.id.tv_team_total_renshu, "field 'tvTeamTotalRenshu'", TextView.class);
  }

  @Override
  public void unbind() {
    MyTeamActivity2 target = this.target;
    // A repeated call finds target already null and throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftAction = null;
    target.customTitle = null;
    target.radioLeft = null;
    target.radioRight = null;
    target.radioGroup = null;
    target.vIndicator1 = null;
    target.vIndicator2 = null;
    target.viewpager = null;
    target.rightAction = null;
    target.toolBar = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvInviteCode = null;
    target.tvInvateFriend = null;
    target.tvZhituiRenshu = null;
    target.tvTeamTotalRenshu = null;

    // The anonymous listeners capture the activity, so they are removed from the views as well as
    // the fields being nulled.
    view2131296654.setOnClickListener(null);
    view2131296654 = null;
    view2131297180.setOnClickListener(null);
    view2131297180 = null;
  }
}
