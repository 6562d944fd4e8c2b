/*
 * Sends taps on links in a text view to in-app navigation. onTouchEvent turns the touch point into
 * a character offset and looks for a URLSpan there. When the finger lifts on a link, the span's
 * URL goes to the navigation controller; a lift anywhere else falls back to LinkMovementMethod.
 */
package com.app.telvovel.utils;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.mellanix.mobile.shared.internal.navigation.NavigationController;

public class ProductDescLinkMovementMethod extends LinkMovementMethod {


    /**
     * Must be set before a link is tapped, since every tapped URL is handed to it.
     */
    public NavigationController navigation;

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();

        int x = (int) event.getX();
        int y = (int) event.getY();

        // Padding is subtracted and scroll added to get layout coordinates; e.g. a touch at y 50
        // with top padding 10 and scroll 200 maps to 240.
        x -= widget.getTotalPaddingLeft();
        y -= widget.getTotalPaddingTop();

        x += widget.getScrollX();
        y += widget.getScrollY();

        Layout layout = widget.getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);

        URLSpan[] link = buffer.getSpans(off, off, URLSpan.class);

        if (action == MotionEvent.ACTION_UP) {
            if (link.length != 0) {
                final String url = link[0].getURL();
                navigation.navigateAddingBaseUrl(url,null,null);

                return true;
            } else {
                return super.onTouchEvent(widget, buffer, event);
            }

        } else {
            // Down and move events are consumed here, so the base class only ever sees lifts that
            // miss a link.
            return true;
        }
    }
}
