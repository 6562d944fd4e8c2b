/*
 * Binds the view_featured_deals layout. inflate places the layout's views directly into a required
 * parent and reuses that parent as the root, then bind collects the view-all text, loading
 * indicator, deals list and title from beneath it. All four are required. bind checks them in
 * field order and throws a NullPointerException naming the first one absent, so a caller gets
 * either a full binding or none.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;

public final class ViewFeaturedDealsBinding implements ViewBinding {
  /**
   * Whatever view bind was given; when built through inflate, this is the caller's parent rather
   * than a view the layout created.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView featureDealsViewAll;

  @NonNull
  public final ProgressBar featuredDealsLoading;

  @NonNull
  public final RecyclerView featuredDealsRecyclerView;

  @NonNull
  public final TextView title;

  private ViewFeaturedDealsBinding(@NonNull View rootView,
      @NonNull TextView featureDealsViewAll, @NonNull ProgressBar featuredDealsLoading,
      @NonNull RecyclerView featuredDealsRecyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.featureDealsViewAll = featureDealsViewAll;
    this.featuredDealsLoading = featuredDealsLoading;
    this.featuredDealsRecyclerView = featuredDealsRecyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeaturedDealsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check throws with the message "parent" before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater attaches the new views to parent,
    // which is why bind searches parent.
    inflater.inflate(R.layout.view_featured_deals, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFeaturedDealsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    // Lookups run in the order featureDealsViewAll, featuredDealsLoading,
    // featuredDealsRecyclerView, title. id is updated first each time so the exception names the
    // one that failed.
    missingId: {
      id = R.id.featureDealsViewAll;
      TextView featureDealsViewAll = ViewBindings.findChildViewById(rootView, id);
      if (featureDealsViewAll == null) {
        break missingId;
      }

      id = R.id.featuredDealsLoading;
      ProgressBar featuredDealsLoading = ViewBindings.findChildViewById(rootView, id);
      if (featuredDealsLoading == null) {
        break missingId;
      }

      id = R.id.featuredDealsRecyclerView;
      RecyclerView featuredDealsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (featuredDealsRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewFeaturedDealsBinding(rootView, featureDealsViewAll, featuredDealsLoading,
          featuredDealsRecyclerView, title);
    }
    // A missing list, for example, gives a message ending in id/featuredDealsRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
