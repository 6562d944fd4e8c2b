/*
 * Binds the four price-filter views of PriceFacetsFragment from an inflated layout and releases
 * them again. The constructor looks each view up by id and type after the superclass has bound its
 * own views, and unbind clears these fields before the superclass clears its own.
 */
package com.telvovel.mobileapp.catalog.product.list.fragment.facets;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.app.telvovel.views.DoubleSeekBar;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_ViewBinding;
import com.telvovel.mobileapp.internal.view.form.text.TextField;

public class PriceFacetsFragment_ViewBinding extends OpProgressFragment_ViewBinding {
  private PriceFacetsFragment target;

  public PriceFacetsFragment_ViewBinding(PriceFacetsFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the message names
    // the field.
    target.sb_price_range = Utils.findRequiredViewAsType(source, R.id.sb_price_range, "field 'sb_price_range'", DoubleSeekBar.class);
    target.rv_price_ranges = Utils.findRequiredViewAsType(source, R.id.rv_price_ranges, "field 'rv_price_ranges'", RecyclerView.class);
    target.et_minimum = Utils.findRequiredViewAsType(source, R.id.et_minimum, "field 'et_minimum'", TextField.class);
    target.et_maximum = Utils.findRequiredViewAsType(source, R.id.et_maximum, "field 'et_maximum'", TextField.class);
  }

  @Override
  public void unbind() {
    PriceFacetsFragment target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sb_price_range = null;
    target.rv_price_ranges = null;
    target.et_minimum = null;
    target.et_maximum = null;

    super.unbind();
  }
}
