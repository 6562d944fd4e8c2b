/*
 * Collects the email argument into a Bundle for ChangePasswordDialogFragment, and injectArguments
 * copies it back into the fragment's mEmail field.
 */
package com.telvovel.mobileapp.account.settings.dialog;

import android.os.Bundle;

public final class ChangePasswordDialogFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public ChangePasswordDialogFragmentBuilder email(String email) {
    mArguments.putString("email", email);
    return this;
  }

  public Bundle buildBundle() {
    // Returns a copy, whereas both build methods give the fragment the builder's own bundle.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(ChangePasswordDialogFragment fragment) {
    Bundle arguments = fragment.getArguments();
    // Leaves mEmail untouched when there are no arguments or the "email" key is absent.
    if (arguments != null && arguments.containsKey("email")) {
      fragment.mEmail = arguments.getString("email");
    }
  }

  public ChangePasswordDialogFragment build() {
    ChangePasswordDialogFragment fragment = new ChangePasswordDialogFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends ChangePasswordDialogFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
