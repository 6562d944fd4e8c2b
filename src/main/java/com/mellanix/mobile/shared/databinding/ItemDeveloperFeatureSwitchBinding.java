/*
 * Wraps the inflated item_developer_feature_switch layout and keeps direct references to its
 * eleven required child views: a SwitchCompat, two ConstraintLayout containers, a RadioGroup, two
 * RadioButtons, a TextInputLayout with a TextInputEditText, two Buttons and a title TextView. Both
 * inflate overloads end in bind, which looks up each view once by id. bind then either builds the
 * binding through the private constructor or throws. A caller therefore only ever holds a binding
 * whose fields are all non-null, and each field keeps pointing at the same view object for the
 * life of the binding.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemDeveloperFeatureSwitchBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts the passed view to LinearLayout
   * without checking, so a layout with any other root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat featureSwitch;

  @NonNull
  public final ConstraintLayout featureSwitchBooleanContainer;

  @NonNull
  public final RadioButton featureSwitchNo;

  @NonNull
  public final RadioGroup featureSwitchRadioButtons;

  @NonNull
  public final ConstraintLayout featureSwitchStringContainer;

  @NonNull
  public final Button featureSwitchStringRestore;

  @NonNull
  public final Button featureSwitchStringSave;

  @NonNull
  public final TextInputEditText featureSwitchStringValue;

  @NonNull
  public final TextInputLayout featureSwitchStringValueContainer;

  @NonNull
  public final TextView featureSwitchTitle;

  @NonNull
  public final RadioButton featureSwitchYes;

  private ItemDeveloperFeatureSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat featureSwitch, @NonNull ConstraintLayout featureSwitchBooleanContainer,
      @NonNull RadioButton featureSwitchNo, @NonNull RadioGroup featureSwitchRadioButtons,
      @NonNull ConstraintLayout featureSwitchStringContainer, @NonNull Button featureSwitchStringRestore,
      @NonNull Button featureSwitchStringSave, @NonNull TextInputEditText featureSwitchStringValue,
      @NonNull TextInputLayout featureSwitchStringValueContainer, @NonNull TextView featureSwitchTitle,
      @NonNull RadioButton featureSwitchYes) {
    this.rootView = rootView;
    this.featureSwitch = featureSwitch;
    this.featureSwitchBooleanContainer = featureSwitchBooleanContainer;
    this.featureSwitchNo = featureSwitchNo;
    this.featureSwitchRadioButtons = featureSwitchRadioButtons;
    this.featureSwitchStringContainer = featureSwitchStringContainer;
    this.featureSwitchStringRestore = featureSwitchStringRestore;
    this.featureSwitchStringSave = featureSwitchStringSave;
    this.featureSwitchStringValue = featureSwitchStringValue;
    this.featureSwitchStringValueContainer = featureSwitchStringValueContainer;
    this.featureSwitchTitle = featureSwitchTitle;
    this.featureSwitchYes = featureSwitchYes;
  }

  /**
   * Hands back the exact view given to bind, with the return type narrowed from View to
   * LinearLayout so callers can use it without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater does not apply the root's layout attributes against any container
   * and nothing is attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ItemDeveloperFeatureSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeveloperFeatureSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build the root's layout
    // params from parent without adding it, so the add below is the only attach step and both
    // cases share the same bind call.
    View root = inflater.inflate(R.layout.item_developer_feature_switch, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly and
    // a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeveloperFeatureSwitchBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error below.
    int id;
    // Lookups run in the order below, and the first id with no matching view ends the block, so
    // only that id is reported even when later views are also absent.
    missingId: {
      id = R.id.featureSwitch;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when the id is absent; its result is cast to the assigned type, so a view of another
      // class under this id fails with ClassCastException instead.
      SwitchCompat featureSwitch = ViewBindings.findChildViewById(rootView, id);
      if (featureSwitch == null) {
        break missingId;
      }

      id = R.id.featureSwitchBooleanContainer;
      ConstraintLayout featureSwitchBooleanContainer = ViewBindings.findChildViewById(rootView, id);
      if (featureSwitchBooleanContainer == null) {
        break missingId;
      }

      id = R.id.featureSwitchNo;
      RadioButton featureSwitchNo = ViewBindings.findChildViewById(rootView, id);
      if (featureSwitchNo == null) {
        break missingId;
      }

      id = R.id.featureSwitchRadioButtons;
      RadioGroup featureSwitchRadioButtons = ViewBindings.findChildViewById(rootView, id);
      if (featureSwitchRadioButtons == null) {
        break missingId;
      }

      id = R.id.featureSwitchStringContainer;
      ConstraintLayout featureSwitchStringContainer = ViewBindings.findChildViewById(rootView, id);
      if (featureSwitchStringContainer == null) {
        break missingId;
      }

      id = R.id.featureSwitchStringRestore;
      Button featureSwitchStringRestore = ViewBindings.findChildViewById(rootView, id);
      if (featureSwitchStringRestore == null) {
        break missingId;
      }

      id = R.id.featureSwitchStringSave;
      Button featureSwitchStringSave = ViewBindings.findChildViewById(rootView, id);
      if (featureSwitchStringSave == null) {
        break missingId;
      }

      id = R.id.featureSwitchStringValue;
      TextInputEditText featureSwitchStringValue = ViewBindings.findChildViewById(rootView, id);
      if (featureSwitchStringValue == null) {
        break missingId;
      }

      id = R.id.featureSwitchStringValueContainer;
      TextInputLayout featureSwitchStringValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (featureSwitchStringValueContainer == null) {
        break missingId;
      }

      id = R.id.featureSwitchTitle;
      TextView featureSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (featureSwitchTitle == null) {
        break missingId;
      }

      id = R.id.featureSwitchYes;
      RadioButton featureSwitchYes = ViewBindings.findChildViewById(rootView, id);
      if (featureSwitchYes == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root cast is the last point at which
      // bind can still fail.
      return new ItemDeveloperFeatureSwitchBinding((LinearLayout) rootView, featureSwitch,
          featureSwitchBooleanContainer, featureSwitchNo, featureSwitchRadioButtons,
          featureSwitchStringContainer, featureSwitchStringRestore, featureSwitchStringSave,
          featureSwitchStringValue, featureSwitchStringValueContainer, featureSwitchTitle,
          featureSwitchYes);
    }
    // Turns the int id into its full resource name for the message: if featureSwitch and
    // featureSwitchBooleanContainer are found but featureSwitchNo is not, id holds
    // R.id.featureSwitchNo and the message ends in id/featureSwitchNo.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
