/*
 * Holds typed references to the views of a dialog layout: a title with a check mark, a scrolling
 * content area, recycler views for added items, upsell items, accessories and related products
 * with their titles, a free-shipping view, a recommended-products view, and checkout, view-cart,
 * continue-shopping and close buttons. inflate turns the layout resource into views and passes the
 * root to bind, which finds each of the sixteen children by id and only then calls the private
 * constructor. A missing child makes bind throw, so every field on a returned instance is
 * non-null.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;
import com.mellanix.mobile.shared.internal.view.recommended.RecommendedProductsView;
import com.mellanix.mobile.shared.ui.product.step0.view.AddMoreToGetFreeShippingView;

public final class DialogStep0LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the reference is stored; no adapter is set on this or the other three RecyclerView fields
   * here.
   */
  @NonNull
  public final RecyclerView accessoriesRecyclerView;

  @NonNull
  public final AddMoreToGetFreeShippingView addMoreToGetFreeShippingView;

  @NonNull
  public final AppCompatButton btnCheckoutNow;

  @NonNull
  public final AppCompatButton btnContinueShopping;

  @NonNull
  public final AppCompatButton btnViewYourCart;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final ImageView ivCheckMark;

  /**
   * findChildViewById searches the whole subtree below the root, so views nested inside this
   * scroll view are still found directly from rootView.
   */
  @NonNull
  public final NestedScrollView nsvDialogContent;

  @NonNull
  public final RecommendedProductsView recommendedProductsView;

  @NonNull
  public final RecyclerView relatedProductsRecyclerView;

  @NonNull
  public final RecyclerView rvAddedItems;

  @NonNull
  public final RecyclerView rvUpsellItems;

  @NonNull
  public final TextView tvAccessoriesItemsTitle;

  @NonNull
  public final TextView tvRelatedProductsTitle;

  @NonNull
  public final TextView tvStep0DialogTitle;

  @NonNull
  public final TextView tvUpsellItemsTitle;

  /**
   * Private; reached only from bind once all sixteen lookups have returned non-null views.
   */
  private DialogStep0LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView accessoriesRecyclerView,
      @NonNull AddMoreToGetFreeShippingView addMoreToGetFreeShippingView,
      @NonNull AppCompatButton btnCheckoutNow, @NonNull AppCompatButton btnContinueShopping,
      @NonNull AppCompatButton btnViewYourCart, @NonNull ImageButton buttonClose,
      @NonNull ImageView ivCheckMark, @NonNull NestedScrollView nsvDialogContent,
      @NonNull RecommendedProductsView recommendedProductsView,
      @NonNull RecyclerView relatedProductsRecyclerView, @NonNull RecyclerView rvAddedItems,
      @NonNull RecyclerView rvUpsellItems, @NonNull TextView tvAccessoriesItemsTitle,
      @NonNull TextView tvRelatedProductsTitle, @NonNull TextView tvStep0DialogTitle,
      @NonNull TextView tvUpsellItemsTitle) {
    this.rootView = rootView;
    this.accessoriesRecyclerView = accessoriesRecyclerView;
    this.addMoreToGetFreeShippingView = addMoreToGetFreeShippingView;
    this.btnCheckoutNow = btnCheckoutNow;
    this.btnContinueShopping = btnContinueShopping;
    this.btnViewYourCart = btnViewYourCart;
    this.buttonClose = buttonClose;
    this.ivCheckMark = ivCheckMark;
    this.nsvDialogContent = nsvDialogContent;
    this.recommendedProductsView = recommendedProductsView;
    this.relatedProductsRecyclerView = relatedProductsRecyclerView;
    this.rvAddedItems = rvAddedItems;
    this.rvUpsellItems = rvUpsellItems;
    this.tvAccessoriesItemsTitle = tvAccessoriesItemsTitle;
    this.tvRelatedProductsTitle = tvRelatedProductsTitle;
    this.tvStep0DialogTitle = tvStep0DialogTitle;
    this.tvUpsellItemsTitle = tvUpsellItemsTitle;
  }

  /**
   * Returns the view given to bind, which is the inflated layout root when the binding came from
   * inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStep0LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStep0LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout root is returned rather than parent; addView does
    // the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_step0_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStep0LayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in this order and the first null stops them, so if both btn_checkout_now and
    // tv_upsell_items_title are missing, the message names btn_checkout_now.
    missingId: {
      id = R.id.accessoriesRecyclerView;
      RecyclerView accessoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (accessoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.addMoreToGetFreeShippingView;
      // findChildViewById is generic, so the type comes from this assignment; a view with this id
      // but of another class throws ClassCastException here rather than the missing-view error.
      AddMoreToGetFreeShippingView addMoreToGetFreeShippingView = ViewBindings.findChildViewById(rootView, id);
      if (addMoreToGetFreeShippingView == null) {
        break missingId;
      }

      // Resource ids here are snake_case while fields are camelCase, e.g. btn_checkout_now is
      // stored as btnCheckoutNow; error messages show the resource name, not the field name.
      id = R.id.btn_checkout_now;
      AppCompatButton btnCheckoutNow = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckoutNow == null) {
        break missingId;
      }

      id = R.id.btn_continue_shopping;
      AppCompatButton btnContinueShopping = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueShopping == null) {
        break missingId;
      }

      id = R.id.btn_view_your_cart;
      AppCompatButton btnViewYourCart = ViewBindings.findChildViewById(rootView, id);
      if (btnViewYourCart == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.iv_check_mark;
      ImageView ivCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckMark == null) {
        break missingId;
      }

      id = R.id.nsv_dialog_content;
      NestedScrollView nsvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvDialogContent == null) {
        break missingId;
      }

      id = R.id.recommendedProductsView;
      RecommendedProductsView recommendedProductsView = ViewBindings.findChildViewById(rootView, id);
      if (recommendedProductsView == null) {
        break missingId;
      }

      id = R.id.relatedProductsRecyclerView;
      RecyclerView relatedProductsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (relatedProductsRecyclerView == null) {
        break missingId;
      }

      id = R.id.rv_added_items;
      RecyclerView rvAddedItems = ViewBindings.findChildViewById(rootView, id);
      if (rvAddedItems == null) {
        break missingId;
      }

      id = R.id.rv_upsell_items;
      RecyclerView rvUpsellItems = ViewBindings.findChildViewById(rootView, id);
      if (rvUpsellItems == null) {
        break missingId;
      }

      id = R.id.tv_accessories_items_title;
      TextView tvAccessoriesItemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessoriesItemsTitle == null) {
        break missingId;
      }

      id = R.id.tv_related_products_title;
      TextView tvRelatedProductsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedProductsTitle == null) {
        break missingId;
      }

      id = R.id.tv_step_0_dialog_title;
      TextView tvStep0DialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStep0DialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_upsell_items_title;
      TextView tvUpsellItemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpsellItemsTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; another root type throws ClassCastException even
      // when every child was found.
      return new DialogStep0LayoutBinding((ConstraintLayout) rootView, accessoriesRecyclerView,
          addMoreToGetFreeShippingView, btnCheckoutNow, btnContinueShopping, btnViewYourCart,
          buttonClose, ivCheckMark, nsvDialogContent, recommendedProductsView,
          relatedProductsRecyclerView, rvAddedItems, rvUpsellItems, tvAccessoriesItemsTitle,
          tvRelatedProductsTitle, tvStep0DialogTitle, tvUpsellItemsTitle);
    }
    // The name has package:id/entry form, so a missing rv_added_items gives a message ending in
    // ":id/rv_added_items".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, keeping bind's non-null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
