/*
 * Collects dialog texts under string keys in one Bundle and attaches it to a ConfirmationDialog as
 * its arguments; injectArguments reads the same five keys back into the dialog's fields. Setters
 * may be called in any order, and calling one again overwrites the earlier value.
 */
package com.telvovel.mobileapp.internal.dialog;

import android.os.Bundle;

public final class ConfirmationDialogBuilder {
  private final Bundle mArguments = new Bundle();

  public ConfirmationDialogBuilder() {
  }

  public ConfirmationDialogBuilder cancelTitle(CharSequence cancelTitle) {
    mArguments.putCharSequence("cancelTitle", cancelTitle);
    return this;
  }

  public ConfirmationDialogBuilder confirmTitle(CharSequence confirmTitle) {
    mArguments.putCharSequence("confirmTitle", confirmTitle);
    return this;
  }

  public ConfirmationDialogBuilder dialogTitle(CharSequence dialogTitle) {
    mArguments.putCharSequence("dialogTitle", dialogTitle);
    return this;
  }

  public ConfirmationDialogBuilder message(CharSequence message) {
    mArguments.putCharSequence("message", message);
    return this;
  }

  public ConfirmationDialogBuilder title(CharSequence title) {
    mArguments.putCharSequence("title", title);
    return this;
  }

  /**
   * Returns a copy, so later changes to either Bundle do not affect the other.
   */
  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  /**
   * Copies only keys that are present. A key stored with a null value still counts as present and
   * sets the field to null, and null arguments leave every field untouched.
   */
  @SuppressWarnings("unchecked")
  public static final void injectArguments(ConfirmationDialog fragment) {
    Bundle args = fragment.getArguments();

    if (args != null && args.containsKey("cancelTitle")) {
      fragment.mCancelTitle = args.getCharSequence("cancelTitle");
    }

    if (args != null && args.containsKey("confirmTitle")) {
      fragment.mConfirmTitle = args.getCharSequence("confirmTitle");
    }

    if (args != null && args.containsKey("dialogTitle")) {
      fragment.mDialogTitle = args.getCharSequence("dialogTitle");
    }

    if (args != null && args.containsKey("message")) {
      fragment.mMessage = args.getCharSequence("message");
    }

    if (args != null && args.containsKey("title")) {
      fragment.mTitle = args.getCharSequence("title");
    }
  }

  /**
   * The fragment receives this builder's own Bundle rather than a copy, so setter calls made after
   * build also change that fragment's arguments.
   */
  public ConfirmationDialog build() {
    ConfirmationDialog fragment = new ConfirmationDialog();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends ConfirmationDialog> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
