/*
 * Binds the warning layout's logo, message and title by ID under one root. inflate adds the
 * layout's views into a required parent and then binds that parent, so the parent serves as the
 * root; bind can also be used on any view already holding these children.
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

public final class ViewWarningBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Its layout ID is warning_logo while the other two IDs are camelCase, so each lookup must use
   * the ID exactly as written.
   */
  @NonNull
  public final ImageView warningLogo;

  @NonNull
  public final TextView warningMessage;

  @NonNull
  public final TextView warningTitle;

  private ViewWarningBinding(@NonNull View rootView, @NonNull ImageView warningLogo,
      @NonNull TextView warningMessage, @NonNull TextView warningTitle) {
    this.rootView = rootView;
    this.warningLogo = warningLogo;
    this.warningMessage = warningMessage;
    this.warningTitle = warningTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWarningBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent explicitly, since the annotation does not prevent one at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_warning, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewWarningBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The logo is checked first, then the message, then the title; the first one not found
      // decides the ID named in the exception.
      id = R.id.warning_logo;
      ImageView warningLogo = ViewBindings.findChildViewById(rootView, id);
      if (warningLogo == null) {
        break missingId;
      }

      id = R.id.warningMessage;
      TextView warningMessage = ViewBindings.findChildViewById(rootView, id);
      if (warningMessage == null) {
        break missingId;
      }

      id = R.id.warningTitle;
      TextView warningTitle = ViewBindings.findChildViewById(rootView, id);
      if (warningTitle == null) {
        break missingId;
      }

      return new ViewWarningBinding(rootView, warningLogo, warningMessage, warningTitle);
    }
    // Turns the ID left by the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
