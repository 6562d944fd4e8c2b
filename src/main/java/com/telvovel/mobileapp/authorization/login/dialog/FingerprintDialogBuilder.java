/*
 * Gathers the email, hide-checkbox flag and password into a Bundle that becomes
 * FingerprintDialog's arguments, and injectArguments later copies them back into the dialog's
 * fields. Supplying a password is what puts the dialog into enroll mode.
 */
package com.telvovel.mobileapp.authorization.login.dialog;

import android.os.Bundle;

public final class FingerprintDialogBuilder {
  private final Bundle mArguments = new Bundle();

  public FingerprintDialogBuilder email(String email) {
    mArguments.putString("email", email);
    return this;
  }

  public FingerprintDialogBuilder hideUseFingerprint(boolean hideUseFingerprint) {
    mArguments.putBoolean("hideUseFingerprint", hideUseFingerprint);
    return this;
  }

  public FingerprintDialogBuilder password(String password) {
    mArguments.putString("password", password);
    return this;
  }

  /**
   * Returns a copy, so later builder calls do not change a bundle that was already handed out.
   */
  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  /**
   * Only keys that are present are copied, so fields whose keys are missing keep their defaults; a
   * dialog with no arguments is left untouched.
   */
  public static final void injectArguments(FingerprintDialog fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) return;
    if (args.containsKey("email")) {
      fragment.mEmail = (java.lang.String) args.getString("email");
    }
    if (args.containsKey("hideUseFingerprint")) {
      fragment.mHideUseFingerprint = (boolean) args.getBoolean("hideUseFingerprint");
    }
    if (args.containsKey("password")) {
      fragment.mPassword = (java.lang.String) args.getString("password");
    }
  }

  public FingerprintDialog build() {
    FingerprintDialog fragment = new FingerprintDialog();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Lets a caller attach the same arguments to an instance it created, including a subclass
   * instance.
   */
  public <F extends FingerprintDialog> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
