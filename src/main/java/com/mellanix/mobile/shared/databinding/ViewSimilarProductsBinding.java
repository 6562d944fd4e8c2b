/*
 * Binds the similar products layout to a RecyclerView and a title label. inflate attaches the
 * layout to a required parent and binds that parent, while bind works on any existing tree. bind
 * either returns a binding with both views or throws NullPointerException naming the first id it
 * could not find.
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

public final class ViewSimilarProductsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to build one, and both fields hold found views.
   */
  private ViewSimilarProductsBinding(@NonNull View rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimilarProductsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull does not stop null at runtime, so this check throws with the message "parent"
    // first.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With parent as root the layout is attached to it, and the binding's root is parent.
    inflater.inflate(R.layout.view_similar_products, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSimilarProductsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the missing view.
    int id;
    // A missing recyclerView breaks out before title is looked up, so the exception names
    // recyclerView even if title is also absent.
    missingId: {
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

      return new ViewSimilarProductsBinding(rootView, recyclerView, title);
    }
    // getResourceName turns the id into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
