/*
 * Stores a required OrderReplacementResultDialog.DialogType in a Bundle under "_dialogType" and
 * attaches it to a new or caller-supplied dialog. The dialog restores the value through
 * injectArguments, which throws at once if the Bundle or the key is absent.
 */
package com.telvovel.mobileapp.account.order.history.list.dialog;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class OrderReplacementResultDialogBuilder {
  private final Bundle mArguments = new Bundle();

  public OrderReplacementResultDialogBuilder(
      @NonNull OrderReplacementResultDialog.DialogType _dialogType) {
    if (_dialogType == null) {
      throw new NullPointerException("Argument '_dialogType' must not be null.");
    }
    // putSerializable requires DialogType to be Serializable, and injectArguments reads it back
    // with getSerializable under the same key.
    mArguments.putSerializable("_dialogType", _dialogType);
  }

  @NonNull
  public static OrderReplacementResultDialog newOrderReplacementResultDialog(
      @NonNull OrderReplacementResultDialog.DialogType _dialogType) {
    return new OrderReplacementResultDialogBuilder(_dialogType).build();
  }

  @NonNull
  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  @SuppressWarnings("deprecation")
  public static final void injectArguments(
      @NonNull final OrderReplacementResultDialog fragment) {
    final Bundle args = fragment.getArguments();
    // Reached when the dialog was created without build, for example through its constructor
    // alone.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("_dialogType")) {
      throw new IllegalStateException("required argument _dialogType is not set");
    }
    fragment.set_dialogType((OrderReplacementResultDialog.DialogType) args.getSerializable("_dialogType"));
  }

  @NonNull
  public OrderReplacementResultDialog build() {
    OrderReplacementResultDialog fragment = new OrderReplacementResultDialog();
    fragment.setArguments(mArguments);
    return fragment;
  }

  @SuppressWarnings("deprecation")
  @NonNull
  public <F extends OrderReplacementResultDialog> F build(@NonNull final F fragment) {
    // Attaches the builder's own Bundle instance, not a copy.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
