/*
 * Gives every item a one-pixel negative offset on top and bottom, so neighbouring items overlap by
 * two pixels instead of sitting apart.
 */
package com.telvovel.opcart.android.base.view.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class NoSpaceItemDecoration extends RecyclerView.ItemDecoration {

    public NoSpaceItemDecoration() {
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.top = -1;
        outRect.bottom = -1;

    }
}
