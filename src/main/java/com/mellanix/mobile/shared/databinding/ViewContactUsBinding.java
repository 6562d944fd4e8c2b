/*
 * Binds four TextViews and one ImageView from the view_contact_us layout to public final fields,
 * after the layout's views are added into a caller-supplied parent. inflate requires a non-null
 * parent, inflates into it and hands that same parent to bind, so bind searches the parent rather
 * than a separately created subtree. All five lookups must succeed, and the fields are set only
 * through the private constructor, so a returned binding never holds a null reference.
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

public final class ViewContactUsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final ImageView headphonesImage;

  @NonNull
  public final TextView internationalText;

  @NonNull
  public final TextView letsUsHelpYouTitle;

  @NonNull
  public final TextView tollFreeText;

  private ViewContactUsBinding(@NonNull View rootView, @NonNull TextView emailText,
      @NonNull ImageView headphonesImage, @NonNull TextView internationalText,
      @NonNull TextView letsUsHelpYouTitle, @NonNull TextView tollFreeText) {
    this.rootView = rootView;
    this.emailText = emailText;
    this.headphonesImage = headphonesImage;
    this.internationalText = internationalText;
    this.letsUsHelpYouTitle = letsUsHelpYouTitle;
    this.tollFreeText = tollFreeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_contact_us, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewContactUsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as a forward jump: each failed lookup breaks out with id still set
    // to the ID just tried, and only a full set of views reaches the return. For example, if
    // emailText and headphonesImage are found but internationalText is not, control leaves the
    // block with id equal to R.id.internationalText.
    missingId: {
      id = R.id.emailText;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.headphonesImage;
      ImageView headphonesImage = ViewBindings.findChildViewById(rootView, id);
      if (headphonesImage == null) {
        break missingId;
      }

      id = R.id.internationalText;
      TextView internationalText = ViewBindings.findChildViewById(rootView, id);
      if (internationalText == null) {
        break missingId;
      }

      id = R.id.letsUsHelpYouTitle;
      TextView letsUsHelpYouTitle = ViewBindings.findChildViewById(rootView, id);
      if (letsUsHelpYouTitle == null) {
        break missingId;
      }

      id = R.id.tollFreeText;
      TextView tollFreeText = ViewBindings.findChildViewById(rootView, id);
      if (tollFreeText == null) {
        break missingId;
      }

      return new ViewContactUsBinding(rootView, emailText, headphonesImage, internationalText,
          letsUsHelpYouTitle, tollFreeText);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/internationalText,
    // so the exception message shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
