/*
 * Binds the fragment_deals layout: a FrameLayout root that holds a RecyclerView and a
 * FriendlySwipeRefreshLayout. inflate loads the layout and passes the root to bind. bind takes the
 * root itself as dealsContainer, then looks up rvDealsItems and then swipeRefresh. The first one
 * missing stops binding with a NullPointerException naming it.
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
import com.mellanix.mobile.shared.internal.view.friendly.FriendlySwipeRefreshLayout;

public final class FragmentDealsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as the root, so getRoot() and dealsContainer refer to one view.
   */
  @NonNull
  public final FrameLayout dealsContainer;

  @NonNull
  public final RecyclerView rvDealsItems;

  @NonNull
  public final FriendlySwipeRefreshLayout swipeRefresh;

  private FragmentDealsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout dealsContainer, @NonNull RecyclerView rvDealsItems,
      @NonNull FriendlySwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.dealsContainer = dealsContainer;
    this.rvDealsItems = rvDealsItems;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than parent; a true attachToParent needs a
    // non-null parent below.
    View root = inflater.inflate(R.layout.fragment_deals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // dealsContainer is the root view itself, so it is taken by a cast rather than a child
      // lookup. The cast runs before id is set, so a root of the wrong type fails with
      // ClassCastException, not the missing-view error.
      FrameLayout dealsContainer = (FrameLayout) rootView;

      id = R.id.rvDealsItems;
      RecyclerView rvDealsItems = ViewBindings.findChildViewById(rootView, id);
      if (rvDealsItems == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      // The assignment casts to the custom type, so a view with this ID of another class throws
      // ClassCastException.
      FriendlySwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new FragmentDealsBinding((FrameLayout) rootView, dealsContainer, rvDealsItems,
          swipeRefresh);
    }
    // For example, if rvDealsItems is found but swipeRefresh is not, id still equals
    // R.id.swipeRefresh here and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
