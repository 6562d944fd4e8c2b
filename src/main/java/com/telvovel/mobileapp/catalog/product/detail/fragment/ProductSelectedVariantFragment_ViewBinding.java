/*
 * Links ProductSelectedVariantFragment's fields to views in its layout and routes taps on the size
 * chart to sizeChartClicked, and unbind undoes both. The superclass binding runs first, and unbind
 * clears this class's bindings before handing over to the superclass.
 */
package com.telvovel.mobileapp.catalog.product.detail.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_ViewBinding;

public class ProductSelectedVariantFragment_ViewBinding extends OpProgressFragment_ViewBinding {
  private ProductSelectedVariantFragment target;

  /**
   * Holds the size chart view that got a listener, so unbind can remove that listener.
   */
  private View view7f090a7f;

  public ProductSelectedVariantFragment_ViewBinding(
      final ProductSelectedVariantFragment target, View source) {
    super(target, source);

    this.target = target;

    // Required lookups throw if the view is absent or of the wrong type, so the layout must
    // contain selected_variant, title and change.
    target.mSelectedVariantRecyclerView = Utils.findRequiredViewAsType(source, R.id.selected_variant, "field 'mSelectedVariantRecyclerView'", RecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'mTitle'", TextView.class);
    target.mChange = Utils.findRequiredViewAsType(source, R.id.change, "field 'mChange'", TextView.class);
    View view;
    // The size chart view is optional: findViewById may return null, which leaves mSizeChart null
    // and skips the listener.
    view = source.findViewById(R.id.tv_size_chart);
    target.mSizeChart = Utils.castView(view, R.id.tv_size_chart, "field 'mSizeChart'", TextView.class);
    if (view != null) {
      view7f090a7f = view;
      // The debouncing listener drops a tap that comes in while another tap is still being
      // handled.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sizeChartClicked();
        }
      });
    }
    // The divider is optional as well, so the field may stay null.
    target.mSizeChartDivider = source.findViewById(R.id.tv_size_chart_divider);
  }

  @Override
  public void unbind() {
    ProductSelectedVariantFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSelectedVariantRecyclerView = null;
    target.mTitle = null;
    target.mChange = null;
    target.mSizeChart = null;
    target.mSizeChartDivider = null;

    // The listener is detached only if one was attached, which happens only when the size chart
    // view existed.
    if (view7f090a7f != null) {
      view7f090a7f.setOnClickListener(null);
      view7f090a7f = null;
    }

    super.unbind();
  }
}
