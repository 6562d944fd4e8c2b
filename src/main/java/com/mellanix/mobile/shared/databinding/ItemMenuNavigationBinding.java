/*
 * Binds an inflated item_menu_navigation layout, a LinearLayout root holding an ImageView as
 * ivMenuItemImage and a TextView as tvMenuItemTitle. Each inflate overload ends in bind, which
 * looks both views up by ID in that order and only then calls the private constructor, so the
 * public fields are set once and stay final.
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

/**
 * A view binding for item_menu_navigation.xml
 */
public final class ItemMenuNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenuItemImage;

  @NonNull
  public final TextView tvMenuItemTitle;

  private ItemMenuNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMenuItemImage, @NonNull TextView tvMenuItemTitle) {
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
  public static ItemMenuNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it; addView below attaches
    // it when attachToParent is true.
    View root = inflater.inflate(R.layout.item_menu_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuNavigationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so the error can name its ID.
    int id;
    // id always holds the ID being searched, so a break leaves it pointing at the missing view,
    // for example the title ID if only the image was found.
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

      // Fails with ClassCastException when the root is not a LinearLayout.
      return new ItemMenuNavigationBinding((LinearLayout) rootView, ivMenuItemImage,
          tvMenuItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
