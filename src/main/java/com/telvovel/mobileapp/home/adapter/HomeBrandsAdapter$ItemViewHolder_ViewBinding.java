/*
 * Binds and releases the image view of a brand row holder: the constructor looks up the required
 * image view in the row and stores it on the holder, and unbind clears it once.
 */
package com.telvovel.mobileapp.home.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.R;
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView;

public class HomeBrandsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private HomeBrandsAdapter.ItemViewHolder target;

  public HomeBrandsAdapter$ItemViewHolder_ViewBinding(HomeBrandsAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", LoadingImageView.class);
  }

  @Override
  public void unbind() {
    HomeBrandsAdapter.ItemViewHolder target = this.target;
    // Clearing target before nulling the field makes a second unbind throw instead of silently
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
  }
}
