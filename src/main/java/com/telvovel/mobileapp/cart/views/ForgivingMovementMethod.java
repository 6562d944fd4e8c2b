/*
 * Tolerates imprecise taps on links. On press and release, it maps the touch into text coordinates
 * and searches the touched line and its neighbours for a clickable span within three characters of
 * the touch point. A found span is highlighted on press and fired on release. Other events, and
 * touches with no link nearby, fall back to LinkMovementMethod.
 */
package com.telvovel.mobileapp.cart.views;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class ForgivingMovementMethod extends LinkMovementMethod {
    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {

        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP
                || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts view coordinates into layout coordinates by removing padding and adding the
            // current scroll.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            // Look for a link near the touch on the touched line and the lines around it
            int line1 = Math.max(0, line - 1);
            int line2 = Math.min(layout.getLineCount(), line + 2);
            for (int curLine = line1; curLine < line2; curLine++) {
                int off = layout.getOffsetForHorizontal(curLine, x);
                // Searches three characters either side of the horizontal offset; the first span
                // returned wins.
                ClickableSpan[] link = buffer.getSpans(off - 3, off + 3, ClickableSpan.class);
                if (link.length != 0) {
                    if (action == MotionEvent.ACTION_UP) {
                        link[0].onClick(widget);
                    } else if (action == MotionEvent.ACTION_DOWN) {
                        Selection.setSelection(buffer,
                                buffer.getSpanStart(link[0]),
                                buffer.getSpanEnd(link[0]));
                    }
                    return true;
                } else {
                    // Clears the selection on a line without a link, but the loop still goes on to
                    // the next line.
                    Selection.removeSelection(buffer);
                }
            }
        }
        // Reached for other actions, or when no line had a link near the touch.
        return super.onTouchEvent(widget, buffer, event);
    }
}
