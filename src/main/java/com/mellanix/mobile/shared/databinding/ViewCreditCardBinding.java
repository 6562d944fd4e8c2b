/*
 * Gives typed access to the thirteen child views of the view_credit_card layout under a
 * ConstraintLayout root: two MaterialAutoCompleteTextViews, two TextInputEditTexts, four
 * TextInputLayouts, three TextLabels, an ImageView and a plain View. inflate always creates a
 * separate root and leaves attachment to the caller's flag. The one-argument overload inflates
 * with no parent and no attachment. bind checks the thirteen IDs in a fixed order, then casts the
 * root to ConstraintLayout and builds the binding through the private constructor.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;
import com.mellanix.mobile.shared.internal.view.TextLabel;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewCreditCardBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return it without a cast; bind enforces this by
   * casting the root it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialAutoCompleteTextView dropCreditCardExMonth;

  @NonNull
  public final MaterialAutoCompleteTextView dropCreditCardExYear;

  @NonNull
  public final TextInputEditText etCreditCardCVV;

  @NonNull
  public final TextInputEditText etCreditCardNumber;

  @NonNull
  public final ImageView ivCreditCardIcon;

  @NonNull
  public final TextInputLayout tilCreditCardCVV;

  @NonNull
  public final TextInputLayout tilCreditCardExMonth;

  @NonNull
  public final TextInputLayout tilCreditCardExYear;

  @NonNull
  public final TextInputLayout tilCreditCardNumber;

  @NonNull
  public final TextLabel tlCreditCardCVV;

  @NonNull
  public final TextLabel tlCreditCardExMonth;

  @NonNull
  public final TextLabel tlCreditCardNumber;

  /**
   * Declared as a plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View vCreditCardSeparator;

  private ViewCreditCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialAutoCompleteTextView dropCreditCardExMonth,
      @NonNull MaterialAutoCompleteTextView dropCreditCardExYear,
      @NonNull TextInputEditText etCreditCardCVV, @NonNull TextInputEditText etCreditCardNumber,
      @NonNull ImageView ivCreditCardIcon, @NonNull TextInputLayout tilCreditCardCVV,
      @NonNull TextInputLayout tilCreditCardExMonth,
      @NonNull TextInputLayout tilCreditCardExYear,
      @NonNull TextInputLayout tilCreditCardNumber, @NonNull TextLabel tlCreditCardCVV,
      @NonNull TextLabel tlCreditCardExMonth, @NonNull TextLabel tlCreditCardNumber,
      @NonNull View vCreditCardSeparator) {
    this.rootView = rootView;
    this.dropCreditCardExMonth = dropCreditCardExMonth;
    this.dropCreditCardExYear = dropCreditCardExYear;
    this.etCreditCardCVV = etCreditCardCVV;
    this.etCreditCardNumber = etCreditCardNumber;
    this.ivCreditCardIcon = ivCreditCardIcon;
    this.tilCreditCardCVV = tilCreditCardCVV;
    this.tilCreditCardExMonth = tilCreditCardExMonth;
    this.tilCreditCardExYear = tilCreditCardExYear;
    this.tilCreditCardNumber = tilCreditCardNumber;
    this.tlCreditCardCVV = tlCreditCardCVV;
    this.tlCreditCardExMonth = tlCreditCardExMonth;
    this.tlCreditCardNumber = tlCreditCardNumber;
    this.vCreditCardSeparator = vCreditCardSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * unattached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ViewCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent while leaving attachment to the next step; a null parent is accepted by the
    // inflater here.
    View root = inflater.inflate(R.layout.view_credit_card, parent, false);
    // When attaching, parent must be non-null; addView places the root after the parent's existing
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreditCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dropCreditCardExMonth;
      // findChildViewById takes its return type from the variable, so a view that has this ID but
      // a different class fails with ClassCastException here rather than taking the missing-ID
      // path.
      MaterialAutoCompleteTextView dropCreditCardExMonth = ViewBindings.findChildViewById(rootView, id);
      if (dropCreditCardExMonth == null) {
        break missingId;
      }

      id = R.id.dropCreditCardExYear;
      MaterialAutoCompleteTextView dropCreditCardExYear = ViewBindings.findChildViewById(rootView, id);
      if (dropCreditCardExYear == null) {
        break missingId;
      }

      id = R.id.etCreditCardCVV;
      TextInputEditText etCreditCardCVV = ViewBindings.findChildViewById(rootView, id);
      if (etCreditCardCVV == null) {
        break missingId;
      }

      id = R.id.etCreditCardNumber;
      TextInputEditText etCreditCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCreditCardNumber == null) {
        break missingId;
      }

      id = R.id.ivCreditCardIcon;
      ImageView ivCreditCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditCardIcon == null) {
        break missingId;
      }

      id = R.id.tilCreditCardCVV;
      TextInputLayout tilCreditCardCVV = ViewBindings.findChildViewById(rootView, id);
      if (tilCreditCardCVV == null) {
        break missingId;
      }

      id = R.id.tilCreditCardExMonth;
      TextInputLayout tilCreditCardExMonth = ViewBindings.findChildViewById(rootView, id);
      if (tilCreditCardExMonth == null) {
        break missingId;
      }

      id = R.id.tilCreditCardExYear;
      TextInputLayout tilCreditCardExYear = ViewBindings.findChildViewById(rootView, id);
      if (tilCreditCardExYear == null) {
        break missingId;
      }

      id = R.id.tilCreditCardNumber;
      TextInputLayout tilCreditCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilCreditCardNumber == null) {
        break missingId;
      }

      id = R.id.tlCreditCardCVV;
      TextLabel tlCreditCardCVV = ViewBindings.findChildViewById(rootView, id);
      if (tlCreditCardCVV == null) {
        break missingId;
      }

      id = R.id.tlCreditCardExMonth;
      TextLabel tlCreditCardExMonth = ViewBindings.findChildViewById(rootView, id);
      if (tlCreditCardExMonth == null) {
        break missingId;
      }

      id = R.id.tlCreditCardNumber;
      TextLabel tlCreditCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tlCreditCardNumber == null) {
        break missingId;
      }

      id = R.id.vCreditCardSeparator;
      View vCreditCardSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vCreditCardSeparator == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every lookup succeeds, so a missing child is
      // reported before a wrong root type; a root of any other class throws ClassCastException
      // here.
      return new ViewCreditCardBinding((ConstraintLayout) rootView, dropCreditCardExMonth,
          dropCreditCardExYear, etCreditCardCVV, etCreditCardNumber, ivCreditCardIcon,
          tilCreditCardCVV, tilCreditCardExMonth, tilCreditCardExYear, tilCreditCardNumber,
          tlCreditCardCVV, tlCreditCardExMonth, tlCreditCardNumber, vCreditCardSeparator);
    }
    // id holds the first ID in lookup order that was not found. For example, if only
    // vCreditCardSeparator is absent, the twelve earlier lookups pass and the message ends with
    // id/vCreditCardSeparator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
