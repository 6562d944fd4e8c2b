/*
 * Wraps a parent view group after the product-blocks layout has been merged into it, and exposes
 * no child views of its own. inflate adds the layout's children to the given parent and then hands
 * that same parent to bind, so getRoot returns the caller's view group rather than a view from the
 * layout.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mellanix.mobile.shared.R;

/**
 * Binding for view_product_blocks, merged into its parent; the blocks are added in code.
 */
public final class ViewProductBlocksBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewProductBlocksBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductBlocksBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is a <merge>: its children go straight into parent, which is also the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_product_blocks, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewProductBlocksBinding bind(@NonNull View rootView) {
    // bind only checks for null and wraps the view; it looks up no ids, so any view is accepted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ViewProductBlocksBinding(rootView);
  }
}
