/*
 * Holds typed references to the views of the view_loading_button layout, so callers reach the
 * text, loader, result image, card and motion container without looking up ids. inflate builds the
 * layout, then bind resolves each child by id and fails fast with the resource name of the first
 * view not found. bind casts the root to FrameLayout, so the layout's top-level view must be one.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;

/**
 * Binding for view_loading_button: a card holding the motion layout with the text, the loader and the result image.
 */
public final class ViewLoadingButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar buttonLoader;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final CardView card;

  @NonNull
  public final MotionLayout loadingButtonContainer;

  @NonNull
  public final ImageView resultImage;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ViewLoadingButtonBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar buttonLoader, @NonNull TextView buttonText, @NonNull CardView card, @NonNull MotionLayout loadingButtonContainer, @NonNull ImageView resultImage) {
    this.rootView = rootView;
    this.buttonLoader = buttonLoader;
    this.buttonText = buttonText;
    this.card = card;
    this.loadingButtonContainer = loadingButtonContainer;
    this.resultImage = resultImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout params; attaching is done by
    // hand below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_loading_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingButtonBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.buttonLoader;
      // Searches the views under rootView by id. The views are checked in this fixed order, so the
      // error names the first one missing.
      ProgressBar buttonLoader = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoader == null) {
        break missingId;
      }

      id = R.id.buttonText;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.loadingButtonContainer;
      MotionLayout loadingButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingButtonContainer == null) {
        break missingId;
      }

      id = R.id.resultImage;
      ImageView resultImage = ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      // The cast makes a root of any other type throw ClassCastException, even when all five
      // children are present.
      return new ViewLoadingButtonBinding((FrameLayout) rootView, buttonLoader, buttonText, card, loadingButtonContainer, resultImage);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
