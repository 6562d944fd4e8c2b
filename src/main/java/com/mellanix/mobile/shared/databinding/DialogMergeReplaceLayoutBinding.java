/*
 * Binds the layout inflated from R.layout.dialog_merge_replace_layout: the root plus eight
 * children (three buttons, a close image button, a guideline and three text views), each held in a
 * final field. inflate produces the root and defers to bind. bind fetches the children in field
 * order and throws NullPointerException naming the first missing id instead of returning a partial
 * binding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;

/** A view binding for the dialog_merge_replace_layout layout. */
public final class DialogMergeReplaceLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root view to ConstraintLayout, so the layout's outer
   * element has to be one.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final AppCompatButton btnCancel;

  @NonNull public final AppCompatButton btnMerge;

  @NonNull public final AppCompatButton btnReplace;

  @NonNull public final ImageButton buttonClose;

  /**
   * Required like the visible views: bind throws if no view with this id is found under the root.
   */
  @NonNull public final Guideline glButtonsGuideline;

  @NonNull public final TextView tvDialogTitle;

  @NonNull public final TextView tvMerge;

  @NonNull public final TextView tvReplace;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views whose lookups
   * returned non-null.
   */
  private DialogMergeReplaceLayoutBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnMerge,
      @NonNull AppCompatButton btnReplace,
      @NonNull ImageButton buttonClose,
      @NonNull Guideline glButtonsGuideline,
      @NonNull TextView tvDialogTitle,
      @NonNull TextView tvMerge,
      @NonNull TextView tvReplace) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnMerge = btnMerge;
    this.btnReplace = btnReplace;
    this.buttonClose = buttonClose;
    this.glButtonsGuideline = glButtonsGuideline;
    this.tvDialogTitle = tvDialogTitle;
    this.tvMerge = tvMerge;
    this.tvReplace = tvReplace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMergeReplaceLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching; the returned root then has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMergeReplaceLayoutBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params without adding the view;
    // addView below does the attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_merge_replace_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMergeReplaceLayoutBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Eight lookups run in this order, and the first that yields null jumps past the return. For
    // example, if gl_buttons_guideline is missing, the four earlier lookups succeed, id equals
    // R.id.gl_buttons_guideline at the break, and the later three are never tried.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_merge;
      AppCompatButton btnMerge = ViewBindings.findChildViewById(rootView, id);
      if (btnMerge == null) {
        break missingId;
      }

      id = R.id.btn_replace;
      AppCompatButton btnReplace = ViewBindings.findChildViewById(rootView, id);
      if (btnReplace == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.gl_buttons_guideline;
      Guideline glButtonsGuideline = ViewBindings.findChildViewById(rootView, id);
      if (glButtonsGuideline == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_merge;
      TextView tvMerge = ViewBindings.findChildViewById(rootView, id);
      if (tvMerge == null) {
        break missingId;
      }

      id = R.id.tv_replace;
      TextView tvReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvReplace == null) {
        break missingId;
      }

      // All eight views were found; the cast to ConstraintLayout throws ClassCastException if the
      // root has another type.
      return new DialogMergeReplaceLayoutBinding((ConstraintLayout) rootView, btnCancel, btnMerge,
          btnReplace, buttonClose, glButtonsGuideline, tvDialogTitle, tvMerge, tvReplace);
    }
    // Converts the numeric id of the failed lookup to its resource name, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
