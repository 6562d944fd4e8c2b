/*
 * Binds the dialog_add_new_end_point layout: a ConstraintLayout root with a title, a close button,
 * an add button, and nickname and URL inputs, each split into a TextInputLayout and its
 * TextInputEditText. Either inflate overload inflates the tree detached and passes its root to
 * bind. bind looks up the seven children in field order and returns an instance only when all
 * exist; otherwise it throws NullPointerException naming the first missing ID.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogAddNewEndPointBinding implements ViewBinding {
  /**
   * The same object getRoot returns; bind casts to ConstraintLayout only after all seven lookups
   * succeed, so missing views are reported before a wrong root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNewEndPointAdd;

  @NonNull
  public final ImageButton close;

  /**
   * Each input is bound twice: the edit text and its wrapping layout are separate fields with
   * their own IDs, and a missing one of either aborts the whole bind.
   */
  @NonNull
  public final TextInputEditText etNewEndPointNickname;

  @NonNull
  public final TextInputEditText etNewEndPointUrl;

  @NonNull
  public final TextInputLayout ilNewEndPointNickname;

  @NonNull
  public final TextInputLayout ilNewEndPointUrl;

  @NonNull
  public final TextView tvNewEndPointTitle;

  private DialogAddNewEndPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNewEndPointAdd, @NonNull ImageButton close,
      @NonNull TextInputEditText etNewEndPointNickname,
      @NonNull TextInputEditText etNewEndPointUrl,
      @NonNull TextInputLayout ilNewEndPointNickname, @NonNull TextInputLayout ilNewEndPointUrl,
      @NonNull TextView tvNewEndPointTitle) {
    this.rootView = rootView;
    this.btnNewEndPointAdd = btnNewEndPointAdd;
    this.close = close;
    this.etNewEndPointNickname = etNewEndPointNickname;
    this.etNewEndPointUrl = etNewEndPointUrl;
    this.ilNewEndPointNickname = ilNewEndPointNickname;
    this.ilNewEndPointUrl = ilNewEndPointUrl;
    this.tvNewEndPointTitle = tvNewEndPointTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddNewEndPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root belongs to no
    // view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddNewEndPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_new_end_point, parent, false);
    // parent is dereferenced only here, so a null parent is allowed when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddNewEndPointBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    // Lookup order follows the fields, so if close and etNewEndPointUrl are both missing, the
    // exception names close.
    missingId: {
      id = R.id.btnNewEndPointAdd;
      Button btnNewEndPointAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnNewEndPointAdd == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.etNewEndPointNickname;
      TextInputEditText etNewEndPointNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNewEndPointNickname == null) {
        break missingId;
      }

      id = R.id.etNewEndPointUrl;
      TextInputEditText etNewEndPointUrl = ViewBindings.findChildViewById(rootView, id);
      if (etNewEndPointUrl == null) {
        break missingId;
      }

      id = R.id.ilNewEndPointNickname;
      TextInputLayout ilNewEndPointNickname = ViewBindings.findChildViewById(rootView, id);
      if (ilNewEndPointNickname == null) {
        break missingId;
      }

      id = R.id.ilNewEndPointUrl;
      TextInputLayout ilNewEndPointUrl = ViewBindings.findChildViewById(rootView, id);
      if (ilNewEndPointUrl == null) {
        break missingId;
      }

      id = R.id.tvNewEndPointTitle;
      TextView tvNewEndPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewEndPointTitle == null) {
        break missingId;
      }

      return new DialogAddNewEndPointBinding((ConstraintLayout) rootView, btnNewEndPointAdd, close,
          etNewEndPointNickname, etNewEndPointUrl, ilNewEndPointNickname, ilNewEndPointUrl,
          tvNewEndPointTitle);
    }
    // getResourceName gives the ID in package:type/name form for the message; an ID unknown to the
    // resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
