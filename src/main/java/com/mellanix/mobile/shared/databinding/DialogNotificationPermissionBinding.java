/*
 * Binds the root and four children of the layout inflated from
 * R.layout.dialog_notification_permission: two buttons, a close image button and a content text
 * view. inflate creates the view tree and calls bind. bind resolves each child by id in order and
 * throws NullPointerException for the first one that is absent.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;

/** A view binding for the dialog_notification_permission layout. */
public final class DialogNotificationPermissionBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * Set only through bind once its lookup returned non-null; the same holds for the other three
   * view fields.
   */
  @NonNull public final AppCompatButton actionButton;

  @NonNull public final AppCompatButton cancelButton;

  @NonNull public final ImageButton imgClose;

  @NonNull public final TextView tvContent;

  private DialogNotificationPermissionBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionButton,
      @NonNull AppCompatButton cancelButton,
      @NonNull ImageButton imgClose,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.cancelButton = cancelButton;
    this.imgClose = imgClose;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationPermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationPermissionBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params, since attachToRoot is false; attaching happens
    // explicitly below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_notification_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationPermissionBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // A null result breaks out, leaving id at the failed lookup; e.g. a missing img_close leaves
    // id as R.id.img_close, and tv_content is never looked up.
    missingId: {
      id = R.id.actionButton;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageButton imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new DialogNotificationPermissionBinding((ConstraintLayout) rootView, actionButton,
          cancelButton, imgClose, tvContent);
    }
    // The resource name of the failed id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
