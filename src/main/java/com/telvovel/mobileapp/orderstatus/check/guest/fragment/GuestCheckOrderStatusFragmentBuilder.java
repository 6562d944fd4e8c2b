/*
 * Creates GuestCheckOrderStatusFragment instances that carry one required parcelable argument
 * under the key "_args", and later reads that argument back. The constructor stores the argument
 * in a Bundle, build attaches the Bundle to a fragment, and injectArguments takes the value out
 * and passes it to set_args.
 */
package com.telvovel.mobileapp.orderstatus.check.guest.fragment;

import android.os.Bundle;

public final class GuestCheckOrderStatusFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public GuestCheckOrderStatusFragmentBuilder(
      GuestCheckOrderStatusFragmentArgs _args) {
    // Because null is rejected here, any Bundle this builder produces holds a non-null "_args".
    if (_args == null) {
      throw new NullPointerException("Argument '_args' must not be null.");
    }
    this.mArguments.putParcelable("_args", _args);
  }

  public static GuestCheckOrderStatusFragment newGuestCheckOrderStatusFragment(
      GuestCheckOrderStatusFragmentArgs _args) {
    return new GuestCheckOrderStatusFragmentBuilder(_args)
      .build();
  }

  public Bundle buildBundle() {
    // Returns a copy, so changes the caller makes do not reach mArguments.
    return new Bundle(mArguments);
  }

  /**
   * Fails with IllegalStateException when the fragment has no arguments or they lack "_args". Each
   * case has its own message.
   */
  public static final void injectArguments(GuestCheckOrderStatusFragment _fragment) {
    Bundle bundle = _fragment.getArguments();
    if (bundle == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!bundle.containsKey("_args")) {
      throw new IllegalStateException("required argument _args is not set");
    }
    _fragment.set_args((com.telvovel.mobileapp.orderstatus.check.guest.fragment.GuestCheckOrderStatusFragmentArgs) bundle.getParcelable("_args"));
  }

  public GuestCheckOrderStatusFragment build() {
    GuestCheckOrderStatusFragment _fragment = new GuestCheckOrderStatusFragment();
    // Attaches mArguments itself, not a copy, so fragments built from one builder share the same
    // Bundle.
    _fragment.setArguments(mArguments);
    return _fragment;
  }

  public <F extends GuestCheckOrderStatusFragment> F build(F _fragment) {
    _fragment.setArguments(mArguments);
    return _fragment;
  }
}
