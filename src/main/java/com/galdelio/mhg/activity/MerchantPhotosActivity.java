/*
 * Shows the photo list the screen was started with as a three-column grid, and opens the
 * full-screen viewer on a tap. onCreate reads the list before building the views. initView then
 * gives the grid a PhotoAdapter that reads datas, the same list showBig walks, so the grid and the
 * viewer see the same photos in the same order. Nothing is fetched: the screen depends wholly on
 * the extra.
 */
package com.galdelio.mhg.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdelio.ckb.R;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.lckjlib.imageloader.ImageLoader;
import com.galdelio.mhg.merchat.bean.PicData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A merchant's photos (extra "data", the ArrayList of PicData MerchantPictureAdapter sends) in a
 * three-column grid; a tap shows the photos full screen in ShowShopBannerActivity.
 */
public class MerchantPhotosActivity extends BaseActvity {

    private TextView leftAction;
    private TextView customTitle;
    private RecyclerView recyclerView;
    /**
     * Starts as an empty list, so a missing extra, or one that is not an ArrayList, gives an empty
     * grid instead of a null list in getItemCount.
     */
    private ArrayList<PicData> datas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before setContentView; the adapter set in initView takes whatever datas holds by
        // then.
        Serializable data = getIntent().getSerializableExtra("data");
        if (data instanceof ArrayList) {
            datas = (ArrayList<PicData>) data;
        }
        setContentView(R.layout.activity_merchant_photos);
        leftAction = (TextView) findViewById(R.id.left_action);
        customTitle = (TextView) findViewById(R.id.custom_title);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        initView();
        initEvents();
    }

    @Override
    protected void initView() {
        customTitle.setText("商家相册");
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(new PhotoAdapter());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {
        leftAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Hands the viewer every photo's URL in list order, not just the tapped one: with three photos
     * it gets all three URLs, whichever cell was tapped.
     */
    private void showBig() {
        ArrayList<String> banners = new ArrayList<>();
        for (PicData picData : datas) {
            banners.add(picData.getUrl());
        }
        startActivity(new Intent(this, ShowShopBannerActivity.class)
                .putStringArrayListExtra(ShowShopBannerActivity.BANNERS, banners));
    }

    private class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.Holder> {

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_merchant_picture, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            // The position is the index into datas, so each cell loads its own PicData URL.
            ImageLoader.loadImage(datas.get(position).getUrl(), holder.ivPicture, 5, 0);
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            ImageView ivPicture;

            Holder(View itemView) {
                super(itemView);
                ivPicture = (ImageView) itemView.findViewById(R.id.iv_picture);
                // The count badge belongs to the first picture of the merchant's page only.
                itemView.findViewById(R.id.tv_count).setVisibility(View.GONE);
                // The listener is set once per holder, so a recycled cell keeps it and still opens
                // the whole list.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showBig();
                    }
                });
            }
        }
    }
}
