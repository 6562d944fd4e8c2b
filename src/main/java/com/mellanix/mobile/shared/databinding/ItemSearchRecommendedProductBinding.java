/*
 * Holds typed references to a recommended-product search item: a LoadingImageView, a
 * StarRatingView and a title TextView under a LinearLayout root. Either inflate overload loads
 * item_search_recommended_product and calls bind. bind resolves the three children by id and
 * builds the binding only when all of them are present.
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
import com.mellanix.mobile.shared.internal.view.StarRatingView;
import com.mellanix.mobile.shared.internal.view.image.LoadingImageView;

public final class ItemSearchRecommendedProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingImageView image;

  @NonNull
  public final StarRatingView stars;

  @NonNull
  public final TextView title;

  private ItemSearchRecommendedProductBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingImageView image, @NonNull StarRatingView stars, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.stars = stars;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRecommendedProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the view is detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRecommendedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_recommended_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRecommendedProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image;
      // findChildViewById is generic, so the declared type here fixes the cast; a view with this
      // id but of another class fails with ClassCastException rather than returning null.
      LoadingImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.stars;
      StarRatingView stars = ViewBindings.findChildViewById(rootView, id);
      if (stars == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemSearchRecommendedProductBinding((LinearLayout) rootView, image, stars, title);
    }
    // Reached only through a break. With image present and stars missing, id still holds
    // R.id.stars, so the message names stars.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
