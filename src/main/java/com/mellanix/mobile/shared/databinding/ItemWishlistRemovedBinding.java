/*
 * Wraps the item_wishlist_removed layout, exposing its clear icon, product name text, undo text
 * and divider as typed fields. Inflation passes through bind, which resolves the four children in
 * order and throws on the first one that is absent, so a constructed binding never holds a null
 * field.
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

public final class ItemWishlistRemovedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView undo;

  /**
   * Typed as plain View, so the divider may be any view type in the layout; only its presence is
   * checked.
   */
  @NonNull
  public final View verticalDivider;

  private ItemWishlistRemovedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clear,
      @NonNull TextView tvProductName, @NonNull TextView undo, @NonNull View verticalDivider) {
    this.rootView = rootView;
    this.clear = clear;
    this.tvProductName = tvProductName;
    this.undo = undo;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWishlistRemovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWishlistRemovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the root takes the parent's LayoutParams.
    // addView below attaches it only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wishlist_removed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWishlistRemovedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      // The layout ids here are snake_case, such as tv_product_name and vertical_divider, while
      // the fields use camelCase names. This id is a different constant from R.id.tvProductName,
      // which the full wishlist item uses.
      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.undo;
      TextView undo = ViewBindings.findChildViewById(rootView, id);
      if (undo == null) {
        break missingId;
      }

      id = R.id.vertical_divider;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      return new ItemWishlistRemovedBinding((ConstraintLayout) rootView, clear, tvProductName, undo,
          verticalDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
