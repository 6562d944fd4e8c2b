/*
 * Binds the fragment's searchResultsHeaderView from the inflated layout and clears it again on
 * unbind, adding to the bindings made by OpProgressFragment_ViewBinding.
 */
package com.telvovel.mobileapp.catalog.product.list.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.mellanix.mobile.shared.ui.product.list.view.SearchResultsHeaderView;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_ViewBinding;

public class SearchResultsHeaderFragment_ViewBinding extends OpProgressFragment_ViewBinding {
  private SearchResultsHeaderFragment target;

  public SearchResultsHeaderFragment_ViewBinding(SearchResultsHeaderFragment target, View source) {
    super(target, source);

    this.target = target;

    // ButterKnife throws if the layout lacks this id or the view is not a SearchResultsHeaderView.
    target.searchResultsHeaderView = Utils.findRequiredViewAsType(source, R.id.searchResultsHeaderView, "field 'searchResultsHeaderView'", SearchResultsHeaderView.class);
  }

  @Override
  public void unbind() {
    SearchResultsHeaderFragment target = this.target;
    // A second unbind fails here, because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchResultsHeaderView = null;

    // The parent clears its own bindings only after this class has dropped its field.
    super.unbind();
  }
}
