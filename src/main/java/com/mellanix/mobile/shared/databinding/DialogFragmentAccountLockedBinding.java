/*
 * Binds the dialog_fragment_account_locked layout, whose LinearLayout root holds two
 * AppCompatButton children, to typed fields. inflate builds the tree without attaching it,
 * optionally adds it to the parent, and passes the root to bind. bind can also be called on its
 * own for an existing tree. It succeeds only when both buttons are found and otherwise throws a
 * NullPointerException naming the first missing one.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;

public final class DialogFragmentAccountLockedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton accountLockedChangePassword;

  @NonNull
  public final AppCompatButton accountLockedContinueAsGuest;

  private DialogFragmentAccountLockedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton accountLockedChangePassword,
      @NonNull AppCompatButton accountLockedContinueAsGuest) {
    this.rootView = rootView;
    this.accountLockedChangePassword = accountLockedChangePassword;
    this.accountLockedContinueAsGuest = accountLockedContinueAsGuest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAccountLockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAccountLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the parent shape the root's layout params, while the
    // returned View stays the layout's own root.
    View root = inflater.inflate(R.layout.dialog_fragment_account_locked, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAccountLockedBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in id.
    int id;
    // If both ids are absent, the change-password id is reported, since it is checked first.
    missingId: {
      id = R.id.account_locked_change_password;
      AppCompatButton accountLockedChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (accountLockedChangePassword == null) {
        break missingId;
      }

      id = R.id.account_locked_continue_as_guest;
      AppCompatButton accountLockedContinueAsGuest = ViewBindings.findChildViewById(rootView, id);
      if (accountLockedContinueAsGuest == null) {
        break missingId;
      }

      // rootView must be a LinearLayout. This cast is the only check of its type.
      return new DialogFragmentAccountLockedBinding((LinearLayout) rootView,
          accountLockedChangePassword, accountLockedContinueAsGuest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
