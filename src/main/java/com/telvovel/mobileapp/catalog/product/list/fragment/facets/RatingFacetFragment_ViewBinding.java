/*
 * Binds RatingFacetFragment's RecyclerView from the inflated view on construction and clears it on
 * unbind. The parent binding handles the rest of the fragment's fields. findRequiredViewAsType
 * throws IllegalStateException if recycler_view is absent or is not a RecyclerView.
 */
package com.telvovel.mobileapp.catalog.product.list.fragment.facets;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.internal.Utils;
import com.app.telvovel.R;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_ViewBinding;

public class RatingFacetFragment_ViewBinding extends OpProgressFragment_ViewBinding {
  private RatingFacetFragment target;

  public RatingFacetFragment_ViewBinding(final RatingFacetFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RatingFacetFragment target = this.target;
    // A second unbind throws before the parent is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
