/*
 * Binds the view_popular_categories merge layout to its host parent, and exposes the loading
 * indicator, the category list and the view-all label. inflate attaches the layout's children
 * straight to parent and hands parent to bind. bind resolves the three views in order and throws,
 * naming the first one not found. Because parent becomes the root, bind on a view that never got
 * these children fails at the loading indicator.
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

/**
 * Binding for view_popular_categories, merged into its parent: loading indicator, list and view-all label.
 */
public final class ViewPopularCategoriesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar categoriesLoading;

  @NonNull
  public final RecyclerView categoriesRecyclerView;

  @NonNull
  public final TextView popularCategoriesViewAll;

  /**
   * Private, so a binding exists only once bind has found all three views.
   */
  private ViewPopularCategoriesBinding(@NonNull View rootView, @NonNull ProgressBar categoriesLoading, @NonNull RecyclerView categoriesRecyclerView, @NonNull TextView popularCategoriesViewAll) {
    this.rootView = rootView;
    this.categoriesLoading = categoriesLoading;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.popularCategoriesViewAll = popularCategoriesViewAll;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopularCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is a <merge>: its children go straight into parent, which is also the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the merged children to parent, so the lookups below search
    // the host.
    inflater.inflate(R.layout.view_popular_categories, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPopularCategoriesBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.categoriesLoading;
      // The lookup order sets which id the error reports when several views are missing.
      ProgressBar categoriesLoading = ViewBindings.findChildViewById(rootView, id);
      if (categoriesLoading == null) {
        break missingId;
      }

      id = R.id.categoriesRecyclerView;
      RecyclerView categoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.popularCategoriesViewAll;
      TextView popularCategoriesViewAll = ViewBindings.findChildViewById(rootView, id);
      if (popularCategoriesViewAll == null) {
        break missingId;
      }

      // rootView is stored uncast, so any host view type can serve as the root.
      return new ViewPopularCategoriesBinding(rootView, categoriesLoading, categoriesRecyclerView, popularCategoriesViewAll);
    }
    // getResourceName gives the package:type/name form of the first missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
