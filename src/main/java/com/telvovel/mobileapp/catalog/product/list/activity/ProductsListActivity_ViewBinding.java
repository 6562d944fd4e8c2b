/*
 * Binds five ViewGroup fields of a ProductsListActivity to views looked up by id under a root
 * view, and clears them again on unbind. The superclass constructor binds its own fields before
 * these are looked up. unbind nulls these fields and then lets the superclass clear its own, so
 * one unbind call is allowed per binding.
 */
package com.telvovel.mobileapp.catalog.product.list.activity;

import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.telvovel.mobileapp.internal.activity.OpProgressActivity_ViewBinding;

public class ProductsListActivity_ViewBinding extends OpProgressActivity_ViewBinding {
  private ProductsListActivity target;

  public ProductsListActivity_ViewBinding(ProductsListActivity target) {
    // With no root view given, the activity window's decor view is searched, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ProductsListActivity_ViewBinding(ProductsListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails at once if the id is absent under the root or the view is not a ViewGroup.
    // The quoted field name goes into that error message.
    target.productListPlaceHolder = Utils.findRequiredViewAsType(source, R.id.fl_products_list_holder, "field 'productListPlaceHolder'", ViewGroup.class);
    target.nonProductResultsPlaceHolder = Utils.findRequiredViewAsType(source, R.id.fl_non_products_search_result_header, "field 'nonProductResultsPlaceHolder'", ViewGroup.class);
    target.productHeaderPlaceHolder = Utils.findRequiredViewAsType(source, R.id.fl_products_list_header, "field 'productHeaderPlaceHolder'", ViewGroup.class);
    target.productsListCouponsHolder = Utils.findRequiredViewAsType(source, R.id.fl_products_list_coupon, "field 'productsListCouponsHolder'", ViewGroup.class);
    target.productsListBannersHolder = Utils.findRequiredViewAsType(source, R.id.flProductListBanners, "field 'productsListBannersHolder'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ProductsListActivity target = this.target;
    // A second unbind finds target already nulled and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productListPlaceHolder = null;
    target.nonProductResultsPlaceHolder = null;
    target.productHeaderPlaceHolder = null;
    target.productsListCouponsHolder = null;
    target.productsListBannersHolder = null;

    // The superclass is cleared last, after this class's fields, reversing the order used in the
    // constructor.
    super.unbind();
  }
}
