/*
 * Packs the six arguments of a TwoFactorSMSAuthenticationDialog into a Bundle and reads them back.
 * The constructor rejects any null argument and stores each one under its own name as the key.
 * build attaches that bundle to a new dialog or to a dialog you pass in. injectArguments later
 * reads every key through the dialog's setters and throws IllegalStateException if the arguments
 * are absent or any key is missing. So injectArguments only works on a dialog whose arguments were
 * set from this builder, or from an equal bundle.
 */
package com.telvovel.mobileapp.account.settings.dialog;

import android.os.Bundle;

@SuppressWarnings("unused")
public final class TwoFactorSMSAuthenticationDialogBuilder {
  /**
   * Filled once by the constructor and never changed afterwards. Both build methods attach this
   * same Bundle.
   */
  private final Bundle mArguments = new Bundle();

  public TwoFactorSMSAuthenticationDialogBuilder(String channel, String customerId, String email,
      String message, String password, Boolean smsAvailable) {
    // Each argument is checked just before it is stored, so a null later in the list throws after
    // earlier keys have gone in. The constructor then fails, and the builder is never returned.
    if (channel == null) {
      throw new NullPointerException("Argument 'channel' must not be null.");
    }
    mArguments.putString("channel", channel);
    if (customerId == null) {
      throw new NullPointerException("Argument 'customerId' must not be null.");
    }
    mArguments.putString("customerId", customerId);
    if (email == null) {
      throw new NullPointerException("Argument 'email' must not be null.");
    }
    mArguments.putString("email", email);
    if (message == null) {
      throw new NullPointerException("Argument 'message' must not be null.");
    }
    mArguments.putString("message", message);
    if (password == null) {
      throw new NullPointerException("Argument 'password' must not be null.");
    }
    mArguments.putString("password", password);
    // The explicit check gives a named message. Without it, the unboxing in putBoolean would throw
    // a NullPointerException that says nothing about which argument was null.
    if (smsAvailable == null) {
      throw new NullPointerException("Argument 'smsAvailable' must not be null.");
    }
    mArguments.putBoolean("smsAvailable", smsAvailable);
  }

  public static TwoFactorSMSAuthenticationDialog newTwoFactorSMSAuthenticationDialog(
      String channel, String customerId, String email, String message, String password,
      Boolean smsAvailable) {
    // Shortcut for the constructor followed by build(), with the same null checks.
    return new TwoFactorSMSAuthenticationDialogBuilder(channel, customerId, email, message, password, smsAvailable).build();
  }

  public Bundle buildBundle() {
    // Returns a new Bundle copied from mArguments, so adding keys to the result does not change
    // the arguments later given to a dialog.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(TwoFactorSMSAuthenticationDialog fragment) {
    Bundle args = fragment.getArguments();
    // null means no bundle was ever set on the fragment, for example when it was created directly
    // instead of through build.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // Keys are looked up by name, so reading them in a different order from the constructor makes
    // no difference. Only the presence of each key is checked; the constructor never stores a null
    // value.
    if (!args.containsKey("password")) {
      throw new IllegalStateException("required argument password is not set");
    }
    fragment.setPassword(args.getString("password"));
    if (!args.containsKey("channel")) {
      throw new IllegalStateException("required argument channel is not set");
    }
    fragment.setChannel(args.getString("channel"));
    if (!args.containsKey("customerId")) {
      throw new IllegalStateException("required argument customerId is not set");
    }
    fragment.setCustomerId(args.getString("customerId"));
    if (!args.containsKey("message")) {
      throw new IllegalStateException("required argument message is not set");
    }
    fragment.setMessage(args.getString("message"));
    if (!args.containsKey("email")) {
      throw new IllegalStateException("required argument email is not set");
    }
    fragment.setEmail(args.getString("email"));
    if (!args.containsKey("smsAvailable")) {
      throw new IllegalStateException("required argument smsAvailable is not set");
    }
    // getBoolean would return false for a missing key, which is why the presence check above is
    // needed to tell "not set" apart from false.
    fragment.setSmsAvailable(args.getBoolean("smsAvailable"));
  }

  public TwoFactorSMSAuthenticationDialog build() {
    TwoFactorSMSAuthenticationDialog fragment = new TwoFactorSMSAuthenticationDialog();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Gives a subclass instance the same arguments and returns it as its own type, so the caller
   * needs no cast.
   */
  public <F extends TwoFactorSMSAuthenticationDialog> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
