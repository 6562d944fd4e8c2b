/*
 * Leading-margin span that insets a fixed number of a paragraph's first lines by a fixed number of
 * pixels and paints nothing in the gap.
 */
package com.app.telvovel.views.textviews;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

/**
 * Indents the first lines of a paragraph by a margin, leaving room for a view placed beside them;
 * the lines after them use the full width.
 */
public class TextLeadingMarginSpan implements LeadingMarginSpan.LeadingMarginSpan2 {

    private final int mLines;
    private final int mMargin;

    public TextLeadingMarginSpan(int lines, int margin) {
        mLines = lines;
        mMargin = margin;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return first ? mMargin : 0;
    }

    @Override
    public int getLeadingMarginLineCount() {
        return mLines;
    }

    /**
     * Left empty: the span only reserves space, and whatever fills it is drawn elsewhere.
     */
    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom,
                                  CharSequence text, int start, int end, boolean first, Layout layout) {
    }
}
