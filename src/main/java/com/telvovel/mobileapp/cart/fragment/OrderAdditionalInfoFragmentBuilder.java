/*
 * Creates OrderAdditionalInfoFragment with its one required argument, a shopping cart, and
 * restores it into the fragment. The constructor rejects a null cart, then stores the cart through
 * a Parceler bundler alongside a presence marker. injectArguments requires both the arguments and
 * that marker and throws otherwise, then assigns the restored cart to mShoppingCart. The fragment
 * then draws that cart first when it starts.
 */
package com.telvovel.mobileapp.cart.fragment;

import android.os.Bundle;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.telvovel.opcart.commons.domain.model.cart.ShoppingCart;

/**
 * This class knows how to create a fragment using the provided data. Mandatory arguments are taken
 * via constructor.
 */
public final class OrderAdditionalInfoFragmentBuilder {
  /**
   * Every fragment built by this builder shares this bundle instance rather than a copy, so later
   * puts would show up in fragments already built.
   */
  private final Bundle mArguments = new Bundle();

  /**
   * Static and shared by all builders; the same bundler must write in the constructor and read in
   * injectArguments so the stored form matches.
   */
  private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();



  /**
   * Constructs a new <code>OrderAdditionalInfoFragment</code> builder. The shopping cart
   * argument is mandatory and must not be null.
   */
  public OrderAdditionalInfoFragmentBuilder(ShoppingCart shoppingCart) {
        if (shoppingCart == null) {
      throw new NullPointerException("Argument 'shoppingCart' must not be null.");
    }
    // The marker flag, not the "shoppingCart" entry itself, is what injectArguments checks to
    // decide the argument was supplied; keep both keys in step.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.shoppingCart", true);
    bundler.put("shoppingCart", shoppingCart, mArguments);
  }

  /**
   * Static factory method for creating a new <code>OrderAdditionalInfoFragment</code> with the
   * given mandatory shopping cart argument.
   */
  public static OrderAdditionalInfoFragment newOrderAdditionalInfoFragment(ShoppingCart shoppingCart) {
    // Equivalent to the constructor followed by build(), so a null cart throws the same
    // NullPointerException here.
    return new OrderAdditionalInfoFragmentBuilder(shoppingCart)
      .build();
  }

  /**
   * Creates a copy of the arguments of this builder, which can be set as the arguments of an
   * <code>OrderAdditionalInfoFragment</code>. For example:
   *
   * <pre>
   * Bundle arguments = new OrderAdditionalInfoFragmentBuilder(shoppingCart).buildBundle();
   * OrderAdditionalInfoFragment fragment = new OrderAdditionalInfoFragment();
   * fragment.setArguments(arguments);
   * </pre>
   */
  public Bundle buildBundle() {
    // Returns a copy so changes to the returned bundle do not reach this builder or fragments it
    // builds.
    return new Bundle(mArguments);
  }

  /**
   * Reads the arguments set on the given <code>OrderAdditionalInfoFragment</code> Fragment
   * and assigns them to its fields.
   *
   * @param fragment The fragment instance to inject arguments into
   * @throws java.lang.IllegalStateException If no arguments are set or the shopping cart is missing
   */
  public static final void injectArguments(final OrderAdditionalInfoFragment fragment) {
    final Bundle arguments = fragment.getArguments();
    // Reached, for example, when the fragment was made with its plain constructor and never given
    // arguments.
    if (arguments == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }

    // Fails fast when the fragment was given arguments without going through this builder, instead
    // of leaving shoppingCart unset.
    if (!arguments.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.shoppingCart")) {
      throw new IllegalStateException("required argument shoppingCart is not set");
    }
    // The cast must match the type written in the constructor; the bundler returns a plain Object.
    fragment.mShoppingCart = (com.telvovel.opcart.commons.domain.model.cart.ShoppingCart) bundler.get("shoppingCart", arguments);
  }

  /**
   * Will create a new instance of the <code>OrderAdditionalInfoFragment</code> Fragment.
   */
  public OrderAdditionalInfoFragment build() {
    // The fields stay empty until injectArguments is called on this fragment. Building alone sets
    // only the arguments.
    OrderAdditionalInfoFragment fragment = new OrderAdditionalInfoFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Will add all arguments of this builder to the given <code>OrderAdditionalInfoFragment</code>
   * Fragment.
   */
  public <F extends OrderAdditionalInfoFragment> F build(F fragment) {
    // Replaces any arguments the given fragment already had. Android's setArguments throws once
    // the fragment is added and its state is saved.
    fragment.setArguments(mArguments);
    return fragment;
  }

}
