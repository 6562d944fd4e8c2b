/*
 * Wraps the catalog header layout: a LinearLayout root containing a filter text field, a main-menu
 * TextView and a title TextView. Both inflate overloads end in bind, which looks up the three
 * children in order. It builds the binding only when all of them exist; otherwise it throws,
 * naming the first missing one. The root is held privately and returned by getRoot.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;
import com.mellanix.mobile.shared.internal.view.FilterTextField;

public final class ItemCatalogHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FilterTextField filter;

  @NonNull
  public final TextView mainMenu;

  @NonNull
  public final TextView title;

  private ItemCatalogHeaderBinding(@NonNull LinearLayout rootView, @NonNull FilterTextField filter,
      @NonNull TextView mainMenu, @NonNull TextView title) {
    this.rootView = rootView;
    this.filter = filter;
    this.mainMenu = mainMenu;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the header's own root; parent only shapes layout
    // params.
    View root = inflater.inflate(R.layout.item_catalog_header, parent, false);
    // parent cannot be null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order is filter, mainMenu, title; if mainMenu and title are both missing, the exception
    // names mainMenu.
    missingId: {
      id = R.id.filter;
      FilterTextField filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.mainMenu;
      TextView mainMenu = ViewBindings.findChildViewById(rootView, id);
      if (mainMenu == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs a LinearLayout at the layout root.
      return new ItemCatalogHeaderBinding((LinearLayout) rootView, filter, mainMenu, title);
    }
    // Reached only via a break, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
