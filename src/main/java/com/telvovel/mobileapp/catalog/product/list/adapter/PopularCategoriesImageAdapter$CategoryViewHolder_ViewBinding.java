/*
 * Connects the image view and title view of a popular-category row to its view holder, and later
 * releases them. The constructor looks each view up by id in the row's view tree and stores it in
 * the holder's field. Unbind clears both fields and the holder link, and may run only once.
 */
package com.telvovel.mobileapp.catalog.product.list.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView;

public class PopularCategoriesImageAdapter$CategoryViewHolder_ViewBinding implements Unbinder {
    private PopularCategoriesImageAdapter.CategoryViewHolder target;

    public PopularCategoriesImageAdapter$CategoryViewHolder_ViewBinding(PopularCategoriesImageAdapter.CategoryViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing from the row or the view has another
        // type. The quoted field name is used in that error message.
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_popular_item_image, "field 'mImageView'", LoadingImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_popular_item_title, "field 'mTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        PopularCategoriesImageAdapter.CategoryViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageView = null;
        target.mTitle = null;
    }
}
