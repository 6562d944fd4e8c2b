/*
 * Adds the views of a VariantFragment to the base progress fragment's bindings: the variant list,
 * the no-match text, the variant heading and the collapsing app bar. The superclass constructor
 * binds the inherited views first. unbind clears this class's fields and then hands off to the
 * superclass, so one call releases both layers.
 */
package com.telvovel.mobileapp.catalog.product.detail.fragment.variant;

import android.view.View;
import android.widget.TextView;
import butterknife.internal.Utils;
import com.app.telvovel.R;
import com.app.telvovel.views.variant.VariantHeading;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_ViewBinding;
import com.telvovel.opcart.android.base.view.friendly.FriendlyRecyclerView;

public class VariantFragment_ViewBinding extends OpProgressFragment_ViewBinding {
  private VariantFragment target;

  public VariantFragment_ViewBinding(final VariantFragment target, View source) {
    super(target, source);

    // The target is kept in this class's own field, so this unbind can check it and clear its own
    // fields without depending on the superclass.
    this.target = target;

    target.rv_variant_list = Utils.findRequiredViewAsType(source, R.id.variant_list_view, "field 'rv_variant_list'", FriendlyRecyclerView.class);
    target.mNoMatch = Utils.findRequiredViewAsType(source, R.id.no_match, "field 'mNoMatch'", TextView.class);
    target.mVariantHeading = Utils.findRequiredViewAsType(source, R.id.vh_header, "field 'mVariantHeading'", VariantHeading.class);
    target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
    target.collapsing_toolbar_layout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsing_toolbar_layout'", CollapsingToolbarLayout.class);
  }

  @Override
  public void unbind() {
    VariantFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_variant_list = null;
    target.mNoMatch = null;
    target.mVariantHeading = null;
    target.app_bar_layout = null;
    target.collapsing_toolbar_layout = null;

    // Runs last, so the base views are released after this class's. A repeated unbind throws above
    // and never gets here.
    super.unbind();
  }
}
