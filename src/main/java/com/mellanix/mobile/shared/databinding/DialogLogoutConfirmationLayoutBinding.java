/*
 * Holds the root and five child views of the layout inflated from
 * R.layout.dialog_logout_confirmation_layout, each found once by id. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each child in a fixed order and
 * either builds the binding or throws NullPointerException naming the first id not found.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;

/** A view binding for the dialog_logout_confirmation_layout layout. */
public final class DialogLogoutConfirmationLayoutBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * Like the other view fields, this is set only by bind after its lookup succeeded, so it is
   * never null.
   */
  @NonNull public final AppCompatButton btnNo;

  @NonNull public final AppCompatButton btnYes;

  @NonNull public final ImageView dialogImage;

  @NonNull public final View topDivider;

  @NonNull public final TextView tvMessage;

  private DialogLogoutConfirmationLayoutBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNo,
      @NonNull AppCompatButton btnYes,
      @NonNull ImageView dialogImage,
      @NonNull View topDivider,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.dialogImage = dialogImage;
    this.topDivider = topDivider;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutConfirmationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root comes back standalone with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutConfirmationLayoutBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; when attachToParent is
    // true the view is added by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_logout_confirmation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutConfirmationLayoutBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // The first null lookup breaks out with id still naming that view; e.g. if btn_yes and
    // tv_message are both absent, the break happens at btn_yes, so only it is reported and
    // tv_message is never looked up.
    missingId: {
      id = R.id.btn_no;
      AppCompatButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      AppCompatButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.dialog_image;
      ImageView dialogImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogImage == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException unless the
      // root is a ConstraintLayout.
      return new DialogLogoutConfirmationLayoutBinding((ConstraintLayout) rootView, btnNo,
          btnYes, dialogImage, topDivider, tvMessage);
    }
    // getResourceName turns the numeric id of the failed lookup into its full resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
