/*
 * Wraps the view_add_more_to_get_free_shipping layout, giving typed access to its icon, title and
 * subtitle. Inflation runs through bind, which looks up each of the three children by id. It
 * throws naming the first one that is absent, and otherwise hands them, with the ConstraintLayout
 * root, to the private constructor.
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

public final class ViewAddMoreToGetFreeShippingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addMoreIcon;

  @NonNull
  public final TextView addMoreSubTitle;

  @NonNull
  public final TextView addMoreTitle;

  /**
   * Argument order is icon, subtitle, title, matching the field order and the lookups in bind.
   * Swapping the two TextView arguments would still compile but would bind each field to the wrong
   * view.
   */
  private ViewAddMoreToGetFreeShippingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addMoreIcon, @NonNull TextView addMoreSubTitle,
      @NonNull TextView addMoreTitle) {
    this.rootView = rootView;
    this.addMoreIcon = addMoreIcon;
    this.addMoreSubTitle = addMoreSubTitle;
    this.addMoreTitle = addMoreTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddMoreToGetFreeShippingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no LayoutParams from a container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddMoreToGetFreeShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_add_more_to_get_free_shipping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddMoreToGetFreeShippingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addMoreIcon;
      ImageView addMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (addMoreIcon == null) {
        break missingId;
      }

      id = R.id.addMoreSubTitle;
      TextView addMoreSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (addMoreSubTitle == null) {
        break missingId;
      }

      id = R.id.addMoreTitle;
      TextView addMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (addMoreTitle == null) {
        break missingId;
      }

      return new ViewAddMoreToGetFreeShippingBinding((ConstraintLayout) rootView, addMoreIcon,
          addMoreSubTitle, addMoreTitle);
    }
    // id still holds the failed lookup, for example R.id.addMoreSubTitle when only the icon was
    // found, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
