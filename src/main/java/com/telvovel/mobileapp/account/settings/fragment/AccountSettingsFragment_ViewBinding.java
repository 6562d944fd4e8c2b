/*
 * Binds an AccountSettingsFragment's settings-screen views to its fields and sends their clicks to
 * its handler methods, on top of what the parent binding already binds from the same source view.
 * The constructor looks each view up by id: required lookups fail when the view is absent, while
 * optional ones leave the field null and skip its listener. Each clickable view is also kept in a
 * private field here, so unbind can remove its listener after the fragment's own fields are
 * nulled. unbind works once per instance: it nulls the fragment's fields, clears the listeners,
 * then runs the parent's unbind.
 */
package com.telvovel.mobileapp.account.settings.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.app.telvovel.views.SvgImageView;
import com.app.telvovel.views.buttons.ParentButton;
import com.mellanix.mobile.shared.internal.view.footer.FooterView;
import com.telvovel.mobileapp.account.main.fragment.AccountNotVerifiedMenuFragment_ViewBinding;
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView;

public class AccountSettingsFragment_ViewBinding extends AccountNotVerifiedMenuFragment_ViewBinding {
  /**
   * Fragment being bound; it is set to null on unbind, and unbind checks that null to refuse a
   * second call.
   */
  private AccountSettingsFragment target;

  /**
   * This and the other View fields hold the same clickable views as the fragment's fields, so
   * their listeners can still be removed after the fragment's references are gone.
   */
  private View emailView;

  private View emailEditView;

  private View phoneView;

  private View phoneEditView;

  private View securityQuestionView;

  private View securityQuestionInfoView;

  private View deleteAccountView;

  private View connectWithFacebookView;

  private View disconnectFromFbView;

  private View passwordView;

  private View passwordEditView;

  private View facebookQuestionView;

