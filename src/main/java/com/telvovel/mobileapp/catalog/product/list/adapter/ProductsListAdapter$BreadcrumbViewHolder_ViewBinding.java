/*
 * Looks up the breadcrumb row's text view in the row root and stores it in the holder, then nulls
 * it on unbind. The binding keeps its holder only until unbind, so unbind works once.
 */
package com.telvovel.mobileapp.catalog.product.list.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.telvovel.R;

public class ProductsListAdapter$BreadcrumbViewHolder_ViewBinding implements Unbinder {
	private ProductsListAdapter.BreadcrumbViewHolder target;

	public ProductsListAdapter$BreadcrumbViewHolder_ViewBinding(ProductsListAdapter.BreadcrumbViewHolder target, View source) {
		this.target = target;

		target.breadcrumbHolder = Utils.findRequiredViewAsType(source, R.id.breadcrumbs_holder, "field 'breadcrumbHolder'", TextView.class);
	}

	@Override
	public void unbind() {
		ProductsListAdapter.BreadcrumbViewHolder target = this.target;
		// A second unbind finds target already cleared and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.breadcrumbHolder = null;
	}
}
