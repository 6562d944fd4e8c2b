/*
 * Binds the item_developer_show_more_btn layout: a ConstraintLayout root holding an ImageView
 * under ivEndPoint and a TextView under tvEndPointShowMore. The inflate overloads create the view
 * tree and delegate to bind, which resolves both ids once and returns a binding whose fields stay
 * fixed, or throws if either view is absent.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;

public final class ItemDeveloperShowMoreBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEndPoint;

  @NonNull
  public final TextView tvEndPointShowMore;

  private ItemDeveloperShowMoreBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEndPoint, @NonNull TextView tvEndPointShowMore) {
    this.rootView = rootView;
    this.ivEndPoint = ivEndPoint;
    this.tvEndPointShowMore = tvEndPointShowMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeveloperShowMoreBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeveloperShowMoreBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the attachToParent branch does the actual add and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_developer_show_more_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeveloperShowMoreBtnBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error below.
    int id;
    // ivEndPoint is resolved first, so if both views are missing the error names ivEndPoint, not
    // tvEndPointShowMore.
    missingId: {
      id = R.id.ivEndPoint;
      ImageView ivEndPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivEndPoint == null) {
        break missingId;
      }

      id = R.id.tvEndPointShowMore;
      TextView tvEndPointShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPointShowMore == null) {
        break missingId;
      }

      // The passed view itself becomes the root, cast to ConstraintLayout, so binding a view of
      // another class throws ClassCastException.
      return new ItemDeveloperShowMoreBtnBinding((ConstraintLayout) rootView, ivEndPoint,
          tvEndPointShowMore);
    }
    // If only the text view is missing, id still holds R.id.tvEndPointShowMore from the last
    // assignment, and its resource name, ending in id/tvEndPointShowMore, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
