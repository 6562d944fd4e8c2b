/*
 * Binds the item_home_deals layout, a FrameLayout root holding an ImageView under dealImage and a
 * TextView under dealTitle. inflate creates the tree and passes it to bind, which looks up both
 * ids once, in that order, and returns the binding or throws NullPointerException for the first
 * missing id.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;

public final class ItemHomeDealsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dealImage;

  @NonNull
  public final TextView dealTitle;

  private ItemHomeDealsBinding(@NonNull FrameLayout rootView, @NonNull ImageView dealImage,
      @NonNull TextView dealTitle) {
    this.rootView = rootView;
    this.dealImage = dealImage;
    this.dealTitle = dealTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching; a true attachToParent then adds the root
    // and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_home_deals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDealsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error below.
    int id;
    // dealImage is checked first, so a layout lacking both views reports dealImage.
    missingId: {
      id = R.id.dealImage;
      ImageView dealImage = ViewBindings.findChildViewById(rootView, id);
      if (dealImage == null) {
        break missingId;
      }

      id = R.id.dealTitle;
      TextView dealTitle = ViewBindings.findChildViewById(rootView, id);
      if (dealTitle == null) {
        break missingId;
      }

      // The passed view becomes the root through a FrameLayout cast, which throws
      // ClassCastException for any other root class.
      return new ItemHomeDealsBinding((FrameLayout) rootView, dealImage, dealTitle);
    }
    // getResourceName returns the package:type/entry form, so a missing title yields a message
    // ending in id/dealTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
