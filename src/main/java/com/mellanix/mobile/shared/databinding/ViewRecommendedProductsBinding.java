/*
 * Gives typed access to the recommended products layout: a progress bar, a RecyclerView and a
 * title label. Both entry points finish in bind, which looks up the three views by id in a fixed
 * order and either builds the binding or throws NullPointerException naming the first missing id.
 * inflate adds the layout to the parent it is given and binds that parent, so getRoot returns the
 * parent.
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

public final class ViewRecommendedProductsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar recommendedProductsLoading;

  @NonNull
  public final RecyclerView recommendedProductsRecyclerView;

  @NonNull
  public final TextView recommendedProductsTitle;

  /**
   * Private and fed only by bind, so each field is assigned once and refers to a view that was
   * found.
   */
  private ViewRecommendedProductsBinding(@NonNull View rootView,
      @NonNull ProgressBar recommendedProductsLoading,
      @NonNull RecyclerView recommendedProductsRecyclerView,
      @NonNull TextView recommendedProductsTitle) {
    this.rootView = rootView;
    this.recommendedProductsLoading = recommendedProductsLoading;
    this.recommendedProductsRecyclerView = recommendedProductsRecyclerView;
    this.recommendedProductsTitle = recommendedProductsTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecommendedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent", since @NonNull is not checked at
    // runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with parent as root attaches the layout's views to parent; bind then searches
    // parent for them.
    inflater.inflate(R.layout.view_recommended_products, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRecommendedProductsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the missing view.
    int id;
    // Each failed lookup breaks out with id set to that view; if only the title is missing, id is
    // R.id.recommendedProductsTitle after both earlier lookups succeeded.
    missingId: {
      id = R.id.recommendedProductsLoading;
      ProgressBar recommendedProductsLoading = ViewBindings.findChildViewById(rootView, id);
      if (recommendedProductsLoading == null) {
        break missingId;
      }

      id = R.id.recommendedProductsRecyclerView;
      RecyclerView recommendedProductsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recommendedProductsRecyclerView == null) {
        break missingId;
      }

      id = R.id.recommendedProductsTitle;
      TextView recommendedProductsTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendedProductsTitle == null) {
        break missingId;
      }

      return new ViewRecommendedProductsBinding(rootView, recommendedProductsLoading,
          recommendedProductsRecyclerView, recommendedProductsTitle);
    }
    // The full resource name, in package:id/entry form, is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
