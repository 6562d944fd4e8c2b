package com.telvovel.mobileapp.review.write.dialog;

import android.os.Bundle;

/**
 * Holds the dialog's arguments; the only key written or read is "title".
 */
public final class AuthorizationDialogBuilder {
  private final Bundle mArguments = new Bundle();

  /**
   * Set the field mTitle with the value {@code title}. The key used to pass the argument to the fragment internally is {@code "title"}.
   */
  public AuthorizationDialogBuilder title(CharSequence title) {
    mArguments.putCharSequence("title", title);
    return this;
  }

  public Bundle buildBundle() {
    // Returns a copy, so later title calls on this builder do not change the returned bundle.
    return new Bundle(mArguments);
  }

  /**
   * Injects the arguments from the Bundle into the fragment.
   */
  public static final void injectArguments(AuthorizationDialog fragment) {
    Bundle args = fragment.getArguments();
    // A missing key leaves mTitle unchanged rather than setting it to null.
    if (args != null && args.containsKey("title")) {
      fragment.mTitle = (java.lang.CharSequence) args.getCharSequence("title");
    }
  }

  /**
   * Create a new instance of {@code AuthorizationDialog} with the arguments specified in this builder
   */
  public AuthorizationDialog build() {
    AuthorizationDialog fragment = new AuthorizationDialog();
    // The same Bundle instance is handed over, so reusing this builder after build alters that
    // fragment's arguments.
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Injects the arguments specified in this builder into the fragment instance {@code fragment}
   */
  public <F extends AuthorizationDialog> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
