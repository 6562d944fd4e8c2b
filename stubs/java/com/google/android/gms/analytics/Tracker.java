// Stand-in for Google Analytics v4 (play-services-analytics-impl is not served by any registry):
// keeps the tracker settings and the screen name; sent hits are dropped.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {

    private boolean mExceptionReporting;
    private double mSampleRate = 100;
    private boolean mAutoActivityTracking;
    private boolean mAdvertisingIdCollection;
    private String mScreenName;

    Tracker() {
    }

    public void enableExceptionReporting(boolean enable) {
        mExceptionReporting = enable;
    }

    public void setSampleRate(double sampleRate) {
        mSampleRate = sampleRate;
    }

    public void enableAutoActivityTracking(boolean enable) {
        mAutoActivityTracking = enable;
    }

    public void enableAdvertisingIdCollection(boolean enable) {
        mAdvertisingIdCollection = enable;
    }

    public void setScreenName(String screenName) {
        mScreenName = screenName;
    }

    public void send(Map<String, String> hit) {
    }
}
