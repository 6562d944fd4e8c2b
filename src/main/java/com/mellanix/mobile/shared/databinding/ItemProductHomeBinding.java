/*
 * Gives typed access to the views of an inflated item_product_home card, whose RelativeLayout root
 * contains image, text, flag and star-rating views. Both inflate overloads end in bind, which
 * resolves nine children by ID in a fixed order and stops at the first absent one, throwing a
 * NullPointerException that names it. The root is also exposed as container, so holders of the
 * binding can reach it either through getRoot or through that field.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;
import com.mellanix.mobile.shared.internal.view.FlagView;
import com.mellanix.mobile.shared.internal.view.StarRatingView;
import com.mellanix.mobile.shared.internal.view.image.LoadingImageView;

/**
 * A view binding for item_product_home.xml
 */
public final class ItemProductHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, taken by a cast rather than found by ID.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FlagView flag;

  @NonNull
  public final ImageView madeInUSA;

  @NonNull
  public final TextView models;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final LoadingImageView productImage;

  @NonNull
  public final TextView productText;

  @NonNull
  public final TextView save;

  @NonNull
  public final StarRatingView starRating;

  private ItemProductHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull FlagView flag, @NonNull ImageView madeInUSA,
      @NonNull TextView models, @NonNull TextView oldPrice, @NonNull TextView price,
      @NonNull LoadingImageView productImage, @NonNull TextView productText,
      @NonNull TextView save, @NonNull StarRatingView starRating) {
    this.rootView = rootView;
    this.container = container;
    this.flag = flag;
    this.madeInUSA = madeInUSA;
    this.models = models;
    this.oldPrice = oldPrice;
    this.price = price;
    this.productImage = productImage;
    this.productText = productText;
    this.save = save;
    this.starRating = starRating;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root's layout attributes become
    // parent layout params, and addView attaches only when requested.
    View root = inflater.inflate(R.layout.item_product_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so the error can name its ID.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any missing view is reported.
      RelativeLayout container = (RelativeLayout) rootView;

      // Lookups run flag, madeInUSA, models, oldPrice, price, productImage, productText, save,
      // starRating; for example, if only save and starRating are missing, the error names save.
      id = R.id.flag;
      FlagView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.madeInUSA;
      ImageView madeInUSA = ViewBindings.findChildViewById(rootView, id);
      if (madeInUSA == null) {
        break missingId;
      }

      id = R.id.models;
      TextView models = ViewBindings.findChildViewById(rootView, id);
      if (models == null) {
        break missingId;
      }

      id = R.id.oldPrice;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.productImage;
      // The lookup result is typed by the variable, so a view with this ID that is not a
      // LoadingImageView fails with ClassCastException rather than giving null.
      LoadingImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productText;
      TextView productText = ViewBindings.findChildViewById(rootView, id);
      if (productText == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.starRating;
      // starRating is checked last, so reaching the constructor means all nine lookups succeeded.
      StarRatingView starRating = ViewBindings.findChildViewById(rootView, id);
      if (starRating == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as container, so both constructor
      // arguments are the same RelativeLayout.
      return new ItemProductHomeBinding((RelativeLayout) rootView, container, flag, madeInUSA,
          models, oldPrice, price, productImage, productText, save, starRating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
