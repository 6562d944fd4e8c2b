/*
 * Gives typed access to two lists and their header labels, one pair for expired deals and one for
 * upcoming deals, all found by ID under one root. inflate adds the layout's views into the
 * caller's parent and then binds against that parent, so the parent becomes the root. bind alone
 * works on any view that already contains these children, and its lookup order decides which ID is
 * reported when several are missing.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;

public final class ViewTimelineDealsWithLabelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Only the RecyclerView reference is kept; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvTimelineDealsExpired;

  @NonNull
  public final RecyclerView rvTimelineDealsUpcoming;

  @NonNull
  public final TextView tvTimelineDealsExpiredHeader;

  @NonNull
  public final TextView tvTimelineDealsUpcomingHeader;

  private ViewTimelineDealsWithLabelBinding(@NonNull View rootView,
      @NonNull RecyclerView rvTimelineDealsExpired, @NonNull RecyclerView rvTimelineDealsUpcoming,
      @NonNull TextView tvTimelineDealsExpiredHeader,
      @NonNull TextView tvTimelineDealsUpcomingHeader) {
    this.rootView = rootView;
    this.rvTimelineDealsExpired = rvTimelineDealsExpired;
    this.rvTimelineDealsUpcoming = rvTimelineDealsUpcoming;
    this.tvTimelineDealsExpiredHeader = tvTimelineDealsExpiredHeader;
    this.tvTimelineDealsUpcomingHeader = tvTimelineDealsUpcomingHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimelineDealsWithLabelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected explicitly because the annotation alone does not stop one at run
    // time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views become children of parent rather than of a new root, so bind must search parent
    // and getRoot returns it.
    inflater.inflate(R.layout.view_timeline_deals_with_label, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTimelineDealsWithLabelBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // id is stored before each search; a break leaves it on the first absent view, so a missing
      // expired list is reported even when the headers are missing too.
      id = R.id.rvTimelineDealsExpired;
      RecyclerView rvTimelineDealsExpired = ViewBindings.findChildViewById(rootView, id);
      if (rvTimelineDealsExpired == null) {
        break missingId;
      }

      id = R.id.rvTimelineDealsUpcoming;
      RecyclerView rvTimelineDealsUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (rvTimelineDealsUpcoming == null) {
        break missingId;
      }

      id = R.id.tvTimelineDealsExpiredHeader;
      TextView tvTimelineDealsExpiredHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTimelineDealsExpiredHeader == null) {
        break missingId;
      }

      id = R.id.tvTimelineDealsUpcomingHeader;
      TextView tvTimelineDealsUpcomingHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTimelineDealsUpcomingHeader == null) {
        break missingId;
      }

      return new ViewTimelineDealsWithLabelBinding(rootView, rvTimelineDealsExpired,
          rvTimelineDealsUpcoming, tvTimelineDealsExpiredHeader, tvTimelineDealsUpcomingHeader);
    }
    // Only reachable by break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
