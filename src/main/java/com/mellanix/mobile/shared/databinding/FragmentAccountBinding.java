/*
 * Binds the fragment_account layout, whose root is a FrameLayout, and exposes its one required
 * child, wishlistButton. inflate loads the layout and passes the root to bind. bind finds the
 * button by ID and builds the binding through the private constructor, or throws
 * NullPointerException naming the missing ID.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;

public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button wishlistButton;

  private FragmentAccountBinding(@NonNull FrameLayout rootView, @NonNull Button wishlistButton) {
    this.rootView = rootView;
    this.wishlistButton = wishlistButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the call return the layout root rather than parent; attaching is done below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.wishlistButton;
      Button wishlistButton = ViewBindings.findChildViewById(rootView, id);
      if (wishlistButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentAccountBinding((FrameLayout) rootView, wishlistButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
