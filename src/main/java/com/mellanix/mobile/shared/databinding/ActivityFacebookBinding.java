/*
 * Holds typed references to the five child views of the activity_facebook layout, whose root is a
 * FrameLayout. Both inflate overloads build the view tree and pass its root to bind, and bind also
 * accepts a tree inflated elsewhere. bind looks up each child by ID and builds the instance only
 * when every one is found, so every public field is non-null once an instance exists.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;

public final class ActivityFacebookBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to FrameLayout, so binding a root of another
   * type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView successIv;

  @NonNull
  public final TextView successMessage;

  private ActivityFacebookBinding(@NonNull FrameLayout rootView, @NonNull ImageButton back,
      @NonNull ProgressBar loading, @NonNull ImageView logo, @NonNull ImageView successIv,
      @NonNull TextView successMessage) {
    this.rootView = rootView;
    this.back = back;
    this.loading = loading;
    this.logo = logo;
    this.successIv = successIv;
    this.successMessage = successMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFacebookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would otherwise return the
    // parent instead of the layout root that bind needs; the root is added by hand below.
    View root = inflater.inflate(R.layout.activity_facebook, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, which needs a non-null parent; a null
      // parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFacebookBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    // Lookups run in field order, so if both back and loading are missing, only back is reported.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.successIv;
      ImageView successIv = ViewBindings.findChildViewById(rootView, id);
      if (successIv == null) {
        break missingId;
      }

      id = R.id.successMessage;
      TextView successMessage = ViewBindings.findChildViewById(rootView, id);
      if (successMessage == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a missing view never produces a partly filled
      // instance.
      return new ActivityFacebookBinding((FrameLayout) rootView, back, loading, logo, successIv,
          successMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
