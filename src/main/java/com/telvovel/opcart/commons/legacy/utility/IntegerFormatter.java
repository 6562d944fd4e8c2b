/*
 * Two static overloads; the int one widens to long, so both go through the same US NumberFormat
 * path, e.g. -1000 gives "-1,000".
 */
package com.telvovel.opcart.commons.legacy.utility;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Formats counts with US thousands separators, e.g. 12345 gives "12,345".
 */
public class IntegerFormatter {

    public static String format(long value) {
        return NumberFormat.getIntegerInstance(Locale.US).format(value);
    }

    public static String format(int value) {
        return format((long) value);
    }
}
