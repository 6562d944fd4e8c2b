/*
 * Gives typed access to the dialog_in_app_message layout: a ConstraintLayout root, a close
 * ImageButton and a LoadingImageView. inflate creates the tree and delegates to bind. bind
 * resolves the two children by id and throws, naming the first one it can't find.
 * clInAppMessageContainer is not looked up: it is the root itself, so it and getRoot() return the
 * same object.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;
import com.mellanix.mobile.shared.internal.view.image.LoadingImageView;

public final class DialogInAppMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInAppMessageContainer;

  @NonNull
  public final ImageButton imgInAppMessageClose;

  @NonNull
  public final LoadingImageView livInAppMessageImage;

  private DialogInAppMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInAppMessageContainer,
      @NonNull ImageButton imgInAppMessageClose,
      @NonNull LoadingImageView livInAppMessageImage) {
    this.rootView = rootView;
    this.clInAppMessageContainer = clInAppMessageContainer;
    this.imgInAppMessageClose = imgInAppMessageClose;
    this.livInAppMessageImage = livInAppMessageImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInAppMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInAppMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned View is the layout root that bind expects, not
    // the parent.
    View root = inflater.inflate(R.layout.dialog_in_app_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInAppMessageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // The container field is taken from the root by cast rather than by id. A root that isn't a
      // ConstraintLayout therefore throws ClassCastException before any child lookup runs.
      ConstraintLayout clInAppMessageContainer = (ConstraintLayout) rootView;

      id = R.id.imgInAppMessageClose;
      ImageButton imgInAppMessageClose = ViewBindings.findChildViewById(rootView, id);
      if (imgInAppMessageClose == null) {
        break missingId;
      }

      id = R.id.livInAppMessageImage;
      LoadingImageView livInAppMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (livInAppMessageImage == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as
      // clInAppMessageContainer.
      return new DialogInAppMessageBinding((ConstraintLayout) rootView, clInAppMessageContainer,
          imgInAppMessageClose, livInAppMessageImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
