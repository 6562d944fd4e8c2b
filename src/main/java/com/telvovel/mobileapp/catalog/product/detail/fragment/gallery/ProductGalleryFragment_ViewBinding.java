/*
 * Binds the gallery fragment's views from an inflated layout, wires the arrow clicks, and undoes
 * both on unbind. The constructor looks up each required view by id, casts it to the field's type,
 * and attaches debouncing click listeners that call onPreviousImage and onNextImage. unbind clears
 * those listeners and every bound field before the base binding is unbound.
 */
package com.telvovel.mobileapp.catalog.product.detail.fragment.gallery;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.app.telvovel.views.SvgImageView;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_ViewBinding;

public class ProductGalleryFragment_ViewBinding extends OpProgressFragment_ViewBinding {
  private ProductGalleryFragment target;

  /**
   * Arrow views kept only so unbind can detach their click listeners.
   */
  private View view2131298175;

  private View view2131298174;

  @UiThread
  public ProductGalleryFragment_ViewBinding(final ProductGalleryFragment target, View source) {
    super(target, source);

    this.target = target;

    // Fails at binding time if the id is missing or the view has another type, naming the field in
    // the message.
    target.vp_gallery = Utils.findRequiredViewAsType(source, R.id.vp_gallery, "field 'vp_gallery'", ViewPager.class);
    target.tv_video = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tv_video'", TextView.class);
    target.tv_image_name = Utils.findRequiredViewAsType(source, R.id.tv_image_name, "field 'tv_image_name'", TextView.class);
    target.siv_icon = Utils.findRequiredViewAsType(source, R.id.siv_icon, "field 'siv_icon'", SvgImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.siv_left, "field 'mSivArrowLeft' and method 'onPreviousImage'");
    target.mSivArrowLeft = Utils.castView(view, R.id.siv_left, "field 'mSivArrowLeft'", SvgImageView.class);
    view2131298174 = view;
    // The debouncing listener drops clicks that arrive while an earlier one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviousImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_right, "field 'mSivArrowRight' and method 'onNextImage'");
    target.mSivArrowRight = Utils.castView(view, R.id.siv_right, "field 'mSivArrowRight'", SvgImageView.class);
    view2131298175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextImage();
      }
    });
  }

  @Override
  public void unbind() {
    ProductGalleryFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_gallery = null;
    target.tv_video = null;
    target.tv_image_name = null;
    target.siv_icon = null;
    target.mSivArrowLeft = null;
    // After unbind these fields are null, which the null checks in the fragment's arrow code
    // depend on.
    target.mSivArrowRight = null;

    view2131298174.setOnClickListener(null);
    view2131298174 = null;
    view2131298175.setOnClickListener(null);
    view2131298175 = null;

    super.unbind();
  }
}
