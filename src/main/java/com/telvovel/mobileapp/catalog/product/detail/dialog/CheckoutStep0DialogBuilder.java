/*
 * Packs a non-null ShoppingCart into an argument Bundle for CheckoutStep0Dialog and later reads it
 * back into the dialog's shoppingCart field. The constructor or newCheckoutStep0Dialog fills the
 * Bundle, and build attaches it to a dialog. injectArguments must then run on that dialog. The
 * cart is written and read through one shared ParcelerArgsBundler under the "shoppingCart" name,
 * and a separate boolean flag records that it was supplied.
 */
package com.telvovel.mobileapp.catalog.product.detail.dialog;

import android.os.Bundle;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.telvovel.opcart.commons.domain.model.cart.ShoppingCart;

public final class CheckoutStep0DialogBuilder {
  /**
   * Shared by every builder instance and by injectArguments, so put and get must keep using the
   * same "shoppingCart" name.
   */
  private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();

  private final Bundle mArguments;

  public CheckoutStep0DialogBuilder(ShoppingCart shoppingCart) {
    mArguments = new Bundle();
    if (shoppingCart == null) {
      throw new NullPointerException("Argument 'shoppingCart' must not be null.");
    }
    // injectArguments tests this flag, not the cart entry, to decide whether the cart was
    // supplied, so dropping this line makes every injection fail.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.shoppingCart", true);
    bundler.put("shoppingCart", shoppingCart, mArguments);
  }

  public static CheckoutStep0Dialog newCheckoutStep0Dialog(ShoppingCart shoppingCart) {
    return new CheckoutStep0DialogBuilder(shoppingCart).build();
  }

  public Bundle buildBundle() {
    // Returns a copy, so later changes to the returned Bundle do not reach this builder's
    // arguments.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(CheckoutStep0Dialog fragment) {
    Bundle args = fragment.getArguments();
    // Reached when the dialog was created without build or setArguments.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.shoppingCart")) {
      throw new IllegalStateException("required argument shoppingCart is not set");
    }
    fragment.shoppingCart = (ShoppingCart) bundler.get("shoppingCart", args);
  }

  public CheckoutStep0Dialog build() {
    CheckoutStep0Dialog fragment = new CheckoutStep0Dialog();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends CheckoutStep0Dialog> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
