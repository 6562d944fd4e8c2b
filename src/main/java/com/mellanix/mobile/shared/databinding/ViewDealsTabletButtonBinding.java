/*
 * Binds a FrameLayout root and four children of the view_deals_tablet_button layout, an ImageView
 * and three text views; the root is also exposed as the container field. Inflation creates a
 * separate root that the caller may attach to a parent, and the one-argument inflate returns it
 * with no parent at all. bind casts the root before any lookup, then checks four IDs in order and
 * throws with the name of the first that is missing.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;

public final class ViewDealsTabletButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatTextView lowerText;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final TextView upperText;

  private ViewDealsTabletButtonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView icon, @NonNull AppCompatTextView lowerText,
      @NonNull AppCompatTextView text, @NonNull TextView upperText) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.lowerText = lowerText;
    this.text = text;
    this.upperText = upperText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDealsTabletButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDealsTabletButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below, so one code
    // path serves both values of attachToParent.
    View root = inflater.inflate(R.layout.view_deals_tablet_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDealsTabletButtonBinding bind(@NonNull View rootView) {
    int id;
    // The FrameLayout cast at the top of this block runs before any lookup, so a root of another
    // class fails with ClassCastException before any ID is checked.
    missingId: {
      // The root view itself serves as the container.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.lowerText;
      AppCompatTextView lowerText = ViewBindings.findChildViewById(rootView, id);
      if (lowerText == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.upperText;
      TextView upperText = ViewBindings.findChildViewById(rootView, id);
      if (upperText == null) {
        break missingId;
      }

      return new ViewDealsTabletButtonBinding((FrameLayout) rootView, container, icon, lowerText,
          text, upperText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
