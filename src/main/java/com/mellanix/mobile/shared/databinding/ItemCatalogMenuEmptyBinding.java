/*
 * Wraps the empty-state row of the catalog menu: a ConstraintLayout root holding a message
 * TextView and a warning ImageView. bind resolves the two children by id in order and reports the
 * first missing one by resource name. The row container field is simply the root itself, so
 * getRoot and emptyRowContainer refer to the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;

public final class ItemCatalogMenuEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView didNotFindAnythingText;

  /**
   * Same instance as rootView, so changes through either field affect the one view.
   */
  @NonNull
  public final ConstraintLayout emptyRowContainer;

  @NonNull
  public final ImageView warningImageView;

  private ItemCatalogMenuEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView didNotFindAnythingText, @NonNull ConstraintLayout emptyRowContainer,
      @NonNull ImageView warningImageView) {
    this.rootView = rootView;
    this.didNotFindAnythingText = didNotFindAnythingText;
    this.emptyRowContainer = emptyRowContainer;
    this.warningImageView = warningImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogMenuEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogMenuEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so the row's own root is returned for bind.
    View root = inflater.inflate(R.layout.item_catalog_menu_empty, parent, false);
    // Requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogMenuEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.didNotFindAnythingText;
      TextView didNotFindAnythingText = ViewBindings.findChildViewById(rootView, id);
      if (didNotFindAnythingText == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the container that is the root is
      // cast directly instead of looked up; it can never trigger the missing-view exception.
      ConstraintLayout emptyRowContainer = (ConstraintLayout) rootView;

      // Checked after didNotFindAnythingText, so if both are missing the text view is the one
      // reported.
      id = R.id.warningImageView;
      ImageView warningImageView = ViewBindings.findChildViewById(rootView, id);
      if (warningImageView == null) {
        break missingId;
      }

      return new ItemCatalogMenuEmptyBinding((ConstraintLayout) rootView, didNotFindAnythingText,
          emptyRowContainer, warningImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
