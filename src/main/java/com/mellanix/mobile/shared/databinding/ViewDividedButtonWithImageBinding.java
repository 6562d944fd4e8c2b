/*
 * Binds the view_divided_button_with_image layout by inflating its views straight into a required
 * parent, which then serves as the root. bind finds the button text, divider and image under that
 * root and stores them. A missing view stops binding with a NullPointerException naming its id.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;

public final class ViewDividedButtonWithImageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  private ViewDividedButtonWithImageBinding(@NonNull View rootView, @NonNull TextView buttonText,
      @NonNull View divider, @NonNull ImageView image) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.divider = divider;
    this.image = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDividedButtonWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before any inflation; this variant has no
    // detached form.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_divided_button_with_image, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDividedButtonWithImageBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was not
    // found, and only the first missing one is reported.
    missingId: {
      id = R.id.button_text;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ViewDividedButtonWithImageBinding(rootView, buttonText, divider, image);
    }
    // getResourceName turns the id back into its name; a missing image, for example, gives a
    // message ending in id/image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
