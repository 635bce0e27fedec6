/*
 * Shows a list of Data1 entries as rows with an icon and a label, and turns a tap on a row into
 * navigation chosen by the text the row displays. Each holder gets its click listener once, when
 * it is created. onBindViewHolder only refreshes the icon and label, so a recycled holder
 * navigates by whatever label it shows at click time. The adapter reads the list it was given
 * directly, for both position lookups and the item count.
 */
package com.galdelio.mhg.my.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdelio.ckb.R;
import com.galdelio.framework.dagger.modules.ProviderModule;
import com.galdelio.mhg.help.HelpCenterActivity;
import com.galdelio.mhg.message.MessageCenterActivity;
import com.galdelio.mhg.my.ContactUsActivity;
import com.galdelio.mhg.my.MerchatJoinPicActivity;
import com.galdelio.mhg.my.ShareFriendActivity;
import com.galdelio.mhg.my.activity.FeedBackActivity;
import com.galdelio.mhg.my.activity.MerchatStatusActivity;
import com.galdelio.mhg.my.activity.MyTeamActivity2;
import com.galdelio.mhg.my.bean.Data1;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;

public class MyAdAdatper1 extends RecyclerView.Adapter {
    /**
     * Held as passed in. Its size is the item count, and each position indexes straight into it.
     */
    ArrayList<Data1> datas;

    public MyAdAdatper1(ArrayList<Data1> list) {
        datas = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false, because RecyclerView adds the view to the
        // parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_1, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Always true here, since onCreateViewHolder only creates this ViewHolder type.
        if (holder instanceof ViewHolder) {
            Data1 data = datas.get(position);
            ((ViewHolder) holder).setData(data);
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Installed once per holder and never replaced on rebind, so the action must be
            // derived from the current view state rather than from a bound position.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    // Dispatches on the exact label text, so the names supplied in Data1 must
                    // match these case strings character for character. For example, a label with
                    // a trailing space matches none of them and lands in the default toast.
                    switch (tvName.getText().toString()) {
                        case "商家入驻":
                            // The shop status is read at click time. A value of 0 opens
                            // MerchatJoinPicActivity, and any other value, including negatives,
                            // opens MerchatStatusActivity.
                            if (ProviderModule.getDataManager(tvName.getContext()).getShopStatus() == 0) {
                                view.getContext().startActivity(new Intent(view.getContext(), MerchatJoinPicActivity.class));
                            } else {
                                view.getContext().startActivity(new Intent(view.getContext(), MerchatStatusActivity.class));
                            }
                            break;
                        case "消息中心":
                            view.getContext().startActivity(new Intent(view.getContext(), MessageCenterActivity.class));
                            break;
                        case "帮助中心":
                            view.getContext().startActivity(new Intent(view.getContext(), HelpCenterActivity.class));
                            break;
                        case "我的团队":
                            view.getContext().startActivity(new Intent(view.getContext(), MyTeamActivity2.class));
                            break;
                        case "意见反馈":
                            view.getContext().startActivity(new Intent(view.getContext(), FeedBackActivity.class));
                            break;
                        case "分享介绍":
                            // Only this destination receives a "title" extra, set to the same text
                            // as the case label.
                            view.getContext().startActivity(new Intent(view.getContext(), ShareFriendActivity.class).putExtra("title", "分享介绍"));
                            break;
                        case "联系我们":
                            view.getContext().startActivity(new Intent(view.getContext(), ContactUsActivity.class));
                            break;
                        default:
                            // Any label without a case, including an empty one, shows a short
                            // toast from a string resource instead of navigating.
                            Toast.makeText(view.getContext(), R.string.暂未开放, Toast.LENGTH_SHORT).show();
                            break;
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }

        /**
         * Sets the icon from the entry's drawable resource id and the label from its name; that
         * label then drives the click dispatch above.
         */
        public void setData(Data1 data) {
            ivIcon.setImageResource(data.getDrawableId());
            tvName.setText(data.getName());
        }
    }
}
