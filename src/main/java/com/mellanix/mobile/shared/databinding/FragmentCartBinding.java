/*
 * Binds the fragment_cart layout, a FrameLayout root with one required Button,
 * openConfirmIdentity. inflate loads the layout and passes its root to bind. bind finds the button
 * by ID and builds the binding through the private constructor, or throws NullPointerException
 * naming the missing view's resource.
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

public final class FragmentCartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button openConfirmIdentity;

  private FragmentCartBinding(@NonNull FrameLayout rootView, @NonNull Button openConfirmIdentity) {
    this.rootView = rootView;
    this.openConfirmIdentity = openConfirmIdentity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root; attaching happens manually below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.openConfirmIdentity;
      // A view with this ID that is not a Button fails the assignment cast with ClassCastException
      // instead of reaching the missing-view error.
      Button openConfirmIdentity = ViewBindings.findChildViewById(rootView, id);
      if (openConfirmIdentity == null) {
        break missingId;
      }

      return new FragmentCartBinding((FrameLayout) rootView, openConfirmIdentity);
    }
    // Resolves the failed numeric ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
