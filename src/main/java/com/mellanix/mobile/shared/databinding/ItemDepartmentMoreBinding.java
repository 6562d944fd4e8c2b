/*
 * Binds the item_department_more layout: a FrameLayout root with a single TextView labelled by id
 * title. Inflate passes the new root to bind. Bind either returns both views in a fixed binding or
 * throws NullPointerException naming the absent id.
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

public final class ItemDepartmentMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This uses the same R.id.title constant as ItemDepartmentBinding, so code can set the label in
   * either row the same way, though the two layouts differ.
   */
  @NonNull
  public final TextView title;

  private ItemDepartmentMoreBinding(@NonNull FrameLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepartmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepartmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached so bind searches this layout rather than the parent, and it
    // is then added only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_department_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepartmentMoreBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to FrameLayout comes after the lookup, so a root of another ViewGroup type fails
      // here with ClassCastException.
      return new ItemDepartmentMoreBinding((FrameLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
