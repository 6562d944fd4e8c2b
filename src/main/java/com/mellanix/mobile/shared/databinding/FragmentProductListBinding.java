/*
 * Wraps the product list screen's layout so callers reach its header, suggestion, no-result,
 * contact and footer views through typed final fields instead of repeated lookups. Both inflate
 * overloads end in bind, which resolves every child view and builds the instance. The private
 * constructor is only called from bind. The scroll view at the root stays private and is exposed
 * through getRoot, which a fragment can return as its content view. Each instance matches exactly
 * one inflated view tree and holds no other state.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;
import com.mellanix.mobile.shared.internal.view.footer.FooterView;
import com.mellanix.mobile.shared.internal.view.friendly.FriendlyScrollView;
import com.mellanix.mobile.shared.ui.product.list.view.ContactUsView;
import com.mellanix.mobile.shared.ui.product.list.view.NoSearchResultView;
import com.mellanix.mobile.shared.ui.product.list.view.SearchResultsHeaderView;
import com.mellanix.mobile.shared.ui.product.list.view.SearchSuggestionsHeaderView;

public final class FragmentProductListBinding implements ViewBinding {
  @NonNull
  private final FriendlyScrollView rootView;

  @NonNull
  public final ContactUsView contactUsView;

  @NonNull
  public final FooterView footerView;

  @NonNull
  public final SearchSuggestionsHeaderView lytHeaderView;

  @NonNull
  public final NoSearchResultView noSearchResultView;

  @NonNull
  public final SearchResultsHeaderView searchResultsHeaderView;

  private FragmentProductListBinding(@NonNull FriendlyScrollView rootView,
      @NonNull ContactUsView contactUsView, @NonNull FooterView footerView,
      @NonNull SearchSuggestionsHeaderView lytHeaderView,
      @NonNull NoSearchResultView noSearchResultView,
      @NonNull SearchResultsHeaderView searchResultsHeaderView) {
    this.rootView = rootView;
    this.contactUsView = contactUsView;
    this.footerView = footerView;
    this.lytHeaderView = lytHeaderView;
    this.noSearchResultView = noSearchResultView;
    this.searchResultsHeaderView = searchResultsHeaderView;
  }

  @Override
  @NonNull
  public FriendlyScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container and nothing is attached, so the
    // caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to build layout params, and it returns
    // the layout's own top view rather than the parent, which is what bind needs; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.fragment_product_list, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so if contactUsView is present but footerView is
    // absent, the message names footerView. findChildViewById searches only beneath the root, not
    // the root itself.
    missingId: {
      id = R.id.contactUsView;
      ContactUsView contactUsView = ViewBindings.findChildViewById(rootView, id);
      if (contactUsView == null) {
        break missingId;
      }

      id = R.id.footerView;
      FooterView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.lytHeaderView;
      SearchSuggestionsHeaderView lytHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (lytHeaderView == null) {
        break missingId;
      }

      id = R.id.no_search_result_view;
      NoSearchResultView noSearchResultView = ViewBindings.findChildViewById(rootView, id);
      if (noSearchResultView == null) {
        break missingId;
      }

      id = R.id.searchResultsHeaderView;
      SearchResultsHeaderView searchResultsHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsHeaderView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FriendlyScrollView; any other root type
      // fails here with ClassCastException.
      return new FragmentProductListBinding((FriendlyScrollView) rootView, contactUsView,
          footerView, lytHeaderView, noSearchResultView, searchResultsHeaderView);
    }
    // Reached only after a break; the resource name turns the numeric id into a readable name for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
