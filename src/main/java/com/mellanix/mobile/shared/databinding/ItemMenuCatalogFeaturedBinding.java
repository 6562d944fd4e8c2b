/*
 * Wraps an inflated item_menu_catalog_featured layout, a LinearLayout root holding a
 * LoadingImageView and a TextView, so callers reach those views through fields instead of repeated
 * lookups. Both inflate overloads end in bind, which finds each child by ID and only then calls
 * the private constructor, so every instance holds views that were actually found.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;
import com.mellanix.mobile.shared.internal.view.image.LoadingImageView;

/**
 * A view binding for item_menu_catalog_featured.xml
 *
 */
public final class ItemMenuCatalogFeaturedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingImageView image;

  @NonNull
  public final TextView tvItemName;

  private ItemMenuCatalogFeaturedBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingImageView image, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.image = image;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuCatalogFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuCatalogFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout params for the root
    // from the parent, and addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.item_menu_catalog_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuCatalogFeaturedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so the error can name its ID.
    int id;
    // The ID is set before each lookup, so at a break it names the first view that was not found.
    missingId: {
      id = R.id.image;
      LoadingImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemMenuCatalogFeaturedBinding((LinearLayout) rootView, image, tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
