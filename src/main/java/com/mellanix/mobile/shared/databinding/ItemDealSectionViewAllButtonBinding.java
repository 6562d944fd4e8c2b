/*
 * Binds the item_deal_section_view_all_button layout, exposing its root container and a single
 * label. The inflate overloads create the view tree and defer to bind. Bind checks for the label
 * and either returns a binding or throws NullPointerException naming the absent id.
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

public final class ItemDealSectionViewAllButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This refers to the very view that getRoot() returns. ViewBindings.findChildViewById only
   * searches below the root, so bind obtains it by cast instead.
   */
  @NonNull
  public final ConstraintLayout clDealViewAllContainer;

  @NonNull
  public final TextView tvDealViewAllLabel;

  private ItemDealSectionViewAllButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDealViewAllContainer, @NonNull TextView tvDealViewAllLabel) {
    this.rootView = rootView;
    this.clDealViewAllContainer = clDealViewAllContainer;
    this.tvDealViewAllLabel = tvDealViewAllLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealSectionViewAllButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealSectionViewAllButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the layout params here. The root comes back unattached so that
    // bind searches the layout itself, and it is added to the parent afterwards if attachToParent
    // is set.
    View root = inflater.inflate(R.layout.item_deal_section_view_all_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealSectionViewAllButtonBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      ConstraintLayout clDealViewAllContainer = (ConstraintLayout) rootView;

      id = R.id.tvDealViewAllLabel;
      TextView tvDealViewAllLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDealViewAllLabel == null) {
        break missingId;
      }

      return new ItemDealSectionViewAllButtonBinding((ConstraintLayout) rootView,
          clDealViewAllContainer, tvDealViewAllLabel);
    }
    // Turns the int id into its full resource name, one ending in :id/tvDealViewAllLabel. The
    // message then names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
