/*
 * Wraps the row_step_0_upsell layout, a ConstraintLayout row with an add-to-cart button, an item
 * picture, a further image, a model count, a ribbon flag, current-price, old-price and save texts,
 * a title and a star rating. Either inflate overload creates the tree and calls bind. bind
 * resolves all ten children by id in field order and builds the binding only if each one exists.
 * RowStep0CarouselBinding also calls this bind, passing a nested view rather than an inflated one,
 * so the root handed in may sit inside another layout.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;
import com.mellanix.mobile.shared.internal.view.FlagView;
import com.mellanix.mobile.shared.internal.view.StarRatingView;
import com.mellanix.mobile.shared.internal.view.image.LoadingImageView;

public final class RowStep0UpsellBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; for a carousel row it is the nested view, not a top-level
   * layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddItemToCart;

  @NonNull
  public final LoadingImageView ivItemPicture;

  @NonNull
  public final ImageView madeInUsa;

  @NonNull
  public final TextView modelCount;

  @NonNull
  public final FlagView ribbonFlag;

  @NonNull
  public final TextView tvItemCurrentPrice;

  @NonNull
  public final TextView tvItemOldPrice;

  @NonNull
  public final TextView tvItemSaveText;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final StarRatingView vItemRating;

  /**
   * Private, so each instance comes from bind after all ten lookups succeed.
   */
  private RowStep0UpsellBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAddItemToCart, @NonNull LoadingImageView ivItemPicture,
      @NonNull ImageView madeInUsa, @NonNull TextView modelCount, @NonNull FlagView ribbonFlag,
      @NonNull TextView tvItemCurrentPrice, @NonNull TextView tvItemOldPrice,
      @NonNull TextView tvItemSaveText, @NonNull TextView tvItemTitle,
      @NonNull StarRatingView vItemRating) {
    this.rootView = rootView;
    this.btnAddItemToCart = btnAddItemToCart;
    this.ivItemPicture = ivItemPicture;
    this.madeInUsa = madeInUsa;
    this.modelCount = modelCount;
    this.ribbonFlag = ribbonFlag;
    this.tvItemCurrentPrice = tvItemCurrentPrice;
    this.tvItemOldPrice = tvItemOldPrice;
    this.tvItemSaveText = tvItemSaveText;
    this.tvItemTitle = tvItemTitle;
    this.vItemRating = vItemRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStep0UpsellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStep0UpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's LayoutParams yet still
    // returns the root itself. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.row_step_0_upsell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStep0UpsellBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id set to the lookup that returned null. If ribbonFlag is
    // absent, the first four lookups succeed, the fifth breaks, the message names the ribbonFlag
    // id, and the remaining five are never looked up.
    missingId: {
      id = R.id.btn_add_item_to_cart;
      // The result type comes from the assignment, so a view found under this id that is not an
      // AppCompatButton fails with ClassCastException rather than giving a null result.
      AppCompatButton btnAddItemToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddItemToCart == null) {
        break missingId;
      }

      id = R.id.iv_item_picture;
      LoadingImageView ivItemPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPicture == null) {
        break missingId;
      }

      id = R.id.made_in_usa;
      ImageView madeInUsa = ViewBindings.findChildViewById(rootView, id);
      if (madeInUsa == null) {
        break missingId;
      }

      id = R.id.modelCount;
      TextView modelCount = ViewBindings.findChildViewById(rootView, id);
      if (modelCount == null) {
        break missingId;
      }

      id = R.id.ribbonFlag;
      FlagView ribbonFlag = ViewBindings.findChildViewById(rootView, id);
      if (ribbonFlag == null) {
        break missingId;
      }

      id = R.id.tv_item_current_price;
      TextView tvItemCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_old_price;
      TextView tvItemOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_save_text;
      TextView tvItemSaveText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSaveText == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.v_item_rating;
      StarRatingView vItemRating = ViewBindings.findChildViewById(rootView, id);
      if (vItemRating == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root and throws ClassCastException otherwise, even after
      // all children were found.
      return new RowStep0UpsellBinding((ConstraintLayout) rootView, btnAddItemToCart, ivItemPicture,
          madeInUsa, modelCount, ribbonFlag, tvItemCurrentPrice, tvItemOldPrice, tvItemSaveText,
          tvItemTitle, vItemRating);
    }
    // getResourceName expands the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
