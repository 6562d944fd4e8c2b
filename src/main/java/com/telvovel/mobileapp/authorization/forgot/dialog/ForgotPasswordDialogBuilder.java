/*
 * Builds ForgotPasswordDialog instances whose arguments Bundle holds an email under the key
 * "email". injectArguments copies that value back into a dialog's email field.
 */
package com.telvovel.mobileapp.authorization.forgot.dialog;

import android.os.Bundle;

public final class ForgotPasswordDialogBuilder {
  private final Bundle mArguments = new Bundle();

  public ForgotPasswordDialogBuilder email(String email) {
    mArguments.putString("email", email);
    return this;
  }

  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  public static final void injectArguments(ForgotPasswordDialog fragment) {
    Bundle args = fragment.getArguments();
    // The field is left unchanged when there are no arguments or the key is absent. A null stored
    // with email(null) still overwrites it.
    if (args != null && args.containsKey("email")) {
      fragment.email = args.getString("email");
    }
  }

  public ForgotPasswordDialog build() {
    ForgotPasswordDialog fragment = new ForgotPasswordDialog();
    // The builder's own Bundle is set here, not a copy. Only buildBundle returns a copy.
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends ForgotPasswordDialog> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
