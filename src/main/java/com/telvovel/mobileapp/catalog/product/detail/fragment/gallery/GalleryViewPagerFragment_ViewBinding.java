/*
 * Attaches a GalleryViewPagerFragment to its layout. The constructor finds the image, the play
 * icon and the front container by id and assigns them to the fragment; unbind nulls them and then
 * delegates to the parent binding.
 */
package com.telvovel.mobileapp.catalog.product.detail.fragment.gallery;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.app.telvovel.views.SvgImageView;
import com.facebook.R;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_ViewBinding;
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingPhotoView;

public class GalleryViewPagerFragment_ViewBinding extends OpProgressFragment_ViewBinding {
  private GalleryViewPagerFragment target;

  public GalleryViewPagerFragment_ViewBinding(GalleryViewPagerFragment target, View source) {
    super(target, source);

    this.target = target;

    // The id for mImage comes from the imported R class; the other two ids use the fully qualified
    // app R class.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", LoadingPhotoView.class);
    target.mVideo = Utils.findRequiredViewAsType(source, com.app.opticsplanet.R.id.video, "field 'mVideo'", SvgImageView.class);
    target.mFrontImageViewContainer = Utils.findRequiredViewAsType(source, com.app.opticsplanet.R.id.front_image_view_container, "field 'mFrontImageViewContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    GalleryViewPagerFragment target = this.target;
    // Calling unbind twice throws instead of clearing again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mImage = null;
    target.mVideo = null;
    target.mFrontImageViewContainer = null;

    super.unbind();
  }
}
