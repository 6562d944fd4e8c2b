/*
 * Binds the views of the dialog_two_factor_authentication layout, whose root is a
 * NestedScrollView, to typed final fields. Either inflate overload loads the layout and hands its
 * root to bind. bind looks up seventeen descendant views by ID in a fixed order and builds the
 * object through the private constructor only when every one is found. The first missing view ends
 * binding with a NullPointerException naming that view's resource, so a returned binding holds no
 * null fields. The object keeps no other state; the views stay owned by the inflated hierarchy.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;
import com.mellanix.mobile.shared.internal.view.TextField;
import com.mellanix.mobile.shared.internal.view.TextFieldForm;
import com.mellanix.mobile.shared.internal.view.TextLabel;
import com.mellanix.mobile.shared.internal.view.buttons.LoadingButton;

public final class DialogTwoFactorAuthenticationBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; every public field below is a view found
   * under it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnContinueAsGuest;

  @NonNull
  public final TextView btnDidNotReceiveCode;

  @NonNull
  public final TextView btnResendToEmail;

  @NonNull
  public final TextView btnResendToMobile;

  @NonNull
  public final LoadingButton btnSubmit;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView labelOr;

  @NonNull
  public final LinearLayout llBottomLinks;

  /**
   * A ConstraintLayout Group is a helper View that applies its visibility to the views it
   * references, so setting it shows or hides several views at once.
   */
  @NonNull
  public final Group resendGroup;

  @NonNull
  public final TextField tfVerificationCode;

  @NonNull
  public final TextFieldForm tffVerificationCode;

  @NonNull
  public final TextLabel tlSixCharacterCode;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvNeedHelp;

  @NonNull
  public final TextView tvOurPolicies;

  @NonNull
  public final TextView tvPleaseEnter;

  @NonNull
  public final TextView tvPrivacyNotice;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private DialogTwoFactorAuthenticationBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnContinueAsGuest, @NonNull TextView btnDidNotReceiveCode,
      @NonNull TextView btnResendToEmail, @NonNull TextView btnResendToMobile,
      @NonNull LoadingButton btnSubmit, @NonNull ImageView ivLogo, @NonNull TextView labelOr,
      @NonNull LinearLayout llBottomLinks, @NonNull Group resendGroup,
      @NonNull TextField tfVerificationCode, @NonNull TextFieldForm tffVerificationCode,
      @NonNull TextLabel tlSixCharacterCode, @NonNull TextView tvDetails,
      @NonNull TextView tvNeedHelp, @NonNull TextView tvOurPolicies, @NonNull TextView tvPleaseEnter,
      @NonNull TextView tvPrivacyNotice) {
    this.rootView = rootView;
    this.btnContinueAsGuest = btnContinueAsGuest;
    this.btnDidNotReceiveCode = btnDidNotReceiveCode;
    this.btnResendToEmail = btnResendToEmail;
    this.btnResendToMobile = btnResendToMobile;
    this.btnSubmit = btnSubmit;
    this.ivLogo = ivLogo;
    this.labelOr = labelOr;
    this.llBottomLinks = llBottomLinks;
    this.resendGroup = resendGroup;
    this.tfVerificationCode = tfVerificationCode;
    this.tffVerificationCode = tffVerificationCode;
    this.tlSixCharacterCode = tlSixCharacterCode;
    this.tvDetails = tvDetails;
    this.tvNeedHelp = tvNeedHelp;
    this.tvOurPolicies = tvOurPolicies;
    this.tvPleaseEnter = tvPleaseEnter;
    this.tvPrivacyNotice = tvPrivacyNotice;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTwoFactorAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, layout_ attributes on the layout root have no parent to
    // build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTwoFactorAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the layout's own root rather than
    // parent. parent is still passed so the root gets LayoutParams suited to it, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.dialog_two_factor_authentication, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTwoFactorAuthenticationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Any failed lookup jumps out of this labeled block past the constructor to the error path;
    // the block can only be left normally through its return.
    missingId: {
      // id is assigned before each lookup, so at a break it still holds the ID that failed. For
      // example, if the first four lookups succeed and btnSubmit is absent, id equals
      // R.id.btnSubmit when control leaves the block.
      id = R.id.btnContinueAsGuest;
      TextView btnContinueAsGuest = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueAsGuest == null) {
        break missingId;
      }

      id = R.id.btnDidNotReceiveCode;
      TextView btnDidNotReceiveCode = ViewBindings.findChildViewById(rootView, id);
      if (btnDidNotReceiveCode == null) {
        break missingId;
      }

      id = R.id.btnResendToEmail;
      TextView btnResendToEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnResendToEmail == null) {
        break missingId;
      }

      id = R.id.btnResendToMobile;
      TextView btnResendToMobile = ViewBindings.findChildViewById(rootView, id);
      if (btnResendToMobile == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      // The found view is cast to the declared type on assignment, so a view with this ID of
      // another class raises ClassCastException rather than taking the missing-view path.
      LoadingButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.labelOr;
      TextView labelOr = ViewBindings.findChildViewById(rootView, id);
      if (labelOr == null) {
        break missingId;
      }

      id = R.id.llBottomLinks;
      LinearLayout llBottomLinks = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLinks == null) {
        break missingId;
      }

      id = R.id.resendGroup;
      Group resendGroup = ViewBindings.findChildViewById(rootView, id);
      if (resendGroup == null) {
        break missingId;
      }

      id = R.id.tfVerificationCode;
      TextField tfVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tfVerificationCode == null) {
        break missingId;
      }

      id = R.id.tffVerificationCode;
      TextFieldForm tffVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tffVerificationCode == null) {
        break missingId;
      }

      id = R.id.tlSixCharacterCode;
      TextLabel tlSixCharacterCode = ViewBindings.findChildViewById(rootView, id);
      if (tlSixCharacterCode == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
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

      id = R.id.tvPleaseEnter;
      TextView tvPleaseEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseEnter == null) {
        break missingId;
      }

      id = R.id.tvPrivacyNotice;
      TextView tvPrivacyNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyNotice == null) {
        break missingId;
      }

      // The root is cast, not looked up; a layout whose root is not a NestedScrollView fails here
      // with ClassCastException.
      return new DialogTwoFactorAuthenticationBinding((NestedScrollView) rootView,
          btnContinueAsGuest, btnDidNotReceiveCode, btnResendToEmail, btnResendToMobile, btnSubmit,
          ivLogo, labelOr, llBottomLinks, resendGroup, tfVerificationCode, tffVerificationCode,
          tlSixCharacterCode, tvDetails, tvNeedHelp, tvOurPolicies, tvPleaseEnter, tvPrivacyNotice);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, e.g. one ending
    // in id/btnSubmit, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, in line with the non-null contract the fields declare.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
