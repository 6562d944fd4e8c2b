/*
 * Binds the view_free_shipping_and_returns layout, a ConstraintLayout root with a header icon, a
 * question icon and a text view beneath it. inflate creates the layout detached, attaches it to
 * parent only when asked, and passes it to bind. bind requires all three children and throws a
 * NullPointerException naming the first one it cannot find. It casts the root only after all three
 * are found.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;

public final class ViewFreeShippingAndReturnsBinding implements ViewBinding {
  /**
   * Root of the layout, typed as ConstraintLayout by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final ImageView question;

  @NonNull
  public final TextView shippingText;

  private ViewFreeShippingAndReturnsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headerIcon, @NonNull ImageView question, @NonNull TextView shippingText) {
    this.rootView = rootView;
    this.headerIcon = headerIcon;
    this.question = question;
    this.shippingText = shippingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFreeShippingAndReturnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFreeShippingAndReturnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the addView below, so attachToParent true needs a non-null parent;
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.view_free_shipping_and_returns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFreeShippingAndReturnsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    // Children are checked in the order headerIcon, question, shippingText, and id is set before
    // each so the error names the one that failed.
    missingId: {
      id = R.id.headerIcon;
      ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.question;
      ImageView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.shippingText;
      TextView shippingText = ViewBindings.findChildViewById(rootView, id);
      if (shippingText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after the child
      // lookups succeed.
      return new ViewFreeShippingAndReturnsBinding((ConstraintLayout) rootView, headerIcon,
          question, shippingText);
    }
    // Example: if the question icon is missing, id holds R.id.question and the message ends with
    // id/question.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
