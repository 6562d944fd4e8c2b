/*
 * Holds the email argument for HasAccountDialog in a Bundle; injectArguments copies it back into
 * the dialog's mEmail.
 */
package com.telvovel.mobileapp.authorization.login.dialog;

import android.os.Bundle;

public final class HasAccountDialogBuilder {
  private final Bundle mArguments = new Bundle();

  public HasAccountDialogBuilder email(String email) {
    mArguments.putString("email", email);
    return this;
  }

  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  /**
   * Does nothing without arguments, and leaves mEmail unchanged when the email key is absent.
   */
  public static final void injectArguments(HasAccountDialog fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) return;
    if (args.containsKey("email")) {
      fragment.mEmail = (java.lang.String) args.getString("email");
    }
  }

  public HasAccountDialog build() {
    HasAccountDialog fragment = new HasAccountDialog();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Attaches the builder's arguments to an instance the caller created, such as a subclass.
   */
  public <F extends HasAccountDialog> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
