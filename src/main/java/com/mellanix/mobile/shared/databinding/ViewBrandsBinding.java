/*
 * Holds typed references to the progress bar, the view-all text, the list and the title that the
 * view_brands layout places under a parent view. inflate adds the layout's views directly into the
 * given parent and then calls bind on that parent, so the parent itself becomes the binding's
 * root. bind looks up each required child by ID in a fixed order. It either builds the binding or
 * throws, naming the first ID it could not find.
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

public final class ViewBrandsBinding implements ViewBinding {
  /**
   * In this binding the root is the parent passed to inflate or bind, not a view created from the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar brandsLoading;

  @NonNull
  public final TextView brandsViewAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  private ViewBrandsBinding(@NonNull View rootView, @NonNull ProgressBar brandsLoading,
      @NonNull TextView brandsViewAll, @NonNull RecyclerView recyclerView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.brandsLoading = brandsLoading;
    this.brandsViewAll = brandsViewAll;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBrandsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here with
    // the argument's name, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_brands, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBrandsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.brandsLoading;
      ProgressBar brandsLoading = ViewBindings.findChildViewById(rootView, id);
      if (brandsLoading == null) {
        break missingId;
      }

      id = R.id.brandsViewAll;
      TextView brandsViewAll = ViewBindings.findChildViewById(rootView, id);
      if (brandsViewAll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewBrandsBinding(rootView, brandsLoading, brandsViewAll, recyclerView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
