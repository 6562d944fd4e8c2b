/*
 * Configures itself entirely in its only constructor, the attribute-set one used when inflating
 * from XML, so a list declared in a layout needs no layout manager or item decoration set in code.
 */
package com.app.telvovel.views.recycleview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.telvovel.R;
import com.app.telvovel.adapters.decoration.RecycleViewDecoration;

/**
 * Vertical list that always uses a LinearLayoutManager and puts the standard list divider between
 * items.
 */
public class VerticalRecycleView extends RecyclerView {
    public VerticalRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The false argument keeps items in top-to-bottom order rather than reversed.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        RecycleViewDecoration decoration = new RecycleViewDecoration(getResources().getDrawable(R.drawable.abc_list_divider_mtrl_alpha));
        addItemDecoration(decoration);

    }
}
