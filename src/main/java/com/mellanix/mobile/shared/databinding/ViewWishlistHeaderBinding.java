/*
 * Binds the wishlist header, whose root is a ConstraintLayout holding a share label, a
 * SiteWideBannerView and a title. Here inflate creates a new root from the layout, adds it to a
 * parent only when asked, and then binds that new root. bind checks the three children before
 * casting the root, so a missing child is reported ahead of a wrong root type.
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
import com.mellanix.mobile.shared.internal.view.SiteWideBannerView;

public final class ViewWishlistHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView shareTextView;

  @NonNull
  public final SiteWideBannerView siteWideBannerView;

  @NonNull
  public final TextView wishlistTitle;

  private ViewWishlistHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView shareTextView, @NonNull SiteWideBannerView siteWideBannerView,
      @NonNull TextView wishlistTitle) {
    this.rootView = rootView;
    this.shareTextView = shareTextView;
    this.siteWideBannerView = siteWideBannerView;
    this.wishlistTitle = wishlistTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWishlistHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWishlistHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a non-null parent can still supply layout params while the addView
    // below decides attachment.
    View root = inflater.inflate(R.layout.view_wishlist_header, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWishlistHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.shareTextView;
      TextView shareTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareTextView == null) {
        break missingId;
      }

      id = R.id.siteWideBannerView;
      SiteWideBannerView siteWideBannerView = ViewBindings.findChildViewById(rootView, id);
      if (siteWideBannerView == null) {
        break missingId;
      }

      id = R.id.wishlistTitle;
      TextView wishlistTitle = ViewBindings.findChildViewById(rootView, id);
      if (wishlistTitle == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout; any other type throws
      // ClassCastException here, after all lookups have passed.
      return new ViewWishlistHeaderBinding((ConstraintLayout) rootView, shareTextView,
          siteWideBannerView, wishlistTitle);
    }
    // Reached only by break, so id is the first child not found, checked in order shareTextView,
    // siteWideBannerView, then wishlistTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
