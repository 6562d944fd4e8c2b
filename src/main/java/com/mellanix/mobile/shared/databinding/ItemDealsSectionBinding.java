/*
 * Binds the item_deals_section header, exposing its label and its view-all text. Inflation goes
 * through bind, which finds both TextViews under the root and throws on the first missing one. No
 * container field is exposed, so the ConstraintLayout root is reachable only through getRoot().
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

public final class ItemDealsSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDealsSectionLabel;

  /**
   * Declared as a TextView, and this class sets no listener on it. Any view-all action is wired by
   * the caller.
   */
  @NonNull
  public final TextView tvDealsSectionViewAll;

  private ItemDealsSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDealsSectionLabel, @NonNull TextView tvDealsSectionViewAll) {
    this.rootView = rootView;
    this.tvDealsSectionLabel = tvDealsSectionLabel;
    this.tvDealsSectionViewAll = tvDealsSectionViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_deals_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealsSectionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Both lookups happen before the root is cast. A root that is not a ViewGroup makes
      // findChildViewById return null, so the error names tvDealsSectionLabel.
      id = R.id.tvDealsSectionLabel;
      TextView tvDealsSectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDealsSectionLabel == null) {
        break missingId;
      }

      id = R.id.tvDealsSectionViewAll;
      TextView tvDealsSectionViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDealsSectionViewAll == null) {
        break missingId;
      }

      // The cast happens only here. A ViewGroup root of another type passes both lookups and then
      // throws ClassCastException.
      return new ItemDealsSectionBinding((ConstraintLayout) rootView, tvDealsSectionLabel,
          tvDealsSectionViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
