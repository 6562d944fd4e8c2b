/*
 * Stores the message under the key "message" in a Bundle and gives that Bundle to an ErrorDialog
 * as its arguments; injectArguments copies it back into the dialog's message field.
 */
package com.telvovel.mobileapp.internal.dialog;

import android.os.Bundle;

public final class ErrorDialogBuilder {
  private final Bundle mArguments = new Bundle();

  public ErrorDialogBuilder() {
  }

  public ErrorDialogBuilder message(CharSequence message) {
    mArguments.putCharSequence("message", message);
    return this;
  }

  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  @SuppressWarnings("unchecked")
  public static final void injectArguments(ErrorDialog fragment) {
    Bundle args = fragment.getArguments();

    // A message put as null still sets the key, so the field becomes null; null arguments leave
    // the field as it is.
    if (args != null && args.containsKey("message")) {
      fragment.message = args.getCharSequence("message");
    }
  }

  public ErrorDialog build() {
    ErrorDialog fragment = new ErrorDialog();
    // The fragment shares this builder's Bundle rather than a copy.
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends ErrorDialog> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
