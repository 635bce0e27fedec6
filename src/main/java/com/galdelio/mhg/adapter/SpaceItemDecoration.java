/*
 * Sets per-item spacing for a RecyclerView through getItemOffsets, which is called for each child.
 * The offsets are chosen by the type passed to the constructor. Only type 0 asks the layout
 * manager anything: with a GridLayoutManager it spreads the horizontal gap over the columns by
 * span index. Every other type gives fixed offsets.
 */
package com.galdelio.mhg.adapter;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing of space pixels between the items of a list or grid. type says where it goes:
 * <ul>
 * <li>0: between the columns of a grid (shared so the columns keep one width) and below each
 * item, as in the goods grids;</li>
 * <li>1: below each item only, as in the category icon grids;</li>
 * <li>3: to the right of and below each item, as in the tag rows and three-column choices;</li>
 * <li>4: on all four sides, half on each side, so neighbours end up space apart.</li>
 * </ul>
 * Any other type is handled like 1.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int type;

    public SpaceItemDecoration(int space, int type) {
        this.space = space;
        this.type = type;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        switch (type) {
            case 0:
                // These defaults cover non-grid managers and rows not yet bound: with one column,
                // left is 0 and right is space - space = 0, so only the bottom gap remains.
                int spanCount = 1;
                int column = 0;
                RecyclerView.LayoutManager manager = parent.getLayoutManager();
                int position = parent.getChildAdapterPosition(view);
                if (manager instanceof GridLayoutManager && position != RecyclerView.NO_POSITION) {
                    GridLayoutManager gridManager = (GridLayoutManager) manager;
                    spanCount = gridManager.getSpanCount();
                    // Uses the span lookup's column index, so an item spanning several columns is
                    // placed by its first column.
                    column = gridManager.getSpanSizeLookup().getSpanIndex(position, spanCount);
                }
                // Column c gives up c/n of the gap on its left and (n-1-c)/n on its right, so
                // every column loses the same width.
                outRect.left = column * space / spanCount;
                // Example with space 30 and 3 columns: column 0 gets 0/20, column 1 gets 10/10,
                // column 2 gets 20/0, so each column loses 20. Integer division can make the
                // shares differ by a pixel when space is not a multiple of the column count.
                outRect.right = space - (column + 1) * space / spanCount;
                outRect.bottom = space;
                break;
            case 3:
                outRect.right = space;
                outRect.bottom = space;
                break;
            case 4:
                // Example with space 20: each side gets 10, and two neighbours' halves add up to
                // 20 between them.
                outRect.left = space / 2;
                outRect.right = space / 2;
                outRect.top = space / 2;
                outRect.bottom = space / 2;
                break;
            default:
                outRect.bottom = space;
                break;
        }
    }
}
