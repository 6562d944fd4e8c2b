/*
 * Binds the restriction layout to six typed views: a close image, a warning image, two
 * RecyclerViews for buttons and items, and content and title labels. inflate puts the layout into
 * a required parent and binds that parent; bind alone can wrap an existing tree. bind looks up ids
 * in field order, returns a binding only when every view is found, and otherwise throws
 * NullPointerException naming the first missing id.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;

public final class ViewRestrictionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final ImageView ivRestrictionWarning;

  @NonNull
  public final RecyclerView rvRestrictionButtons;

  @NonNull
  public final RecyclerView rvRestrictionItems;

  @NonNull
  public final TextView tvRestrictionContent;

  @NonNull
  public final TextView tvRestrictionTitle;

  /**
   * Private; bind calls it only after all six lookups return non-null views.
   */
  private ViewRestrictionBinding(@NonNull View rootView, @NonNull ImageView buttonClose,
      @NonNull ImageView ivRestrictionWarning, @NonNull RecyclerView rvRestrictionButtons,
      @NonNull RecyclerView rvRestrictionItems, @NonNull TextView tvRestrictionContent,
      @NonNull TextView tvRestrictionTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.ivRestrictionWarning = ivRestrictionWarning;
    this.rvRestrictionButtons = rvRestrictionButtons;
    this.rvRestrictionItems = rvRestrictionItems;
    this.tvRestrictionContent = tvRestrictionContent;
    this.tvRestrictionTitle = tvRestrictionTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRestrictionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only advisory, so a null parent is caught here and reported with the message
    // "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout under parent, so the binding's root is parent
    // and the lookups search inside it.
    inflater.inflate(R.layout.view_restriction, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRestrictionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the missing view.
    int id;
    // The first null result breaks out with id pointing at that view; if the close and warning
    // images exist but rvRestrictionButtons does not, id is R.id.rvRestrictionButtons and the last
    // three lookups never run.
    missingId: {
      id = R.id.buttonClose;
      // The generic lookup returns the type of the variable it is assigned to, so a view under
      // this id that is not an ImageView causes a ClassCastException here rather than a null.
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.ivRestrictionWarning;
      ImageView ivRestrictionWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivRestrictionWarning == null) {
        break missingId;
      }

      id = R.id.rvRestrictionButtons;
      RecyclerView rvRestrictionButtons = ViewBindings.findChildViewById(rootView, id);
      if (rvRestrictionButtons == null) {
        break missingId;
      }

      id = R.id.rvRestrictionItems;
      RecyclerView rvRestrictionItems = ViewBindings.findChildViewById(rootView, id);
      if (rvRestrictionItems == null) {
        break missingId;
      }

      id = R.id.tvRestrictionContent;
      TextView tvRestrictionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRestrictionContent == null) {
        break missingId;
      }

      id = R.id.tvRestrictionTitle;
      TextView tvRestrictionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRestrictionTitle == null) {
        break missingId;
      }

      return new ViewRestrictionBinding(rootView, buttonClose, ivRestrictionWarning,
          rvRestrictionButtons, rvRestrictionItems, tvRestrictionContent, tvRestrictionTitle);
    }
    // The message carries the full resource name of the missing id, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