  /**
   * The parent binds its views from the same source first; the description strings passed below
   * name the field or method and appear in the error raised when a required view is missing.
   */
  public AccountSettingsFragment_ViewBinding(final AccountSettingsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.containerView = Utils.findRequiredView(source, R.id.cl_account_settings_container, "field 'containerView'");
    // Scratch variable reused for each lookup, so one found view can be cast into a fragment field
    // and also saved here for later listener removal.
    View view;
    target.email = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_email, "field 'email' and method 'onEmailEdit'"), R.id.tv_email, "field 'email'", TextView.class);
    this.emailView = view;
    // The anonymous listener captures the final target, so it holds the fragment until unbind
    // removes it; the debouncing base drops rapid repeat taps so one burst calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailEdit();
      }
    });
    // The email text and its edit icon both call onEmailEdit, so tapping either starts the same
    // edit flow.
    target.emailEdit = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_email_edit, "field 'emailEdit' and method 'onEmailEdit'"), R.id.iv_email_edit, "field 'emailEdit'", ImageView.class);
    this.emailEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailEdit();
      }
    });
    target.verified = Utils.findRequiredViewAsType(source, R.id.tv_verified, "field 'verified'", TextView.class);
    // Optional lookup: a layout without footerView leaves bottomView null, so fragment code using
    // it has to cope with null.
    target.bottomView = Utils.findOptionalViewAsType(source, R.id.footerView, "field 'bottomView'", FooterView.class);
    target.phone = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_phone, "field 'phone' and method 'onPhoneEdit'"), R.id.tv_phone, "field 'phone'", TextView.class);
    this.phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneEdit();
      }
    });
    target.tvPhoneLabel = Utils.findRequiredView(source, R.id.tv_phone_label, "field 'tvPhoneLabel'");
    // Bound as a plain View with no cast, yet it shares the onPhoneEdit handler with the phone
    // text.
    target.ivPhoneEdit = view = Utils.findRequiredView(source, R.id.iv_phone_edit, "field 'ivPhoneEdit' and method 'onPhoneEdit'");
    this.phoneEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneEdit();
      }
    });
    target.securityQuestion = Utils.castView(view = Utils.findRequiredView(source, R.id.pb_security_question, "field 'securityQuestion' and method 'onSecurityQuestionClicked'"), R.id.pb_security_question, "field 'securityQuestion'", ParentButton.class);
    this.securityQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSecurityQuestionClicked();
      }
    });
    target.securityQuestionText = Utils.findRequiredViewAsType(source, R.id.tv_security_question, "field 'securityQuestionText'", TextView.class);
    // Clicks on this icon go to onSecurityQuestionInfoClicked, a separate handler from the one on
    // the security question button above.
    target.securityQuestionQuestionMark = Utils.castView(view = Utils.findRequiredView(source, R.id.sec_question, "field 'securityQuestionQuestionMark'"), R.id.sec_question, "field 'securityQuestionQuestionMark'", SvgImageView.class);
    this.securityQuestionInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSecurityQuestionInfoClicked();
      }
    });
    // Optional: layouts without cl_security_question leave securityQuestionTablet null.
    target.securityQuestionTablet = Utils.findOptionalViewAsType(source, R.id.cl_security_question, "field 'securityQuestionTablet'", ConstraintLayout.class);
    target.btnDeleteAccount = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_delete_account, "field 'btnDeleteAccount' and method 'onDeleteAccountBtnClicked'"), R.id.btn_delete_account, "field 'btnDeleteAccount'", ParentButton.class);
    this.deleteAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteAccountBtnClicked();
      }
    });
    target.deleteAccountText = Utils.findRequiredViewAsType(source, R.id.tv_delete_account, "field 'deleteAccountText'", TextView.class);
    target.deleteAccountTablet = Utils.findRequiredViewAsType(source, R.id.cl_delete_account, "field 'deleteAccountTablet'", ConstraintLayout.class);
    // Bound as a plain View; its listener is required and is always cleared in unbind.
    target.connectWithFacebookButton = view = Utils.findRequiredView(source, R.id.connect_with_fb, "field 'connectWithFacebookButton' and method 'onConnectWithFacebookClick'");
    this.connectWithFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConnectWithFacebookClick();
      }
    });
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.iv_fb_profile_image, "field 'profileImage'", LoadingImageView.class);
    target.profileTextView = Utils.findRequiredViewAsType(source, R.id.tv_fb_profile, "field 'profileTextView'", TextView.class);
    target.fbButtonImage = Utils.findRequiredViewAsType(source, R.id.fb_button_icon, "field 'fbButtonImage'", ImageView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.facebookDisclaimer = Utils.findOptionalViewAsType(source, R.id.facebook_disclaimer, "field 'facebookDisclaimer'", TextView.class);
    // Plain findViewById returns null instead of failing, so this button is optional; the listener
    // and disconnectFromFbView are set only when it exists, and unbind checks for null to match.
    target.disconnectFromFbButton = source.findViewById(R.id.disconnect_from_fb);
    if (target.disconnectFromFbButton != null) {
      view = target.disconnectFromFbButton;
      this.disconnectFromFbView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onDisconnectFromFb();
        }
      });
    }
    // The password views get click handlers only; no fragment field is assigned, which is why the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.tv_password, "method 'onPasswordEdit'");
    this.passwordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPasswordEdit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_password_edit, "method 'onPasswordEdit'");
    this.passwordEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPasswordEdit();
      }
    });
    // Same optional pattern as the disconnect button: without this view, facebookQuestionView
    // stays null and unbind skips it.
    view = source.findViewById(R.id.connect_with_fb_question);
    if (view != null) {
      this.facebookQuestionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onFacebookQuestionClicked();
        }
      });
    }
  }

  @Override
  public void unbind() {
    AccountSettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes any later call fail fast, even if something below
    // throws.
    this.target = null;

    target.containerView = null;
    target.email = null;
    target.emailEdit = null;
    target.verified = null;
    target.bottomView = null;
    target.phone = null;
    target.tvPhoneLabel = null;
    target.ivPhoneEdit = null;
    target.securityQuestion = null;
    target.securityQuestionText = null;
    target.securityQuestionQuestionMark = null;
    target.securityQuestionTablet = null;
    target.btnDeleteAccount = null;
    target.deleteAccountText = null;
    target.deleteAccountTablet = null;
    target.connectWithFacebookButton = null;
    target.profileImage = null;
    target.profileTextView = null;
    target.fbButtonImage = null;
    target.divider = null;
    target.facebookDisclaimer = null;
    target.disconnectFromFbButton = null;

    // Removing listeners breaks the link from each view back to the fragment captured inside the
    // anonymous listeners.
    this.emailView.setOnClickListener(null);
    this.emailView = null;
    this.emailEditView.setOnClickListener(null);
    this.emailEditView = null;
    this.phoneView.setOnClickListener(null);
    this.phoneView = null;
    this.phoneEditView.setOnClickListener(null);
    this.phoneEditView = null;
    this.securityQuestionView.setOnClickListener(null);
    this.securityQuestionView = null;
    this.securityQuestionInfoView.setOnClickListener(null);
    this.securityQuestionInfoView = null;
    this.deleteAccountView.setOnClickListener(null);
    this.deleteAccountView = null;
    this.connectWithFacebookView.setOnClickListener(null);
    this.connectWithFacebookView = null;
    // Null checks mirror the conditional binding in the constructor; the unchecked views were
    // required lookups and so are never null here.
    if (this.disconnectFromFbView != null) {
      this.disconnectFromFbView.setOnClickListener(null);
      this.disconnectFromFbView = null;
    }
    this.passwordView.setOnClickListener(null);
    this.passwordView = null;
    this.passwordEditView.setOnClickListener(null);
    this.passwordEditView = null;
    if (this.facebookQuestionView != null) {
      this.facebookQuestionView.setOnClickListener(null);
      this.facebookQuestionView = null;
    }

    // The parent's unbind runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
