/*
 * Binds ReviewProductPictureFragment's seven annotated view fields and its two click handlers to a
 * source view tree, and undoes that in unbind. The constructor looks up each required view by id
 * and gives each button a debouncing listener that calls the matching fragment method. unbind
 * nulls the fields, detaches both listeners, and then lets the superclass binding clear its part.
 */
package com.telvovel.mobileapp.review.list.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_ViewBinding;
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView;

public class ReviewProductPictureFragment_ViewBinding extends OpProgressFragment_ViewBinding {
  /**
   * Held until unbind, which uses null here to detect a second call.
   */
  private ReviewProductPictureFragment target;

  /**
   * The button views are kept so unbind can remove their listeners.
   */
  private View mViewProductButton;

  private View mWriteReviewButton;

  @UiThread
  public ReviewProductPictureFragment_ViewBinding(final ReviewProductPictureFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view's type differs, so a layout that lacks
    // one of these views fails at bind time.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.liv_image, "field 'mImageView'", LoadingImageView.class);
    target.mProductTitleView = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'mProductTitleView'", TextView.class);
    target.mOldPriceView = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'mOldPriceView'", TextView.class);
    target.mPriceView = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mPriceView'", TextView.class);
    target.mSaveView = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mSaveView'", TextView.class);
    // Looked up without a type cast, because the field is declared as a plain View.
    target.mWriteReviewBlock = Utils.findRequiredView(source, R.id.ll_write_review, "field 'mWriteReviewBlock'");
    target.mPricesProgressBar = Utils.findRequiredViewAsType(source, R.id.prb_prices, "field 'mPricesProgressBar'", ProgressBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_view_product, "method 'onViewProductClicked'");
    mViewProductButton = view;
    // The debouncing listener suppresses rapid repeated clicks, so one fast double tap yields one
    // onViewProduct call on the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewProductClicked();
      }
    });
    // The shared local view is reassigned here, after the first button has already been stored in
    // its own field.
    view = Utils.findRequiredView(source, R.id.btn_write_review, "method 'onWriteReviewClicked'");
    mWriteReviewButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWriteReviewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReviewProductPictureFragment target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mProductTitleView = null;
    target.mOldPriceView = null;
    target.mPriceView = null;
    target.mSaveView = null;
    target.mWriteReviewBlock = null;
    target.mPricesProgressBar = null;

    // Removing the listeners stops them from calling into the fragment, and so into its listener,
    // after the bindings are cleared.
    mViewProductButton.setOnClickListener(null);
    mViewProductButton = null;
    mWriteReviewButton.setOnClickListener(null);
    mWriteReviewButton = null;

    super.unbind();
  }
}
