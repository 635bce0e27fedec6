/*
 * Lists team members from My_teamResponse.DataBean entries. Each row shows an avatar loaded
 * through ImageLoader, the account, mobile number, registration time, and up to four level badges
 * parsed from a comma-separated level string. Each badge is coloured by its text. onBindViewHolder
 * hands each entry to the holder's setData, which rebuilds every part of the row, so recycled
 * holders keep no state from earlier rows.
 */
package com.galdelio.mhg.my.adapter;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdelio.ckb.R;
import com.galdelio.jycm.network.bean.My_teamResponse;
import com.galdelio.lckjlib.imageloader.ImageLoader;
import com.galdelio.lckjlib.view.CircleImageView;

import java.util.ArrayList;

public class MyTeamAdapter2 extends RecyclerView.Adapter {
    /**
     * Used by reference: its size is the item count, and positions index straight into it.
     */
    private final ArrayList<My_teamResponse.DataBean> datas;

    public MyTeamAdapter2(ArrayList<My_teamResponse.DataBean> list) {
        datas = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_team2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Always true, since onCreateViewHolder only returns this ViewHolder type.
        if (holder instanceof ViewHolder) {
            My_teamResponse.DataBean data = datas.get(position);
            ((ViewHolder) holder).setData(data);
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head_img)
        CircleImageView ivHeadImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_type1)
        TextView tvType1;
        @BindView(R.id.tv_type2)
        TextView tvType2;
        @BindView(R.id.tv_type3)
        TextView tvType3;
        @BindView(R.id.tv_type4)
        TextView tvType4;
        @BindView(R.id.tv_time)
        TextView tvTime;
        /**
         * The entry most recently passed to setData; it is replaced on every bind.
         */
        private My_teamResponse.DataBean data;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setData(My_teamResponse.DataBean data) {
            this.data = data;
            ImageLoader.loadImage(this.data.getPic(), ivHeadImg);
            tvName.setText(this.data.getAccount());
            tvPhone.setText(this.data.getMobile());

            // Splitting "商家,用户" gives two parts, so tvType1 and tvType2 are shown. An empty level
            // string gives one empty part, which shows tvType1 with no text and the default
            // colours.
            String[] strings = data.getLevel().split(",");
            // All badges are hidden first because holders are recycled. Without this, a row with
            // fewer levels would keep the extra badges from the row the holder showed before.
            tvType1.setVisibility(View.GONE);
            tvType2.setVisibility(View.GONE);
            tvType3.setVisibility(View.GONE);
            tvType4.setVisibility(View.GONE);

            Resources resources = tvType1.getResources();
            // The switch has cases only for indexes 0 to 3, so a fifth or later level is skipped
            // and never shown.
            for (int i = 0; i < strings.length; i++) {
                switch (i) {
                    case 0:
                        tvType1.setVisibility(View.VISIBLE);
                        tvType1.setText(strings[i]);
                        setColor(tvType1, strings[i], resources);
                        break;
                    case 1:
                        tvType2.setVisibility(View.VISIBLE);
                        tvType2.setText(strings[i]);
                        setColor(tvType2, strings[i], resources);
                        break;
                    case 2:
                        tvType3.setVisibility(View.VISIBLE);
                        tvType3.setText(strings[i]);
                        setColor(tvType3, strings[i], resources);
                        break;
                    case 3:
                        tvType4.setVisibility(View.VISIBLE);
                        tvType4.setText(strings[i]);
                        setColor(tvType4, strings[i], resources);
                        break;
                }
            }
            // The registration time is shown exactly as the entry supplies it, with no formatting.
            tvTime.setText(this.data.getReg_time());
        }

        /**
         * Sets a badge's text colour and background drawable together from its level text. Four
         * labels have their own colour and drawable pair, and any other text gets the same pair as
         * "运营中心".
         */
        private void setColor(TextView textView, String type, Resources resources) {
            switch (type) {
                case "合伙人":
                    textView.setTextColor(resources.getColor(R.color.hehuoren));
                    textView.setBackgroundResource(R.drawable.hehuoren);
                    break;
                case "运营中心":
                    textView.setTextColor(resources.getColor(R.color.yunyingzhongxin));
                    textView.setBackgroundResource(R.drawable.yunyingzhongxin);
                    break;
                case "商家":
                    textView.setTextColor(resources.getColor(R.color.shangjia));
                    textView.setBackgroundResource(R.drawable.shangjia);
                    break;
                case "用户":
                    textView.setBackgroundResource(R.drawable.yonghu);
                    textView.setTextColor(resources.getColor(R.color.yonghu));
                    break;
                // An unrecognised level, including the empty one from an empty level string, is
                // styled like "运营中心" rather than left with a recycled holder's old colours.
                default:
                    textView.setTextColor(resources.getColor(R.color.yunyingzhongxin));
                    textView.setBackgroundResource(R.drawable.yunyingzhongxin);
                    break;
            }
        }
    }
}
