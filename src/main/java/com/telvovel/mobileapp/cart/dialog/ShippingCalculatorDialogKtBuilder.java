/*
 * Builds the argument bundle for ShippingCalculatorDialogKt and reads it back through that class's
 * setters. The layout matches ShippingCalculatorDialogBuilder, but the zip key here is "zipCode".
 * A bundle from one builder therefore restores only the country when injected by the other.
 * Optional arguments that are absent leave the dialog's properties untouched. build() passes on
 * the builder's own bundle, and buildBundle() returns a copy.
 */
package com.telvovel.mobileapp.cart.dialog;

import android.os.Bundle;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.telvovel.opcart.commons.legacy.models.rawmodels.Country;

public final class ShippingCalculatorDialogKtBuilder {
  private final Bundle mArguments = new Bundle();

  private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();

  public ShippingCalculatorDialogKtBuilder() {
  }

  public ShippingCalculatorDialogKtBuilder country(Country country) {
    // A null country adds neither the marker nor the entry, so injectArguments never calls
    // setCountry.
    if (country != null) {
      // This marker is what injectArguments looks for before reading the Parceler-stored country.
      mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.country", true);
      bundler.put("country", country, mArguments);
    }
    return this;
  }

  public ShippingCalculatorDialogKtBuilder zipCode(String zipCode) {
    // A null zip is still written under "zipCode", so injectArguments calls setZipCode(null).
    mArguments.putString("zipCode", zipCode);
    return this;
  }

  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  /**
   * Assigns through setters rather than fields, so any logic in those setters runs during
   * injection.
   */
  public static final void injectArguments(ShippingCalculatorDialogKt fragment) {
    Bundle args = fragment.getArguments();
    if (args != null && args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.country")) {
      fragment.setCountry((com.telvovel.opcart.commons.legacy.models.rawmodels.Country) bundler.get("country", args));
    }

    if (args != null && args.containsKey("zipCode")) {
      fragment.setZipCode(args.getString("zipCode"));
    }
  }

  public ShippingCalculatorDialogKt build() {
    ShippingCalculatorDialogKt fragment = new ShippingCalculatorDialogKt();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends ShippingCalculatorDialogKt> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
