/*
 * Binds the single-variant product fragment's views from the inflated view tree into its fields,
 * and wires the add-to-cart and special-offer views to their click handlers. The constructor calls
 * the parent binding first, then fills this fragment's fields. unbind undoes the work in reverse:
 * it nulls the fragment's fields, detaches both listeners and then calls the parent's unbind.
 */
package com.telvovel.mobileapp.catalog.product.detail.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.R;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_ViewBinding;

public class ProductSingleVariantFragment_ViewBinding extends OpProgressFragment_ViewBinding {
  private ProductSingleVariantFragment target;

  /**
   * Kept separately from the target's field so unbind can still reach the view to detach its
   * listener after target.mButtonView has been nulled.
   */
  private View buttonClickedView;

  private View specialOfferClickedView;

  public ProductSingleVariantFragment_ViewBinding(final ProductSingleVariantFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field and handler in that error message.
    view = Utils.findRequiredView(source, R.id.button, "field 'mButtonView' and method 'addToCartClicked'");
    target.mButtonView = view;
    buttonClickedView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not call
    // addToCartClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addToCartClicked();
      }
    });
    target.mButtonText = Utils.findRequiredViewAsType(source, com.app.telvovel.R.id.button_text, "field 'mButtonText'", TextView.class);
    target.mButtonSubText = Utils.findRequiredViewAsType(source, com.app.telvovel.R.id.button_sub_text, "field 'mButtonSubText'", TextView.class);
    view = Utils.findRequiredView(source, com.app.telvovel.R.id.special_offer_button, "field 'mSpecialOfferButtonView' and method 'onSpecialOfferClicked'");
    target.mSpecialOfferButtonView = view;
    specialOfferClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpecialOfferClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ProductSingleVariantFragment target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtonView = null;
    target.mButtonText = null;
    target.mButtonSubText = null;
    target.mSpecialOfferButtonView = null;

    // Detaching the listeners removes the views' references to the anonymous listeners, which hold
    // the fragment.
    buttonClickedView.setOnClickListener(null);
    buttonClickedView = null;
    specialOfferClickedView.setOnClickListener(null);
    specialOfferClickedView = null;

    super.unbind();
  }
}
