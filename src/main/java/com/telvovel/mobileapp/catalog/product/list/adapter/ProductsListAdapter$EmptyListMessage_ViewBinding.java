/*
 * Stores the reset-filter view of the empty-list row in its holder and releases it on unbind,
 * which may run only once.
 */
package com.telvovel.mobileapp.catalog.product.list.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.telvovel.R;

public class ProductsListAdapter$EmptyListMessage_ViewBinding implements Unbinder {
	private ProductsListAdapter.EmptyListMessage target;

	public ProductsListAdapter$EmptyListMessage_ViewBinding(ProductsListAdapter.EmptyListMessage target, View source) {
		this.target = target;

		// Only the view lookup happens here; EmptyListMessage attaches the click handling itself.
		target.resetFilter = Utils.findRequiredView(source, R.id.resetFilter, "field 'resetFilter'");
	}

	@Override
	public void unbind() {
		ProductsListAdapter.EmptyListMessage target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.resetFilter = null;
	}
}
