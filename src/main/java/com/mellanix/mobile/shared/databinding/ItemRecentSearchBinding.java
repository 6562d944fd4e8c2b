/*
 * Wraps an inflated item_recent_search layout, a ConstraintLayout root holding an ImageView
 * exposed as imgBtnDelete and a TextView exposed as title. The inflate overloads build the tree
 * and optionally attach it, then bind resolves imgBtnDelete before title and throws with the first
 * missing ID's resource name.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;

/**
 * A view binding for item_recent_search.xml
 */
public final class ItemRecentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBtnDelete;

  @NonNull
  public final TextView title;

  private ItemRecentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBtnDelete, @NonNull TextView title) {
    this.rootView = rootView;
    this.imgBtnDelete = imgBtnDelete;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a view with no parent, left for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and addView attaches the root when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_recent_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so the error can name its ID.
    int id;
    missingId: {
      // id is updated before each search, so a break leaves the failing ID for the error message.
      id = R.id.imgBtnDelete;
      ImageView imgBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnDelete == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemRecentSearchBinding((ConstraintLayout) rootView, imgBtnDelete, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
