// Stand-in for Google Analytics v4 (play-services-analytics-impl is not served by any registry):
// hands out trackers; no hit leaves the device.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {

    private static GoogleAnalytics sInstance;

    private boolean mDryRun;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new GoogleAnalytics();
        }
        return sInstance;
    }

    public void setDryRun(boolean dryRun) {
        mDryRun = dryRun;
    }

    /** A tracker for the configuration in the given XML resource. */
    public Tracker newTracker(int configResId) {
        // The resource id is ignored here, while Google Analytics reads the tracker's settings
        // from that XML resource.
        return new Tracker();
    }
}
