/*
 * Connects a PopularBrandsImagesAdapter.BrandViewHolder to its row layout by storing the
 * iv_popular_item_image view in mImageView, and clears that reference again on unbind.
 */
package com.telvovel.mobileapp.catalog.product.list.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView;

public class PopularBrandsImagesAdapter$BrandViewHolder_ViewBinding implements Unbinder {
  private PopularBrandsImagesAdapter.BrandViewHolder target;

  @UiThread
  public PopularBrandsImagesAdapter$BrandViewHolder_ViewBinding(
      PopularBrandsImagesAdapter.BrandViewHolder target, View source) {
    this.target = target;

    // Throws if the layout lacks that view or the view is not a LoadingImageView.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_popular_item_image, "field 'mImageView'", LoadingImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopularBrandsImagesAdapter.BrandViewHolder target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
  }
}
