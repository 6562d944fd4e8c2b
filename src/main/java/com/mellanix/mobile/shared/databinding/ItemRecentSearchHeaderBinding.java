/*
 * Holds typed references to a recent-search header layout whose root is a LinearLayout holding two
 * TextViews. Both inflate overloads end in bind. bind resolves each child by id and either builds
 * the instance or throws naming the first id it could not find, so a returned binding always has
 * every field set.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;

public final class ItemRecentSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClearAllRecentSearch;

  @NonNull
  public final TextView tvRecentSearchHeader;

  private ItemRecentSearchHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnClearAllRecentSearch, @NonNull TextView tvRecentSearchHeader) {
    this.rootView = rootView;
    this.btnClearAllRecentSearch = btnClearAllRecentSearch;
    this.tvRecentSearchHeader = tvRecentSearchHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false lets the parent supply layout params while the
    // add below stays explicit; a true attachToParent needs a non-null parent, since
    // parent.addView is then called on it.
    View root = inflater.inflate(R.layout.item_recent_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentSearchHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnClearAllRecentSearch;
      TextView btnClearAllRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnClearAllRecentSearch == null) {
        break missingId;
      }

      id = R.id.tvRecentSearchHeader;
      TextView tvRecentSearchHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentSearchHeader == null) {
        break missingId;
      }

      return new ItemRecentSearchHeaderBinding((LinearLayout) rootView, btnClearAllRecentSearch,
          tvRecentSearchHeader);
    }
    // getResourceName turns the numeric id into its package:type/entry name. A layout lacking only
    // tvRecentSearchHeader reports that id, because btnClearAllRecentSearch has already passed its
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
