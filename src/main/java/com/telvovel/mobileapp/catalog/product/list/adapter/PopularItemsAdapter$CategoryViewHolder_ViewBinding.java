/*
 * Connects the image and title views of a category row in the mixed popular-items list to their
 * holder by id. Unbind clears both fields and the holder link, and may run only once.
 */
package com.telvovel.mobileapp.catalog.product.list.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView;

public class PopularItemsAdapter$CategoryViewHolder_ViewBinding implements Unbinder {
    private PopularItemsAdapter.CategoryViewHolder target;

    public PopularItemsAdapter$CategoryViewHolder_ViewBinding(PopularItemsAdapter.CategoryViewHolder target, View source) {
        this.target = target;

        target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_popular_item_image, "field 'mImageView'", LoadingImageView.class);
        // The title must exist in every inflated category row, or the lookup fails when the holder
        // is created.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_popular_item_title, "field 'mTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        PopularItemsAdapter.CategoryViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageView = null;
        target.mTitle = null;
    }
}
