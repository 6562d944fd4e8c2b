/*
 * Three static helpers on CharSequence and Iterable that use no Android classes, so they run in
 * plain JVM code.
 */
package com.telvovel.opcart.commons.legacy.utility;

/**
 * Plain-Java text helpers with the semantics of android.text.TextUtils, usable from models and
 * mappers.
 */
public class TextUtilities {

    /**
     * True for null and for zero-length text; whitespace counts as text.
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * Null-safe content comparison: two nulls are equal, a null and a non-null are not.
     */
    public static boolean equals(CharSequence a, CharSequence b) {
        if (a == b) {
            return true;
        }
        // Unequal lengths return early without turning either text into a String.
        if (a == null || b == null || a.length() != b.length()) {
            return false;
        }
        // contentEquals compares characters only, so a styled text and a plain text with the same
        // characters are equal.
        return a.toString().contentEquals(b);
    }

    /**
     * Joins the items' string forms with the delimiter between them, e.g. ", " over [a, b] gives
     * "a, b".
     */
    public static String join(CharSequence delimiter, Iterable<?> items) {
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        // The delimiter goes before every item but the first; an empty iterable gives an empty
        // string, and a null item appends "null".
        for (Object item : items) {
            if (!first) {
                builder.append(delimiter);
            }
            builder.append(item);
            first = false;
        }
        return builder.toString();
    }
}
