/*
 * Binds the dialog_change_password_warning layout, a ConstraintLayout root with a logo, title and
 * description text, a changePassword button, an ignoreWarning text, and a LinearLayout plus three
 * help and policy TextViews. The inflate overloads inflate detached, attach only on request, and
 * pass the root to bind. bind checks the nine children in field order and builds the instance once
 * all are present; otherwise it throws NullPointerException naming the first absent ID.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;

public final class DialogChangePasswordWarningBinding implements ViewBinding {
  /**
   * getRoot hands this out; it is the view given to bind, cast to ConstraintLayout after the nine
   * lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton changePassword;

  /**
   * ignoreWarning is a TextView rather than a button; bind only requires a view with this ID that
   * can be cast to TextView.
   */
  @NonNull
  public final TextView ignoreWarning;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llBottomLinks;

  @NonNull
  public final TextView tvNeedHelp;

  @NonNull
  public final TextView tvOurPolicies;

  @NonNull
  public final TextView tvPrivacyNotice;

  @NonNull
  public final TextView warningDescription;

  @NonNull
  public final TextView warningTitle;

  private DialogChangePasswordWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton changePassword, @NonNull TextView ignoreWarning,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llBottomLinks, @NonNull TextView tvNeedHelp,
      @NonNull TextView tvOurPolicies, @NonNull TextView tvPrivacyNotice,
      @NonNull TextView warningDescription, @NonNull TextView warningTitle) {
    this.rootView = rootView;
    this.changePassword = changePassword;
    this.ignoreWarning = ignoreWarning;
    this.ivLogo = ivLogo;
    this.llBottomLinks = llBottomLinks;
    this.tvNeedHelp = tvNeedHelp;
    this.tvOurPolicies = tvOurPolicies;
    this.tvPrivacyNotice = tvPrivacyNotice;
    this.warningDescription = warningDescription;
    this.warningTitle = warningTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangePasswordWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the result's root is not placed in any view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangePasswordWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_change_password_warning, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangePasswordWarningBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    // Every failing lookup leaves its ID in id and jumps past the return, so the error lines below
    // always see the first missing view.
    missingId: {
      id = R.id.changePassword;
      AppCompatButton changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.ignoreWarning;
      TextView ignoreWarning = ViewBindings.findChildViewById(rootView, id);
      if (ignoreWarning == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llBottomLinks;
      LinearLayout llBottomLinks = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLinks == null) {
        break missingId;
      }

      id = R.id.tvNeedHelp;
      TextView tvNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedHelp == null) {
        break missingId;
      }

      id = R.id.tvOurPolicies;
      TextView tvOurPolicies = ViewBindings.findChildViewById(rootView, id);
      if (tvOurPolicies == null) {
        break missingId;
      }

      id = R.id.tvPrivacyNotice;
      TextView tvPrivacyNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyNotice == null) {
        break missingId;
      }

      id = R.id.warningDescription;
      TextView warningDescription = ViewBindings.findChildViewById(rootView, id);
      if (warningDescription == null) {
        break missingId;
      }

      // This is the last check; reaching the return below means all nine children were found.
      id = R.id.warningTitle;
      TextView warningTitle = ViewBindings.findChildViewById(rootView, id);
      if (warningTitle == null) {
        break missingId;
      }

      return new DialogChangePasswordWarningBinding((ConstraintLayout) rootView, changePassword,
          ignoreWarning, ivLogo, llBottomLinks, tvNeedHelp, tvOurPolicies, tvPrivacyNotice,
          warningDescription, warningTitle);
    }
    // The numeric ID is turned into its resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
