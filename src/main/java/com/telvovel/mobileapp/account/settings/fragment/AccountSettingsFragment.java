/*
 * Shows the account settings screen: email and its verification state, phone, password, security
 * question, Facebook link and account deletion. onViewCreated sets the layout and calls
 * setupViewModel, which observes the customer LiveData of the inherited viewModel. Each emission
 * re-runs configureViews to refresh every control and then reveals the container. Click handlers
 * bound through Butter Knife open dialog fragments on the host progress activity's fragment
 * manager, and the email and phone handlers pick the dialog from the current customer value.
 * Linking, unlinking, email verification and account deletion are passed on to the view model.
 */
package com.telvovel.mobileapp.account.settings.fragment;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.app.telvovel.R;
import com.app.telvovel.views.SvgImageView;
import com.app.telvovel.views.buttons.ParentButton;
import com.app.telvovel.views.messages.DialogMessage;
import com.mellanix.mobile.shared.internal.view.footer.FooterView;
import com.mellanix.mobile.shared.ui.account.settings.delete.DeleteAccountDialog;
import com.telvovel.mobileapp.account.main.fragment.AccountNotVerifiedMenuFragment;
import com.telvovel.mobileapp.account.main.model.AccountSection;
import com.telvovel.mobileapp.account.main.viewmodel.AccountViewModelFactory;
import com.telvovel.mobileapp.account.settings.dialog.AddPhoneDialogFragment;
import com.telvovel.mobileapp.account.settings.dialog.ChangeEmailDialogFragment;
import com.telvovel.mobileapp.account.settings.dialog.ChangePasswordDialogFragment;
import com.telvovel.mobileapp.account.settings.dialog.ChangePasswordDialogFragmentBuilder;
import com.telvovel.mobileapp.account.settings.dialog.ChangeSecurityQuestionDialogFragment;
import com.telvovel.mobileapp.account.settings.dialog.EditOrDeletePhoneDialogFragment;
import com.telvovel.mobileapp.account.settings.dialog.FacebookUnlinkConfirmDialogFragment;
import com.telvovel.mobileapp.internal.dialog.InfoDialog;
import com.telvovel.opcart.android.base.util.BooleanKt;
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView;
import com.telvovel.opcart.commons.legacy.models.customer.Customer;
import com.telvovel.opcart.commons.utility.SpanUtil;

import javax.inject.Inject;

public class AccountSettingsFragment extends AccountNotVerifiedMenuFragment {
    /**
     * Simple class name, usable as a fragment transaction tag.
     */
    public static final String TAG = AccountSettingsFragment.class.getSimpleName();

