/*
 * Builds AdditionalInfoDialogFragment instances by putting a required password and optional first
 * and last names into an argument Bundle. injectArguments reads that Bundle back into the
 * fragment's package-private fields, so it must run after setArguments.
 */
package com.telvovel.mobileapp.account.registration.fragment;

import android.os.Bundle;

public final class AdditionalInfoDialogFragmentBuilder {
  /**
   * Shared by every build call. buildBundle returns a copy of it instead.
   */
  private final Bundle mArguments = new Bundle();

  /**
   * A null password fails at once with a NullPointerException, so the password key is always
   * present in the Bundle.
   */
  public AdditionalInfoDialogFragmentBuilder(String password) {
    if (password == null) {
      throw new NullPointerException("Argument 'password' must not be null.");
    }
    mArguments.putString("password", password);
  }

  public static AdditionalInfoDialogFragment newAdditionalInfoDialogFragment(String password) {
    return new AdditionalInfoDialogFragmentBuilder(password).build();
  }

  /**
   * Injects the values from a {@link AdditionalInfoDialogFragmentBuilder} into the given {@link AdditionalInfoDialogFragment}.
   */
  public static final void injectArguments(final AdditionalInfoDialogFragment target) {
    // A missing Bundle or a missing password key throws IllegalStateException. The names stay
    // unset when their keys are absent.
    final Bundle args = target.getArguments();
    if (args == null) throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    if (!args.containsKey("password")) {
      throw new IllegalStateException("required argument password is not set");
    }
    target.password = args.getString("password");
    if (args != null && args.containsKey("lastName")) {
      final String lastName = args.getString("lastName");
      target.mLastName = lastName;
    }
    if (args != null && args.containsKey("firstName")) {
      final String firstName = args.getString("firstName");
      target.mFirstName = firstName;
    }
  }

  /**
   * Set the argument <code>lastName</code> to be passed to the
   * {@link AdditionalInfoDialogFragment}.
   */
  public AdditionalInfoDialogFragmentBuilder lastName(String lastName) {
    // Passing null still stores the key, so injectArguments then sets mLastName to null and
    // prefill fetches the names instead.
    mArguments.putString("lastName", lastName);
    return this;
  }

  /**
   * Set the argument <code>firstName</code> to be passed to the
   * {@link AdditionalInfoDialogFragment}.
   */
  public AdditionalInfoDialogFragmentBuilder firstName(String firstName) {
    mArguments.putString("firstName", firstName);
    return this;
  }

  public AdditionalInfoDialogFragment build() {
    AdditionalInfoDialogFragment fragment = new AdditionalInfoDialogFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Lets a subclass instance receive the same arguments and keeps its own type in the return
   * value.
   */
  public <F extends AdditionalInfoDialogFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * @return the argument bundle associated with the {@link AdditionalInfoDialogFragment}.
   */
  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }
}
