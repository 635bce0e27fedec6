/*
 * Shows a caller-owned list of LocalMedia as picture cells, with one trailing add cell while fewer
 * than max are picked. The activity appends gallery results to the same list, and the delete
 * buttons remove from it. The data observer registered in the constructor refreshes countView on
 * every notifyDataSetChanged from either side. The add cell is always the last position, which
 * getItemViewType and getItemCount both rely on.
 */
package com.galdelio.jycm.center.adapter;

import android.app.Activity;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdelio.ckb.R;
import com.galdelio.lckjlib.imageloader.ImageLoader;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Grid of picked pictures with a remove button on each, followed by an "add" cell while fewer
 * than max are picked. The add cell opens the gallery for the remaining number; the activity
 * receives the pictures in onActivityResult (PictureConfig.CHOOSE_REQUEST, or the code set),
 * adds them to the same list and notifies. countView, when given, holds the number of pictures ("" for none), so
 * a form can watch it as a required field.
 */
public class ApplyMerchantFunctionAdapter extends RecyclerView.Adapter<ApplyMerchantFunctionAdapter.ViewHolder> {

    private static final int TYPE_PICTURE = 0;
    private static final int TYPE_ADD = 1;

    private final Activity activity;
    /**
     * This list is shared by reference with the activity. Whoever changes it must call
     * notifyDataSetChanged so the grid and countView stay in step.
     */
    private final List<LocalMedia> datas;
    private final int max;
    private final TextView countView;
    private int requestCode = PictureConfig.CHOOSE_REQUEST;

    public ApplyMerchantFunctionAdapter(Activity activity, List<LocalMedia> datas, int max, TextView countView) {
        this.activity = activity;
        this.datas = datas;
        this.max = max;
        this.countView = countView;
        // Only onChanged is overridden, so countView follows notifyDataSetChanged and not
        // item-range notifications.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                updateCount();
            }
        });
    }

    /**
     * The request code the gallery answers with, for a screen with more than one grid
     * (PictureConfig.CHOOSE_REQUEST unless set).
     */
    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    private void updateCount() {
        if (countView != null) {
            // No pictures gives "" and three pictures give "3", so an empty field means nothing
            // has been picked.
            countView.setText(datas.isEmpty() ? "" : String.valueOf(datas.size()));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any position past the last picture is the add cell. With one picture, position 0 is the
        // picture and position 1 is the add cell.
        return position < datas.size() ? TYPE_PICTURE : TYPE_ADD;
    }

    @Override
    public int getItemCount() {
        // For example, with max 3: none picked gives 1 cell (add only), two picked give 3 cells,
        // and three picked give 3 cells with no add cell.
        return datas.size() < max ? datas.size() + 1 : datas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apply_merchant_function, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.ivPicture.setImageResource(android.R.drawable.ic_input_add);
            holder.ivDelete.setVisibility(View.GONE);
            // Listeners are set on every bind because a recycled holder can switch between the
            // picture role and the add role.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The limit is the number of remaining slots; with max 9 and 4 picked, up to 5
                    // more can be chosen. The choice goes to the activity under requestCode, not
                    // to this adapter.
                    PictureSelector.create(activity)
                            .openGallery(PictureMimeType.ofImage())
                            .theme(R.style.picture_QQ_style)
                            .maxSelectNum(max - datas.size())
                            .minSelectNum(1)
                            .selectionMode(2)
                            .forResult(requestCode);
                }
            });
        } else {
            ImageLoader.loadImage(datas.get(position).getPath(), holder.ivPicture);
            holder.ivDelete.setVisibility(View.VISIBLE);
            // This clears the gallery listener that a holder recycled from the add cell may still
            // carry.
            holder.itemView.setOnClickListener(null);
            holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, because earlier deletions shift indexes
                    // after bind. A holder being removed reports a negative position, which the
                    // check skips.
                    int index = holder.getAdapterPosition();
                    if (index >= 0 && index < datas.size()) {
                        datas.remove(index);
                        // A full refresh makes the observer update countView and brings the add
                        // cell back once the count drops below max.
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPicture;
        ImageView ivDelete;

        ViewHolder(View itemView) {
            super(itemView);
            ivPicture = (ImageView) itemView.findViewById(R.id.iv_picture);
            ivDelete = (ImageView) itemView.findViewById(R.id.iv_delete);
        }
    }

    /**
     * Spacing around each grid cell: half of horizontalSpace on the left and right, half of
     * verticalSpace above and below.
     */
    public static class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private final int horizontalSpace;
        private final int verticalSpace;

        public SpaceItemDecoration(int horizontalSpace, int verticalSpace) {
            this.horizontalSpace = horizontalSpace;
            this.verticalSpace = verticalSpace;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Each edge gets half the gap. For example, 20 and 10 put 20 between neighbouring
            // columns and 10 between rows, and leave 10 and 5 at the outer edges.
            outRect.set(horizontalSpace / 2, verticalSpace / 2, horizontalSpace / 2, verticalSpace / 2);
        }
    }
}
