/*
 * Binds the layout inflated from R.layout.dialog_payment, which holds sixteen children beside its
 * root, including several project view classes, a scroll view and Material text input fields. Both
 * inflate overloads create the view tree and pass its root to bind. bind fetches each child by id
 * in field order and stops at the first lookup that returns null, throwing NullPointerException
 * that names that id. A binding therefore either has every field set or is never created, and
 * getRoot exposes the root as a ConstraintLayout.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.mellanix.mobile.shared.internal.view.TextLabel;
import com.mellanix.mobile.shared.internal.view.address.AddressView;
import com.mellanix.mobile.shared.internal.view.buttons.OpCheckBox;
import com.mellanix.mobile.shared.internal.view.creditcard.CreditCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** A view binding for the dialog_payment layout. */
public final class DialogPaymentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the inflated root cast in bind, so the layout's outermost element
   * must be a ConstraintLayout.
   */
  @NonNull private final ConstraintLayout rootView;

  /**
   * Its declared type is LoadingView, and bind assigns the found view to it through the generic
   * lookup. A view of another class under this id would therefore fail with ClassCastException
   * rather than the missing-view error.
   */
  @NonNull public final LoadingView addressLoading;

  @NonNull public final AddressView billingAddressView;

  @NonNull public final Button btnCancel;

  @NonNull public final AppCompatButton btnSave;

  @NonNull public final ImageButton buttonClose;

  @NonNull public final OpCheckBox cbPaymentDialogPreferred;

  @NonNull public final CreditCardView creditCardView;

  /**
   * Declared as a ScrollView; bind's assignment requires the view found under this id to be one.
   */
  @NonNull public final ScrollView cvPaymentDialog;

  @NonNull public final MaterialAutoCompleteTextView dropBillingAddress;

  @NonNull public final TextInputEditText etPaymentDialogNickname;

  @NonNull public final TextInputLayout tilBillingAddress;

  @NonNull public final TextInputLayout tilPaymentDialogNickname;

  @NonNull public final TextLabel tlPaymentDialogNickname;

  @NonNull public final TextView tvAddressDetails;

  @NonNull public final TextView tvPaymentDialogBillingAddressLabel;

  @NonNull public final TextView tvPaymentDialogTitle;

  /**
   * Private: only bind calls it, after all sixteen lookups succeeded, so every field it stores is
   * non-null.
   */
  private DialogPaymentBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull LoadingView addressLoading,
      @NonNull AddressView billingAddressView,
      @NonNull Button btnCancel,
      @NonNull AppCompatButton btnSave,
      @NonNull ImageButton buttonClose,
      @NonNull OpCheckBox cbPaymentDialogPreferred,
      @NonNull CreditCardView creditCardView,
      @NonNull ScrollView cvPaymentDialog,
      @NonNull MaterialAutoCompleteTextView dropBillingAddress,
      @NonNull TextInputEditText etPaymentDialogNickname,
      @NonNull TextInputLayout tilBillingAddress,
      @NonNull TextInputLayout tilPaymentDialogNickname,
      @NonNull TextLabel tlPaymentDialogNickname,
      @NonNull TextView tvAddressDetails,
      @NonNull TextView tvPaymentDialogBillingAddressLabel,
      @NonNull TextView tvPaymentDialogTitle) {
    this.rootView = rootView;
    this.addressLoading = addressLoading;
    this.billingAddressView = billingAddressView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.buttonClose = buttonClose;
    this.cbPaymentDialogPreferred = cbPaymentDialogPreferred;
    this.creditCardView = creditCardView;
    this.cvPaymentDialog = cvPaymentDialog;
    this.dropBillingAddress = dropBillingAddress;
    this.etPaymentDialogNickname = etPaymentDialogNickname;
    this.tilBillingAddress = tilBillingAddress;
    this.tilPaymentDialogNickname = tilPaymentDialogNickname;
    this.tlPaymentDialogNickname = tlPaymentDialogNickname;
    this.tvAddressDetails = tvAddressDetails;
    this.tvPaymentDialogBillingAddressLabel = tvPaymentDialogBillingAddressLabel;
    this.tvPaymentDialogTitle = tvPaymentDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, never null, since bind is the only creator and it casts a view it
    // was given non-null.
    return rootView;
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and no attaching, so the returned root has
    // no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the parent only informs the root's layout params; the explicit
    // addView then attaches it, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a failed lookup throws while the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogPaymentBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Each step records the id, looks up the view and breaks on null. Worked case: if
    // dropBillingAddress and tvAddressDetails are both absent, the first eight lookups succeed,
    // the ninth breaks with id set to R.id.dropBillingAddress, and the message names only that id.
    missingId: {
      id = R.id.addressLoading;
      LoadingView addressLoading = ViewBindings.findChildViewById(rootView, id);
      if (addressLoading == null) {
        break missingId;
      }

      id = R.id.billingAddressView;
      AddressView billingAddressView = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressView == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.cbPaymentDialogPreferred;
      OpCheckBox cbPaymentDialogPreferred = ViewBindings.findChildViewById(rootView, id);
      if (cbPaymentDialogPreferred == null) {
        break missingId;
      }

      id = R.id.creditCardView;
      CreditCardView creditCardView = ViewBindings.findChildViewById(rootView, id);
      if (creditCardView == null) {
        break missingId;
      }

      id = R.id.cvPaymentDialog;
      ScrollView cvPaymentDialog = ViewBindings.findChildViewById(rootView, id);
      if (cvPaymentDialog == null) {
        break missingId;
      }

      id = R.id.dropBillingAddress;
      MaterialAutoCompleteTextView dropBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (dropBillingAddress == null) {
        break missingId;
      }

      id = R.id.etPaymentDialogNickname;
      TextInputEditText etPaymentDialogNickname = ViewBindings.findChildViewById(rootView, id);
      if (etPaymentDialogNickname == null) {
        break missingId;
      }

      id = R.id.tilBillingAddress;
      TextInputLayout tilBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilBillingAddress == null) {
        break missingId;
      }

      id = R.id.tilPaymentDialogNickname;
      TextInputLayout tilPaymentDialogNickname = ViewBindings.findChildViewById(rootView, id);
      if (tilPaymentDialogNickname == null) {
        break missingId;
      }

      id = R.id.tlPaymentDialogNickname;
      TextLabel tlPaymentDialogNickname = ViewBindings.findChildViewById(rootView, id);
      if (tlPaymentDialogNickname == null) {
        break missingId;
      }

      id = R.id.tvAddressDetails;
      TextView tvAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetails == null) {
        break missingId;
      }

      id = R.id.tvPaymentDialogBillingAddressLabel;
      TextView tvPaymentDialogBillingAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDialogBillingAddressLabel == null) {
        break missingId;
      }

      // Last lookup; only when this also succeeds does control reach the constructor call.
      id = R.id.tvPaymentDialogTitle;
      TextView tvPaymentDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDialogTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen views were found; the root cast throws ClassCastException if
      // it is not a ConstraintLayout.
      return new DialogPaymentBinding((ConstraintLayout) rootView, addressLoading, billingAddressView,
          btnCancel, btnSave, buttonClose, cbPaymentDialogPreferred, creditCardView,
          cvPaymentDialog, dropBillingAddress, etPaymentDialogNickname, tilBillingAddress,
          tilPaymentDialogNickname, tlPaymentDialogNickname, tvAddressDetails,
          tvPaymentDialogBillingAddressLabel, tvPaymentDialogTitle);
    }
    // id still holds the failed lookup's value here, and getResourceName turns it into the full
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
