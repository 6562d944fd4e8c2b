// Stand-in for the Attentive Android SDK 0.x (not served by any registry): the account domain, mode
// and the identified user.
package com.attentive.androidsdk;

import android.content.Context;

public class AttentiveConfig {

    public enum Mode {
        PRODUCTION
    }

    private final String mDomain;
    private final Mode mMode;
    private final Context mContext;
    private UserIdentifiers mUserIdentifiers;

    public AttentiveConfig(String domain, Mode mode, Context context) {
        mDomain = domain;
        mMode = mode;
        mContext = context.getApplicationContext();
    }

    public void identify(UserIdentifiers userIdentifiers) {
        mUserIdentifiers = userIdentifiers;
    }
}
