/*
 * Gives typed access to the dialog_facebook_register layout: a close button, a loading button, a
 * form, two password fields with their labels, a hint and a title. inflate builds the view tree
 * and passes its root to bind, which looks up all nine children in a fixed order. The binding is
 * constructed only when every child is found; otherwise a NullPointerException names the first
 * missing id. The two password fields share one type but have separate ids, so they are never
 * confused with each other.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;
import com.mellanix.mobile.shared.internal.view.PasswordTextField;
import com.mellanix.mobile.shared.internal.view.TextFieldForm;
import com.mellanix.mobile.shared.internal.view.TextLabel;
import com.mellanix.mobile.shared.internal.view.buttons.LoadingButton;

public final class DialogFacebookRegisterBinding implements ViewBinding {
  /**
   * The root is a FrameLayout here, and bind casts to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final LoadingButton createAccount;

  @NonNull
  public final TextFieldForm facebookForm;

  /**
   * Found under R.id.password, which DialogDeleteAccountConfirmBinding also uses; the lookup is
   * limited to this root.
   */
  @NonNull
  public final PasswordTextField password;

  @NonNull
  public final TextView passwordHint;

  @NonNull
  public final TextLabel passwordLabel;

  /**
   * A second PasswordTextField with its own id, kept apart from password so the two entries can be
   * compared or checked separately.
   */
  @NonNull
  public final PasswordTextField retypePassword;

  @NonNull
  public final TextLabel retypePasswordLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind reaches it only when all nine lookups have returned views.
   */
  private DialogFacebookRegisterBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton buttonClose, @NonNull LoadingButton createAccount,
      @NonNull TextFieldForm facebookForm, @NonNull PasswordTextField password,
      @NonNull TextView passwordHint, @NonNull TextLabel passwordLabel,
      @NonNull PasswordTextField retypePassword, @NonNull TextLabel retypePasswordLabel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.createAccount = createAccount;
    this.facebookForm = facebookForm;
    this.password = password;
    this.passwordHint = passwordHint;
    this.passwordLabel = passwordLabel;
    this.retypePassword = retypePassword;
    this.retypePasswordLabel = retypePasswordLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFacebookRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so getRoot comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFacebookRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; it is attached afterward, and with attachToParent
    // true the parent must not be null.
    View root = inflater.inflate(R.layout.dialog_facebook_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFacebookRegisterBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Control falls out of this block only through a break, and id then names the child that was
    // not found.
    missingId: {
      id = R.id.buttonClose;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.createAccount;
      // The typed assignment checks the view's class, so a view of another type under this id
      // raises ClassCastException, not the missing-view error.
      LoadingButton createAccount = ViewBindings.findChildViewById(rootView, id);
      if (createAccount == null) {
        break missingId;
      }

      id = R.id.facebookForm;
      TextFieldForm facebookForm = ViewBindings.findChildViewById(rootView, id);
      if (facebookForm == null) {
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

      id = R.id.retypePassword;
      PasswordTextField retypePassword = ViewBindings.findChildViewById(rootView, id);
      if (retypePassword == null) {
        break missingId;
      }

      id = R.id.retypePasswordLabel;
      TextLabel retypePasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (retypePasswordLabel == null) {
        break missingId;
      }

      // The layout id tv_title maps to the field tvTitle; the other dialogs use tvTitle as the id
      // itself.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the view given to bind is not a FrameLayout.
      return new DialogFacebookRegisterBinding((FrameLayout) rootView, buttonClose, createAccount,
          facebookForm, password, passwordHint, passwordLabel, retypePassword, retypePasswordLabel,
          tvTitle);
    }
    // For example, if retypePassword is absent, the seven earlier lookups pass, id holds
    // R.id.retypePassword, and the message ends with a name of the form package:id/retypePassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
