/*
 * Builds ForgotPasswordDialogKt instances with the email stored under the "email" argument key.
 * injectArguments pushes that value back through setEmail.
 */
package com.telvovel.mobileapp.authorization.forgot.dialog;

import android.os.Bundle;

public final class ForgotPasswordDialogKtBuilder {
  private final Bundle mArguments = new Bundle();

  public ForgotPasswordDialogKtBuilder email(String email) {
    mArguments.putString("email", email);
    return this;
  }

  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  public static final void injectArguments(ForgotPasswordDialogKt fragment) {
    Bundle args = fragment.getArguments();
    // setEmail is called only when the arguments exist and contain the key. A stored null is still
    // passed on.
    if (args != null && args.containsKey("email")) {
      fragment.setEmail(args.getString("email"));
    }
  }

  public ForgotPasswordDialogKt build() {
    ForgotPasswordDialogKt fragment = new ForgotPasswordDialogKt();
    // Every dialog built by one builder shares this same Bundle, so later email() calls change
    // arguments already handed out.
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends ForgotPasswordDialogKt> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
