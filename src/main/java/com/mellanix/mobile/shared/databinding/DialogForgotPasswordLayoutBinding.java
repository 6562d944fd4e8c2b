/*
 * Holds typed references to the views of the dialog_forgot_password_layout resource: a FrameLayout
 * root, close and cancel buttons, an EmailTextField, a LoadingButton and two TextViews. Callers
 * either use inflate, which builds the view tree and hands its root to bind, or call bind directly
 * on a tree they already inflated. bind looks up every child by id and constructs the object only
 * once all six are found. Otherwise it throws, naming the first missing id. The fields are final
 * and set once in the private constructor, so a binding keeps pointing at the tree it was bound
 * to.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;
import com.mellanix.mobile.shared.internal.view.EmailTextField;
import com.mellanix.mobile.shared.internal.view.buttons.LoadingButton;

public final class DialogForgotPasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final EmailTextField email;

  @NonNull
  public final LoadingButton send;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DialogForgotPasswordLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton buttonClose, @NonNull AppCompatButton cancel,
      @NonNull EmailTextField email, @NonNull LoadingButton send, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.cancel = cancel;
    this.email = email;
    this.send = send;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForgotPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForgotPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given. Passing the parent
    // still lets it generate layout params for the root. Attaching here instead would make inflate
    // return the parent rather than the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.dialog_forgot_password_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForgotPasswordLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in id.
    int id;
    // Ids are checked in the order the fields are declared, so if both buttonClose and email are
    // absent, the message names buttonClose.
    missingId: {
      id = R.id.buttonClose;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.email;
      EmailTextField email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.send;
      LoadingButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout. A different root type throws
      // ClassCastException here, and only after all six lookups have succeeded.
      return new DialogForgotPasswordLayoutBinding((FrameLayout) rootView, buttonClose, cancel,
          email, send, tvSubtitle, tvTitle);
    }
    // getResourceName turns the integer id into its package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if these resources don't know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
