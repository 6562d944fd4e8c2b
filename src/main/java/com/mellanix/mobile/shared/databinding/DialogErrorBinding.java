/*
 * Gives typed access to the dialog_error layout: a close button, title and body text, and a
 * divider view. inflate builds the tree, and bind looks up the four children and constructs the
 * binding only when all four are present. Otherwise it throws a NullPointerException naming the
 * first id that is missing.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;

public final class DialogErrorBinding implements ViewBinding {
  /**
   * Unlike the other dialogs, the root is a RelativeLayout, and bind casts to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton closeButton;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final View topDivider;

  /**
   * Only bind calls this, after each view has been checked for null.
   */
  private DialogErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton closeButton, @NonNull TextView dialogText,
      @NonNull TextView dialogTitle, @NonNull View topDivider) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.dialogText = dialogText;
    this.dialogTitle = dialogTitle;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached; the caller places getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params; attaching it with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A break leaves this block with id set to the view that could not be found.
    missingId: {
      id = R.id.closeButton;
      AppCompatButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The layout id dialog_text maps to the field dialogText; renaming either side requires
      // updating this lookup.
      id = R.id.dialog_text;
      TextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException.
      return new DialogErrorBinding((RelativeLayout) rootView, closeButton, dialogText,
          dialogTitle, topDivider);
    }
    // If dialog_title is missing, the message ends with a name of the form
    // package:id/dialog_title, using the layout's snake-case id rather than the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
