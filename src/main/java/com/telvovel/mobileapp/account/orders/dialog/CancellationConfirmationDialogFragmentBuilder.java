/*
 * Builds and reads the fragment arguments of CancellationConfirmationDialogFragment. The
 * constructor stores the message and title under the keys "message" and "title", and build or the
 * static factory attaches them to a fragment. injectArguments then copies them back into the
 * fragment's fields, failing loudly if they are absent.
 */
package com.telvovel.mobileapp.account.orders.dialog;

import android.os.Bundle;

public final class CancellationConfirmationDialogFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  /**
   * Null message or title is rejected at once, and the message is checked first, so a call with
   * both null reports only the message.
   */
  public CancellationConfirmationDialogFragmentBuilder(String message, String title) {
    if (message == null) {
      throw new NullPointerException("Argument 'mMessage' must not be null.");
    }
    mArguments.putString("message", message);
    if (title == null) {
      throw new NullPointerException("Argument 'mTitle' must not be null.");
    }
    mArguments.putString("title", title);
  }

  public static CancellationConfirmationDialogFragment newCancellationConfirmationDialogFragment(String message, String title) {
    return new CancellationConfirmationDialogFragmentBuilder(message, title).build();
  }

  /**
   * Returns a copy, so changes made to the returned bundle do not reach this builder's arguments.
   */
  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  /**
   * Throws IllegalStateException if the fragment has no arguments or lacks either key. The fields
   * are read back by the same keys the constructor wrote.
   */
  public static final void injectArguments(CancellationConfirmationDialogFragment fragment) {
    Bundle args = fragment.getArguments();
     if (args == null) throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
     if (!args.containsKey("message")) {
      throw new IllegalStateException("required argument message is not set");
     }
     fragment.mMessage = args.getString("message");
     if (!args.containsKey("title")) {
      throw new IllegalStateException("required argument title is not set");
     }
     fragment.mTitle = args.getString("title");
  }

  /**
   * Passes the builder's own bundle, not a copy, to the new fragment.
   */
  public CancellationConfirmationDialogFragment build() {
    CancellationConfirmationDialogFragment fragment = new CancellationConfirmationDialogFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends CancellationConfirmationDialogFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
