/*
 * Gives typed access to the four views of the purchase-restrictions layout. Both inflate overloads
 * end in bind, which looks up each view by id under the given root and builds the binding only
 * when all four are found. Otherwise it throws with the resource name of the first id it could not
 * find. The root must be a LinearLayout, because bind casts it.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;

/**
 * Binding for view_purchase_restrictions: a click zone with arrow, a divider and the restrictions container.
 */
public final class ViewPurchaseRestrictionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llRestrictionsContainer;

  @NonNull
  public final View purchaseRestrictionClickZone;

  private ViewPurchaseRestrictionsBinding(@NonNull LinearLayout rootView, @NonNull View divider, @NonNull ImageView ivArrow, @NonNull LinearLayout llRestrictionsContainer, @NonNull View purchaseRestrictionClickZone) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivArrow = ivArrow;
    this.llRestrictionsContainer = llRestrictionsContainer;
    this.purchaseRestrictionClickZone = purchaseRestrictionClickZone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPurchaseRestrictionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPurchaseRestrictionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching happens in the
    // next step, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_purchase_restrictions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPurchaseRestrictionsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error below.
    int id;
    // Lookups run in the order divider, ivArrow, llRestrictionsContainer,
    // purchaseRestrictionClickZone, so when several views are missing the error names the first of
    // them in that order.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llRestrictionsContainer;
      LinearLayout llRestrictionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRestrictionsContainer == null) {
        break missingId;
      }

      id = R.id.purchaseRestrictionClickZone;
      View purchaseRestrictionClickZone = ViewBindings.findChildViewById(rootView, id);
      if (purchaseRestrictionClickZone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all four
      // children exist.
      return new ViewPurchaseRestrictionsBinding((LinearLayout) rootView, divider, ivArrow, llRestrictionsContainer, purchaseRestrictionClickZone);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
