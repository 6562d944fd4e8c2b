/*
 * Binds the views of a ProductMultipleVariantsFragment layout to its fields and wires their
 * clicks, then undoes both in unbind. The constructor first runs the OpProgressFragment binding.
 * It then looks up each view in the source view, stores it on the fragment, and keeps its own
 * reference to every clickable view, so unbind can detach listeners after the fragment's fields
 * are cleared. The size chart view is optional; the other views are required, and a layout lacking
 * one fails the binding.
 */
package com.telvovel.mobileapp.catalog.product.detail.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.R;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_ViewBinding;

public class ProductMultipleVariantsFragment_ViewBinding extends OpProgressFragment_ViewBinding {
  /**
   * Set in the constructor and cleared in unbind; null here marks the binding as already released.
   */
  private ProductMultipleVariantsFragment target;

  private View mButtonView;

  private View mSpecialOfferButtonView;

  /**
   * Stays null when the layout has no size chart view, and unbind checks for that before touching
   * it.
   */
  private View mSizeChart;

  public ProductMultipleVariantsFragment_ViewBinding(final ProductMultipleVariantsFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Required lookup: Utils.findRequiredView throws when the id is missing, and the message names
    // the field and click method that needed it.
    view = Utils.findRequiredView(source, R.id.button, "field 'mButtonView' and method 'onButtonClick'");
    target.mButtonView = view;
    mButtonView = view;
    // A debounced listener, so a burst of taps does not run onButtonClick several times at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick();
      }
    });
    target.mButtonText = Utils.findRequiredViewAsType(source, com.app.telvovel.R.id.button_text, "field 'mButtonText'", TextView.class);
    target.mButtonSubText = Utils.findRequiredViewAsType(source, com.app.telvovel.R.id.button_sub_text, "field 'mButtonSubText'", TextView.class);
    target.mVariantsList = Utils.findRequiredViewAsType(source, com.app.telvovel.R.id.variants_list, "field 'mVariantsList'", RecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.app.telvovel.R.id.special_offer_button, "field 'mSpecialOfferButtonView' and method 'onSpecialOfferClicked'");
    target.mSpecialOfferButtonView = view;
    mSpecialOfferButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpecialOfferClicked();
      }
    });
    // Uses a plain findViewById because the size chart is bound as optional; the listener is
    // attached only when the view exists.
    view = source.findViewById(com.app.telvovel.R.id.tv_size_chart);
    target.mSizeChart = Utils.castView(view, com.app.telvovel.R.id.tv_size_chart, "field 'mSizeChart'", TextView.class);
    if (view != null) {
      mSizeChart = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sizeChartClicked();
        }
      });
    }
  }

  @Override
  public void unbind() {
    ProductMultipleVariantsFragment target = this.target;
    // A second unbind fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtonView = null;
    target.mButtonText = null;
    target.mButtonSubText = null;
    target.mVariantsList = null;
    target.mTitle = null;
    target.mSpecialOfferButtonView = null;
    target.mSizeChart = null;

    // Listeners are detached through this class's own references, because the fragment's fields
    // were nulled above.
    mButtonView.setOnClickListener(null);
    mButtonView = null;
    mSpecialOfferButtonView.setOnClickListener(null);
    mSpecialOfferButtonView = null;
    if (mSizeChart != null) {
      mSizeChart.setOnClickListener(null);
      mSizeChart = null;
    }

    // The superclass bindings are released last, after this class's own.
    super.unbind();
  }
}
