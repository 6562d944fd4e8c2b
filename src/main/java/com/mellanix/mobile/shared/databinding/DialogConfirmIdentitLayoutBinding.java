/*
 * Binds the dialog_confirm_identit_layout layout: a ConstraintLayout root with a title, close and
 * cancel buttons, a loading confirm button, email and password fields with labels, a showPassword
 * checkbox, a forgotPassword text, the facebookLogin image button and a loginForm view. Both
 * inflate overloads end in bind, which resolves twelve children by ID in field order and throws
 * NullPointerException naming the first missing one. The clContentContainer field is not searched
 * for; it is the root itself, so it and getRoot are the same object.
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
import com.mellanix.mobile.shared.internal.view.EmailTextField;
import com.mellanix.mobile.shared.internal.view.PasswordTextField;
import com.mellanix.mobile.shared.internal.view.TextFieldForm;
import com.mellanix.mobile.shared.internal.view.TextLabel;
import com.mellanix.mobile.shared.internal.view.buttons.DividedButtonWithImage;
import com.mellanix.mobile.shared.internal.view.buttons.LoadingButton;
import com.mellanix.mobile.shared.internal.view.buttons.OpCheckBox;

public final class DialogConfirmIdentitLayoutBinding implements ViewBinding {
  /**
   * Held for getRoot and also passed as clContentContainer, so the instance stores the root twice.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final ConstraintLayout clContentContainer;

  /**
   * confirm is a LoadingButton, not a plain button, and bind requires the view with this ID to be
   * castable to that type.
   */
  @NonNull
  public final LoadingButton confirm;

  @NonNull
  public final EmailTextField email;

  @NonNull
  public final TextLabel emailLabel;

  @NonNull
  public final DividedButtonWithImage facebookLogin;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final TextFieldForm loginForm;

  @NonNull
  public final PasswordTextField password;

  @NonNull
  public final TextLabel passwordLabel;

  @NonNull
  public final OpCheckBox showPassword;

  @NonNull
  public final TextView title;

  private DialogConfirmIdentitLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonClose, @NonNull AppCompatButton cancel,
      @NonNull ConstraintLayout clContentContainer, @NonNull LoadingButton confirm,
      @NonNull EmailTextField email, @NonNull TextLabel emailLabel,
      @NonNull DividedButtonWithImage facebookLogin, @NonNull TextView forgotPassword,
      @NonNull TextFieldForm loginForm, @NonNull PasswordTextField password,
      @NonNull TextLabel passwordLabel, @NonNull OpCheckBox showPassword, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.cancel = cancel;
    this.clContentContainer = clContentContainer;
    this.confirm = confirm;
    this.email = email;
    this.emailLabel = emailLabel;
    this.facebookLogin = facebookLogin;
    this.forgotPassword = forgotPassword;
    this.loginForm = loginForm;
    this.password = password;
    this.passwordLabel = passwordLabel;
    this.showPassword = showPassword;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmIdentitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root of the result is not attached to any parent, so the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmIdentitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind expects;
    // attaching is done by hand.
    View root = inflater.inflate(R.layout.dialog_confirm_identit_layout, parent, false);
    // Needs a non-null parent when true; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmIdentitLayoutBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    // Each step sets id first, so a break carries the failed ID out of the block to the error
    // lines.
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

      // The root cast sits after the buttonClose and cancel lookups. If the root is not a
      // ConstraintLayout and buttonClose is missing, the result is a NullPointerException naming
      // buttonClose. If both are found, the cast throws ClassCastException before later lookups
      // run.
      ConstraintLayout clContentContainer = (ConstraintLayout) rootView;

      id = R.id.confirm;
      LoadingButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.email;
      EmailTextField email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailLabel;
      TextLabel emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.facebookLogin;
      DividedButtonWithImage facebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (facebookLogin == null) {
        break missingId;
      }

      id = R.id.forgotPassword;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      // loginForm is found by its own ID like the fields; bind does not check whether email and
      // password lie inside it.
      id = R.id.loginForm;
      TextFieldForm loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.password;
      PasswordTextField password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordLabel;
      TextLabel passwordLabel = ViewBindings.findChildViewById(rootView, id);
      if (passwordLabel == null) {
        break missingId;
      }

      id = R.id.showPassword;
      OpCheckBox showPassword = ViewBindings.findChildViewById(rootView, id);
      if (showPassword == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; rootView is cast again for the root field,
      // though it was already cast for clContentContainer.
      return new DialogConfirmIdentitLayoutBinding((ConstraintLayout) rootView, buttonClose, cancel,
          clContentContainer, confirm, email, emailLabel, facebookLogin, forgotPassword, loginForm,
          password, passwordLabel, showPassword, title);
    }
    // getResourceName turns the failed ID into a readable name; an ID the resources do not know
    // would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
