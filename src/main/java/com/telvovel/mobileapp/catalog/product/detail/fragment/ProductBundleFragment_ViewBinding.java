/*
 * Binds ProductBundleFragment's bundle view, prices, savings and OpBucks rows after
 * OpProgressFragment_ViewBinding has bound its own views. The add-to-cart button and bundle title
 * are required and call their handlers through debounced listeners. The OpBucks header and hint
 * are optional, both call onOpBucksClicked, and are wired only when the layout contains them.
 * unbind clears the fragment's fields, removes every listener that was set and then defers to the
 * superclass, once only.
 */
package com.telvovel.mobileapp.catalog.product.detail.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.app.telvovel.R;
import com.app.telvovel.views.buttons.SecondaryButton;
import com.telvovel.mobileapp.catalog.product.detail.view.ProductBundleView;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_ViewBinding;

public class ProductBundleFragment_ViewBinding extends OpProgressFragment_ViewBinding {
  /**
   * unbind sets this to null, so a second unbind then throws.
   */
  private ProductBundleFragment target;

  private View viewBtnAddBundleToCart;

  private View viewTvBundleTitle;

  /**
   * This stays null when the layout has no OpBucks header, and unbind checks for that.
   */
  private View viewTvOpBucksHeader;

  private View viewIvOpBucksHint;

  public ProductBundleFragment_ViewBinding(final ProductBundleFragment target, View source) {
    // The base views are bound first, from the same source view.
    super(target, source);

    this.target = target;

    View view;
    // A missing or mistyped required view throws IllegalStateException naming the field, so a
    // layout lacking any of these fails when the binding is created.
    target.mProductBundleView = Utils.findRequiredViewAsType(source, R.id.view_product_bundle, "field 'mProductBundleView'", ProductBundleView.class);
    target.mBundleFullPrice = Utils.findRequiredViewAsType(source, R.id.tv_bundle_full_price, "field 'mBundleFullPrice'", TextView.class);
    target.mBundlePrice = Utils.findRequiredViewAsType(source, R.id.tv_bundle_price, "field 'mBundlePrice'", TextView.class);
    target.mBundleSavingsContainer = Utils.findRequiredViewAsType(source, R.id.rl_bundle_savings_container, "field 'mBundleSavingsContainer'", RelativeLayout.class);
    target.mBundleSavingsValue = Utils.findRequiredViewAsType(source, R.id.tv_bundle_savings_value, "field 'mBundleSavingsValue'", TextView.class);
    target.mOpBucksContainer = Utils.findRequiredViewAsType(source, R.id.rl_op_bucks_container, "field 'mOpBucksContainer'", RelativeLayout.class);
    target.mOpBucksValue = Utils.findRequiredViewAsType(source, R.id.tv_op_bucks_value, "field 'mOpBucksValue'", TextView.class);
    // The button is found as a plain View and then cast to SecondaryButton for the field, so the
    // listener can be removed later through the untyped reference.
    view = Utils.findRequiredView(source, R.id.btn_add_bundle_to_cart, "field 'mAddBundleToCart' and method 'onAddBundleToCartClicked'");
    target.mAddBundleToCart = Utils.castView(view, R.id.btn_add_bundle_to_cart, "field 'mAddBundleToCart'", SecondaryButton.class);
    viewBtnAddBundleToCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddBundleToCartClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bundle_title, "method 'onTitleClicked'");
    viewTvBundleTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleClicked();
      }
    });
    // Plain findViewById is used instead of a required lookup, so a layout without this view is
    // accepted and simply gets no handler.
    view = source.findViewById(R.id.tv_op_bucks_header);
    if (view != null) {
      viewTvOpBucksHeader = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onOpBucksClicked();
        }
      });
    }
    // The hint shares the header's handler, so tapping either one calls onOpBucksClicked.
    view = source.findViewById(R.id.iv_op_bucks_hint);
    if (view != null) {
      viewIvOpBucksHint = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onOpBucksClicked();
        }
      });
    }
  }

  @Override
  public void unbind() {
    ProductBundleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProductBundleView = null;
    target.mBundleFullPrice = null;
    target.mBundlePrice = null;
    target.mBundleSavingsContainer = null;
    target.mBundleSavingsValue = null;
    target.mOpBucksContainer = null;
    target.mOpBucksValue = null;
    target.mAddBundleToCart = null;

    viewBtnAddBundleToCart.setOnClickListener(null);
    viewBtnAddBundleToCart = null;
    viewTvBundleTitle.setOnClickListener(null);
    viewTvBundleTitle = null;
    // Only the optional views are null-checked, because their listeners exist only if the views
    // were found.
    if (viewTvOpBucksHeader != null) {
      viewTvOpBucksHeader.setOnClickListener(null);
      viewTvOpBucksHeader = null;
    }
    if (viewIvOpBucksHint != null) {
      viewIvOpBucksHint.setOnClickListener(null);
      viewIvOpBucksHint = null;
    }

    // The superclass clears its own bindings last.
    super.unbind();
  }
}
