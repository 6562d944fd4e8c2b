/*
 * Builds a CommunicationPreferencesParentFragment whose arguments Bundle holds optional sid and
 * hash strings; injectArguments copies them back into the fragment's fields.
 */
package com.telvovel.mobileapp.account.communication.preferences.parent.fragment;

import android.os.Bundle;

public final class CommunicationPreferencesParentFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public CommunicationPreferencesParentFragmentBuilder hash(String hash) {
    mArguments.putString("hash", hash);
    return this;
  }

  public CommunicationPreferencesParentFragmentBuilder sid(String sid) {
    mArguments.putString("sid", sid);
    return this;
  }

  /**
   * Returns a copy, so later setter calls do not change a bundle already handed out.
   */
  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  public static final void injectArguments(CommunicationPreferencesParentFragment fragment) {
    Bundle args = fragment.getArguments();
    // A missing key leaves its field unchanged, so a bundle holding only "sid" sets sid and keeps
    // hash as it was.
    if (args != null && args.containsKey("hash")) {
      fragment.hash = args.getString("hash");
    }
    if (args != null && args.containsKey("sid")) {
      fragment.sid = args.getString("sid");
    }
  }

  public CommunicationPreferencesParentFragment build() {
    CommunicationPreferencesParentFragment fragment = new com.telvovel.mobileapp.account.communication.preferences.parent.fragment.CommunicationPreferencesParentFragment();
    // Both build methods attach the builder's own Bundle rather than a copy, so later sid or hash
    // calls on this builder change that fragment's arguments.
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends CommunicationPreferencesParentFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
