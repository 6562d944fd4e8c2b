/*
 * Binds the layout inflated from R.layout.dialog_register_layout: its root plus fourteen children,
 * among them project text field, label, checkbox and button classes alongside standard views.
 * inflate builds the tree and hands the root to bind. bind resolves each child by id in a fixed
 * order and either returns a fully populated binding or throws NullPointerException naming the
 * first id it could not find.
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

/** A view binding for the dialog_register_layout layout. */
public final class DialogRegisterLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so the layout's top element must
   * be one.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageButton buttonClose;

  /**
   * Declared as a LoadingButton; the lookup's result is cast to this type on assignment, so a
   * different class under R.id.createAccount throws ClassCastException in bind.
   */
  @NonNull public final LoadingButton createAccount;

  @NonNull public final EmailTextField email;

  @NonNull public final TextLabel emailLabel;

  @NonNull public final DividedButtonWithImage facebookLogin;

  @NonNull public final TextView notice;

  @NonNull public final PasswordTextField password;

  @NonNull public final TextView passwordHint;

  @NonNull public final TextLabel passwordLabel;

  @NonNull public final TextView policies;

  @NonNull public final TextFieldForm registerForm;

  @NonNull public final OpCheckBox showPassword;

  @NonNull public final AppCompatButton singIn;

  @NonNull public final TextView tvTitle;

  /**
   * Private, so each instance comes from bind with all fourteen views already found and non-null.
   */
  private DialogRegisterLayoutBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonClose,
      @NonNull LoadingButton createAccount,
      @NonNull EmailTextField email,
      @NonNull TextLabel emailLabel,
      @NonNull DividedButtonWithImage facebookLogin,
      @NonNull TextView notice,
      @NonNull PasswordTextField password,
      @NonNull TextView passwordHint,
      @NonNull TextLabel passwordLabel,
      @NonNull TextView policies,
      @NonNull TextFieldForm registerForm,
      @NonNull OpCheckBox showPassword,
      @NonNull AppCompatButton singIn,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.createAccount = createAccount;
    this.email = email;
    this.emailLabel = emailLabel;
    this.facebookLogin = facebookLogin;
    this.notice = notice;
    this.password = password;
    this.passwordHint = passwordHint;
    this.passwordLabel = passwordLabel;
    this.policies = policies;
    this.registerForm = registerForm;
    this.showPassword = showPassword;
    this.singIn = singIn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached and the addView branch is
    // never taken.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterLayoutBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the parent, if given, only supplies layout params; attaching is
    // done below with addView, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_register_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogRegisterLayoutBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups follow the field order, and the first null breaks out with id naming it. Example: if
    // password and tv_title are absent, the six lookups before password succeed, the break happens
    // at R.id.password, and tv_title is never checked.
    missingId: {
      id = R.id.buttonClose;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.createAccount;
      LoadingButton createAccount = ViewBindings.findChildViewById(rootView, id);
      if (createAccount == null) {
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

      id = R.id.notice;
      TextView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.password;
      PasswordTextField password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordHint;
      TextView passwordHint = ViewBindings.findChildViewById(rootView, id);
      if (passwordHint == null) {
        break missingId;
      }

      id = R.id.passwordLabel;
      TextLabel passwordLabel = ViewBindings.findChildViewById(rootView, id);
      if (passwordLabel == null) {
        break missingId;
      }

      id = R.id.policies;
      TextView policies = ViewBindings.findChildViewById(rootView, id);
      if (policies == null) {
        break missingId;
      }

      id = R.id.registerForm;
      TextFieldForm registerForm = ViewBindings.findChildViewById(rootView, id);
      if (registerForm == null) {
        break missingId;
      }

      id = R.id.showPassword;
      OpCheckBox showPassword = ViewBindings.findChildViewById(rootView, id);
      if (showPassword == null) {
        break missingId;
      }

      id = R.id.singIn;
      AppCompatButton singIn = ViewBindings.findChildViewById(rootView, id);
      if (singIn == null) {
        break missingId;
      }

      // Final lookup; passing it is the only way to reach the constructor call below.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new DialogRegisterLayoutBinding((ConstraintLayout) rootView, buttonClose, createAccount,
          email, emailLabel, facebookLogin, notice, password, passwordHint, passwordLabel, policies,
          registerForm, showPassword, singIn, tvTitle);
    }
    // getResourceName maps the failed id to its full resource name, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