    @BindView(R.id.tv_email)
    TextView email;
    @BindView(R.id.tv_verified)
    TextView verified;
    @BindView(R.id.iv_email_edit)
    ImageView emailEdit;
    @BindView(R.id.pb_security_question)
    ParentButton securityQuestion;
    @BindView(R.id.tv_security_question)
    TextView securityQuestionText;
    @BindView(R.id.iv_fb_profile_image)
    LoadingImageView profileImage;
    @BindView(R.id.tv_fb_profile)
    TextView profileTextView;
    /**
     * This view may be missing from a layout, so configureViews null-checks it before use.
     */
    @BindView(R.id.facebook_disclaimer)
    TextView facebookDisclaimer;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.fb_button_icon)
    ImageView fbButtonImage;
    @BindView(R.id.btn_delete_account)
    ParentButton btnDeleteAccount;
    @BindView(R.id.tv_delete_account)
    TextView deleteAccountText;

    /**
     * Present only in some layouts; configureViews checks it for null before making it visible.
     */
    @BindView(R.id.cl_security_question)
    ConstraintLayout securityQuestionTablet;

    @BindView(R.id.cl_delete_account)
    ConstraintLayout deleteAccountTablet;

    @BindView(R.id.cl_account_settings_container)
    View containerView;

    @BindView(R.id.connect_with_fb)
    View connectWithFacebookButton;

    @BindView(R.id.disconnect_from_fb)
    View disconnectFromFbButton;

    @BindView(R.id.tv_phone)
    TextView phone;

    @BindView(R.id.tv_phone_label)
    View tvPhoneLabel;

    @BindView(R.id.iv_phone_edit)
    View ivPhoneEdit;

    /**
     * The injector writes this field separately from the base class's view model factory, each
     * from its own provider.
     */
    @Inject
    AccountViewModelFactory viewModelFactory;

    @BindView(R.id.sec_question)
    SvgImageView securityQuestionQuestionMark;

    /**
     * Shown only on phones; onViewCreated chooses its visibility and onStart hands it to the
     * activity.
     */
    @BindView(R.id.footerView)
    FooterView bottomView;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout is set before the footer and the observer below touch any bound view.
        setContentView(R.layout.fragment_account_settings);
        if (bottomView != null) {
            // VISIBLE when the activity reports a phone form factor, GONE otherwise; the null
            // check covers layouts that have no footer.
            bottomView.setVisibility(getProgressActivity().isPhone() ? View.VISIBLE : View.GONE);
        }
        setupViewModel();
    }

    @Override
    public AccountSection getAccountSection() {
        // Identifies this screen to the base menu fragment as the AccountSettings section.
        return AccountSection.AccountSettings;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The footer is initialised again on every start, after the base class has run its own
        // onStart.
        getProgressActivity().initFooterView(bottomView);
    }

    @OnClick({R.id.iv_email_edit, R.id.tv_email_edit})
    void onEmailEdit() {
        // A Facebook-connected account cannot change its email here, so an info dialog explains
        // why. When no customer has loaded yet, the check fails and the change-email dialog opens.
        if (viewModel.getCustomer().getValue() != null &&
                viewModel.getCustomer().getValue().isProviderIsFacebook()) {
            new InfoDialog().show(getProgressActivity().getSupportFragmentManager(),
                    InfoDialog.TAG,
                    getString(R.string.change_email),
                    getString(R.string.your_op_acc_is_connected_with_facebook));
        } else {
            new ChangeEmailDialogFragment().show(getProgressActivity().getSupportFragmentManager(),
                    ChangeEmailDialogFragment.class.getSimpleName());
        }
    }

    @OnClick({R.id.iv_phone_edit, R.id.tv_phone_edit})
    void onPhoneEdit() {
        // Nothing opens until a customer has loaded, because choosing between adding and editing
        // depends on the stored phone number.
        if (viewModel.getCustomer().getValue() == null) {
            return;
        }

        String phoneValue = viewModel.getCustomer().getValue().getPhoneNumber();

        // A null or empty number opens the add dialog; any other value, e.g. "555", opens the
        // edit-or-delete dialog.
        if ((phoneValue == null) || (phoneValue.isEmpty())) {
            new AddPhoneDialogFragment().show(getProgressActivity().getSupportFragmentManager(),
                    AddPhoneDialogFragment.class.getSimpleName());
        } else {
            new EditOrDeletePhoneDialogFragment().show(getProgressActivity().getSupportFragmentManager(),
                    EditOrDeletePhoneDialogFragment.class.getSimpleName());
        }
    }

    @OnClick({R.id.iv_pw_edit, R.id.tv_pw_edit})
    void onPasswordEdit() {
        // The email is read from the displayed text view, so it is whatever configureViews last
        // wrote there, not a fresh value from the view model.
        new ChangePasswordDialogFragmentBuilder()
                .email(email.getText().toString())
                .build()
                .show(getProgressActivity().getSupportFragmentManager(),
                        ChangePasswordDialogFragment.class.getSimpleName());
    }

    @OnClick(R.id.pb_security_question)
    void onSecurityQuestionClicked() {
        new ChangeSecurityQuestionDialogFragment().show(getProgressActivity().getSupportFragmentManager(),
                ChangeSecurityQuestionDialogFragment.class.getSimpleName());
    }


    @OnClick(R.id.connect_with_fb)
    void onConnectWithFacebookClick() {
        // The activity is passed along so the view model can drive the linking flow from it.
        viewModel.linkFacebook(getProgressActivity());
    }

    @OnClick(R.id.btn_delete_account)
    void onDeleteAccountBtnClicked() {
        new DeleteAccountDialog().show(getProgressActivity().getSupportFragmentManager(),
                DeleteAccountDialog.class.getSimpleName());
    }

    @OnClick(R.id.disconnect_from_fb)
    @Optional
    void onDisconnectFromFb() {
        disconnectFacebookAccount();
    }

    @OnClick(R.id.sec_question)
    @Optional
    void onSecurityQuestionInfoClicked() {
        new DialogMessage().showRegularPopUp(getProgressActivity(),
                getString(R.string.security_question_text));
    }

    @OnClick(R.id.fb_question_mark)
    @Optional
    void onFacebookQuestionClicked() {
        new DialogMessage().showRegularPopUp(getProgressActivity(),
                getString(R.string.facebook_disclaimer));
    }

    @Override
    protected void setupViewModel() {
        super.setupViewModel();

        // The observer is tied to the view lifecycle, so updates stop when the view is destroyed.
        // The container is made visible only after the views have been filled from the customer.
        viewModel.getCustomer().observe(getViewLifecycleOwner(), customer -> {
            configureViews(customer);
            containerView.setVisibility(View.VISIBLE);
        });
    }

    // region Private

    private void configureViews(final Customer customer) {
        // Refreshes every control from one customer snapshot and runs on every emission, so each
        // branch must set state for both the linked and unlinked cases.
        email.setText(customer.getEmail());
        emailEdit.setVisibility(customer.isEmailEditable() ? View.VISIBLE : View.GONE);
        // Visibility depends only on isEmailValidated. A validated account with a pending change
        // therefore gets the text set below but keeps the label hidden.
        verified.setVisibility(customer.isEmailValidated() ? View.GONE : View.VISIBLE);

        // A pending email change exists when newEmail is non-empty and differs from the current
        // email. For example, a@x with newEmail b@x shows b@x with verify and cancel links.
        if (!TextUtils.isEmpty(customer.getNewEmail()) &&
                !customer.getNewEmail().equals(customer.getEmail())) {
            final String newEmail = TextUtils.isEmpty(customer.getNewEmail()) ? customer.getEmail() : customer.getNewEmail();
            verified.setText(getString(R.string.email_not_verified, newEmail));

            // The verify link resends the verification mail and reports the result through the
            // activity's toast.
            SpanUtil.setClickableText(verified, getString(R.string.verify_email),
                    () -> viewModel.resendVerificationEmail(getProgressActivity()::showToast));

            SpanUtil.setClickableText(verified, getString(R.string.cancel_email_change),
                    () -> viewModel.cancelEmailChange());
        } else if (!customer.isEmailValidated()) {
            verified.setText(R.string.email_is_not_verified);

            SpanUtil.setClickableText(verified, getString(R.string.verify_email),
                    () -> viewModel.resendVerificationEmail(getProgressActivity()::showToast));
        }

        // The button text switches between edit and create depending on whether a security answer
        // already exists.
        securityQuestion.setText((customer.isHasSecurityAnswer() ? R.string.edit_sec_question : R.string.create_sec_question));

        // Facebook-linked accounts hide the connect button and disclaimer and show the profile
        // image, text and disconnect button; unlinked accounts get the reverse.
        connectWithFacebookButton.setVisibility(customer.isProviderIsFacebook() ? View.GONE : View.VISIBLE);
        if (facebookDisclaimer != null) {
            facebookDisclaimer.setVisibility(customer.isProviderIsFacebook() ? View.GONE : View.VISIBLE);
        }
        profileImage.setVisibility(customer.isProviderIsFacebook() ? View.VISIBLE : View.GONE);
        profileTextView.setVisibility(customer.isProviderIsFacebook() ? View.VISIBLE : View.GONE);

        if (disconnectFromFbButton != null) {
            disconnectFromFbButton.setVisibility(customer.isProviderIsFacebook() ? View.VISIBLE : View.GONE);
        }

        decorateFacebookButton();

        if (customer.isProviderIsFacebook()) {
            // Loads the profile picture by the provider id, with a placeholder shown in the
            // meantime.
            mPicturesManager.loadFacebookImage(profileImage, customer.getProviderId(), R.drawable.placeholder, true, true);
            profileTextView.setText(R.string.account_connected_to_fb);
            // The "here" span opens the same unlink confirmation as the disconnect button.
            SpanUtil.setClickableText(profileTextView, R.string.here, this::disconnectFacebookAccount);
        }

        loadSiteWideBanner("/my-account/settings");

        // This extra asks for the change-password dialog to open straight away. openChangePassword
        // removes it, so later customer emissions do not open the dialog again.
        if (requireActivity().getIntent().hasExtra("com.telvovel.mobileapp.account.main.activity.EXTRA_CHANGE_PASSWORD")){
            openChangePassword();
        }

        // Security question controls are always made visible, whatever the customer data.
        securityQuestion.setVisibility(View.VISIBLE);
        securityQuestionText.setVisibility(View.VISIBLE);
        securityQuestionQuestionMark.setVisibility(View.VISIBLE);
        if (securityQuestionTablet != null) {
            securityQuestionTablet.setVisibility(View.VISIBLE);
        }

        // Deletion is offered only when the feature is enabled and the account is not
        // Facebook-linked. The check reads the LiveData's current value rather than the customer
        // parameter, and a null value counts as not Facebook. For example, enabled plus Facebook
        // gives false, which BooleanKt.toVisibility maps for all three views.
        int visibility = BooleanKt.toVisibility(viewModel.isUserAccountDeletionEnabled() &&
                (viewModel.getCustomer().getValue() == null ||
                        !viewModel.getCustomer().getValue().isProviderIsFacebook()));

        btnDeleteAccount.setVisibility(visibility);
        deleteAccountText.setVisibility(visibility);
        deleteAccountTablet.setVisibility(visibility);

        // A null phone number leaves the text view empty.
        phone.setText(customer.getPhoneNumber());
    }

    private void openChangePassword(){
        // Runs after configureViews has set the email text, so the dialog receives the current
        // address; the extra is removed only afterwards.
        onPasswordEdit();
        requireActivity().getIntent().removeExtra("com.telvovel.mobileapp.account.main.activity.EXTRA_CHANGE_PASSWORD");
    }

    private void decorateFacebookButton() {
        // Restyles the connect button as a rounded rectangle in the Facebook colour, with a
        // 2-pixel stroke and 8-pixel corners.
        GradientDrawable shape = new GradientDrawable();

        int color = getResources().getColor(R.color.facebook_blue);

        shape.setColor(color);
        shape.setCornerRadius(8);
        // A 0.9 darkening factor gives the shade shared by the stroke and the divider.
        color = ParentButton.darker(color, 0.9f);

        shape.setStroke(2, color);

        connectWithFacebookButton.setBackground(shape);
        divider.setBackgroundColor(color);

        fbButtonImage.setImageDrawable(ContextCompat.getDrawable(getProgressActivity(), R.drawable.facebook_icon));
    }

    private void disconnectFacebookAccount() {
        // The confirm listener is subscribed before the dialog is shown so that no confirmation is
        // missed. Any emission triggers unlinking, and the emitted value is ignored.
        final FacebookUnlinkConfirmDialogFragment unlinkConfirmDialogFragment = new FacebookUnlinkConfirmDialogFragment();
        subscribe(unlinkConfirmDialogFragment.onConfirm(), aBoolean -> viewModel.unlinkFacebook());
        unlinkConfirmDialogFragment.show(getProgressActivity().getSupportFragmentManager(),
                FacebookUnlinkConfirmDialogFragment.class.getSimpleName());
    }

    //endregion
}
