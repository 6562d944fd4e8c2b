// Stand-in for the Attentive Android SDK 0.x (not served by any registry): the ids a user is known by.
package com.attentive.androidsdk;

public class UserIdentifiers {

    private final String mClientUserId;

    private UserIdentifiers(String clientUserId) {
        mClientUserId = clientUserId;
    }

    public static class Builder {

        private String mClientUserId;

        public Builder withClientUserId(String clientUserId) {
            mClientUserId = clientUserId;
            return this;
        }

        public UserIdentifiers build() {
            return new UserIdentifiers(mClientUserId);
        }
    }
}
