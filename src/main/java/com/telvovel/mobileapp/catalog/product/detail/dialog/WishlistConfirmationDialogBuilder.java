/*
 * Collects the optional isVerified and status arguments for WishlistConfirmationDialog through
 * chained setters. injectArguments copies whichever of the two keys are present into the dialog's
 * fields. Absent keys leave the dialog's defaults of false and an empty status.
 */
package com.telvovel.mobileapp.catalog.product.detail.dialog;

import android.os.Bundle;

public final class WishlistConfirmationDialogBuilder {
  private final Bundle mArguments = new Bundle();

  public WishlistConfirmationDialogBuilder() {
  }

  public WishlistConfirmationDialogBuilder isVerified(Boolean isVerified) {
    // putBoolean takes a primitive, so passing a null isVerified throws here on unboxing.
    mArguments.putBoolean("isVerified", isVerified);
    return this;
  }

  public WishlistConfirmationDialogBuilder status(String status) {
    mArguments.putString("status", status);
    return this;
  }

  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  /**
   * Unlike the other builders here, no argument is required and a null Bundle is accepted.
   */
  public static final void injectArguments(WishlistConfirmationDialog fragment) {
    Bundle args = fragment.getArguments();
    if (args != null && args.containsKey("isVerified")) {
      fragment.mIsVerified = args.getBoolean("isVerified");
    }
    if (args != null && args.containsKey("status")) {
      fragment.mStatus = args.getString("status");
    }
  }

  public WishlistConfirmationDialog build() {
    WishlistConfirmationDialog fragment = new WishlistConfirmationDialog();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends WishlistConfirmationDialog> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
