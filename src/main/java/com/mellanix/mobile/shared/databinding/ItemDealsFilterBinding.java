/*
 * Binds the item_deals_filter row: a checkbox, a label, a sub-label and a separator under a
 * ConstraintLayout root. The inflate overloads create the tree and call bind. Bind finds the four
 * children in a fixed order and takes the container from the root itself. It either returns a
 * binding whose fields stay fixed or throws NullPointerException with the first absent id.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;
import com.mellanix.mobile.shared.internal.view.buttons.OpCheckBox;

public final class ItemDealsFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout view with this id must be an OpCheckBox or a subclass. Otherwise the typed result
   * of the lookup in bind fails on assignment with ClassCastException.
   */
  @NonNull
  public final OpCheckBox cbDealFilterItem;

  @NonNull
  public final ConstraintLayout clDealFilterItemContainer;

  @NonNull
  public final TextView tvDealFilterItemLabel;

  @NonNull
  public final TextView tvDealFilterItemSubLabel;

  /**
   * Typed as a plain View, so only generic View members are available on it without a cast.
   */
  @NonNull
  public final View vDealFilterItemSeparator;

  private ItemDealsFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull OpCheckBox cbDealFilterItem, @NonNull ConstraintLayout clDealFilterItemContainer,
      @NonNull TextView tvDealFilterItemLabel, @NonNull TextView tvDealFilterItemSubLabel,
      @NonNull View vDealFilterItemSeparator) {
    this.rootView = rootView;
    this.cbDealFilterItem = cbDealFilterItem;
    this.clDealFilterItemContainer = clDealFilterItemContainer;
    this.tvDealFilterItemLabel = tvDealFilterItemLabel;
    this.tvDealFilterItemSubLabel = tvDealFilterItemSubLabel;
    this.vDealFilterItemSeparator = vDealFilterItemSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_deals_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealsFilterBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The checkbox is looked up before the root is cast. If the root is not a ViewGroup,
      // findChildViewById returns null and the error names cbDealFilterItem instead of raising a
      // ClassCastException.
      id = R.id.cbDealFilterItem;
      OpCheckBox cbDealFilterItem = ViewBindings.findChildViewById(rootView, id);
      if (cbDealFilterItem == null) {
        break missingId;
      }

      // Container and root are the same view, so two constructor arguments below carry this one
      // object.
      ConstraintLayout clDealFilterItemContainer = (ConstraintLayout) rootView;

      id = R.id.tvDealFilterItemLabel;
      TextView tvDealFilterItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDealFilterItemLabel == null) {
        break missingId;
      }

      id = R.id.tvDealFilterItemSubLabel;
      TextView tvDealFilterItemSubLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDealFilterItemSubLabel == null) {
        break missingId;
      }

      id = R.id.vDealFilterItemSeparator;
      View vDealFilterItemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vDealFilterItemSeparator == null) {
        break missingId;
      }

      return new ItemDealsFilterBinding((ConstraintLayout) rootView, cbDealFilterItem,
          clDealFilterItemContainer, tvDealFilterItemLabel, tvDealFilterItemSubLabel,
          vDealFilterItemSeparator);
    }
    // The name comes from the root's Resources, so a message reads as the full name ending in :id/
    // plus the id that stopped the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
