/*
 * Wraps the restrictions list layout, whose only required view is one RecyclerView. inflate
 * attaches the layout to a required parent and binds that parent; bind either returns the binding
 * or throws NullPointerException naming the missing id.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;

public final class ViewRestrictionsListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvRestrictionsItems;

  private ViewRestrictionsListBinding(@NonNull View rootView,
      @NonNull RecyclerView rvRestrictionsItems) {
    this.rootView = rootView;
    this.rvRestrictionsItems = rvRestrictionsItems;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRestrictionsListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent", since the annotation does not
    // enforce it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With parent as root the layout's views are attached to it, so bind searches parent.
    inflater.inflate(R.layout.view_restrictions_list, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRestrictionsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the missing view.
    int id;
    // With a single lookup, a break can only mean rvRestrictionsItems was not found, and id still
    // holds its id.
    missingId: {
      id = R.id.rvRestrictionsItems;
      RecyclerView rvRestrictionsItems = ViewBindings.findChildViewById(rootView, id);
      if (rvRestrictionsItems == null) {
        break missingId;
      }

      return new ViewRestrictionsListBinding(rootView, rvRestrictionsItems);
    }
    // getResourceName turns that id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
