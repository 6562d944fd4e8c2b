/*
 * Attaches SpecificationFacetFragment's search view and RecyclerView from the inflated layout
 * after the parent binding has bound its own fields. unbind releases them before the parent
 * releases its own. Both views are required, so a missing id or a wrong type throws
 * IllegalStateException during construction.
 */
package com.telvovel.mobileapp.catalog.product.list.fragment.facets;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.internal.Utils;
import com.app.telvovel.R;
import com.app.telvovel.views.textviews.OpSearchView;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_ViewBinding;

public class SpecificationFacetFragment_ViewBinding extends OpProgressFragment_ViewBinding {
  private SpecificationFacetFragment target;

  public SpecificationFacetFragment_ViewBinding(final SpecificationFacetFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_top, "field 'mSearchView'", OpSearchView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SpecificationFacetFragment target = this.target;
    // The null target left by the first unbind makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchView = null;
    target.mRecyclerView = null;

    super.unbind();
  }
}
