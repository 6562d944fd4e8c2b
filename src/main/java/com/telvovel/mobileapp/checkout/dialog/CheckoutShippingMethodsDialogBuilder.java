/*
 * Builds the arguments of a CheckoutShippingMethodsDialog and reads them back. shippingMethod
 * stores the method with ParcelerArgsBundler together with a boolean marker key, and
 * injectArguments sets the dialog field only when that marker is present. build hands the
 * builder's bundle to a new or a given dialog, while buildBundle returns a copy.
 */
package com.telvovel.mobileapp.checkout.dialog;

import android.os.Bundle;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.telvovel.opcart.commons.legacy.models.checkout.ShippingMethod;

public final class CheckoutShippingMethodsDialogBuilder {
  private final Bundle mArguments = new Bundle();

  private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();

  public CheckoutShippingMethodsDialogBuilder() {
  }

  public CheckoutShippingMethodsDialogBuilder shippingMethod(ShippingMethod shippingMethod) {
    // A null method writes neither key, so injectArguments leaves the dialog's field untouched.
    if (shippingMethod != null) {
      mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.shippingMethod", true);
      bundler.put("shippingMethod", shippingMethod, mArguments);
    }
    return this;
  }

  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  public static final void injectArguments(CheckoutShippingMethodsDialog fragment) {
    Bundle args = fragment.getArguments();
    // Null arguments, as on a dialog made without this builder, also leave the field unchanged.
    if (args != null && args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.shippingMethod")) {
      fragment.shippingMethod = (com.telvovel.opcart.commons.legacy.models.checkout.ShippingMethod) bundler.get("shippingMethod", args);
    }
  }

  public CheckoutShippingMethodsDialog build() {
    CheckoutShippingMethodsDialog fragment = new CheckoutShippingMethodsDialog();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends CheckoutShippingMethodsDialog> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
