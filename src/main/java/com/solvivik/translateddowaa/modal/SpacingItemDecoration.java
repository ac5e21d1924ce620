/*
 * Adds the same pixel margin on all four sides of every RecyclerView item, whatever its position
 * or span.
 */
package com.solvivik.translateddowaa.modal;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gives every grid item the same offset on each side, read from a dimension resource.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public SpacingItemDecoration(Context context, int dimenRes) {
        // getDimensionPixelSize converts the dimension to whole pixels for the screen density.
        // This happens once per instance.
        spacing = context.getResources().getDimensionPixelSize(dimenRes);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Neighbouring items each add the offset, so the gap between two items is twice spacing,
        // while the grid's outer edge gets one spacing.
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
