/*
 * ButterKnife binding that, after the superclass bindings, assigns the coupons ExpandableListView
 * found by id to the fragment, and clears it on unbind.
 */
package com.telvovel.mobileapp.catalog.product.list.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_ViewBinding;

public class ProductsListCouponsFragment_ViewBinding extends OpProgressFragment_ViewBinding {
  private ProductsListCouponsFragment target;

  public ProductsListCouponsFragment_ViewBinding(ProductsListCouponsFragment target, View source) {
    super(target, source);

    this.target = target;

    // A missing view or wrong type throws, naming the field in the message.
    target.couponsList = Utils.findRequiredViewAsType(source, R.id.elv_coupons, "field 'couponsList'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    ProductsListCouponsFragment target = this.target;
    // Calling unbind twice throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponsList = null;

    super.unbind();
  }
}
