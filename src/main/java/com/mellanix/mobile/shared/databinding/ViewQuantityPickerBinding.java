/*
 * Holds typed references to the six views of the quantity picker layout: an input field with its
 * surrounding text-input layout, minus and plus image buttons, an error label and a value label.
 * Callers get an instance from inflate, which inflates the layout into a given parent and binds
 * that parent, or from bind on an existing view tree. Both paths end in the private constructor,
 * so each field is set once and holds a found view. bind checks the ids one at a time and stops at
 * the first absent view, throwing NullPointerException with that view's resource name.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewQuantityPickerBinding implements ViewBinding {
  /**
   * The view the lookups ran against; after inflate this is the parent passed in, not a newly
   * created child.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText etQuantityPickerInput;

  @NonNull
  public final ImageButton ibQuantityPickerMinus;

  @NonNull
  public final ImageButton ibQuantityPickerPlus;

  @NonNull
  public final TextInputLayout tilQuantityPickerInput;

  @NonNull
  public final TextView tvQuantityPickerError;

  @NonNull
  public final TextView tvQuantityPickerValue;

  /**
   * Private, so bind is the only caller and every view has already been found before any field is
   * assigned.
   */
  private ViewQuantityPickerBinding(@NonNull View rootView,
      @NonNull TextInputEditText etQuantityPickerInput, @NonNull ImageButton ibQuantityPickerMinus,
      @NonNull ImageButton ibQuantityPickerPlus, @NonNull TextInputLayout tilQuantityPickerInput,
      @NonNull TextView tvQuantityPickerError, @NonNull TextView tvQuantityPickerValue) {
    this.rootView = rootView;
    this.etQuantityPickerInput = etQuantityPickerInput;
    this.ibQuantityPickerMinus = ibQuantityPickerMinus;
    this.ibQuantityPickerPlus = ibQuantityPickerPlus;
    this.tilQuantityPickerInput = tilQuantityPickerInput;
    this.tvQuantityPickerError = tvQuantityPickerError;
    this.tvQuantityPickerValue = tvQuantityPickerValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuantityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here with the message
    // "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the new views under parent, and bind
    // then searches parent, so the binding's root is parent itself.
    inflater.inflate(R.layout.view_quantity_picker, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewQuantityPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the missing view.
    int id;
    // Lookups run in field order, and the first one that returns null breaks to the error path
    // with id still holding that view's id. Example: if etQuantityPickerInput is found but
    // ibQuantityPickerMinus is not, id is R.id.ibQuantityPickerMinus and the four later views are
    // never checked.
    missingId: {
      id = R.id.etQuantityPickerInput;
      TextInputEditText etQuantityPickerInput = ViewBindings.findChildViewById(rootView, id);
      if (etQuantityPickerInput == null) {
        break missingId;
      }

      id = R.id.ibQuantityPickerMinus;
      ImageButton ibQuantityPickerMinus = ViewBindings.findChildViewById(rootView, id);
      if (ibQuantityPickerMinus == null) {
        break missingId;
      }

      id = R.id.ibQuantityPickerPlus;
      ImageButton ibQuantityPickerPlus = ViewBindings.findChildViewById(rootView, id);
      if (ibQuantityPickerPlus == null) {
        break missingId;
      }

      id = R.id.tilQuantityPickerInput;
      TextInputLayout tilQuantityPickerInput = ViewBindings.findChildViewById(rootView, id);
      if (tilQuantityPickerInput == null) {
        break missingId;
      }

      id = R.id.tvQuantityPickerError;
      TextView tvQuantityPickerError = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityPickerError == null) {
        break missingId;
      }

      id = R.id.tvQuantityPickerValue;
      TextView tvQuantityPickerValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityPickerValue == null) {
        break missingId;
      }

      return new ViewQuantityPickerBinding(rootView, etQuantityPickerInput, ibQuantityPickerMinus,
          ibQuantityPickerPlus, tilQuantityPickerInput, tvQuantityPickerError,
          tvQuantityPickerValue);
    }
    // getResourceName gives the full package:type/entry form, so the message ends with a name such
    // as ...:id/tvQuantityPickerValue rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
