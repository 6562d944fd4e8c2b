/*
 * Holds typed references to the views of the reset-password dialog layout: a close button, two
 * password fields with their labels, a help text, a show-password checkbox, a submit button, a
 * title and a form container. The inflate overloads turn the layout resource into a view tree and
 * pass its root to bind. bind looks up each required child by id and builds an instance through
 * the private constructor only once all of them are found. If any child is absent it throws
 * instead of returning a partly filled object, so every public field on a returned instance is
 * non-null.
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
import com.mellanix.mobile.shared.internal.view.PasswordTextField;
import com.mellanix.mobile.shared.internal.view.TextFieldForm;
import com.mellanix.mobile.shared.internal.view.TextLabel;
import com.mellanix.mobile.shared.internal.view.buttons.OpCheckBox;

public final class DialogResetPasswordBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that was passed to bind, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final PasswordTextField firstPassword;

  @NonNull
  public final TextFieldForm form;

  @NonNull
  public final TextView passwordHelp1;

  @NonNull
  public final TextLabel passwordLabel1;

  @NonNull
  public final TextLabel passwordLabel2;

  @NonNull
  public final PasswordTextField secondPassword;

  @NonNull
  public final OpCheckBox showPassword;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after each argument has been checked against null.
   */
  private DialogResetPasswordBinding(@NonNull FrameLayout rootView, @NonNull ImageButton close,
      @NonNull PasswordTextField firstPassword, @NonNull TextFieldForm form,
      @NonNull TextView passwordHelp1, @NonNull TextLabel passwordLabel1,
      @NonNull TextLabel passwordLabel2, @NonNull PasswordTextField secondPassword,
      @NonNull OpCheckBox showPassword, @NonNull AppCompatButton submit, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.firstPassword = firstPassword;
    this.form = form;
    this.passwordHelp1 = passwordHelp1;
    this.passwordLabel1 = passwordLabel1;
    this.passwordLabel2 = passwordLabel2;
    this.secondPassword = secondPassword;
    this.showPassword = showPassword;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent,
    // while parent still supplies layout params; attaching is left to addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The code after this block runs only when a lookup breaks out, so id then names the view that
    // was not found; with several missing, the earliest in this order is reported, e.g. close
    // before title.
    missingId: {
      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.firstPassword;
      PasswordTextField firstPassword = ViewBindings.findChildViewById(rootView, id);
      if (firstPassword == null) {
        break missingId;
      }

      id = R.id.form;
      TextFieldForm form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }

      id = R.id.passwordHelp1;
      TextView passwordHelp1 = ViewBindings.findChildViewById(rootView, id);
      if (passwordHelp1 == null) {
        break missingId;
      }

      id = R.id.passwordLabel1;
      TextLabel passwordLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (passwordLabel1 == null) {
        break missingId;
      }

      id = R.id.passwordLabel2;
      TextLabel passwordLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (passwordLabel2 == null) {
        break missingId;
      }

      id = R.id.secondPassword;
      PasswordTextField secondPassword = ViewBindings.findChildViewById(rootView, id);
      if (secondPassword == null) {
        break missingId;
      }

      id = R.id.showPassword;
      OpCheckBox showPassword = ViewBindings.findChildViewById(rootView, id);
      if (showPassword == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new DialogResetPasswordBinding((FrameLayout) rootView, close, firstPassword, form,
          passwordHelp1, passwordLabel1, passwordLabel2, secondPassword, showPassword, submit,
          title);
    }
    // getResourceName returns the full package:id/entry form, so a missing close view gives a
    // message ending in ":id/close".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's non-null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
