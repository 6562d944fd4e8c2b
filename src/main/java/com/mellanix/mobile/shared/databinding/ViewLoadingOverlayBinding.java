/*
 * Wraps the parent that the view_loading_overlay merge layout was inflated into. It exposes only
 * the ViewBinding root, because the layout has no ids to bind.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mellanix.mobile.shared.R;

/**
 * Binding for view_loading_overlay, a layout merged into its parent with no views of its own to look up.
 */
public final class ViewLoadingOverlayBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewLoadingOverlayBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is a <merge>: its children go straight into parent, which is also the root.
    if (parent == null) {
      // The explicit check enforces the NonNull contract at run time for Java callers that pass
      // null anyway.
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_loading_overlay, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLoadingOverlayBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No children are looked up, so bind accepts any view, even one that never received the
    // overlay's children.
    return new ViewLoadingOverlayBinding(rootView);
  }
}
