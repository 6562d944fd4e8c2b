/*
 * ButterKnife view binding for ProductsListBaseFragment: the superclass binds its views first,
 * then three views are looked up by id in source and assigned to the fragment, and unbind clears
 * them again.
 */
package com.telvovel.mobileapp.catalog.product.list.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.app.telvovel.views.filter.FilterPanel;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_ViewBinding;

public class ProductsListBaseFragment_ViewBinding extends OpProgressFragment_ViewBinding {
  private ProductsListBaseFragment target;

  public ProductsListBaseFragment_ViewBinding(ProductsListBaseFragment target, View source) {
    super(target, source);

    this.target = target;

    // A missing id throws, and the quoted field name appears in the exception message.
    target.filterPanel = Utils.findRequiredViewAsType(source, R.id.filter_panel, "field 'filterPanel'", FilterPanel.class);
    target.productsRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_products_list, "field 'productsRecyclerView'", RecyclerView.class);
    target.productDetails = Utils.findRequiredView(source, R.id.fl_product_details, "field 'productDetails'");
  }

  @Override
  public void unbind() {
    ProductsListBaseFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterPanel = null;
    target.productsRecyclerView = null;
    target.productDetails = null;

    // This class's fields are cleared before the superclass releases its own bindings.
    super.unbind();
  }
}
