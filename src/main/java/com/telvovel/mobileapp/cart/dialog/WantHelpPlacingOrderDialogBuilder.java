/*
 * Packs the optional title and referral for WantHelpPlacingOrderDialog into a bundle, and copies
 * them back into its fields. Both are plain strings with no required arguments. injectArguments
 * assigns only the keys present, so an unset argument stays null. build() gives the fragment the
 * builder's own bundle.
 */
package com.telvovel.mobileapp.cart.dialog;

import android.os.Bundle;

public final class WantHelpPlacingOrderDialogBuilder {
  private final Bundle mArguments = new Bundle();

  public WantHelpPlacingOrderDialogBuilder() {
  }

  public WantHelpPlacingOrderDialogBuilder referralUrl(String referralUrl) {
    // A null value is still stored under the key, and injectArguments later assigns it as null.
    mArguments.putString("referralUrl", referralUrl);
    return this;
  }

  public WantHelpPlacingOrderDialogBuilder title(String title) {
    mArguments.putString("title", title);
    return this;
  }

  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  /**
   * Tolerates a fragment with no arguments: both checks fail and the fields keep their defaults.
   */
  public static final void injectArguments(WantHelpPlacingOrderDialog fragment) {
    Bundle args = fragment.getArguments();
    if (args != null && args.containsKey("referralUrl")) {
      fragment.referralUrl = args.getString("referralUrl");
    }

    if (args != null && args.containsKey("title")) {
      fragment.title = args.getString("title");
    }
  }

  public WantHelpPlacingOrderDialog build() {
    WantHelpPlacingOrderDialog fragment = new WantHelpPlacingOrderDialog();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends WantHelpPlacingOrderDialog> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
