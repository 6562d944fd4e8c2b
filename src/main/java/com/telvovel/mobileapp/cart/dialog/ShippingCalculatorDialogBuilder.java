/*
 * Builds the argument bundle for ShippingCalculatorDialog and reads it back into the dialog's
 * fields. country goes through a Parceler bundler together with a marker flag, and zipcode is a
 * plain string. injectArguments assigns only keys that are present, so missing arguments leave the
 * fields at their defaults. build() hands its own bundle to the fragment, while buildBundle()
 * returns a copy.
 */
package com.telvovel.mobileapp.cart.dialog;

import android.os.Bundle;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.telvovel.opcart.commons.legacy.models.rawmodels.Country;

public final class ShippingCalculatorDialogBuilder {
  private final Bundle mArguments = new Bundle();

  private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();

  public ShippingCalculatorDialogBuilder() {
  }

  /**
   * A null country writes nothing at all, so injectArguments leaves the dialog's country null and
   * the dialog falls back to USA.
   */
  public ShippingCalculatorDialogBuilder country(Country country) {
    if (country != null) {
      // injectArguments checks this marker, not the "country" entry, to decide whether to read the
      // country back.
      mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.country", true);
      bundler.put("country", country, mArguments);
    }
    return this;
  }

  public ShippingCalculatorDialogBuilder zipcode(String zipcode) {
    // A null zip is still stored under the key, so injectArguments assigns null rather than
    // skipping it.
    mArguments.putString("zipcode", zipcode);
    return this;
  }

  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  /**
   * Must run against the same fragment's arguments before its fields are read. A fragment without
   * arguments keeps its defaults.
   */
  public static final void injectArguments(ShippingCalculatorDialog fragment) {
    Bundle args = fragment.getArguments();
    if (args != null && args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.country")) {
      fragment.country = (com.telvovel.opcart.commons.legacy.models.rawmodels.Country) bundler.get("country", args);
    }

    if (args != null && args.containsKey("zipcode")) {
      fragment.zipcode = args.getString("zipcode");
    }
  }

  public ShippingCalculatorDialog build() {
    ShippingCalculatorDialog fragment = new ShippingCalculatorDialog();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends ShippingCalculatorDialog> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
