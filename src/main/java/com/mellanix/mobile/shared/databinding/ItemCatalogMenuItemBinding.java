/*
 * Wraps a catalog menu entry: a FrameLayout root with one TextView for the entry. inflate creates
 * the detached root and optionally adds it to the parent. bind finds the TextView and throws with
 * its resource name when it is missing.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;

public final class ItemCatalogMenuItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCatalogItem;

  private ItemCatalogMenuItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvCatalogItem) {
    this.rootView = rootView;
    this.tvCatalogItem = tvCatalogItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the entry's own root is returned even when a parent is passed.
    View root = inflater.inflate(R.layout.item_catalog_menu_item, parent, false);
    // parent must be non-null when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogMenuItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The field is tvCatalogItem but the id looked up is tv_catalog_item; a break here always
      // reports that id.
      id = R.id.tv_catalog_item;
      TextView tvCatalogItem = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalogItem == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemCatalogMenuItemBinding((FrameLayout) rootView, tvCatalogItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
