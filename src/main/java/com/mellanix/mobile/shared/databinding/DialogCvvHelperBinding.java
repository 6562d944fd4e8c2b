/*
 * Gives typed access to the dialog_cvv_helper layout: an OK button, a close button, two images and
 * four text views. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up each child by id in a fixed order and calls the private constructor only after all
 * eight are found. The first child that is missing ends the search with a NullPointerException
 * naming its id, so every instance holds a complete set of non-null views under the single root
 * that getRoot returns.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;

public final class DialogCvvHelperBinding implements ViewBinding {
  /**
   * The layout's root, cast in bind. It is the view a caller places in the dialog, and every
   * public field is a child found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCVVHelperOk;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final ImageView imgCVVHelperContent1;

  @NonNull
  public final ImageView imgCVVHelperContent2;

  @NonNull
  public final TextView tvCVVHelperContent1;

  @NonNull
  public final TextView tvCVVHelperContent2;

  @NonNull
  public final TextView tvCVVHelperContentContactUs;

  @NonNull
  public final TextView tvCVVHelperLabel;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogCvvHelperBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCVVHelperOk, @NonNull ImageButton buttonClose,
      @NonNull ImageView imgCVVHelperContent1, @NonNull ImageView imgCVVHelperContent2,
      @NonNull TextView tvCVVHelperContent1, @NonNull TextView tvCVVHelperContent2,
      @NonNull TextView tvCVVHelperContentContactUs, @NonNull TextView tvCVVHelperLabel) {
    this.rootView = rootView;
    this.btnCVVHelperOk = btnCVVHelperOk;
    this.buttonClose = buttonClose;
    this.imgCVVHelperContent1 = imgCVVHelperContent1;
    this.imgCVVHelperContent2 = imgCVVHelperContent2;
    this.tvCVVHelperContent1 = tvCVVHelperContent1;
    this.tvCVVHelperContent2 = tvCVVHelperContent2;
    this.tvCVVHelperContentContactUs = tvCVVHelperContentContactUs;
    this.tvCVVHelperLabel = tvCVVHelperLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCvvHelperBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left detached and the caller must add getRoot
    // somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCvvHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // waits for the next step. If attachToParent is true, parent must not be null, because addView
    // is then called on it.
    View root = inflater.inflate(R.layout.dialog_cvv_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCvvHelperBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Success returns from inside this labeled block, so control falls past its end only through a
    // break, with id holding the first lookup that came back null.
    missingId: {
      id = R.id.btnCVVHelperOk;
      // The lookup's generic return is checked against the declared type on assignment, so a view
      // of the wrong class under this id throws ClassCastException here rather than taking the
      // missing-view path.
      AppCompatButton btnCVVHelperOk = ViewBindings.findChildViewById(rootView, id);
      if (btnCVVHelperOk == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.imgCVVHelperContent1;
      ImageView imgCVVHelperContent1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCVVHelperContent1 == null) {
        break missingId;
      }

      id = R.id.imgCVVHelperContent2;
      ImageView imgCVVHelperContent2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCVVHelperContent2 == null) {
        break missingId;
      }

      id = R.id.tvCVVHelperContent1;
      TextView tvCVVHelperContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCVVHelperContent1 == null) {
        break missingId;
      }

      id = R.id.tvCVVHelperContent2;
      TextView tvCVVHelperContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCVVHelperContent2 == null) {
        break missingId;
      }

      id = R.id.tvCVVHelperContentContactUs;
      TextView tvCVVHelperContentContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvCVVHelperContentContactUs == null) {
        break missingId;
      }

      id = R.id.tvCVVHelperLabel;
      TextView tvCVVHelperLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCVVHelperLabel == null) {
        break missingId;
      }

      // If the view given to bind is not a ConstraintLayout, this cast throws ClassCastException
      // even when all eight children were found.
      return new DialogCvvHelperBinding((ConstraintLayout) rootView, btnCVVHelperOk, buttonClose,
          imgCVVHelperContent1, imgCVVHelperContent2, tvCVVHelperContent1, tvCVVHelperContent2,
          tvCVVHelperContentContactUs, tvCVVHelperLabel);
    }
    // For example, if only tvCVVHelperLabel is absent, the first seven lookups succeed, id ends as
    // R.id.tvCVVHelperLabel, and the message ends with a name of the form
    // package:id/tvCVVHelperLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
