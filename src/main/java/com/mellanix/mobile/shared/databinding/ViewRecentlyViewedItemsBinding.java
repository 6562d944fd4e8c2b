/*
 * Binds the recently viewed section layout to four typed fields: a loading progress bar, a
 * RecyclerView, a title label and a view-all label. inflate places the layout inside the given
 * parent and binds against that parent, while bind can also be called on a tree that is already
 * inflated. bind finds each view by id in turn and either returns a binding with all four set or
 * throws NullPointerException naming the first one missing.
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

public final class ViewRecentlyViewedItemsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar recentlyViewedLoading;

  @NonNull
  public final RecyclerView recentlyViewedRecyclerView;

  @NonNull
  public final TextView recentlyViewedTitle;

  @NonNull
  public final TextView recentlyViewedViewAll;

  /**
   * Only reached from bind after all four lookups succeed, so no field is ever null.
   */
  private ViewRecentlyViewedItemsBinding(@NonNull View rootView,
      @NonNull ProgressBar recentlyViewedLoading,
      @NonNull RecyclerView recentlyViewedRecyclerView, @NonNull TextView recentlyViewedTitle,
      @NonNull TextView recentlyViewedViewAll) {
    this.rootView = rootView;
    this.recentlyViewedLoading = recentlyViewedLoading;
    this.recentlyViewedRecyclerView = recentlyViewedRecyclerView;
    this.recentlyViewedTitle = recentlyViewedTitle;
    this.recentlyViewedViewAll = recentlyViewedViewAll;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecentlyViewedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null argument, so this check fails fast with the
    // message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root the inflated views are attached under parent; the returned binding's
    // root is therefore parent, not a fresh view.
    inflater.inflate(R.layout.view_recently_viewed_items, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRecentlyViewedItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the missing view.
    int id;
    // A break leaves id on the view that was not found: with the progress bar and RecyclerView
    // present but no title, id is R.id.recentlyViewedTitle and the view-all lookup is skipped.
    missingId: {
      id = R.id.recentlyViewedLoading;
      ProgressBar recentlyViewedLoading = ViewBindings.findChildViewById(rootView, id);
      if (recentlyViewedLoading == null) {
        break missingId;
      }

      id = R.id.recentlyViewedRecyclerView;
      RecyclerView recentlyViewedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recentlyViewedRecyclerView == null) {
        break missingId;
      }

      id = R.id.recentlyViewedTitle;
      TextView recentlyViewedTitle = ViewBindings.findChildViewById(rootView, id);
      if (recentlyViewedTitle == null) {
        break missingId;
      }

      id = R.id.recentlyViewedViewAll;
      TextView recentlyViewedViewAll = ViewBindings.findChildViewById(rootView, id);
      if (recentlyViewedViewAll == null) {
        break missingId;
      }

      return new ViewRecentlyViewedItemsBinding(rootView, recentlyViewedLoading,
          recentlyViewedRecyclerView, recentlyViewedTitle, recentlyViewedViewAll);
    }
    // Converts the numeric id into its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
