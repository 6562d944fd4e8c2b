/*
 * Holds typed references to the views of the item_deal layout so callers avoid repeated lookups.
 * Either inflate overload inflates the layout and hands its root to bind. Bind finds each required
 * child by id and throws if any is absent. Otherwise it builds an instance whose final fields
 * never change, and it can also be called directly on a view inflated elsewhere.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;
import com.mellanix.mobile.shared.internal.view.image.LoadingImageView;

public final class ItemDealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object that getRoot() returns. Bind takes it by casting the root, because
   * ViewBindings.findChildViewById searches only below the root.
   */
  @NonNull
  public final ConstraintLayout clDealContainer;

  @NonNull
  public final LoadingImageView livDealImage;

  @NonNull
  public final TextView tvDealSubtitle;

  @NonNull
  public final TextView tvDealTitle;

  private ItemDealBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDealContainer, @NonNull LoadingImageView livDealImage,
      @NonNull TextView tvDealSubtitle, @NonNull TextView tvDealTitle) {
    this.rootView = rootView;
    this.clDealContainer = clDealContainer;
    this.livDealImage = livDealImage;
    this.tvDealSubtitle = tvDealSubtitle;
    this.tvDealTitle = tvDealTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, so
    // bind searches the right tree. The parent still supplies layout params, and attaching happens
    // on the next line when asked.
    View root = inflater.inflate(R.layout.item_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout makes this cast throw ClassCastException before any
      // child lookup runs.
      ConstraintLayout clDealContainer = (ConstraintLayout) rootView;

      // Lookups run in this order and stop at the first absent view. With both the image and the
      // title missing, the reported id is livDealImage.
      id = R.id.livDealImage;
      LoadingImageView livDealImage = ViewBindings.findChildViewById(rootView, id);
      if (livDealImage == null) {
        break missingId;
      }

      id = R.id.tvDealSubtitle;
      TextView tvDealSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDealSubtitle == null) {
        break missingId;
      }

      id = R.id.tvDealTitle;
      TextView tvDealTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDealTitle == null) {
        break missingId;
      }

      return new ItemDealBinding((ConstraintLayout) rootView, clDealContainer, livDealImage,
          tvDealSubtitle, tvDealTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
