/*
 * Holds typed references to a timeline-deal tile under a ConstraintLayout root: a deal image,
 * timer and title TextViews, and two plain Views for the gray background and the right border.
 * inflate loads item_timeline_deal and adds it to the parent if asked. bind then resolves all five
 * children by id and fails on the first absent one.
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

public final class ItemTimelineDealBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns it, and bind casts the incoming view to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingImageView ivTimelineDeal;

  @NonNull
  public final TextView tvTimelineDealTimer;

  @NonNull
  public final TextView tvTimelineDealTitle;

  /**
   * Typed as plain View, so only View methods are available without a cast, and a view of any
   * class with this id satisfies the lookup.
   */
  @NonNull
  public final View vTimelineDealGrayBg;

  @NonNull
  public final View vTimelineDealRightBorder;

  private ItemTimelineDealBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingImageView ivTimelineDeal, @NonNull TextView tvTimelineDealTimer,
      @NonNull TextView tvTimelineDealTitle, @NonNull View vTimelineDealGrayBg,
      @NonNull View vTimelineDealRightBorder) {
    this.rootView = rootView;
    this.ivTimelineDeal = ivTimelineDeal;
    this.tvTimelineDealTimer = tvTimelineDealTimer;
    this.tvTimelineDealTitle = tvTimelineDealTitle;
    this.vTimelineDealGrayBg = vTimelineDealGrayBg;
    this.vTimelineDealRightBorder = vTimelineDealRightBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root its parent's layout params without
    // adding it; the add, if requested, happens once below.
    View root = inflater.inflate(R.layout.item_timeline_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineDealBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivTimelineDeal;
      LoadingImageView ivTimelineDeal = ViewBindings.findChildViewById(rootView, id);
      if (ivTimelineDeal == null) {
        break missingId;
      }

      id = R.id.tvTimelineDealTimer;
      TextView tvTimelineDealTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimelineDealTimer == null) {
        break missingId;
      }

      id = R.id.tvTimelineDealTitle;
      TextView tvTimelineDealTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimelineDealTitle == null) {
        break missingId;
      }

      id = R.id.vTimelineDealGrayBg;
      View vTimelineDealGrayBg = ViewBindings.findChildViewById(rootView, id);
      if (vTimelineDealGrayBg == null) {
        break missingId;
      }

      id = R.id.vTimelineDealRightBorder;
      View vTimelineDealRightBorder = ViewBindings.findChildViewById(rootView, id);
      if (vTimelineDealRightBorder == null) {
        break missingId;
      }

      // All five lookups returned non-null by this point; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemTimelineDealBinding((ConstraintLayout) rootView, ivTimelineDeal,
          tvTimelineDealTimer, tvTimelineDealTitle, vTimelineDealGrayBg, vTimelineDealRightBorder);
    }
    // If the layout is missing both border views, the break comes at vTimelineDealGrayBg, so that
    // id is named and vTimelineDealRightBorder is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
