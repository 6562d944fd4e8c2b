package com.telvovel.mobileapp.account.communication.preferences.child.fragment;

import android.os.Bundle;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.Preference;

/**
 * Builds the arguments bundle for CommunicationPreferencesChildFragment. Preference is required;
 * sid and hash are optional.
 */
public final class CommunicationPreferencesChildFragmentBuilder {
  private final Bundle mArguments;

  private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();

  /**
   * Builder for the {@link CommunicationPreferencesChildFragment} class.
   */
  public CommunicationPreferencesChildFragmentBuilder(Preference preference) {
    mArguments = new Bundle();
    if (preference == null) { throw new NullPointerException("Argument 'mPreference' must not be null."); }
    // The marker flag records that preference was stored through the Parceler bundler.
    // injectArguments treats a missing marker as a missing argument.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.preference", true); bundler.put("preference", preference, mArguments);
  }

  public static com.telvovel.mobileapp.account.communication.preferences.child.fragment.CommunicationPreferencesChildFragment newCommunicationPreferencesChildFragment(Preference preference) {
    return new CommunicationPreferencesChildFragmentBuilder(preference).build();
  }

  public com.telvovel.mobileapp.account.communication.preferences.child.fragment.CommunicationPreferencesChildFragmentBuilder hash(String hash) {
    mArguments.putString("hash", hash);
    return this;
  }

  public com.telvovel.mobileapp.account.communication.preferences.child.fragment.CommunicationPreferencesChildFragmentBuilder sid(String sid) {
    mArguments.putString("sid", sid);
    return this;
  }

  /**
   * Returns a copy of the built up arguments. Those arguments can be either
   * used for {@link CommunicationPreferencesChildFragment#setArguments(Bundle)} or use the {@link
   * #build(CommunicationPreferencesChildFragment)} method. This buildBundle() method might be used for other purpose, like for
   * example saving its arguments to the instance state of an {@link android.app.Activity}.
   */
  public Bundle buildBundle() {
    // Returns a copy, so later changes to the result don't alter this builder's arguments.
    return new Bundle(mArguments);
  }

  /**
   * Throws if the fragment has no arguments or the preference marker is absent. A missing sid or
   * hash leaves the field as it was.
   */
  public static final void injectArguments(CommunicationPreferencesChildFragment f) {
    Bundle args = f.getArguments();
    if (args == null) {  throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? "); }
    if (args != null && args.containsKey("sid")) {
      f.mSid = args.getString("sid");
    }

    if (args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.preference")) {
      com.telvovel.opcart.commons.domain.model.customer.communication.preference.Preference _preference = null;
      _preference = (com.telvovel.opcart.commons.domain.model.customer.communication.preference.Preference) bundler.get("preference" , args);
          f.mPreference = (com.telvovel.opcart.commons.domain.model.customer.communication.preference.Preference) _preference;
    } else {
      throw new IllegalStateException("required argument preference is not set");
    }

    if (args != null && args.containsKey("hash")) {
      f.mHash = args.getString("hash");
    }
  }

  /**
   * Create a new {@link CommunicationPreferencesChildFragment} using the given bundle as Arguments for the
   * Fragment.
   */
  public com.telvovel.mobileapp.account.communication.preferences.child.fragment.CommunicationPreferencesChildFragment build() {
    CommunicationPreferencesChildFragment fragment = new CommunicationPreferencesChildFragment();
    // The builder's own bundle is set, not a copy. Using one builder for several fragments would
    // share that bundle.
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Injects the arguments of this builder into a {@link CommunicationPreferencesChildFragment}.
   */
  public <F extends com.telvovel.mobileapp.account.communication.preferences.child.fragment.CommunicationPreferencesChildFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
