/*
 * Packs one OrderDetailsFragmentArgs into a Bundle under the key "_args" and sets that Bundle as
 * the arguments of a new or caller-supplied OrderDetailsFragment. injectArguments later reads the
 * same key back and hands the value to set_args. The constructor rejects null, so every builder's
 * Bundle carries the key.
 */
package com.telvovel.mobileapp.account.order.history.details.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class OrderDetailsFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public OrderDetailsFragmentBuilder(OrderDetailsFragmentArgs _args) {
    if (_args == null) {
      throw new NullPointerException("Argument '_args' must not be null.");
    }
    // putParcelable requires OrderDetailsFragmentArgs to be Parcelable, and the key string must
    // match the one injectArguments checks.
    mArguments.putParcelable("_args", _args);
  }

  @NonNull
  public static OrderDetailsFragment newOrderDetailsFragment(OrderDetailsFragmentArgs _args) {
    return new OrderDetailsFragmentBuilder(_args).build();
  }

  @NonNull
  public Bundle buildBundle() {
    // Returns a shallow copy, so changes to the returned Bundle do not reach the builder's own
    // Bundle.
    return new Bundle(mArguments);
  }

  @SuppressWarnings("deprecation")
  public static final void injectArguments(@NonNull final OrderDetailsFragment fragment) {
    final Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("_args")) {
      throw new IllegalStateException("required argument _args is not set");
    }
    fragment.set_args((OrderDetailsFragmentArgs) args.getParcelable("_args"));
  }

  @NonNull
  public OrderDetailsFragment build() {
    OrderDetailsFragment fragment = new OrderDetailsFragment();
    // Passes mArguments itself, not a copy, so two fragments built from one builder share one
    // Bundle.
    fragment.setArguments(mArguments);
    return fragment;
  }

  @SuppressWarnings("deprecation")
  @NonNull
  public <F extends OrderDetailsFragment> F build(@NonNull final F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
