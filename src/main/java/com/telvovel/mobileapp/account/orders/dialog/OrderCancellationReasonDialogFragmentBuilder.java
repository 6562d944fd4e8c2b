/*
 * Creates OrderCancellationReasonDialogFragment instances with their arguments and later reads
 * those arguments back into the fragment. The constructor requires a non-null order and item list,
 * and stores each through Parceler along with a marker boolean key. fullOrderCancellation can add
 * a plain boolean. build attaches the bundle. injectArguments, called on the fragment afterwards,
 * checks the markers and copies the values into its fields. It throws IllegalStateException when
 * the arguments or a required marker are missing.
 */
package com.telvovel.mobileapp.account.orders.dialog;

import android.os.Bundle;

import com.mellanix.mobile.shared.core.model.order.Order;
import com.mellanix.mobile.shared.core.model.order.OrderItem;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;

import java.util.List;

public final class OrderCancellationReasonDialogFragmentBuilder {
  /**
   * A single shared Parceler bundler both writes and reads the order and item values.
   */
  private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();

  private final Bundle mArguments;

  public OrderCancellationReasonDialogFragmentBuilder(Order order, List<OrderItem> selectedItems) {
    mArguments = new Bundle();
    // injectArguments tests this marker key rather than the value key to decide whether the
    // argument was supplied.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.order", true);

    if (order == null) {
      throw new NullPointerException("Argument 'mOrder' must not be null.");
    }
    bundler.put("order", order, mArguments);
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.selectedItems", true);

    if (selectedItems == null) {
      throw new NullPointerException("Argument 'mSelectedItems' must not be null.");
    }
    bundler.put("selectedItems", selectedItems, mArguments);
  }

  public static OrderCancellationReasonDialogFragment newOrderCancellationReasonDialogFragment(Order order,
      List<OrderItem> selectedItems) {
    return new OrderCancellationReasonDialogFragmentBuilder(order, selectedItems)
        .build();
  }

  public OrderCancellationReasonDialogFragmentBuilder fullOrderCancellation(
      boolean fullOrderCancellation) {
    mArguments.putBoolean("fullOrderCancellation", fullOrderCancellation);
    return this;
  }

  public Bundle buildBundle() {
    // Returns a copy, so later calls on the builder don't change a bundle already handed out.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(OrderCancellationReasonDialogFragment mFragment) {
    Bundle args = mFragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }

    // The items and the order each fail fast with their own message when their marker is missing.
    // The optional flag never throws.
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.selectedItems")) {
      throw new IllegalStateException("required argument selectedItems is not set");
    }
    mFragment.mSelectedItems = bundler.get("selectedItems", args);
    // Without this key, the fragment keeps its field default of false.
    if (args != null && args.containsKey("fullOrderCancellation")) {
      mFragment.mFullOrderCancellation = args.getBoolean("fullOrderCancellation");
    }

    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.order")) {
      throw new IllegalStateException("required argument order is not set");
    }
    mFragment.mOrder = bundler.get("order", args);
  }

  public OrderCancellationReasonDialogFragment build() {
    OrderCancellationReasonDialogFragment mFragment = new OrderCancellationReasonDialogFragment();
    // The builder's own bundle is attached directly rather than copied.
    mFragment.setArguments(mArguments);
    return mFragment;
  }

  public <F extends OrderCancellationReasonDialogFragment> F build(F mFragment) {
    mFragment.setArguments(mArguments);
    return mFragment;
  }
}
