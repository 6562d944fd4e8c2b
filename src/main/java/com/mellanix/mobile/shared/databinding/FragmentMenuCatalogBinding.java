/*
 * Binds the menu catalog layout, a FrameLayout root holding a RecyclerView list and a ProgressBar.
 * inflate feeds its fresh view tree to bind, which requires both children and otherwise throws
 * with the missing id.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;

public final class FragmentMenuCatalogBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Both fields are non-null once the holder exists, because bind returns only after both lookups
   * succeed.
   */
  public final RecyclerView list;

  public final ProgressBar progressBar;

  private FragmentMenuCatalogBinding(FrameLayout rootView, RecyclerView list,
      ProgressBar progressBar) {
    this.rootView = rootView;
    this.list = list;
    this.progressBar = progressBar;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentMenuCatalogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMenuCatalogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_menu_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMenuCatalogBinding bind(View rootView) {
    int id;
    missingId: {
      // The list is checked first, so when both views are missing the message names list, not
      // progressBar.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a FrameLayout.
      return new FragmentMenuCatalogBinding((FrameLayout) rootView, list, progressBar);
    }
    // Resolves the numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
