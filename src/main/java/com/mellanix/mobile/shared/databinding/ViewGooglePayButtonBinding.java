/*
 * Wraps the view_google_pay_button layout, whose FrameLayout root is also exposed as
 * googleButtonContainer. inflate creates it detached, attaches it to parent only when asked, and
 * hands it to bind. bind does no child lookups, so it fails only on a null root or one that is not
 * a FrameLayout.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellanix.mobile.shared.R;

public final class ViewGooglePayButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout googleButtonContainer;

  private ViewGooglePayButtonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout googleButtonContainer) {
    this.rootView = rootView;
    this.googleButtonContainer = googleButtonContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGooglePayButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGooglePayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and the addView below does it instead, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_google_pay_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGooglePayButtonBinding bind(@NonNull View rootView) {
    // A null rootView is rejected with the message "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so both fields refer to the same FrameLayout. A root of
    // another type throws ClassCastException.
    FrameLayout googleButtonContainer = (FrameLayout) rootView;

    return new ViewGooglePayButtonBinding((FrameLayout) rootView, googleButtonContainer);
  }
}
