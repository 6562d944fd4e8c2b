/*
 * Robolectric shadow of WebView that routes measuring and framing to View's own code, for tests
 * whose configuration applies it. Both methods forward their arguments unchanged to the real view
 * and return View's result.
 */
package com.telvovel.mobileapp.url;

import android.view.View;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The host's web view takes the size and place its parent gives it, as a device's does. Robolectric's WebView
 * has no engine behind it, and measuring and placing it go to that missing engine, which leaves it 0 by 0
 * wherever it stands, so a page would never be on screen. Here both are done as for any other view.
 */
@Implements(WebView.class)
public class ShadowSizedWebView extends ShadowWebView {
    /**
     * Robolectric injects the WebView instance this shadow stands behind.
     */
    @RealObject
    private WebView real;

    @Implementation
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // directlyOn runs View's onMeasure on the real object, skipping WebView's override, so the
        // size follows the measure specs the parent passes.
        Shadow.directlyOn(real, View.class, "onMeasure",
                ClassParameter.from(int.class, widthMeasureSpec), ClassParameter.from(int.class, heightMeasureSpec));
    }

    @Implementation
    protected boolean setFrame(int left, int top, int right, int bottom) {
        // Returns View's own result, which reports whether the frame's size or place changed.
        return Shadow.directlyOn(real, View.class, "setFrame", ClassParameter.from(int.class, left),
                ClassParameter.from(int.class, top), ClassParameter.from(int.class, right), ClassParameter.from(int.class, bottom));
    }
}
