/*
 * Binds the item_deals_filter_button layout: an icon, a label and two separator lines inside a
 * ConstraintLayout root that also serves as the container field. Callers either use an inflate
 * overload, which passes the fresh root to bind, or call bind on a view that is already inflated.
 * Bind resolves the four children in order and throws on the first absent one, so a returned
 * binding has every field set.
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

public final class ItemDealsFilterButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself, identical to getRoot(), rather than a separate child view.
   */
  @NonNull
  public final ConstraintLayout clDealFilterButtonContainer;

  @NonNull
  public final ImageView ivDealFilterButton;

  @NonNull
  public final TextView tvDealFilterButtonLabel;

  @NonNull
  public final View vDealFilterButtonBottomSeparator;

  @NonNull
  public final View vDealFilterButtonTopSeparator;

  private ItemDealsFilterButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDealFilterButtonContainer,
      @NonNull ImageView ivDealFilterButton, @NonNull TextView tvDealFilterButtonLabel,
      @NonNull View vDealFilterButtonBottomSeparator,
      @NonNull View vDealFilterButtonTopSeparator) {
    this.rootView = rootView;
    this.clDealFilterButtonContainer = clDealFilterButtonContainer;
    this.ivDealFilterButton = ivDealFilterButton;
    this.tvDealFilterButtonLabel = tvDealFilterButtonLabel;
    this.vDealFilterButtonBottomSeparator = vDealFilterButtonBottomSeparator;
    this.vDealFilterButtonTopSeparator = vDealFilterButtonTopSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealsFilterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealsFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's root instead of the parent, which bind needs as
    // its search base. The optional attach is done explicitly afterwards.
    View root = inflater.inflate(R.layout.item_deals_filter_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealsFilterButtonBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The cast runs first. A root of any other type throws ClassCastException before the child
      // lookups.
      ConstraintLayout clDealFilterButtonContainer = (ConstraintLayout) rootView;

      id = R.id.ivDealFilterButton;
      ImageView ivDealFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (ivDealFilterButton == null) {
        break missingId;
      }

      id = R.id.tvDealFilterButtonLabel;
      TextView tvDealFilterButtonLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDealFilterButtonLabel == null) {
        break missingId;
      }

      // The bottom separator is looked up before the top one. If both are absent, the message
      // names vDealFilterButtonBottomSeparator.
      id = R.id.vDealFilterButtonBottomSeparator;
      View vDealFilterButtonBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vDealFilterButtonBottomSeparator == null) {
        break missingId;
      }

      id = R.id.vDealFilterButtonTopSeparator;
      View vDealFilterButtonTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vDealFilterButtonTopSeparator == null) {
        break missingId;
      }

      return new ItemDealsFilterButtonBinding((ConstraintLayout) rootView,
          clDealFilterButtonContainer, ivDealFilterButton, tvDealFilterButtonLabel,
          vDealFilterButtonBottomSeparator, vDealFilterButtonTopSeparator);
    }
    // Converts the recorded int id into its resource name so the thrown message identifies which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
