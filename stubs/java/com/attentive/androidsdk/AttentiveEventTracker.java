// Stand-in for the Attentive Android SDK 0.x (not served by any registry): takes the app's events once it
// has a config; with no Attentive service here they are not sent anywhere.
package com.attentive.androidsdk;

import com.attentive.androidsdk.events.Event;

public final class AttentiveEventTracker {

    private static AttentiveEventTracker sInstance;

    private AttentiveConfig config;

    private AttentiveEventTracker() {
    }

    public static synchronized AttentiveEventTracker getInstance() {
        if (sInstance == null) {
            sInstance = new AttentiveEventTracker();
        }
        return sInstance;
    }

    public void initialize(AttentiveConfig config) {
        this.config = config;
    }

    public void recordEvent(Event event) {
    }
}
