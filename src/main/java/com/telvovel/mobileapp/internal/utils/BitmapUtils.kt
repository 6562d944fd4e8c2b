package com.telvovel.mobileapp.internal.utils

class BitmapUtils {

    companion object {
        val TAG = "BitmapUtils"

        /**
         * The result is always a power of two. Heights under 2880 give 1, and 6000 gives 4 (1500
         * high).
         */
        fun sampleSizeByHeight(height: Int): Int {
            var inSampleSize = 1

            // Halve until the height drops below WQHD (1440p)
            while (height / inSampleSize / 2 >= 1440) {
                inSampleSize *= 2
            }

            return inSampleSize
        }
    }
}
