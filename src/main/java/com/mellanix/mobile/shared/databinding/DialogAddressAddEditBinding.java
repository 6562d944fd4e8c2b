/*
 * Binds the dialog_address_add_edit layout, a ConstraintLayout root holding a title, a close
 * button, save and cancel buttons, a loading indicator, an AddressView and a ScrollView. inflate
 * always goes through bind, which resolves the seven children one ID at a time in field order.
 * Construction happens only after every lookup succeeds, so a caller holding an instance can use
 * each field without null checks. A missing child instead ends bind with NullPointerException
 * naming its resource.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;
import com.mellanix.mobile.shared.internal.view.LoadingView;
import com.mellanix.mobile.shared.internal.view.address.AddressView;

public final class DialogAddressAddEditBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast to ConstraintLayout requires the layout's root to stay of
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingView addressLoading;

  @NonNull
  public final AddressView addressView;

  /**
   * The scroll view and the AddressView each have their own ID and field; neither is reached
   * through the other.
   */
  @NonNull
  public final ScrollView addressViewScroll;

  @NonNull
  public final AppCompatButton btnCancelSaveAddress;

  @NonNull
  public final AppCompatButton btnSaveAddress;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final TextView tvAddressDialogTitle;

  private DialogAddressAddEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingView addressLoading, @NonNull AddressView addressView,
      @NonNull ScrollView addressViewScroll, @NonNull AppCompatButton btnCancelSaveAddress,
      @NonNull AppCompatButton btnSaveAddress, @NonNull ImageButton buttonClose,
      @NonNull TextView tvAddressDialogTitle) {
    this.rootView = rootView;
    this.addressLoading = addressLoading;
    this.addressView = addressView;
    this.addressViewScroll = addressViewScroll;
    this.btnCancelSaveAddress = btnCancelSaveAddress;
    this.btnSaveAddress = btnSaveAddress;
    this.buttonClose = buttonClose;
    this.tvAddressDialogTitle = tvAddressDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that inflate returns this layout's root rather than parent; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.dialog_address_add_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressAddEditBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    // If a lookup fails, break jumps past the return to the error lines, with id left at the
    // failed lookup's value.
    missingId: {
      id = R.id.addressLoading;
      LoadingView addressLoading = ViewBindings.findChildViewById(rootView, id);
      if (addressLoading == null) {
        break missingId;
      }

      id = R.id.addressView;
      AddressView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.addressViewScroll;
      ScrollView addressViewScroll = ViewBindings.findChildViewById(rootView, id);
      if (addressViewScroll == null) {
        break missingId;
      }

      id = R.id.btnCancelSaveAddress;
      AppCompatButton btnCancelSaveAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSaveAddress == null) {
        break missingId;
      }

      // Both buttons share the AppCompatButton type, so only their IDs tell them apart; swapping
      // the IDs in the layout would swap the fields without any error.
      id = R.id.btnSaveAddress;
      AppCompatButton btnSaveAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAddress == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.tvAddressDialogTitle;
      TextView tvAddressDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDialogTitle == null) {
        break missingId;
      }

      return new DialogAddressAddEditBinding((ConstraintLayout) rootView, addressLoading,
          addressView, addressViewScroll, btnCancelSaveAddress, btnSaveAddress, buttonClose,
          tvAddressDialogTitle);
    }
    // Example: if btnSaveAddress is absent, id equals R.id.btnSaveAddress here, and its resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
