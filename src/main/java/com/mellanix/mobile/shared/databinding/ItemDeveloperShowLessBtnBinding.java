/*
 * Binds the item_developer_show_less_btn layout, whose ConstraintLayout root must contain an
 * ImageView under ivEndPointShowLess and a TextView under tvEndPointShowLess. Both inflate
 * overloads build the view tree and pass it to bind, which resolves the two ids and returns the
 * binding or throws NullPointerException naming the missing id.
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

public final class ItemDeveloperShowLessBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEndPointShowLess;

  @NonNull
  public final TextView tvEndPointShowLess;

  private ItemDeveloperShowLessBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEndPointShowLess, @NonNull TextView tvEndPointShowLess) {
    this.rootView = rootView;
    this.ivEndPointShowLess = ivEndPointShowLess;
    this.tvEndPointShowLess = tvEndPointShowLess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeveloperShowLessBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeveloperShowLessBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent-derived layout params while leaving
    // the add to the attachToParent branch, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_developer_show_less_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeveloperShowLessBtnBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error below.
    int id;
    // The image is checked before the text, so when both are absent the message names
    // ivEndPointShowLess.
    missingId: {
      id = R.id.ivEndPointShowLess;
      ImageView ivEndPointShowLess = ViewBindings.findChildViewById(rootView, id);
      if (ivEndPointShowLess == null) {
        break missingId;
      }

      id = R.id.tvEndPointShowLess;
      TextView tvEndPointShowLess = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPointShowLess == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout fails here with
      // ClassCastException even after both children were found.
      return new ItemDeveloperShowLessBtnBinding((ConstraintLayout) rootView, ivEndPointShowLess,
          tvEndPointShowLess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
