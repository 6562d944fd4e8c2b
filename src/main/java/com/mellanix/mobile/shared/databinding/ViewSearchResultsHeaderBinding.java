/*
 * Binds the search results header layout to two text labels, one for the no-result query and one
 * for the result. inflate attaches the layout to a required parent and binds that parent; bind
 * finds both labels by id and throws NullPointerException naming the first one missing.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;

public final class ViewSearchResultsHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvNoResultQuery;

  @NonNull
  public final TextView tvResult;

  /**
   * Private, so instances exist only after bind has found both labels.
   */
  private ViewSearchResultsHeaderBinding(@NonNull View rootView, @NonNull TextView tvNoResultQuery,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.tvNoResultQuery = tvNoResultQuery;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchResultsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at runtime, so a null parent is refused here with the message
    // "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is attached under parent, and the binding's root is parent itself.
    inflater.inflate(R.layout.view_search_results_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSearchResultsHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the missing view.
    int id;
    // If tvNoResultQuery is missing, the break happens before tvResult is looked up, so only the
    // first missing id is reported.
    missingId: {
      id = R.id.tvNoResultQuery;
      TextView tvNoResultQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResultQuery == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      return new ViewSearchResultsHeaderBinding(rootView, tvNoResultQuery, tvResult);
    }
    // The resource name in package:id/entry form goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
