/*
 * Wraps a layout whose root view is itself the restriction button, so bind does no id lookup. It
 * casts the given view and stores it in both rootView and btnRestrictionButton, which are
 * therefore the same object.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.mellanix.mobile.shared.R;

public final class ItemRestrictionButtonBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  @NonNull
  public final AppCompatButton btnRestrictionButton;

  private ItemRestrictionButtonBinding(@NonNull AppCompatButton rootView,
      @NonNull AppCompatButton btnRestrictionButton) {
    this.rootView = rootView;
    this.btnRestrictionButton = btnRestrictionButton;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRestrictionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRestrictionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_restriction_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRestrictionButtonBinding bind(@NonNull View rootView) {
    // Null is checked by hand because no child lookup runs that would fail first; the exception
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not an AppCompatButton throws ClassCastException here, and nothing checks
    // which layout the view came from.
    AppCompatButton btnRestrictionButton = (AppCompatButton) rootView;

    return new ItemRestrictionButtonBinding((AppCompatButton) rootView, btnRestrictionButton);
  }
}
