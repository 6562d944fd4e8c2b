/*
 * Binds six views of the view_default_activity_header layout (three ImageButtons, two ImageViews
 * and a plain View) after inflating the layout straight into a required parent. The parent becomes
 * both the binding root and the tree that bind searches. bind requires all six IDs and checks them
 * in a fixed order. On the first miss it throws with that ID's resource name.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;

public final class ViewDefaultActivityHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton back;

  /**
   * Typed as a plain View, so the lookup accepts any view class carrying this ID, while cartIcon
   * must be an ImageView.
   */
  @NonNull
  public final View cart;

  @NonNull
  public final ImageView cartIcon;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageButton menu;

  @NonNull
  public final ImageButton search;

  private ViewDefaultActivityHeaderBinding(@NonNull View rootView, @NonNull ImageButton back,
      @NonNull View cart, @NonNull ImageView cartIcon, @NonNull ImageView logo,
      @NonNull ImageButton menu, @NonNull ImageButton search) {
    this.rootView = rootView;
    this.back = back;
    this.cart = cart;
    this.cartIcon = cartIcon;
    this.logo = logo;
    this.menu = menu;
    this.search = search;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDefaultActivityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this inflate call attaches the layout's views to the parent and
    // returns the parent, which is why bind is given parent rather than the return value.
    inflater.inflate(R.layout.view_default_activity_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDefaultActivityHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cart;
      View cart = ViewBindings.findChildViewById(rootView, id);
      if (cart == null) {
        break missingId;
      }

      id = R.id.cartIcon;
      ImageView cartIcon = ViewBindings.findChildViewById(rootView, id);
      if (cartIcon == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageButton menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.search;
      ImageButton search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      return new ViewDefaultActivityHeaderBinding(rootView, back, cart, cartIcon, logo, menu,
          search);
    }
    // For example, if back, cart and cartIcon are found but logo is not, id is R.id.logo here and
    // the message ends with id/logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
