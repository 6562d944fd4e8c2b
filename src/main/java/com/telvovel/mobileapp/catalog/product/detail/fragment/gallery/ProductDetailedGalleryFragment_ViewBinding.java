/*
 * Finds the fragment's six views in the root view, stores them in its fields, and wires the two
 * arrow views to onPreviousImage and onNextImage through debouncing click listeners. unbind
 * reverses this once: it nulls the fields, removes both listeners and then unbinds the base class.
 * A second call throws.
 */
package com.telvovel.mobileapp.catalog.product.detail.fragment.gallery;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.app.telvovel.views.SvgImageView;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_ViewBinding;

public class ProductDetailedGalleryFragment_ViewBinding extends OpProgressFragment_ViewBinding {
  private ProductDetailedGalleryFragment target;

  private View leftArrowView;

  private View rightArrowView;

  @UiThread
  public ProductDetailedGalleryFragment_ViewBinding(final ProductDetailedGalleryFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Reused for both arrows, each of which needs both a field and a click handler.
    View view;
    target.mImages = Utils.findRequiredViewAsType(source, R.id.vp_images_container, "field 'mImages'", ViewPager.class);
    target.mPageNumber = Utils.findRequiredViewAsType(source, R.id.tv_page_num, "field 'mPageNumber'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mThumbnailView = Utils.findRequiredViewAsType(source, R.id.rv_thumbnail_view, "field 'mThumbnailView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.siv_left, "field 'mSivArrowLeft' and method 'onPreviousImage'");
    target.mSivArrowLeft = Utils.castView(view, R.id.siv_left, "field 'mSivArrowLeft'", SvgImageView.class);
    // Kept so unbind can still remove the listener after the fragment's field has been nulled.
    leftArrowView = view;
    // Debouncing listener, so quick repeated taps are filtered instead of each one calling
    // onPreviousImage.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviousImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_right, "field 'mSivArrowRight' and method 'onNextImage'");
    target.mSivArrowRight = Utils.castView(view, R.id.siv_right, "field 'mSivArrowRight'", SvgImageView.class);
    rightArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextImage();
      }
    });
  }

  @Override
  public void unbind() {
    ProductDetailedGalleryFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so any later call hits the exception above.
    this.target = null;

    target.mImages = null;
    target.mPageNumber = null;
    target.mTitle = null;
    target.mThumbnailView = null;
    // After this, the fragment's hide timer sees null arrows and skips hiding them.
    target.mSivArrowLeft = null;
    target.mSivArrowRight = null;

    leftArrowView.setOnClickListener(null);
    leftArrowView = null;
    rightArrowView.setOnClickListener(null);
    rightArrowView = null;

    // The base class is unbound last, after this class's own bindings.
    super.unbind();
  }
}
