/*
 * Stores an OrderItemActionDialogArgs parcelable under the key "_args" and attaches it to a new or
 * given OrderItemActionDialog. injectArguments restores it into the dialog.
 */
package com.telvovel.mobileapp.account.order.history.details.dialog;

import android.os.Bundle;

public final class OrderItemActionDialogBuilder {
  private final Bundle mArguments = new Bundle();

  public OrderItemActionDialogBuilder(OrderItemActionDialogArgs _args) {
    if (_args == null) {
      throw new NullPointerException("Argument '_args' must not be null.");
    }
    mArguments.putParcelable("_args", _args);
  }

  public static OrderItemActionDialog newOrderItemActionDialog(OrderItemActionDialogArgs _args) {
    return new OrderItemActionDialogBuilder(_args).build();
  }

  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  public static final void injectArguments(OrderItemActionDialog fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("_args")) {
      throw new IllegalStateException("required argument _args is not set");
    }
    // The cast throws ClassCastException if a different Parcelable type was stored under "_args".
    fragment.set_args( (OrderItemActionDialogArgs) args.getParcelable("_args"));
  }

  public OrderItemActionDialog build() {
    OrderItemActionDialog fragment = new OrderItemActionDialog();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Reuses a fragment the caller made, including a subclass, and returns it typed as that
   * subclass.
   */
  public <F extends OrderItemActionDialog> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
