/*
 * Gives typed access to an inflated item_menu_info layout, whose FrameLayout root contains one
 * TextView stored as ivMenuItemTitle. Inflation and binding are split: inflate builds the view
 * tree and optionally attaches it, then bind looks the text view up by ID, so bind can also wrap a
 * view tree inflated elsewhere.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;

/**
 * A view binding for item_menu_info.xml
 */
public final class ItemMenuInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ivMenuItemTitle;

  private ItemMenuInfoBinding(@NonNull FrameLayout rootView, @NonNull TextView ivMenuItemTitle) {
    this.rootView = rootView;
    this.ivMenuItemTitle = ivMenuItemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the returned root is free for the caller to add later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so the error can name its ID.
    int id;
    // When the view is missing, the labelled block is exited and the exception reports the ID's
    // resource name.
    missingId: {
      id = R.id.iv_menu_item_title;
      TextView ivMenuItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuItemTitle == null) {
        break missingId;
      }

      return new ItemMenuInfoBinding((FrameLayout) rootView, ivMenuItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
