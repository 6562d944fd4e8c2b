/*
 * Vertical, non-reversed linear layout manager that always opts into RecyclerView's automatic
 * measuring.
 */
package com.app.telvovel.adapters.manager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical linear layout that measures its items, so a list with wrap_content height takes the
 * height of all its rows (for lists placed inside a scrolling parent).
 */
public class WrapLayoutManager extends LinearLayoutManager {

    public WrapLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    /**
     * Returning true lets RecyclerView lay out the rows while measuring, so a wrap_content list is
     * sized from its actual rows.
     */
    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }
}
