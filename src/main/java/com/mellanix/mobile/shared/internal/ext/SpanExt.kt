/*
 * Extension helpers that find every non-overlapping occurrence of a substring in text and attach
 * Android spans to it: click handlers, link coloring, underline, colors, style, size,
 * strikethrough, bullets and images. The Spannable variants change the receiver in place and
 * return it so calls can be chained. The TextView variants wrap the current text in a
 * SpannableString, add one span per match and assign the result back to the view. Each search loop
 * starts looking at the end of the previous match, so matches never overlap.
 */
package com.mellanix.mobile.shared.internal.ext

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.BulletSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.mellanix.mobile.shared.R

/**
 * Resolves the string resource with the view's context and hands it to the String overload below.
 */
fun TextView.setClickableText(@StringRes clickableTextId: Int, listener: () -> Unit): TextView {
    return setClickableText(context.getString(clickableTextId), listener)
}


/**
 * Makes every occurrence of clickableText inside the view's current text clickable, colored with
 * the hyper_link color and underlined, and all matches call the same listener.
 */
fun TextView.setClickableText(clickableText: String?, listener: () -> Unit): TextView {
    var start = 0
    var end = 0

    // A null target leaves the text and the movement method untouched.
    if (clickableText == null) return this

    // For text "a b a" and target "a", the first pass finds 0..1, the second searches from 1 and
    // finds 4..5, and the third returns -1, which ends the loop.
    while (start != -1) {
        start = text.toString().indexOf(clickableText, end)
        end = start + clickableText.length

        if (start > -1) {
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listener.invoke()
                }
            }
            // valueOf reuses the text if it is already a SpannableString and otherwise copies it
            // along with its spans, so spans added on earlier passes are kept.
            val spannableString = SpannableString.valueOf(text)
            spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.hyper_link
                    )
                ), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(UnderlineSpan(), start, end, 0)
            // The text is set again on each match, so the next pass searches and wraps the newly
            // assigned spanned text.
            text = spannableString
        }
    }
    // ClickableSpan only receives taps when the TextView uses LinkMovementMethod, so one is
    // installed unless it is already set.
    if (movementMethod == null || movementMethod !is LinkMovementMethod) {
        movementMethod = LinkMovementMethod.getInstance()
    }
    return this
}


/**
 * Same matching and styling as the TextView version, but spans go straight onto this Spannable,
 * and the TextView that later shows it needs LinkMovementMethod for the clicks to fire.
 */
fun Spannable.setClickableSpan(clickableText: String?, context: Context, listener: () -> Unit): Spannable {

    var start = 0
    var end = 0

    if (clickableText == null) return this

    while (start != -1) {
        start = this.toString().indexOf(clickableText, end)
        end = start + clickableText.length

        if (start > -1) {
            this.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        listener.invoke()
                    }
                }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            this.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.hyper_link
                    )
                ), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            this.setSpan(UnderlineSpan(), start, end, 0)
        }
    }

    return this
}

/**
 * Adds a click handler to every match without link styling, so the matched text looks the same as
 * the text around it.
 */
