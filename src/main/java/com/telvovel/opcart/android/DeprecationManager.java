/*
 * Wraps Html.fromHtml in legacy mode; the plain variant returns null for null input, and the other
 * also takes an ImageGetter for img tags.
 */
package com.telvovel.opcart.android;

import android.text.Html;
import android.text.Spanned;

public class DeprecationManager {

    public static Spanned fromHtml(String html) {
        if (html == null) return null;
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    public static Spanned fromHtml(String html, Html.ImageGetter imageGetter) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, imageGetter, null);
    }

}
