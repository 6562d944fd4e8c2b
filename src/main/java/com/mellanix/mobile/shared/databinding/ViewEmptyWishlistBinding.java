/*
 * Binds the view_empty_wishlist layout, whose FrameLayout root doubles as emptyWishlistContainer,
 * and keeps the title and continue-shopping text views found beneath it. inflate creates the
 * layout unattached, adds it to parent when asked, then calls bind. bind throws a
 * NullPointerException naming the first of the two text views it cannot find.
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

public final class ViewEmptyWishlistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView continueShopping;

  @NonNull
  public final FrameLayout emptyWishlistContainer;

  @NonNull
  public final TextView emptyWishlistTitle;

  private ViewEmptyWishlistBinding(@NonNull FrameLayout rootView,
      @NonNull TextView continueShopping, @NonNull FrameLayout emptyWishlistContainer,
      @NonNull TextView emptyWishlistTitle) {
    this.rootView = rootView;
    this.continueShopping = continueShopping;
    this.emptyWishlistContainer = emptyWishlistContainer;
    this.emptyWishlistTitle = emptyWishlistTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_empty_wishlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyWishlistBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    // id is set before each lookup so a break leaves the id of the missing view for the message.
    // continueShopping is checked before emptyWishlistTitle.
    missingId: {
      id = R.id.continueShopping;
      TextView continueShopping = ViewBindings.findChildViewById(rootView, id);
      if (continueShopping == null) {
        break missingId;
      }

      // The container is the root itself, cast rather than looked up, because findChildViewById
      // searches only below rootView. A root that is not a FrameLayout throws ClassCastException
      // here.
      FrameLayout emptyWishlistContainer = (FrameLayout) rootView;

      id = R.id.emptyWishlistTitle;
      TextView emptyWishlistTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyWishlistTitle == null) {
        break missingId;
      }

      return new ViewEmptyWishlistBinding((FrameLayout) rootView, continueShopping,
          emptyWishlistContainer, emptyWishlistTitle);
    }
    // Example: if the title is missing, id still holds R.id.emptyWishlistTitle and the message
    // ends with id/emptyWishlistTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
