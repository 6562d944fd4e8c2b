/*
 * Holds typed references to a view-all-deals button row under a ConstraintLayout root, with an
 * ImageView and a TextView found by id. clViewAllDealsButtonContainer is the root itself, so it
 * and getRoot return one object. bind builds the instance only when both children are found and
 * otherwise throws naming the missing id.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;

public final class ItemViewAllDealsButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clViewAllDealsButtonContainer;

  @NonNull
  public final ImageView ivViewAllDealsButton;

  @NonNull
  public final TextView tvViewAllDealsButton;

  private ItemViewAllDealsButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clViewAllDealsButtonContainer,
      @NonNull ImageView ivViewAllDealsButton, @NonNull TextView tvViewAllDealsButton) {
    this.rootView = rootView;
    this.clViewAllDealsButtonContainer = clViewAllDealsButtonContainer;
    this.ivViewAllDealsButton = ivViewAllDealsButton;
    this.tvViewAllDealsButton = tvViewAllDealsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewAllDealsButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewAllDealsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_all_deals_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewAllDealsButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before either child is checked.
      ConstraintLayout clViewAllDealsButtonContainer = (ConstraintLayout) rootView;

      id = R.id.ivViewAllDealsButton;
      ImageView ivViewAllDealsButton = ViewBindings.findChildViewById(rootView, id);
      if (ivViewAllDealsButton == null) {
        break missingId;
      }

      id = R.id.tvViewAllDealsButton;
      TextView tvViewAllDealsButton = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllDealsButton == null) {
        break missingId;
      }

      return new ItemViewAllDealsButtonBinding((ConstraintLayout) rootView,
          clViewAllDealsButtonContainer, ivViewAllDealsButton, tvViewAllDealsButton);
    }
    // id is always set before a break, so this names ivViewAllDealsButton if the image is absent,
    // and otherwise tvViewAllDealsButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
