/*
 * Binds the view_no_products merge layout to the parent it is inflated into, and exposes the tips
 * description text view. inflate adds the layout's children to parent and passes parent to bind.
 * bind looks the text view up by id and throws with its resource name if it is absent. The parent
 * itself stays the binding root, so callers hold the host view rather than a separate top-level
 * view.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;

/**
 * Binding for view_no_products, merged into its parent, with the tips text.
 */
public final class ViewNoProductsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tryThisTipsDescription;

  private ViewNoProductsBinding(@NonNull View rootView, @NonNull TextView tryThisTipsDescription) {
    this.rootView = rootView;
    this.tryThisTipsDescription = tryThisTipsDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoProductsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is a <merge>: its children go straight into parent, which is also the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the children to parent, which bind then searches.
    inflater.inflate(R.layout.view_no_products, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewNoProductsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.tryThisTipsDescription;
      TextView tryThisTipsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tryThisTipsDescription == null) {
        break missingId;
      }

      // rootView is kept as passed and not cast, so a host of any View type works as the root.
      return new ViewNoProductsBinding(rootView, tryThisTipsDescription);
    }
    // Reached only when the tips description is absent, for example when bind is called on a view
    // that never received this layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
