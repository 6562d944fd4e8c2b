/*
 * Extends SpannableStringBuilder so callers can chain appends and styling in one expression, with
 * every styling call ending in one of two private span helpers. The whole-text helper spans from 0
 * to the length at the moment of the call; the part helper finds the last match of the part and
 * spans only that. Both use SPAN_EXCLUSIVE_EXCLUSIVE, and that flag is what keeps text added later
 * at either end outside an earlier style.
 */
package com.telvovel.opcart.commons.legacy.utility;

import com.telvovel.opcart.android.base.util.listspan.TextLeadingMarginSpan;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.LineHeightSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

/**
 * Chainable builder of styled text. The methods without a text argument style everything built so
 * far; those with one style the last occurrence of that text, and do nothing when it is null or
 * absent. Text appended later is not covered by earlier styles.
 */
public class SpannableUtil extends SpannableStringBuilder {

    public SpannableUtil() {
        super();
    }

    public SpannableUtil(CharSequence text) {
        // A null text starts an empty builder instead of failing.
        super(text == null ? "" : text);
    }

    public SpannableUtil(Context context, @StringRes int textId) {
        this(context.getString(textId));
    }

    @Override
    public SpannableUtil append(CharSequence text) {
        // Overridden to return SpannableUtil, so a chain can go on to the styling methods after an
        // append.
        super.append(text);
        return this;
    }

    /**
     * Puts value in place of every occurrence of key.
     */
    public SpannableUtil replace(String key, CharSequence value) {
        // An empty key is refused because it would match at every index and the loop would not
        // end; a null value has nothing to insert.
        if (key == null || key.isEmpty() || value == null) {
            return this;
        }
        int index = toString().indexOf(key);
        while (index >= 0) {
            replace(index, index + key.length(), value);
            // The search resumes after the inserted value, so a value that contains the key is not
            // replaced again, e.g. replacing "a" with "aa" in "ab" gives "aab" and stops.
            index = toString().indexOf(key, index + value.length());
        }
        return this;
    }

    public SpannableUtil strike() {
        return span(new StrikethroughSpan());
    }

    public SpannableUtil strike(String part) {
        return span(new StrikethroughSpan(), part);
    }

    public SpannableUtil bold() {
        return span(new StyleSpan(Typeface.BOLD));
    }

    public SpannableUtil bold(String part) {
        return span(new StyleSpan(Typeface.BOLD), part);
    }

    public SpannableUtil underline(String part) {
        return span(new UnderlineSpan(), part);
    }

    public SpannableUtil relativeSize(float proportion) {
        return span(new RelativeSizeSpan(proportion));
    }

    public SpannableUtil foregroundColor(@ColorInt int color) {
        return span(new ForegroundColorSpan(color));
    }

    public SpannableUtil foregroundColor(Context context, @ColorRes int colorId) {
        return foregroundColor(ContextCompat.getColor(context, colorId));
    }

    public SpannableUtil foregroundColor(Context context, @ColorRes int colorId, String part) {
        return span(new ForegroundColorSpan(ContextCompat.getColor(context, colorId)), part);
    }

    public SpannableUtil backgroundColor(@ColorInt int color) {
        return span(new BackgroundColorSpan(color));
    }

    public SpannableUtil link(String url) {
        return span(new URLSpan(url));
    }

    public SpannableUtil onClick(ClickableSpan clickableSpan) {
        return span(clickableSpan);
    }

    /**
     * Makes the text built so far item number of a numbered list: the text is indented by indent
     * pixels and "number." is drawn in front of its first line.
     */
    public SpannableUtil numberIndent(int number, int indent) {
        // Call this once the item's text is complete; text appended afterwards falls outside the
        // margin and the number.
        return span(new TextLeadingMarginSpan(indent, 0, number + "."));
    }

    /**
     * Sets the height of the lines of the text built so far, in pixels.
     */
    public SpannableUtil lineHeight(int height) {
        return span((LineHeightSpan) (text, start, end, spanstartv, lineHeight, fm) -> {
            // Only the descent grows, by the shortfall, so the baseline stays put and the extra
            // height goes below the text; lines already tall enough are left alone. E.g. height 60
            // with ascent -40 and descent 10 gives a delta of 10 and a descent of 20.
            int delta = height - (fm.descent - fm.ascent);
            if (delta > 0) {
                fm.descent += delta;
                // Bottom is moved down at least to the new descent, so the line's lowest extent
                // takes in the added space.
                fm.bottom = Math.max(fm.bottom, fm.descent);
            }
        });
    }

    /**
     * Appends the drawable as an image after the text built so far.
     */
    public SpannableUtil drawable(Context context, @DrawableRes int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        // A missing drawable leaves the text unchanged and the chain going.
        if (drawable == null) {
            return this;
        }
        // Drawable bounds start out empty, so they are set to the intrinsic size before ImageSpan
        // draws within them.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        int start = length();
        // A single space is the character that the ImageSpan draws over.
        super.append(" ");
        setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), start, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    private SpannableUtil span(Object span) {
        setSpan(span, 0, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    private SpannableUtil span(Object span, String part) {
        if (part == null || part.isEmpty()) {
            return this;
        }
        // lastIndexOf picks the last occurrence, e.g. bold("5") on "5 of 25" styles the final
        // digit of 25, not the leading 5.
        int start = toString().lastIndexOf(part);
        if (start >= 0) {
            setSpan(span, start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }
}
