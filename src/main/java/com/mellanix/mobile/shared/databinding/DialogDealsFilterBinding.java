/*
 * Gives typed access to the dialog_deals_filter layout: a back image, a RecyclerView of filter
 * items, three text views and a separator view. inflate builds the tree and passes its root to
 * bind, which looks up the six children in the order the fields are declared. The binding is built
 * only when every child exists; otherwise a NullPointerException names the first id that is
 * absent. Callers then use the fields to wire the list and its handlers, and add getRoot to the
 * dialog.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;

public final class DialogDealsFilterBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to ConstraintLayout, and all six public fields are
   * found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDealsFilterBackButton;

  @NonNull
  public final RecyclerView rvDealsFilterItems;

  @NonNull
  public final TextView tvDealsFilterBackButtonText;

  @NonNull
  public final TextView tvDealsFilterBackLabel;

  @NonNull
  public final TextView tvDealsFilterReset;

  /**
   * Declared as a plain View, so any widget with this id passes the lookup without a class check.
   */
  @NonNull
  public final View vDealsFilterSeparator;

  private DialogDealsFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDealsFilterBackButton, @NonNull RecyclerView rvDealsFilterItems,
      @NonNull TextView tvDealsFilterBackButtonText, @NonNull TextView tvDealsFilterBackLabel,
      @NonNull TextView tvDealsFilterReset, @NonNull View vDealsFilterSeparator) {
    this.rootView = rootView;
    this.ivDealsFilterBackButton = ivDealsFilterBackButton;
    this.rvDealsFilterItems = rvDealsFilterItems;
    this.tvDealsFilterBackButtonText = tvDealsFilterBackButtonText;
    this.tvDealsFilterBackLabel = tvDealsFilterBackLabel;
    this.tvDealsFilterReset = tvDealsFilterReset;
    this.vDealsFilterSeparator = vDealsFilterSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDealsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling with a null parent and false: the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDealsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so bind always receives the layout's own root. A true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_deals_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDealsFilterBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Falls through to the throw below only by break, and only while id holds the lookup that
    // failed.
    missingId: {
      id = R.id.ivDealsFilterBackButton;
      ImageView ivDealsFilterBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivDealsFilterBackButton == null) {
        break missingId;
      }

      id = R.id.rvDealsFilterItems;
      // Assigning to RecyclerView checks the view's class, so a view of a different type with this
      // id throws ClassCastException, not the missing-view exception.
      RecyclerView rvDealsFilterItems = ViewBindings.findChildViewById(rootView, id);
      if (rvDealsFilterItems == null) {
        break missingId;
      }

      id = R.id.tvDealsFilterBackButtonText;
      TextView tvDealsFilterBackButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tvDealsFilterBackButtonText == null) {
        break missingId;
      }

      id = R.id.tvDealsFilterBackLabel;
      TextView tvDealsFilterBackLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDealsFilterBackLabel == null) {
        break missingId;
      }

      id = R.id.tvDealsFilterReset;
      TextView tvDealsFilterReset = ViewBindings.findChildViewById(rootView, id);
      if (tvDealsFilterReset == null) {
        break missingId;
      }

      id = R.id.vDealsFilterSeparator;
      View vDealsFilterSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vDealsFilterSeparator == null) {
        break missingId;
      }

      return new DialogDealsFilterBinding((ConstraintLayout) rootView, ivDealsFilterBackButton,
          rvDealsFilterItems, tvDealsFilterBackButtonText, tvDealsFilterBackLabel,
          tvDealsFilterReset, vDealsFilterSeparator);
    }
    // For example, if rvDealsFilterItems and vDealsFilterSeparator are both missing, only
    // rvDealsFilterItems is reported, because its lookup comes first and breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
