/*
 * Wraps the inflated item_wishlist layout so callers reach its fifteen child views through typed
 * final fields instead of repeated id lookups. Either inflate overload creates the view tree and
 * hands it to bind. bind looks up every child by id and throws at the first one that is absent.
 * Otherwise it passes all of them, with the root, to the private constructor. A binding therefore
 * exists only when every listed child was found, so no child field holds null, and getRoot returns
 * the same ConstraintLayout that bind received.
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
import com.mellanix.mobile.shared.internal.view.StarRatingView;
import com.mellanix.mobile.shared.internal.view.image.LoadingImageView;
import com.mellanix.mobile.shared.ui.account.wishlist.view.PurchaseRestrictionView;

public final class ItemWishlistBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot to meet the ViewBinding
   * contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addToCart;

  @NonNull
  public final ImageView buttonRemove;

  @NonNull
  public final LoadingImageView productImage;

  @NonNull
  public final PurchaseRestrictionView purchaseRestrictionView;

  @NonNull
  public final StarRatingView star;

  @NonNull
  public final TextView tvAvailability;

  @NonNull
  public final TextView tvDateAdded;

  @NonNull
  public final TextView tvMpnCode;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPricePerUom;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvScuCode;

  @NonNull
  public final TextView tvSpecifications;

  @NonNull
  public final TextView tvUtcCode;

  /**
   * Private so that instances come only from bind, which has already checked each child argument
   * for null.
   */
  private ItemWishlistBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addToCart,
      @NonNull ImageView buttonRemove, @NonNull LoadingImageView productImage,
      @NonNull PurchaseRestrictionView purchaseRestrictionView, @NonNull StarRatingView star,
      @NonNull TextView tvAvailability, @NonNull TextView tvDateAdded, @NonNull TextView tvMpnCode,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPrice, @NonNull TextView tvPricePerUom,
      @NonNull TextView tvProductName, @NonNull TextView tvScuCode,
      @NonNull TextView tvSpecifications, @NonNull TextView tvUtcCode) {
    this.rootView = rootView;
    this.addToCart = addToCart;
    this.buttonRemove = buttonRemove;
    this.productImage = productImage;
    this.purchaseRestrictionView = purchaseRestrictionView;
    this.star = star;
    this.tvAvailability = tvAvailability;
    this.tvDateAdded = tvDateAdded;
    this.tvMpnCode = tvMpnCode;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvPricePerUom = tvPricePerUom;
    this.tvProductName = tvProductName;
    this.tvScuCode = tvScuCode;
    this.tvSpecifications = tvSpecifications;
    this.tvUtcCode = tvUtcCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from any container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still supplies LayoutParams to the
    // root, and inflate's return value stays the inflated root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.item_wishlist, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWishlistBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on a break, it names the child that was not found.
    int id;
    // Breaking out of this labelled block skips the return and falls to the throw below. The
    // lookups run in field order, so only the first absent id is reported.
    missingId: {
      id = R.id.addToCart;
      // findChildViewById returns null when no view under rootView carries the id, and that is the
      // only case tested.
      TextView addToCart = ViewBindings.findChildViewById(rootView, id);
      if (addToCart == null) {
        break missingId;
      }

      id = R.id.buttonRemove;
      ImageView buttonRemove = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemove == null) {
        break missingId;
      }

      id = R.id.productImage;
      LoadingImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.purchaseRestrictionView;
      PurchaseRestrictionView purchaseRestrictionView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseRestrictionView == null) {
        break missingId;
      }

      id = R.id.star;
      StarRatingView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.tvAvailability;
      TextView tvAvailability = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailability == null) {
        break missingId;
      }

      id = R.id.tvDateAdded;
      TextView tvDateAdded = ViewBindings.findChildViewById(rootView, id);
      if (tvDateAdded == null) {
        break missingId;
      }

      id = R.id.tvMpnCode;
      TextView tvMpnCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMpnCode == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPricePerUom;
      TextView tvPricePerUom = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePerUom == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvScuCode;
      TextView tvScuCode = ViewBindings.findChildViewById(rootView, id);
      if (tvScuCode == null) {
        break missingId;
      }

      id = R.id.tvSpecifications;
      TextView tvSpecifications = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecifications == null) {
        break missingId;
      }

      id = R.id.tvUtcCode;
      TextView tvUtcCode = ViewBindings.findChildViewById(rootView, id);
      if (tvUtcCode == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here even when every child exists.
      return new ItemWishlistBinding((ConstraintLayout) rootView, addToCart, buttonRemove,
          productImage, purchaseRestrictionView, star, tvAvailability, tvDateAdded, tvMpnCode,
          tvOldPrice, tvPrice, tvPricePerUom, tvProductName, tvScuCode, tvSpecifications,
          tvUtcCode);
    }
    // getResourceName gives the id's full name in package:type/entry form, for example
    // <package>:id/tvPrice when the price text is absent, so the message points at the exact
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
