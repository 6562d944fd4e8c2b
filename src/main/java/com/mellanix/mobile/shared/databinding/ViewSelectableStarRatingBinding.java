/*
 * Binds the selectable star rating layout, whose root is a RelativeLayout, to two LinearLayouts
 * for empty and full stars and a count label. Unlike the other bindings here, inflate does not
 * require a parent: the single-argument form inflates without one, and the three-argument form
 * attaches only on request. bind finds the three children by id, then casts the root, and throws
 * NullPointerException naming the first missing id.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;

public final class ViewSelectableStarRatingBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and bind's cast requires the bound root
   * to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyStar;

  @NonNull
  public final LinearLayout fullStar;

  @NonNull
  public final TextView starRatingCount;

  private ViewSelectableStarRatingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyStar, @NonNull LinearLayout fullStar,
      @NonNull TextView starRatingCount) {
    this.rootView = rootView;
    this.emptyStar = emptyStar;
    this.fullStar = fullStar;
    this.starRatingCount = starRatingCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectableStarRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectableStarRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the new view detached; when parent is non-null its
    // layout params still come from parent.
    View root = inflater.inflate(R.layout.view_selectable_star_rating, parent, false);
    // The view is added here only on request, so parent must be non-null whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectableStarRatingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the missing view.
    int id;
    missingId: {
      id = R.id.empty_star;
      LinearLayout emptyStar = ViewBindings.findChildViewById(rootView, id);
      if (emptyStar == null) {
        break missingId;
      }

      id = R.id.full_star;
      LinearLayout fullStar = ViewBindings.findChildViewById(rootView, id);
      if (fullStar == null) {
        break missingId;
      }

      id = R.id.starRatingCount;
      TextView starRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (starRatingCount == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a root that is not a RelativeLayout
      // causes a ClassCastException rather than the missing-view error.
      return new ViewSelectableStarRatingBinding((RelativeLayout) rootView, emptyStar, fullStar,
          starRatingCount);
    }
    // The first missing id, such as R.id.full_star when only empty_star was found, is reported by
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
