/*
 * Holds typed references to a restriction-product row: an image, a title TextView and a separator
 * under a ConstraintLayout root. The inflate overloads load the layout and hand it to bind. bind
 * finds the three children by id in a fixed order and throws on the first one absent.
 * llRestrictionProduct is not looked up; it is the root itself.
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
import com.mellanix.mobile.shared.internal.view.image.LoadingImageView;

public final class ItemRestrictionProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingImageView ivRestrictionProduct;

  /**
   * Same object as rootView, so this field and getRoot return one view.
   */
  @NonNull
  public final ConstraintLayout llRestrictionProduct;

  @NonNull
  public final TextView tvRestrictionProduct;

  @NonNull
  public final View vRestrictionProductSeparator;

  private ItemRestrictionProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingImageView ivRestrictionProduct, @NonNull ConstraintLayout llRestrictionProduct,
      @NonNull TextView tvRestrictionProduct, @NonNull View vRestrictionProductSeparator) {
    this.rootView = rootView;
    this.ivRestrictionProduct = ivRestrictionProduct;
    this.llRestrictionProduct = llRestrictionProduct;
    this.tvRestrictionProduct = tvRestrictionProduct;
    this.vRestrictionProductSeparator = vRestrictionProductSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRestrictionProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRestrictionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_restriction_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRestrictionProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivRestrictionProduct;
      LoadingImageView ivRestrictionProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivRestrictionProduct == null) {
        break missingId;
      }

      // The root is cast instead of searched, so a root that is not a ConstraintLayout throws
      // ClassCastException once the image lookup has succeeded, not a missing-view exception.
      ConstraintLayout llRestrictionProduct = (ConstraintLayout) rootView;

      id = R.id.tvRestrictionProduct;
      TextView tvRestrictionProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvRestrictionProduct == null) {
        break missingId;
      }

      id = R.id.vRestrictionProductSeparator;
      View vRestrictionProductSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vRestrictionProductSeparator == null) {
        break missingId;
      }

      return new ItemRestrictionProductBinding((ConstraintLayout) rootView, ivRestrictionProduct,
          llRestrictionProduct, tvRestrictionProduct, vRestrictionProductSeparator);
    }
    // id holds whichever lookup broke out. Checks run image, title, then separator, so when both
    // the title and the separator are absent the message names tvRestrictionProduct.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
