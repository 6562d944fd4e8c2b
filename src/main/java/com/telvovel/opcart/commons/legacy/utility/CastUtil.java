/*
 * Static parsers that never throw on bad text: each trims, parses and catches
 * NumberFormatException.
 */
package com.telvovel.opcart.commons.legacy.utility;

/**
 * Lenient conversions of the legacy models' numeric strings; text that is null or not a number
 * gives the fallback.
 */
public class CastUtil {

    public static int toInt(String value) {
        return toInt(value, 0);
    }

    public static int toInt(String value, int fallback) {
        if (value == null) {
            return fallback;
        }
        try {
            // Trimming first lets " 42 " parse to 42; "4.5" is not an int, so it gives the
            // fallback.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * This parser takes no fallback parameter; null or unparsable text always gives 0.
     */
    public static float toFloat(String value) {
        if (value == null) {
            return 0f;
        }
        try {
            return Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }
}
