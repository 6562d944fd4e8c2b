/*
 * Binds one bundle row's views to the fields of ProductBundleView.ItemViewHolder and wires its two
 * click handlers. The constructor looks up the image, the name text and the checkbox by id. Taps
 * on the name go to onProductClicked and taps on the checkbox overlay go to onCheckboxClicked,
 * both through debouncing listeners. The two clicked views are kept so that unbind can detach
 * their listeners, and unbind clears the holder's fields in the same pass.
 */
package com.telvovel.mobileapp.catalog.product.detail.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.app.telvovel.views.buttons.OpCheckBox;
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView;

public class ProductBundleView$ItemViewHolder_ViewBinding implements Unbinder {
  private ProductBundleView.ItemViewHolder target;

  /**
   * The product-name view, kept only so unbind can remove its click listener.
   */
  private View view2131298882;

  /**
   * The checkbox overlay view, kept only so unbind can remove its click listener.
   */
  private View view2131299041;

  @UiThread
  public ProductBundleView$ItemViewHolder_ViewBinding(final ProductBundleView.ItemViewHolder target, View source) {
    this.target = target;

    View view;
    target.mImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImage'", LoadingImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_product_name, "field 'mProductName' and method 'onProductClicked'");
    target.mProductName = Utils.castView(view, R.id.tv_product_name, "field 'mProductName'", TextView.class);
    view2131298882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProductClicked();
      }
    });
    target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.cb_product, "field 'mCheckbox'", OpCheckBox.class);
    // The overlay is looked up for its click handler only and is not stored on the holder.
    view = Utils.findRequiredView(source, R.id.v_checkbox_overlay, "method 'onCheckboxClicked'");
    view2131299041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckboxClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductBundleView.ItemViewHolder target = this.target;
    // A second call to unbind finds target already null and throws, so unbind can run only once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mProductName = null;
    target.mCheckbox = null;

    view2131298882.setOnClickListener(null);
    view2131298882 = null;
    view2131299041.setOnClickListener(null);
    view2131299041 = null;
  }
}
