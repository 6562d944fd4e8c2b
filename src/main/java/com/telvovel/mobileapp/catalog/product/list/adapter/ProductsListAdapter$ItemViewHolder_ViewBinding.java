/*
 * Fills an ItemViewHolder with the views of one product row when the binding is built, and nulls
 * them all on unbind. The first nine lookups are required and throw if the view is missing or of
 * another type. topSpecsHolder is optional, and selectionIndicator and imageHolder use plain
 * findViewById, so these three may stay null depending on which row layout was inflated. The
 * adapter checks each of them for null before use. unbind may run only once; a second call throws.
 */
package com.telvovel.mobileapp.catalog.product.list.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.app.telvovel.views.FlagView;
import com.app.telvovel.views.StarRating;
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView;

public class ProductsListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
	private ProductsListAdapter.ItemViewHolder target;

	public ProductsListAdapter$ItemViewHolder_ViewBinding(ProductsListAdapter.ItemViewHolder target, View source) {
		this.target = target;

		target.flagView = Utils.findRequiredViewAsType(source, R.id.flag, "field 'flagView'", FlagView.class);
		target.madeInUsa = Utils.findRequiredView(source, R.id.made_in_usa, "field 'madeInUsa'");
		target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", LoadingImageView.class);
		target.models = Utils.findRequiredViewAsType(source, R.id.models, "field 'models'", TextView.class);
		target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
		target.stars = Utils.findRequiredViewAsType(source, R.id.star, "field 'stars'", StarRating.class);
		target.oldPrice = Utils.findRequiredViewAsType(source, R.id.oldPrice, "field 'oldPrice'", TextView.class);
		target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
		target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
		target.topSpecsHolder = Utils.findOptionalViewAsType(source, R.id.top_specs_holder, "field 'topSpecsHolder'", LinearLayout.class);
		target.selectionIndicator = source.findViewById(R.id.indicator);
		target.imageHolder = source.findViewById(R.id.image_holder);
	}

	@Override
	public void unbind() {
		ProductsListAdapter.ItemViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target before the fields makes any later unbind hit the null check above.
		this.target = null;

		target.flagView = null;
		target.madeInUsa = null;
		target.image = null;
		target.models = null;
		target.text = null;
		target.stars = null;
		target.oldPrice = null;
		target.price = null;
		target.save = null;
		target.topSpecsHolder = null;
		target.selectionIndicator = null;
		target.imageHolder = null;
	}
}
