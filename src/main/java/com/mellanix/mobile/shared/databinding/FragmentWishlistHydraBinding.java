/*
 * Wraps the wishlist layout, whose FrameLayout root holds a loading indicator and the RecyclerView
 * of wishlist entries. inflate produces a detached root and adds it to the parent only on request.
 * bind then resolves both children, returning a binding or throwing with the missing view's
 * resource name.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;
import com.mellanix.mobile.shared.internal.view.LoadingView;

public final class FragmentWishlistHydraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingView wishlistLoading;

  @NonNull
  public final RecyclerView wishlistRecycler;

  private FragmentWishlistHydraBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingView wishlistLoading, @NonNull RecyclerView wishlistRecycler) {
    this.rootView = rootView;
    this.wishlistLoading = wishlistLoading;
    this.wishlistRecycler = wishlistRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWishlistHydraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWishlistHydraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout's own root is returned; parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_wishlist_hydra, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWishlistHydraBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // wishlistLoading is checked before wishlistRecycler, so if both are absent the error names
    // wishlistLoading.
    missingId: {
      id = R.id.wishlistLoading;
      LoadingView wishlistLoading = ViewBindings.findChildViewById(rootView, id);
      if (wishlistLoading == null) {
        break missingId;
      }

      id = R.id.wishlistRecycler;
      RecyclerView wishlistRecycler = ViewBindings.findChildViewById(rootView, id);
      if (wishlistRecycler == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentWishlistHydraBinding((FrameLayout) rootView, wishlistLoading,
          wishlistRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
