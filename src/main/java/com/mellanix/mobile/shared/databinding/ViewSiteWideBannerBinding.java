/*
 * Holds typed references to the seven child views of the site-wide banner layout, all found by ID
 * under one root view. Callers either bind a view that already holds these children, or call
 * inflate, which adds the layout's views into a given parent and then binds against that parent.
 * bind does every lookup, and the private constructor only stores what bind found, so every field
 * of an instance is non-null.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;

public final class ViewSiteWideBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout swbClickArea;

  @NonNull
  public final TextView swbCouponText;

  @NonNull
  public final ImageView swbImage;

  @NonNull
  public final TextView swbSubtitle;

  @NonNull
  public final TextView swbTimer;

  @NonNull
  public final CardView swbTimerContainer;

  @NonNull
  public final AppCompatTextView swbTitleText;

  private ViewSiteWideBannerBinding(@NonNull View rootView,
      @NonNull ConstraintLayout swbClickArea, @NonNull TextView swbCouponText,
      @NonNull ImageView swbImage, @NonNull TextView swbSubtitle, @NonNull TextView swbTimer,
      @NonNull CardView swbTimerContainer, @NonNull AppCompatTextView swbTitleText) {
    this.rootView = rootView;
    this.swbClickArea = swbClickArea;
    this.swbCouponText = swbCouponText;
    this.swbImage = swbImage;
    this.swbSubtitle = swbSubtitle;
    this.swbTimer = swbTimer;
    this.swbTimerContainer = swbTimerContainer;
    this.swbTitleText = swbTitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSiteWideBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so a null parent is rejected here with a named message
    // instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this overload attaches the inflated views to it, which is why bind
    // searches the parent itself and getRoot later returns that parent.
    inflater.inflate(R.layout.view_site_wide_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSiteWideBannerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the ID of the
      // view that was not found.
      id = R.id.swbClickArea;
      ConstraintLayout swbClickArea = ViewBindings.findChildViewById(rootView, id);
      if (swbClickArea == null) {
        break missingId;
      }

      id = R.id.swbCouponText;
      TextView swbCouponText = ViewBindings.findChildViewById(rootView, id);
      if (swbCouponText == null) {
        break missingId;
      }

      id = R.id.swbImage;
      ImageView swbImage = ViewBindings.findChildViewById(rootView, id);
      if (swbImage == null) {
        break missingId;
      }

      id = R.id.swbSubtitle;
      TextView swbSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (swbSubtitle == null) {
        break missingId;
      }

      id = R.id.swbTimer;
      TextView swbTimer = ViewBindings.findChildViewById(rootView, id);
      if (swbTimer == null) {
        break missingId;
      }

      id = R.id.swbTimerContainer;
      CardView swbTimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (swbTimerContainer == null) {
        break missingId;
      }

      id = R.id.swbTitleText;
      AppCompatTextView swbTitleText = ViewBindings.findChildViewById(rootView, id);
      if (swbTitleText == null) {
        break missingId;
      }

      return new ViewSiteWideBannerBinding(rootView, swbClickArea, swbCouponText, swbImage,
          swbSubtitle, swbTimer, swbTimerContainer, swbTitleText);
    }
    // Reached only through a break, so id is the first missing ID in lookup order; a banner
    // lacking swbTimer and swbTitleText reports swbTimer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
