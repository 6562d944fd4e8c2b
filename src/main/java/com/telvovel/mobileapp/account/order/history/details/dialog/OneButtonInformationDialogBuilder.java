/*
 * Packs a one-button dialog's content, button text and title into a Bundle under fixed keys and
 * attaches it to the dialog. injectArguments reads them back into the dialog's setters. The keys
 * written in the constructor must match the keys read in injectArguments.
 */
package com.telvovel.mobileapp.account.order.history.details.dialog;

import android.os.Bundle;

public final class OneButtonInformationDialogBuilder {
  private final Bundle mArguments = new Bundle();

  public OneButtonInformationDialogBuilder(String content, String okBtnText, String title) {
    // Each argument is checked just before it is stored, so a null throws NullPointerException and
    // no builder is produced.
    if (content == null) {
      throw new NullPointerException("Argument 'content' must not be null.");
    }
    mArguments.putString("content", content);
    if (okBtnText == null) {
      throw new NullPointerException("Argument 'okBtnText' must not be null.");
    }
    mArguments.putString("okBtnText", okBtnText);
    if (title == null) {
      throw new NullPointerException("Argument 'title' must not be null.");
    }
    mArguments.putString("title", title);
  }

  public static OneButtonInformationDialog newOneButtonInformationDialog(String content,
      String okBtnText, String title) {
    return new OneButtonInformationDialogBuilder(content, okBtnText, title).build();
  }

  public Bundle buildBundle() {
    // Returns a copy, whereas build attaches the builder's own Bundle instance to the fragment.
    return new Bundle(mArguments);
  }

  /**
   * A missing bundle or any missing key throws IllegalStateException. A key that is present with a
   * null value passes and sets null.
   */
  public static final void injectArguments(OneButtonInformationDialog fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("okBtnText")) {
      throw new IllegalStateException("required argument okBtnText is not set");
    }
    fragment.setOkBtnText(args.getString("okBtnText"));
    if (!args.containsKey("title")) {
      throw new IllegalStateException("required argument title is not set");
    }
    fragment.setTitle(args.getString("title"));
    if (!args.containsKey("content")) {
      throw new IllegalStateException("required argument content is not set");
    }
    fragment.setContent(args.getString("content"));
  }

  public OneButtonInformationDialog build() {
    OneButtonInformationDialog fragment = new OneButtonInformationDialog();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends OneButtonInformationDialog> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
