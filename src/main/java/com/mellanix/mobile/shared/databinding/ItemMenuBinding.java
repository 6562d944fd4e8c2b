/*
 * Binds the item_menu layout, a LinearLayout root holding an ImageView under iv_menu_item_image
 * and a TextView under tv_menu_item_title. inflate builds the tree and delegates to bind, which
 * resolves both ids once and returns the binding or throws NullPointerException naming the first
 * missing one.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;

public final class ItemMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenuItemImage;

  @NonNull
  public final TextView tvMenuItemTitle;

  private ItemMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenuItemImage,
      @NonNull TextView tvMenuItemTitle) {
    this.rootView = rootView;
    this.ivMenuItemImage = ivMenuItemImage;
    this.tvMenuItemTitle = tvMenuItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; a true attachToParent adds the root below and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error below.
    int id;
    // The image lookup comes first, so if both views are missing the message names
    // iv_menu_item_image.
    missingId: {
      id = R.id.iv_menu_item_image;
      ImageView ivMenuItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuItemImage == null) {
        break missingId;
      }

      id = R.id.tv_menu_item_title;
      TextView tvMenuItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuItemTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root class fails with ClassCastException
      // even when both children exist.
      return new ItemMenuBinding((LinearLayout) rootView, ivMenuItemImage, tvMenuItemTitle);
    }
    // The message carries the resource name rather than the int value, for example a name ending
    // in id/tv_menu_item_title when only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
