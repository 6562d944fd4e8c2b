// Stand-in for the Attentive Android SDK 0.x (not served by any registry): a sign-up creative over the given
// view. Its content comes from the Attentive service, which is not reachable here, so trigger
// shows nothing.
package com.attentive.androidsdk.creatives;

import android.view.View;

import com.attentive.androidsdk.AttentiveConfig;

public class Creative {

    private final AttentiveConfig mConfig;
    private View mParentView;

    public Creative(AttentiveConfig config, View parentView) {
        mConfig = config;
        mParentView = parentView;
    }

    public void trigger() {
    }

    public void destroy() {
        mParentView = null;
    }
}
