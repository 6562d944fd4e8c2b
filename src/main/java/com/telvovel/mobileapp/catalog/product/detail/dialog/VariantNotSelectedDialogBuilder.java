/*
 * Stores the singleButton flag in an argument Bundle for VariantNotSelectedDialog and later copies
 * it into the dialog's mSingleButton field. build attaches the Bundle to a dialog, and
 * injectArguments must then be called on that same dialog.
 */
package com.telvovel.mobileapp.catalog.product.detail.dialog;

import android.os.Bundle;

public final class VariantNotSelectedDialogBuilder {
  private final Bundle mArguments;

  public VariantNotSelectedDialogBuilder(boolean singleButton) {
    mArguments = new Bundle();
    mArguments.putBoolean("singleButton", singleButton);
  }

  public static VariantNotSelectedDialog newVariantNotSelectedDialog(boolean singleButton) {
    return new VariantNotSelectedDialogBuilder(singleButton).build();
  }

  public Bundle buildBundle() {
    // A copy, so edits to the returned Bundle leave this builder's arguments unchanged.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(VariantNotSelectedDialog fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // The constructor always writes this key, so the check fails only for a dialog given arguments
    // some other way.
    if (!args.containsKey("singleButton")) {
      throw new IllegalStateException("required argument singleButton is not set");
    }
    fragment.mSingleButton = args.getBoolean("singleButton");
  }

  public VariantNotSelectedDialog build() {
    VariantNotSelectedDialog fragment = new VariantNotSelectedDialog();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends VariantNotSelectedDialog> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
