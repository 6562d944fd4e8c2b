/*
 * A single static helper that turns an end time into a countdown string measured against the
 * device clock.
 */
package com.telvovel.opcart.commons.legacy.time;

import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Countdown texts for deals that end at a given time.
 */
public class TimeDiff {

    /**
     * Time left until the date, e.g. "02:15:09", or "3 days 02:15:09" when a day or more is left;
     * a date already passed gives "00:00:00" and no date an empty text.
     */
    public static String showTimeDiff(Date expiration) {
        if (expiration == null) {
            return "";
        }
        // A past date is clamped to zero, so the countdown never goes negative.
        long left = Math.max(0, expiration.getTime() - System.currentTimeMillis());
        long days = TimeUnit.MILLISECONDS.toDays(left);
        // Each unit keeps only the remainder within the next larger one, e.g. 90,000,000 ms gives
        // 1 day, 1 hour, 0 minutes and 0 seconds.
        long hours = TimeUnit.MILLISECONDS.toHours(left) % 24;
        long minutes = TimeUnit.MILLISECONDS.toMinutes(left) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(left) % 60;
        String time = String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        if (days == 0) {
            return time;
        }
        // The singular form is used only for exactly one day, e.g. "1 day 01:00:00".
        return days + (days == 1 ? " day " : " days ") + time;
    }
}