@Suppress("MemberVisibilityCanBePrivate")
fun Spannable.setClickableSpanNotHyperlink(clickableText: String?, listener: () -> Unit): Spannable {
    var start = 0
    var end = 0

    if (clickableText == null) return this

    while (start != -1) {
        start = this.toString().indexOf(clickableText, end)
        end = start + clickableText.length

        if (start > -1) {
            this.setSpan(
                object : ClickableSpan() {

                    // Overriding without calling super skips ClickableSpan's default link color
                    // and underline, and the paint stays as the text already styled it.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false  //no underline here
                    }

                    override fun onClick(widget: View) {
                        listener.invoke()
                    }
                }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    return this
}

/**
 * Applies a foreground color int to every match, and a null text returns the receiver unchanged.
 */
fun Spannable.colorize(text: CharSequence?, color: Int): Spannable {
    var start = 0
    var end = 0
    if (text == null) return this
    while (start != -1) {
        start = this.toString().indexOf(text.toString(), end)
        end = start + text.length

        // With INCLUSIVE_EXCLUSIVE, text later inserted at the start of the range takes the color,
        // while text inserted at its end does not.
        if (start > -1) {
            this.setSpan(
                ForegroundColorSpan(color),
                start,
                end,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }
    return this
}

/**
 * Resolves the color resource once before the loop, then rewraps and resets the view's text for
 * each match.
 */
@Suppress("MemberVisibilityCanBePrivate")
fun TextView.colorize(text: String, @ColorRes colorRes: Int): TextView {
    var start = 0
    var end = 0
    val color = ContextCompat.getColor(context, colorRes)

    while (start != -1) {
        start = getText().toString().indexOf(text, end)
        end = start + text.length

        if (start > -1) {
            val spannableString = SpannableString.valueOf(getText())
            spannableString.setSpan(
                ForegroundColorSpan(color),
                start,
                end,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            setText(spannableString)
        }
    }
    return this
}


/**
 * Paints a background color int behind every occurrence of text.
 */
fun Spannable.background(text: String, color: Int): Spannable {
    var start = 0
    var end = 0

    while (start != -1) {
        start = this.toString().indexOf(text, end)
        end = start + text.length

        if (start > -1) {
            this.setSpan(
                BackgroundColorSpan(color),
                start,
                end,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }

    return this
}


/**
 * Links every match to url through URLSpan, which opens it on click when the view uses
 * LinkMovementMethod, and adds the same hyper_link color and underline as the clickable helpers.
 */
fun Spannable.urlSpan(text: String, url: String, context: Context): Spannable {
    var start = 0
    var end = 0

    while (start != -1) {
        start = this.toString().indexOf(text, end)
        end = start + text.length

        if (start > -1) {
            this.setSpan(URLSpan(url), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            this.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.hyper_link
                    )
                ), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            this.setSpan(UnderlineSpan(), start, end, 0)
        }
    }

    return this
}


/**
 * style is passed to StyleSpan, so it takes Typeface style constants such as BOLD or ITALIC.
 */
fun Spannable.setTextStyle(text: String, style: Int): Spannable {
    var start = 0
    var end = 0

    while (start != -1) {
        start = this.toString().indexOf(text, end)
        end = start + text.length

        if (start > -1) {
            this.setSpan(
                StyleSpan(style),
                start,
                end,
                0
            )
        }
    }

    return this
}

/**
 * TextView form of setTextStyle, and it rebuilds and resets the view's text for each match.
 */
@Suppress("MemberVisibilityCanBePrivate")
fun TextView.setTextStyle(text: String, style: Int): TextView {
    var start = 0
    var end = 0

    while (start != -1) {
        start = getText().toString().indexOf(text, end)
        end = start + text.length

        if (start > -1) {
            val spannableString = SpannableString.valueOf(getText())
            spannableString.setSpan(
                StyleSpan(style),
                start,
                end,
                0
            )
            setText(spannableString)
        }
    }
    return this
}

/**
 * A null text scales the whole Spannable from 0 to its length, and otherwise only each match is
 * scaled by factor, where 1.5 means one and a half times the normal size.
 */
fun Spannable.setRelativeSize(text: String?, factor: Float): Spannable {
    var start = 0
    var end = 0

    if (text == null) {
        this.setSpan(RelativeSizeSpan(factor), 0, this.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    } else {
        while (start != -1) {
            start = this.toString().indexOf(text, end)
            end = start + text.length

            if (start > -1) {
                this.setSpan(RelativeSizeSpan(factor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
    return this
}


/**
 * Scales each match in the view's text, and unlike the Spannable version it has no whole-text
 * case.
 */
fun TextView.setRelativeSize(text: String, factor: Float): TextView {
    var start = 0
    var end = 0

    while (start != -1) {
        start = getText().toString().indexOf(text, end)
        end = start + text.length

        if (start > -1) {
            val spannableString = SpannableString.valueOf(getText())
            spannableString.setSpan(
                RelativeSizeSpan(factor),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setText(spannableString)
        }
    }
    return this
}


/**
 * Marks every occurrence of bulletText with a BulletSpan using a gap width of 30.
 */
fun Spannable.setBulletSpan(
    bulletText: String?,
    @ColorInt color: Int,
    @Dimension(unit = Dimension.DP) bulletRadius: Int
): Spannable {
    var start = 0
    var end = 0

    if (bulletText == null) return this

    while (start != -1) {
        start = this.toString().indexOf(bulletText, end)
        end = start + bulletText.length

        if (start > -1) {
            // BulletSpan's color and radius constructor exists only from API 28, so older devices
            // get a default bullet and color and bulletRadius are ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                this.setSpan(BulletSpan(30, color, bulletRadius), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                this.setSpan(BulletSpan(30), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
    return this
}


/**
 * Draws the drawable over the first character of the Spannable, and nothing happens if the
 * drawable resource resolves to null.
 */
fun Spannable.drawableStart(context: Context, @DrawableRes drawableRes: Int): Spannable {
    ContextCompat.getDrawable(context, drawableRes)?.let {
        // ImageSpan draws the drawable within its bounds, so they are set to its intrinsic size
        // first.
        it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
        val image = ImageSpan(it, ImageSpan.ALIGN_BASELINE)
        // The span covers index 0 to 1, so the Spannable must hold at least one character, which
        // is usually a placeholder the image replaces.
        this.setSpan(image, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    return this
}

/**
 * Strikes through the whole Spannable when text is null, and otherwise only each match.
 */
fun Spannable.strike(text: String?): Spannable {
    var start = 0
    var end = 0

    if (text == null) {
        this.setSpan(StrikethroughSpan(), 0, this.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    } else {
        while (start != -1) {
            start = this.toString().indexOf(text, end)
            end = start + text.length

            if (start > -1) {
                this.setSpan(StrikethroughSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
    return this
}


/**
 * TextView form of strike, and it needs a non-null target.
 */
@Suppress("MemberVisibilityCanBePrivate")
fun TextView.strike(text: String): TextView {
    var start = 0
    var end = 0

    while (start != -1) {
        start = getText().toString().indexOf(text, end)
        end = start + text.length

        if (start > -1) {
            val spannableString = SpannableString.valueOf(getText())
            spannableString.setSpan(
                StrikethroughSpan(),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setText(spannableString)
        }
    }
    return this
}

/**
 * Builds a new SpannableString from this String and makes only the first occurrence of
 * clickableText underlined, clickable and colored with the given color int.
 */
fun String.setClickableText(clickableText: String, @ColorInt color: Int, onClick: () -> Unit): Spannable {
    val ss = SpannableString(this)

    val clickableSpan = object : ClickableSpan() {
        override fun onClick(textView: View) {
            onClick()
        }
    }

    // When there is no match, the plain SpannableString comes back with no spans.
    val startIndex = this.indexOf(clickableText)
    if (startIndex < 0) {
        return ss
    }
    val endIndex = startIndex + clickableText.length

    ss.setSpan(UnderlineSpan(), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    ss.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    ss.setSpan(ForegroundColorSpan(color), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return ss
}


/**
 * Bolds one occurrence of word, case-insensitively, and prefers a match that starts a word over
 * one inside another word.
 */
fun SpannableString.boldWord(word: String): SpannableString {
    // Calculate index of word and its range
    val wordToFind = " $word"
    // Prefixing a space lets a match at index 0 count as a word start, and the space's index in "
    // $this" equals the word's index in this. For "Hi bob", " Hi bob" finds " bob" at 3, and "bob"
    // starts at 3. If no word-start match exists, any occurrence is used.
    val start =
        (" $this").indexOf(wordToFind, ignoreCase = true)
            .let { if (it < 0) null else it }
            ?: indexOf(word, ignoreCase = true)
                .let { if (it < 0) null else it }
    if (start != null) {
        this.setSpan(StyleSpan(Typeface.BOLD), start, start + word.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return this
}
