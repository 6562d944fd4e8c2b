/*
 * Holds typed references to the thirteen children of the dialog_login_layout ConstraintLayout.
 * These cover email and password text fields with their labels, a show-password checkbox and its
 * container, a TextFieldForm, login and account buttons, a forgot-password TextView and a title.
 * inflate builds the tree, optionally attaches it to a parent, and passes the root to bind. bind
 * resolves every child by id in field order and creates the binding only when all thirteen exist;
 * otherwise it throws a NullPointerException naming the first missing id. The fields never change
 * after construction.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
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

public final class DialogLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final AppCompatButton createAccount;

  @NonNull
  public final EmailTextField email;

  @NonNull
  public final TextLabel emailLabel;

  @NonNull
  public final LoadingButton emailLogin;

  @NonNull
  public final DividedButtonWithImage facebookLogin;

  @NonNull
  public final TextView forgotPassword;

  /**
   * Resolved as its own child from the root. bind does not check whether email or password sit
   * inside it.
   */
  @NonNull
  public final TextFieldForm loginForm;

  @NonNull
  public final PasswordTextField password;

  @NonNull
  public final TextLabel passwordLabel;

  /**
   * Looked up from the root rather than from showPasswordContainer, so it is found wherever it
   * sits in the tree.
   */
  @NonNull
  public final OpCheckBox showPassword;

  @NonNull
  public final RelativeLayout showPasswordContainer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already proven every argument non-null.
   */
  private DialogLoginLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonClose, @NonNull AppCompatButton createAccount,
      @NonNull EmailTextField email, @NonNull TextLabel emailLabel,
      @NonNull LoadingButton emailLogin, @NonNull DividedButtonWithImage facebookLogin,
      @NonNull TextView forgotPassword, @NonNull TextFieldForm loginForm,
      @NonNull PasswordTextField password, @NonNull TextLabel passwordLabel,
      @NonNull OpCheckBox showPassword, @NonNull RelativeLayout showPasswordContainer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.createAccount = createAccount;
    this.email = email;
    this.emailLabel = emailLabel;
    this.emailLogin = emailLogin;
    this.facebookLogin = facebookLogin;
    this.forgotPassword = forgotPassword;
    this.loginForm = loginForm;
    this.password = password;
    this.passwordLabel = passwordLabel;
    this.showPassword = showPassword;
    this.showPasswordContainer = showPasswordContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because that would return the parent rather than
    // the layout root bind needs.
    View root = inflater.inflate(R.layout.dialog_login_layout, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in id.
    int id;
    // With thirteen lookups, an incomplete layout reports only one id per run. If emailLabel and
    // passwordLabel are both missing, only emailLabel appears in the message.
    missingId: {
      id = R.id.buttonClose;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.createAccount;
      AppCompatButton createAccount = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.emailLogin;
      LoadingButton emailLogin = ViewBindings.findChildViewById(rootView, id);
      if (emailLogin == null) {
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

      id = R.id.showPasswordContainer;
      RelativeLayout showPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (showPasswordContainer == null) {
        break missingId;
      }

      // The id is tv_title while the field is tvTitle, so an error message for this view shows
      // tv_title.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The cast runs only after all thirteen lookups have
      // succeeded.
      return new DialogLoginLayoutBinding((ConstraintLayout) rootView, buttonClose, createAccount,
          email, emailLabel, emailLogin, facebookLogin, forgotPassword, loginForm, password,
          passwordLabel, showPassword, showPasswordContainer, tvTitle);
    }
    // The name comes from the same id variable the failed lookup used, so it always matches the
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
