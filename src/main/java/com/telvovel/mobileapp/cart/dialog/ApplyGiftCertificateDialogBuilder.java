/*
 * Packs a required ShoppingCart into a fragment argument Bundle through a ParcelerArgsBundler, and
 * later reads it back into ApplyGiftCertificateDialog.mShoppingCart. A caller builds the Bundle
 * with the constructor, then gets a dialog from build or newApplyGiftCertificateDialog. On the
 * fragment side, injectArguments has to run before onStart, because setupViews reads mShoppingCart
 * with no null check.
 */
package com.telvovel.mobileapp.cart.dialog;

import android.os.Bundle;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.telvovel.opcart.commons.domain.model.cart.ShoppingCart;

public final class ApplyGiftCertificateDialogBuilder {
  private final Bundle mArguments;
  private static final ParcelerArgsBundler shoppingCartBundler = new ParcelerArgsBundler();

  public ApplyGiftCertificateDialogBuilder(
      com.telvovel.opcart.commons.domain.model.cart.ShoppingCart shoppingCart) {
    if (shoppingCart == null) {
      // A null cart fails here at construction, instead of later inside the dialog's setupViews.
      throw new NullPointerException("Argument 'mShoppingCart' must not be null.");
    }
    mArguments = new Bundle();
    // injectArguments checks for this marker entry rather than for the "shoppingCart" entry, so a
    // Bundle that lacks the marker is rejected even if it holds a cart.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.shoppingCart", true);

    shoppingCartBundler.put("shoppingCart", shoppingCart, mArguments);
  }

  public static ApplyGiftCertificateDialog newApplyGiftCertificateDialog(
      com.telvovel.opcart.commons.domain.model.cart.ShoppingCart shoppingCart) {
    return new ApplyGiftCertificateDialogBuilder(shoppingCart).build();
  }

  /**
   * Return Bundle that contains the arguments of the fragment
   * @return The built Bundle that can be used with {@link ApplyGiftCertificateDialog}
   */
  public Bundle buildBundle() {
    // Hands out a copy, while build and build(F) pass mArguments itself.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(ApplyGiftCertificateDialog fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.shoppingCart")) {
      throw new IllegalStateException("required argument shoppingCart is not set");
    }
    fragment.mShoppingCart = (com.telvovel.opcart.commons.domain.model.cart.ShoppingCart) shoppingCartBundler.get("shoppingCart", args);
  }

  /**
   * Creates a new instance of {@link ApplyGiftCertificateDialog} 
   * @see #newApplyGiftCertificateDialog(com.telvovel.opcart.commons.domain.model.cart.ShoppingCart)
   */
  public ApplyGiftCertificateDialog build() {
    ApplyGiftCertificateDialog mFragment = new ApplyGiftCertificateDialog();
    mFragment.setArguments(mArguments);
    return mFragment;
  }

  /**
   * Inject the arguments to the given instance of {@link ApplyGiftCertificateDialog}
   */
  public <F extends ApplyGiftCertificateDialog> F build(F mFragment) {
    // Gives a subclass instance the same arguments, and the generic type keeps the caller's
    // subclass type on the return value.
    mFragment.setArguments(mArguments);
    return mFragment;
  }
}
