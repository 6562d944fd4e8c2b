/*
 * Connects the single image view of a popular-brand row to its view holder by id, and clears it
 * again on unbind. Unbind may run only once.
 */
package com.telvovel.mobileapp.catalog.product.list.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView;

public class PopularItemsAdapter$BrandViewHolder_ViewBinding implements Unbinder {
    private PopularItemsAdapter.BrandViewHolder target;

    public PopularItemsAdapter$BrandViewHolder_ViewBinding(PopularItemsAdapter.BrandViewHolder target, View source) {
        this.target = target;

        target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_popular_item_image, "field 'mImageView'", LoadingImageView.class);
    }

    @Override
    public void unbind() {
        PopularItemsAdapter.BrandViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of succeeding silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageView = null;
    }
}
