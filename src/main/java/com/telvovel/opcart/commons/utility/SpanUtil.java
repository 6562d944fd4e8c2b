/*
 * Applies Android text spans to every occurrence of a substring within a Spannable or a TextView's
 * text. The spans cover click handlers, link-coloured underlines, foreground and background
 * colour, typeface style, relative size and bullets. Each method scans with indexOf, starting from
 * the end of the previous match so matches never overlap, and stops once indexOf returns -1.
 * Spannable overloads mutate the given object in place. TextView overloads rebuild a
 * SpannableString from the view's current text and set it back for every match. Clicks reach
 * callers through the nested OnClickListener, which receives neither the view nor the match
 * position.
 */
package com.telvovel.opcart.commons.utility;

import android.content.Context;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.BulletSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvovel.opcart.commons.R;

public class SpanUtil {
    /**
     * Resolves the string resource and delegates; textView is dereferenced here before the other
     * overload's null check runs.
     */
    public static void setClickableText(TextView textView, final int res, final OnClickListener onClickListener) {
        setClickableText(textView, textView.getContext().getString(res), onClickListener);
    }

    public static void setClickableText(TextView textView, final String clickable, final OnClickListener onClickListener) {
        if (textView == null || clickable == null || onClickListener == null) {
            return;
        }
        // The search string is taken once; later matches keep valid offsets because spans never
        // change the characters.
        CharSequence text = textView.getText();
        String string = text.toString();

        ClickableSpan span;

        int start = 0;
        int end = 0;

        // Searching "ab" in "ab ab" finds start 0 (end 2), then start 3 (end 5); the next indexOf
        // returns -1, which ends the loop.
        while (start != -1) {
            start = string.indexOf(clickable, end);
            end = start + clickable.length();

            if (start > -1) {
                span = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (onClickListener == null) {
                            return;
                        }
                        onClickListener.onClick();
                    }
                };

                // valueOf returns the view's text itself if it is already a SpannableString, or
                // otherwise copies it with its spans. Either way, spans added for earlier matches
                // are kept.
                SpannableString spannableString = SpannableString.valueOf(textView.getText());
                // The flag 33 equals Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either
                // edge of the match does not join the span.
                spannableString.setSpan(span, start, end, 33);
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), R.color.hyper_link)), start, end, 33);
                spannableString.setSpan(new UnderlineSpan(), start, end, 0);

                textView.setText(spannableString);
            }
        }

        // ClickableSpan only receives taps when the view uses LinkMovementMethod; an existing
        // LinkMovementMethod is left in place.
        MovementMethod movementMethod = textView.getMovementMethod();
        if ((movementMethod == null) || !(movementMethod instanceof LinkMovementMethod)) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Same matching as the TextView overload, but it mutates the given Spannable and does not set
     * a movement method. The caller must install LinkMovementMethod on the view that shows the
     * text. context is used only to resolve the link colour.
     */
    public static void setClickableSpan(final Spannable text, final String clickable, Context context, final OnClickListener onClickListener) {
        if (text == null || clickable == null || onClickListener == null) {
            return;
        }
        String string = text.toString();

        ClickableSpan span;

        int start = 0;
        int end = 0;

        while (start != -1) {
            start = string.indexOf(clickable, end);
            end = start + clickable.length();

            if (start > -1) {
                span = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (onClickListener == null) {
                            return;
                        }
                        onClickListener.onClick();
                    }
                };

                text.setSpan(span, start, end, 33);
                text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.hyper_link)), start, end, 33);
                text.setSpan(new UnderlineSpan(), start, end, 0);
            }
        }
    }

    public static void setClickableSpanNotHyperlink(final Spannable text, final String clickable, final OnClickListener onClickListener) {
        if (text == null || clickable == null || onClickListener == null) {
            return;
        }
        String string = text.toString();

        ClickableSpan span;

        int start = 0;
        int end = 0;

        while (start != -1) {
            start = string.indexOf(clickable, end);
            end = start + clickable.length();

            if (start > -1) {
                span = new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {
                        if (onClickListener == null) {
                            return;
                        }
                        onClickListener.onClick();
                    }
                };

                // Only the click span is added; as with setClickableSpan, taps need
                // LinkMovementMethod on the displaying view.
                text.setSpan(span, start, end, 33);
            }
        }
    }

    public static void colorize(Spannable text, String what, int color) {
        String string = text.toString();
        int start = 0;
        int end = 0;
        while (start != -1) {
            start = string.indexOf(what, end);
            end = start + what.length();
            if (start > -1) {
                // SPAN_INCLUSIVE_EXCLUSIVE extends the colour to text inserted at the start of the
                // match, but not at its end.
                text.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * Re-sets the view's text once per match, each time building on the spans already applied.
     */
    public static void colorize(final TextView t, String what, int color) {
        CharSequence text = t.getText();
        String string = text.toString();

        int start = 0;
        int end = 0;

        while (start != -1) {
            start = string.indexOf(what, end);
            end = start + what.length();

            if (start > -1) {
                SpannableString spannableString = SpannableString.valueOf(t.getText());
                spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                t.setText(spannableString);
            }
        }
    }

    public static void background(Spannable text, String what, int color) {
        String string = text.toString();

        int start = 0;
        int end = 0;

        while (start != -1) {
            start = string.indexOf(what, end);
            end = start + what.length();

            if (start > -1) {
                // The colour is applied as a background highlight, not to the glyphs.
                text.setSpan(new BackgroundColorSpan(color), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * URLSpan opens url when tapped, which needs LinkMovementMethod on the view; this method does
     * not set it. The extra colour and underline spans give the match the app's link look.
     */
    public static void urlSpan(Spannable text, String what, String url, Context context) {
        String string = text.toString();
        int start = 0;
        int end = 0;
        while (start != -1) {
            start = string.indexOf(what, end);
            end = start + what.length();
            if (start > -1) {
                text.setSpan(new URLSpan(url), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.hyper_link)), start, end, 33);
                text.setSpan(new UnderlineSpan(), start, end, 0);
            }
        }
    }

    public static void setTextStyle(Spannable spannableString, String what, int style) {
        int start = 0;
        int end = 0;
        String string = spannableString.toString();
        while (start != -1) {
            start = string.indexOf(what, end);
            end = start + what.length();
            if (start > -1) {
                // style is passed to StyleSpan as a Typeface style constant, such as
                // Typeface.BOLD.
                spannableString.setSpan(new StyleSpan(style), start, end, 0);
            }
        }
    }

    public static void setTextStyle(TextView spannableString, String what, int style) {
        String string = spannableString.getText().toString();
        int start = 0;
        int end = 0;
        while (start != -1) {
            start = string.indexOf(what, end);
            end = start + what.length();
            if (start > -1) {
                SpannableString ss = SpannableString.valueOf(spannableString.getText());
                ss.setSpan(new StyleSpan(style), start, end, 0);
                spannableString.setText(ss);
            }
        }
    }

    public static void setRelativeSize(Spannable spannableString, String what, float proportion) {
        if (spannableString == null) {
            return;
        }
        String string;
        if (what == null) {
            // A null target sizes the whole text, for example proportion 1.5 renders every
            // character at 150% of the view's text size.
            spannableString.setSpan(new RelativeSizeSpan(proportion), 0, spannableString.toString().length(), 33);
        } else {
            string = spannableString.toString();
            int start = 0;
            int end = 0;
            while (start != -1) {
                start = string.indexOf(what, end);
                end = start + what.length();
                if (start > -1) {
                    spannableString.setSpan(new RelativeSizeSpan(proportion), start, end, 33);
                }
            }
        }
    }

    /**
     * Unlike the Spannable overload, a null what is not handled here and indexOf throws.
     */
    public static void setRelativeSize(TextView textView, String what, float proportion) {
        String string = textView.getText().toString();
        int start = 0;
        int end = 0;
        while (start != -1) {
            start = string.indexOf(what, end);
            end = start + what.length();
            if (start > -1) {
                SpannableString spannableString = SpannableString.valueOf(textView.getText());
                spannableString.setSpan(new RelativeSizeSpan(proportion), start, end, 33);
                textView.setText(spannableString);
            }
        }
    }

    public static void setBulletSpan(Spannable spannableString, String what, int color, int bulletSize) {
        if (spannableString == null || what == null) {
            return;
        }
        int start = 0;
        int end = 0;
        String string = spannableString.toString();
        while (start != -1) {
            start = string.indexOf(what, end);
            end = start + what.length();
            if (start > -1) {
                // BulletSpan's three-argument constructor (gap width, colour, bullet radius)
                // exists from API 28. Older devices get only the 30-pixel gap, and color and
                // bulletSize are ignored there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    spannableString.setSpan(new BulletSpan(30, color, bulletSize), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    spannableString.setSpan(new BulletSpan(30), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
    }

    /**
     * A no-argument callback shared by all click methods, so one listener cannot tell which match
     * was tapped.
     */
    public interface OnClickListener {
        public void onClick();
    }

}
