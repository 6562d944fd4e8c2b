/*
 * Replaces LinkMovementMethod's touch handling for TextViews. When the finger lifts, it maps the
 * touch point to a character offset, finds the URLSpan there and hands its URL to the
 * NavigationController. Telephone links are dialled. Other links open in a browser when forced,
 * navigate directly when the widget's context is an OpBaseActivityKt, and otherwise navigate with
 * the base URL added. A lift that hits no link runs the optional default action instead.
 */
package com.telvovel.mobileapp.url.handling.text.util;

import android.net.Uri;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.mellanix.mobile.shared.internal.navigation.NavigationController;
import com.telvovel.mobileapp.internal.activity.OpBaseActivityKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import rx.functions.Action0;

public class UrlMovementMethod extends LinkMovementMethod {

    private final NavigationController mNavigationController;
    private final boolean mForceBrowser;
    private final Function0<Unit> mOnStart;
    private final Function1<Throwable, Unit> mOnEnd;
    private Action0 mDefaultAction;

    /**
     * This constructor sets no callbacks and does not force a browser, so links go through the
     * navigate branches.
     */
    public UrlMovementMethod(NavigationController controller) {
        this(controller, null, null, false);
    }

    public UrlMovementMethod(NavigationController controller, Function0<Unit> onStart, Function1<Throwable, Unit> onEnd, boolean forceBrowser) {
        mNavigationController = controller;
        mOnStart = onStart;
        mOnEnd = onEnd;
        mForceBrowser = forceBrowser;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Converts view coordinates to layout coordinates; for example, a tap at x=50 with 16 px
        // left padding and no scroll lands at x=34 in the text layout.
        x -= widget.getTotalPaddingLeft();
        y -= widget.getTotalPaddingTop();
        x += widget.getScrollX();
        y += widget.getScrollY();

        Layout layout = widget.getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);

        // A zero-width range returns only the spans covering that character offset, and only the
        // first one is used when several overlap.
        URLSpan[] spans = buffer.getSpans(off, off, URLSpan.class);
        // The superclass handler is never called, so any event other than a lift is left
        // unconsumed.
        if (action == MotionEvent.ACTION_UP) {
            if (spans.length != 0) {
                String url = spans[0].getURL();
                if (url.toLowerCase().startsWith("tel:")) {
                    Uri uri = Uri.parse(url);
                    mNavigationController.dial(uri);
                    return true;
                } else if (mForceBrowser) {
                    // Callbacks are forwarded only as a pair; if either one is null, both are
                    // dropped.
                    if (mOnStart != null && mOnEnd != null) {
                        mNavigationController.launchBrowserAddingBaseUrl(url, mOnStart, mOnEnd);
                    } else {
                        mNavigationController.launchBrowserAddingBaseUrl(url, null, null);
                    }
                } else if (widget.getContext() instanceof OpBaseActivityKt) {
                    // Here the callbacks are passed as given, even when only one of them is set.
                    mNavigationController.navigate(Uri.parse(url), mOnStart, mOnEnd);
                } else {
                    if (mOnStart != null && mOnEnd != null) {
                        mNavigationController.navigateAddingBaseUrl(url, mOnStart, mOnEnd);
                    } else {
                        mNavigationController.navigateAddingBaseUrl(url, null, null);
                    }
                }
                return true;
            }
            if (mDefaultAction != null) {
                mDefaultAction.call();
            }
        }
        return false;
    }

    public UrlMovementMethod setDefaultAction(Action0 action) {
        mDefaultAction = action;
        return this;
    }

}
