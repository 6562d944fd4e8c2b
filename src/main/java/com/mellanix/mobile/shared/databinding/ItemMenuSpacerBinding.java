/*
 * Wraps an inflated item_menu_spacer layout, whose FrameLayout root has no child views exposed, so
 * the binding only returns that root. Inflation goes through bind, which needs no ID lookups.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellanix.mobile.shared.R;

/**
 * A view binding for item_menu_spacer.xml
 */
public final class ItemMenuSpacerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemMenuSpacerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuSpacerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuSpacerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_spacer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuSpacerBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave getRoot returning null, so the explicit check throws a
    // NullPointerException naming rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout makes this cast throw ClassCastException.
    return new ItemMenuSpacerBinding((FrameLayout) rootView);
  }
}
