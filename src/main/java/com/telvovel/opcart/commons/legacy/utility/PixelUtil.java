/*
 * One static helper that multiplies a dp size by the density from the context's display metrics.
 */
package com.telvovel.opcart.commons.legacy.utility;

import android.content.Context;

/**
 * Density conversions for sizes given in dp.
 */
public class PixelUtil {

    /**
     * Rounds to the nearest pixel, e.g. 6 dp on a 2.75 density screen gives 17 px.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
