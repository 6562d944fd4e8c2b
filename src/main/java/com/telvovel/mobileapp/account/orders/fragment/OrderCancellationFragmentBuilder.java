/*
 * Packs an Order into fragment arguments and reads it back into the fragment. The constructor
 * rejects a null order, stores the order through the Parceler bundler under "order" and sets a
 * boolean marker key. injectArguments fails unless the arguments exist and hold that marker, then
 * assigns mOrder directly. Both build methods hand the same Bundle instance to the fragment, while
 * buildBundle returns a copy.
 */
package com.telvovel.mobileapp.account.orders.fragment;

import android.os.Bundle;

import com.mellanix.mobile.shared.core.model.order.Order;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;

public final class OrderCancellationFragmentBuilder {
  private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();

  private final Bundle mArguments;

  public OrderCancellationFragmentBuilder(Order order) {
    mArguments = new Bundle();
    if (order == null) {
      throw new NullPointerException("Argument 'mOrder' must not be null.");
    } else {
      mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.order", true);
      bundler.put("order", order, mArguments);
    }
  }

  public static OrderCancellationFragment newOrderCancellationFragment(Order order) {
    return new OrderCancellationFragmentBuilder(order).build();
  }

  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  public static final void injectArguments(OrderCancellationFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // Presence is checked through the marker key, not through the "order" entry itself, so both
    // keys must be written together.
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.order")) {
      throw new IllegalStateException("required argument order is not set");
    }
    // Must run before onViewCreated, which reads mOrder without a null check.
    fragment.mOrder = (Order) bundler.get("order", args);
  }

  public OrderCancellationFragment build() {
    OrderCancellationFragment fragment = new OrderCancellationFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends OrderCancellationFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
