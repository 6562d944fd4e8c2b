/*
 * Wraps DividerItemDecoration with a fixed orientation. It can be created only through the nested
 * Builder, which just keeps a Context for build().
 */
package com.telvovel.mobileapp.internal.decoration;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * Draws a horizontal divider (the theme's list divider) under each row of a vertical list.
 */
public class HorizontalDividerItemDecoration extends DividerItemDecoration {

    private HorizontalDividerItemDecoration(Context context) {
        // DividerItemDecoration's VERTICAL mode draws lines between stacked rows, which is what
        // yields the horizontal lines.
        super(context, VERTICAL);
    }

    public static class Builder {

        private final Context mContext;

        public Builder(Context context) {
            mContext = context;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(mContext);
        }
    }
}
