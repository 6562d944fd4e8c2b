/*
 * Gives typed access to the dialog_delete_account_confirm layout: a loading view, two buttons, a
 * close image button, a password field with its label and enclosing form, two text views and a
 * line view. inflate builds the tree and passes its root to bind, which looks up all ten children
 * in a fixed order. The binding is built only when each child exists; otherwise a
 * NullPointerException names the first id that is absent. Several ids match those of
 * DialogDeleteAccountBinding, but each lookup searches only under this binding's root.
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
import com.mellanix.mobile.shared.internal.view.LoadingView;
import com.mellanix.mobile.shared.internal.view.PasswordTextField;
import com.mellanix.mobile.shared.internal.view.TextFieldForm;
import com.mellanix.mobile.shared.internal.view.TextLabel;

public final class DialogDeleteAccountConfirmBinding implements ViewBinding {
  /**
   * Root of this layout, cast to ConstraintLayout in bind; the ten public fields are found beneath
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both password and passwordParent are looked up separately by their own ids, so the binding
   * holds the field and its form as two independent references.
   */
  @NonNull
  public final LoadingView addressLoading;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnConfirmPassword;

  @NonNull
  public final ImageButton imgClose;

  @NonNull
  public final PasswordTextField password;

  @NonNull
  public final TextLabel passwordLabel;

  @NonNull
  public final TextFieldForm passwordParent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vOrangeLabelLine;

  /**
   * Private; bind calls it only after all ten lookups have returned non-null views.
   */
  private DialogDeleteAccountConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingView addressLoading, @NonNull AppCompatButton btnClose,
      @NonNull AppCompatButton btnConfirmPassword, @NonNull ImageButton imgClose,
      @NonNull PasswordTextField password, @NonNull TextLabel passwordLabel,
      @NonNull TextFieldForm passwordParent, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull View vOrangeLabelLine) {
    this.rootView = rootView;
    this.addressLoading = addressLoading;
    this.btnClose = btnClose;
    this.btnConfirmPassword = btnConfirmPassword;
    this.imgClose = imgClose;
    this.password = password;
    this.passwordLabel = passwordLabel;
    this.passwordParent = passwordParent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vOrangeLabelLine = vOrangeLabelLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteAccountConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment; the caller adds getRoot where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAccountConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given; the root is attached only in the next
    // step, and attachToParent set to true with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_delete_account_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteAccountConfirmBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Control leaves this block either by returning the binding or by breaking with id set to the
    // failed lookup.
    missingId: {
      id = R.id.addressLoading;
      // Each typed assignment checks the found view's class, so an id that is present on a view of
      // the wrong kind raises ClassCastException instead of the missing-view error.
      LoadingView addressLoading = ViewBindings.findChildViewById(rootView, id);
      if (addressLoading == null) {
        break missingId;
      }

      // R.id.btnClose is the same constant used by the other delete-account binding; the search
      // stays under rootView, so it cannot return that dialog's button.
      id = R.id.btnClose;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnConfirmPassword;
      AppCompatButton btnConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPassword == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageButton imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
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

      id = R.id.passwordParent;
      TextFieldForm passwordParent = ViewBindings.findChildViewById(rootView, id);
      if (passwordParent == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vOrangeLabelLine;
      View vOrangeLabelLine = ViewBindings.findChildViewById(rootView, id);
      if (vOrangeLabelLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new DialogDeleteAccountConfirmBinding((ConstraintLayout) rootView, addressLoading,
          btnClose, btnConfirmPassword, imgClose, password, passwordLabel, passwordParent,
          tvContent, tvTitle, vOrangeLabelLine);
    }
    // For example, if the first four lookups succeed and password is missing, id holds
    // R.id.password, and the message ends with a name of the form package:id/password;
    // passwordLabel and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
