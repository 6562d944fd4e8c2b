/*
 * Packs an InfoDialogKt's action, message, OK button text and title into a Bundle under fixed keys
 * and attaches that Bundle as the fragment's arguments. injectArguments reads the same four keys
 * back through the fragment's setters.
 */
package com.telvovel.mobileapp.internal.dialog;

import android.os.Bundle;

public final class InfoDialogKtBuilder {
  private final Bundle mArguments = new Bundle();

  public InfoDialogKtBuilder() {
  }

  public InfoDialogKtBuilder action(InfoDialogKt.Action action) {
    // Stored with putSerializable, and injectArguments casts it back to InfoDialogKt.Action.
    mArguments.putSerializable("action", action);
    return this;
  }

  public InfoDialogKtBuilder message(CharSequence message) {
    mArguments.putCharSequence("message", message);
    return this;
  }

  public InfoDialogKtBuilder okButtonText(CharSequence okButtonText) {
    mArguments.putCharSequence("okButtonText", okButtonText);
    return this;
  }

  public InfoDialogKtBuilder title(CharSequence title) {
    mArguments.putCharSequence("title", title);
    return this;
  }

  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  /**
   * A setter is called only for a key that is present. A key put with null still calls its setter
   * with null, and null arguments call no setter.
   */
  @SuppressWarnings("unchecked")
  public static final void injectArguments(InfoDialogKt fragment) {
    Bundle args = fragment.getArguments();

    if (args != null && args.containsKey("okButtonText")) {
      fragment.setOkButtonText(args.getCharSequence("okButtonText"));
    }

    if (args != null && args.containsKey("action")) {
      fragment.setAction((com.telvovel.mobileapp.internal.dialog.InfoDialogKt.Action) args.getSerializable("action"));
    }

    if (args != null && args.containsKey("message")) {
      fragment.setMessage(args.getCharSequence("message"));
    }

    if (args != null && args.containsKey("title")) {
      fragment.setTitle(args.getCharSequence("title"));
    }
  }

  public InfoDialogKt build() {
    InfoDialogKt fragment = new InfoDialogKt();
    // The fragment shares this builder's Bundle instead of a copy; buildBundle is the method that
    // returns a copy.
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends InfoDialogKt> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
