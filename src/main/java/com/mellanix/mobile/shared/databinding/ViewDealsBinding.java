/*
 * Binds the view-all text, the RecyclerView and the title of the view_deals layout after inflating
 * that layout straight into a required parent view. The parent then serves as the binding root and
 * as the search scope for bind. bind looks up the three IDs in order and throws, naming the first
 * one that is absent.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;

public final class ViewDealsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView dealTypesViewAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  private ViewDealsBinding(@NonNull View rootView, @NonNull TextView dealTypesViewAll,
      @NonNull RecyclerView recyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.dealTypesViewAll = dealTypesViewAll;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDealsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_deals, parent);
    // bind receives the parent rather than a new view because inflating with a non-null parent and
    // no attach flag adds the layout's views into that parent and returns the parent itself.
    return bind(parent);
  }

  @NonNull
  public static ViewDealsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dealTypesViewAll;
      TextView dealTypesViewAll = ViewBindings.findChildViewById(rootView, id);
      if (dealTypesViewAll == null) {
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

      // Reached only when all three lookups returned non-null views.
      return new ViewDealsBinding(rootView, dealTypesViewAll, recyclerView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
