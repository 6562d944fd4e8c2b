/*
 * Holds typed references to the eleven child views of an added-item row, under a ConstraintLayout
 * root: an image, a title, price texts, a quantity picker, an overlay, a barrier and three bundle
 * RelativeLayouts. The inflate overloads load item_step_0_added_item and pass it to bind. bind
 * looks up every child in a fixed order and throws on the first absent id. The constructor is
 * private and reached only from bind, so callers never get a partly filled binding.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;
import com.mellanix.mobile.shared.internal.view.QuantityPickerView;
import com.mellanix.mobile.shared.internal.view.image.LoadingImageView;

public final class ItemStep0AddedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier takes its position from the views it references; here it is found
   * by id like any other child.
   */
  @NonNull
  public final Barrier brBundleLines;

  @NonNull
  public final LoadingImageView ivAddedItemImage;

  @NonNull
  public final QuantityPickerView quantityPickerView;

  @NonNull
  public final View spaceOverlay;

  @NonNull
  public final TextView tvAddedItemOldPriceAndSave;

  @NonNull
  public final TextView tvAddedItemPrice;

  @NonNull
  public final TextView tvAddedItemPricePerUom;

  @NonNull
  public final TextView tvAddedItemTitle;

  /**
   * All three bundle RelativeLayouts must exist in the layout; bind fails if any one of them is
   * absent.
   */
  @NonNull
  public final RelativeLayout vBundleFirst;

  @NonNull
  public final RelativeLayout vBundleLast;

  @NonNull
  public final RelativeLayout vBundleMiddle;

  /**
   * Only stores its arguments; bind has already checked each one for null before calling it.
   */
  private ItemStep0AddedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier brBundleLines, @NonNull LoadingImageView ivAddedItemImage,
      @NonNull QuantityPickerView quantityPickerView, @NonNull View spaceOverlay,
      @NonNull TextView tvAddedItemOldPriceAndSave, @NonNull TextView tvAddedItemPrice,
      @NonNull TextView tvAddedItemPricePerUom, @NonNull TextView tvAddedItemTitle,
      @NonNull RelativeLayout vBundleFirst, @NonNull RelativeLayout vBundleLast,
      @NonNull RelativeLayout vBundleMiddle) {
    this.rootView = rootView;
    this.brBundleLines = brBundleLines;
    this.ivAddedItemImage = ivAddedItemImage;
    this.quantityPickerView = quantityPickerView;
    this.spaceOverlay = spaceOverlay;
    this.tvAddedItemOldPriceAndSave = tvAddedItemOldPriceAndSave;
    this.tvAddedItemPrice = tvAddedItemPrice;
    this.tvAddedItemPricePerUom = tvAddedItemPricePerUom;
    this.tvAddedItemTitle = tvAddedItemTitle;
    this.vBundleFirst = vBundleFirst;
    this.vBundleLast = vBundleLast;
    this.vBundleMiddle = vBundleMiddle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStep0AddedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStep0AddedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while attaching is left to the explicit addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_step_0_added_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStep0AddedItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ids use snake_case while the fields use camelCase, for example R.id.br_bundle_lines
      // for brBundleLines; renaming an id in the layout means changing the matching line here.
      id = R.id.br_bundle_lines;
      Barrier brBundleLines = ViewBindings.findChildViewById(rootView, id);
      if (brBundleLines == null) {
        break missingId;
      }

      id = R.id.iv_added_item_image;
      LoadingImageView ivAddedItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAddedItemImage == null) {
        break missingId;
      }

      id = R.id.quantity_picker_view;
      QuantityPickerView quantityPickerView = ViewBindings.findChildViewById(rootView, id);
      if (quantityPickerView == null) {
        break missingId;
      }

      id = R.id.space_overlay;
      View spaceOverlay = ViewBindings.findChildViewById(rootView, id);
      if (spaceOverlay == null) {
        break missingId;
      }

      id = R.id.tv_added_item_old_price_and_save;
      TextView tvAddedItemOldPriceAndSave = ViewBindings.findChildViewById(rootView, id);
      if (tvAddedItemOldPriceAndSave == null) {
        break missingId;
      }

      id = R.id.tv_added_item_price;
      TextView tvAddedItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddedItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_added_item_price_per_uom;
      TextView tvAddedItemPricePerUom = ViewBindings.findChildViewById(rootView, id);
      if (tvAddedItemPricePerUom == null) {
        break missingId;
      }

      id = R.id.tv_added_item_title;
      TextView tvAddedItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddedItemTitle == null) {
        break missingId;
      }

      id = R.id.v_bundle_first;
      RelativeLayout vBundleFirst = ViewBindings.findChildViewById(rootView, id);
      if (vBundleFirst == null) {
        break missingId;
      }

      id = R.id.v_bundle_last;
      RelativeLayout vBundleLast = ViewBindings.findChildViewById(rootView, id);
      if (vBundleLast == null) {
        break missingId;
      }

      id = R.id.v_bundle_middle;
      RelativeLayout vBundleMiddle = ViewBindings.findChildViewById(rootView, id);
      if (vBundleMiddle == null) {
        break missingId;
      }

      // All eleven lookups returned non-null by this point; the root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemStep0AddedItemBinding((ConstraintLayout) rootView, brBundleLines,
          ivAddedItemImage, quantityPickerView, spaceOverlay, tvAddedItemOldPriceAndSave,
          tvAddedItemPrice, tvAddedItemPricePerUom, tvAddedItemTitle, vBundleFirst, vBundleLast,
          vBundleMiddle);
    }
    // id records the last lookup attempted. If both the picker and the price view are absent, the
    // first break happens at quantity_picker_view, so the message names it and the later absence
    // is not mentioned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
