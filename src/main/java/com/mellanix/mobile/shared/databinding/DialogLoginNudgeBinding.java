/*
 * Binds the dialog_login_nudge layout, a ConstraintLayout root with a close ImageView,
 * create-account and sign-in buttons, and three TextViews. inflate creates the view tree and
 * passes its root to bind. bind finds each of the six children by id, in the order the fields are
 * declared, and builds the binding only when every one is present. The first absent id ends the
 * search and is reported by resource name in a NullPointerException.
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

public final class DialogLoginNudgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final AppCompatButton createAccountButton;

  @NonNull
  public final TextView guestSessionDescriptionView;

  @NonNull
  public final TextView inviteFriendsView;

  @NonNull
  public final AppCompatButton signInButton;

  @NonNull
  public final TextView titleView;

  /**
   * Private, so instances come only through bind after all six views have been found.
   */
  private DialogLoginNudgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull AppCompatButton createAccountButton,
      @NonNull TextView guestSessionDescriptionView, @NonNull TextView inviteFriendsView,
      @NonNull AppCompatButton signInButton, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.createAccountButton = createAccountButton;
    this.guestSessionDescriptionView = guestSessionDescriptionView;
    this.inviteFriendsView = inviteFriendsView;
    this.signInButton = signInButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginNudgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginNudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned View is this layout's root, while a given
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.dialog_login_nudge, parent, false);
    // Reached only when attachToParent is true, and then parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginNudgeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in id.
    int id;
    // If closeButton is present but createAccountButton and titleView are both missing, the search
    // stops at createAccountButton and that id is reported.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.createAccountButton;
      AppCompatButton createAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountButton == null) {
        break missingId;
      }

      id = R.id.guestSessionDescriptionView;
      TextView guestSessionDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (guestSessionDescriptionView == null) {
        break missingId;
      }

      id = R.id.inviteFriendsView;
      TextView inviteFriendsView = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsView == null) {
        break missingId;
      }

      id = R.id.signInButton;
      AppCompatButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. Any other root type throws ClassCastException here,
      // after the lookups.
      return new DialogLoginNudgeBinding((ConstraintLayout) rootView, closeButton,
          createAccountButton, guestSessionDescriptionView, inviteFriendsView, signInButton,
          titleView);
    }
    // getResourceName converts the id into a readable package:type/entry string for the message.
    // An id unknown to these resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
