/*
 * Lets links inside a TextView react to taps while every other touch is left unhandled. It does
 * this by mapping the touch point to a character offset in the text layout and checking for
 * ClickableSpans there.
 */
package com.telvovel.mobileapp.catalog.product.list.view;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class ClickThroughLinkMovementMethod extends LinkMovementMethod {
	@Override
	public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
		int action = event.getAction();
		boolean ret = false;

		int x = (int) event.getX();
		int y = (int) event.getY();

		// Removing padding and adding scroll moves the point into layout coordinates: a tap at
		// y=50 with 10 px top padding and 20 px scrolled becomes y=60.
		x -= widget.getTotalPaddingLeft();
		y -= widget.getTotalPaddingTop();

		x += widget.getScrollX();
		y += widget.getScrollY();

		Layout layout = widget.getLayout();
		int line = layout.getLineForVertical(y);
		int off = layout.getOffsetForHorizontal(line, x);

		ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

		// Touches outside a link are not consumed, so they reach the parent view
		if (link.length != 0) {
			if (action == MotionEvent.ACTION_UP) {
				link[0].onClick(widget);
			} else if (action == MotionEvent.ACTION_DOWN) {
				Selection.setSelection(buffer,
						buffer.getSpanStart(link[0]),
						buffer.getSpanEnd(link[0]));
			}
			ret = true;
		}

		return ret;
	}
}
