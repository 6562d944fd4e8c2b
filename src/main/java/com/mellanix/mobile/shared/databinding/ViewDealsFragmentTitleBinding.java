/*
 * Binds six child views of the view_deals_fragment_title layout: a LoadingResizableImageView,
 * three TextViews, an ImageView and a LinearLayout. inflate adds the layout's views into a
 * caller-supplied parent and passes that parent to bind, so the binding's root is the parent and
 * every lookup runs against it. bind walks the six IDs in declaration order and stops at the first
 * missing one, reporting it by resource name. Otherwise it hands all six views to the private
 * constructor, the only place the fields are set.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;
import com.mellanix.mobile.shared.internal.view.image.LoadingResizableImageView;

public final class ViewDealsFragmentTitleBinding implements ViewBinding {
  /**
   * Holds the parent supplied to inflate or bind, not a view created from the layout, so getRoot
   * returns the caller's own container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivViewDealFragmentTitleReadMore;

  /**
   * LoadingResizableImageView is a class from this codebase's internal view package; the binding
   * only stores the reference and calls nothing on it.
   */
  @NonNull
  public final LoadingResizableImageView livViewDealFragmentTitleImageBg;

  @NonNull
  public final LinearLayout llViewDealFragmentTitleReadMore;

  @NonNull
  public final TextView tvViewDealFragmentTitle;

  @NonNull
  public final TextView tvViewDealFragmentTitleReadMore;

  @NonNull
  public final TextView tvViewDealFragmentTitleSubtitle;

  private ViewDealsFragmentTitleBinding(@NonNull View rootView,
      @NonNull ImageView ivViewDealFragmentTitleReadMore,
      @NonNull LoadingResizableImageView livViewDealFragmentTitleImageBg,
      @NonNull LinearLayout llViewDealFragmentTitleReadMore,
      @NonNull TextView tvViewDealFragmentTitle,
      @NonNull TextView tvViewDealFragmentTitleReadMore,
      @NonNull TextView tvViewDealFragmentTitleSubtitle) {
    this.rootView = rootView;
    this.ivViewDealFragmentTitleReadMore = ivViewDealFragmentTitleReadMore;
    this.livViewDealFragmentTitleImageBg = livViewDealFragmentTitleImageBg;
    this.llViewDealFragmentTitleReadMore = llViewDealFragmentTitleReadMore;
    this.tvViewDealFragmentTitle = tvViewDealFragmentTitle;
    this.tvViewDealFragmentTitleReadMore = tvViewDealFragmentTitleReadMore;
    this.tvViewDealFragmentTitleSubtitle = tvViewDealFragmentTitleSubtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDealsFragmentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check is explicit because @NonNull is not enforced at runtime; it runs before any
    // inflation, so nothing is added to a hierarchy when it fails.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_deals_fragment_title, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDealsFragmentTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivViewDealFragmentTitleReadMore;
      ImageView ivViewDealFragmentTitleReadMore = ViewBindings.findChildViewById(rootView, id);
      if (ivViewDealFragmentTitleReadMore == null) {
        break missingId;
      }

      id = R.id.livViewDealFragmentTitleImageBg;
      // As with every lookup, a view with this ID but of another class fails with
      // ClassCastException at this assignment, not through the missing-ID path.
      LoadingResizableImageView livViewDealFragmentTitleImageBg = ViewBindings.findChildViewById(rootView, id);
      if (livViewDealFragmentTitleImageBg == null) {
        break missingId;
      }

      id = R.id.llViewDealFragmentTitleReadMore;
      LinearLayout llViewDealFragmentTitleReadMore = ViewBindings.findChildViewById(rootView, id);
      if (llViewDealFragmentTitleReadMore == null) {
        break missingId;
      }

      id = R.id.tvViewDealFragmentTitle;
      TextView tvViewDealFragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDealFragmentTitle == null) {
        break missingId;
      }

      id = R.id.tvViewDealFragmentTitleReadMore;
      TextView tvViewDealFragmentTitleReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDealFragmentTitleReadMore == null) {
        break missingId;
      }

      id = R.id.tvViewDealFragmentTitleSubtitle;
      TextView tvViewDealFragmentTitleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDealFragmentTitleSubtitle == null) {
        break missingId;
      }

      return new ViewDealsFragmentTitleBinding(rootView, ivViewDealFragmentTitleReadMore,
          livViewDealFragmentTitleImageBg, llViewDealFragmentTitleReadMore, tvViewDealFragmentTitle,
          tvViewDealFragmentTitleReadMore, tvViewDealFragmentTitleSubtitle);
    }
    // Only the first missing ID is reported, even if later views are also absent, because the
    // block exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
