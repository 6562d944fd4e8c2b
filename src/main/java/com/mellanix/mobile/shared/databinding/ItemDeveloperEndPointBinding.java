/*
 * Binds one row of the item_developer_end_point layout: a delete button, a selection mark,
 * nickname and URL labels, and a divider. Inflate and bind cooperate as in the other bindings
 * here. The layout is inflated without attaching, and bind looks up the five children in its fixed
 * order. The first absent one aborts with a NullPointerException naming its resource, and the
 * ConstraintLayout root is exposed only through getRoot().
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;

public final class ItemDeveloperEndPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as an ImageButton, and this class attaches no click handler to it. Delete handling is set
   * by whoever uses the binding.
   */
  @NonNull
  public final ImageButton ibEndPointDelete;

  @NonNull
  public final ImageView ivEndPointSelected;

  @NonNull
  public final TextView tvEndPointNickname;

  @NonNull
  public final TextView tvEndPointUrl;

  @NonNull
  public final View vEndPointDivider;

  private ItemDeveloperEndPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibEndPointDelete, @NonNull ImageView ivEndPointSelected,
      @NonNull TextView tvEndPointNickname, @NonNull TextView tvEndPointUrl,
      @NonNull View vEndPointDivider) {
    this.rootView = rootView;
    this.ibEndPointDelete = ibEndPointDelete;
    this.ivEndPointSelected = ivEndPointSelected;
    this.tvEndPointNickname = tvEndPointNickname;
    this.tvEndPointUrl = tvEndPointUrl;
    this.vEndPointDivider = vEndPointDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeveloperEndPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeveloperEndPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the row's own root for bind. The parent, if given, still
    // provides layout params.
    View root = inflater.inflate(R.layout.item_developer_end_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeveloperEndPointBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Every view here, including the first, is a child lookup. A root that is not a ViewGroup is
      // therefore reported as a missing ibEndPointDelete.
      id = R.id.ibEndPointDelete;
      ImageButton ibEndPointDelete = ViewBindings.findChildViewById(rootView, id);
      if (ibEndPointDelete == null) {
        break missingId;
      }

      id = R.id.ivEndPointSelected;
      ImageView ivEndPointSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivEndPointSelected == null) {
        break missingId;
      }

      id = R.id.tvEndPointNickname;
      TextView tvEndPointNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPointNickname == null) {
        break missingId;
      }

      id = R.id.tvEndPointUrl;
      TextView tvEndPointUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPointUrl == null) {
        break missingId;
      }

      // The divider is checked last. With only it absent, the four earlier lookups succeed and the
      // message names vEndPointDivider.
      id = R.id.vEndPointDivider;
      View vEndPointDivider = ViewBindings.findChildViewById(rootView, id);
      if (vEndPointDivider == null) {
        break missingId;
      }

      // The cast runs last. A ViewGroup root of another type passes all five lookups and then
      // fails with ClassCastException.
      return new ItemDeveloperEndPointBinding((ConstraintLayout) rootView, ibEndPointDelete,
          ivEndPointSelected, tvEndPointNickname, tvEndPointUrl, vEndPointDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
