/*
 * Looks up the product description fragment's views in the inflated layout and stores them in its
 * fields after the parent's bindings are done. unbind nulls the same fields and then calls the
 * parent's unbind, and it throws if called a second time.
 */
package com.telvovel.mobileapp.catalog.product.detail.fragment.description;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.mellanix.mobile.shared.internal.view.SimilarProductsView;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_ViewBinding;

public class ProductDescriptionFragment_ViewBinding extends OpProgressFragment_ViewBinding {
  private ProductDescriptionFragment target;

  public ProductDescriptionFragment_ViewBinding(ProductDescriptionFragment target, View source) {
    super(target, source);

    this.target = target;

    // The five required lookups throw if the id is missing or the view is not of the requested
    // class.
    target.mVariantBasedDeals = Utils.findRequiredViewAsType(source, R.id.rv_variant_based_deals, "field 'mVariantBasedDeals'", RecyclerView.class);
    target.mElvWarrningList = Utils.findRequiredViewAsType(source, R.id.elv_warning_list, "field 'mElvWarrningList'", ExpandableListView.class);
    target.mElvErrorList = Utils.findRequiredViewAsType(source, R.id.elv_errors_list, "field 'mElvErrorList'", ExpandableListView.class);
    target.mElvInfoList = Utils.findRequiredViewAsType(source, R.id.elv_info_list, "field 'mElvInfoList'", ExpandableListView.class);
    target.mSimilarProducts = Utils.findRequiredViewAsType(source, R.id.similarProducts, "field 'mSimilarProducts'", SimilarProductsView.class);
    // The last two lookups are optional and return null when the layout lacks the id. The fragment
    // must therefore null-check mDocumentsList and mProductInfoAndSpecsHolder before use.
    target.mDocumentsList = Utils.findOptionalViewAsType(source, R.id.elv_document_list, "field 'mDocumentsList'", ExpandableListView.class);
    target.mProductInfoAndSpecsHolder = Utils.findOptionalViewAsType(source, R.id.product_info_specs_holder, "field 'mProductInfoAndSpecsHolder'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductDescriptionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVariantBasedDeals = null;
    target.mElvWarrningList = null;
    target.mElvErrorList = null;
    target.mElvInfoList = null;
    target.mSimilarProducts = null;
    target.mDocumentsList = null;
    target.mProductInfoAndSpecsHolder = null;

    super.unbind();
  }
}
