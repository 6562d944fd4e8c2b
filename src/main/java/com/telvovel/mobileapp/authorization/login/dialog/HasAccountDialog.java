/*
 * An email-and-password sign-in dialog that delegates to AuthorizationViewModel. Submit validates
 * both fields and calls login; on success it notifies the LoginListener and closes. An
 * unauthorized reply that asks for two-factor authentication stores the customer id and message in
 * the view model, watches the session for a new value and opens TwoFactorAuthenticationDialog. A
 * locked account opens AccountLockedDialogFragment, whose result may lead to ForgotPasswordDialog.
 * The close buttons cancel the dialog, which triggers the CancelListener, and the show-password
 * toggle is saved in preferences.
 */
package com.telvovel.mobileapp.authorization.login.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.app.telvovel.R;
import com.app.telvovel.views.buttons.OpCheckBox;
import com.telvovel.mobileapp.authorization.forgot.dialog.ForgotPasswordDialog;
import com.telvovel.mobileapp.authorization.login.viewmodel.AuthorizationViewModel;
import com.telvovel.mobileapp.authorization.login.viewmodel.AuthorizationViewModelFactory;
import com.telvovel.mobileapp.internal.dialog.OpViewModelDialogFragment;
import com.telvovel.mobileapp.internal.view.form.email.EmailTextField;
import com.telvovel.mobileapp.internal.view.form.password.PasswordTextField;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.domain.exception.api.OpAccountLockedException;
import com.telvovel.opcart.commons.domain.exception.api.OpUnauthorizedException;
import com.telvovel.opcart.commons.domain.model.OpSession;

import javax.inject.Inject;

public class HasAccountDialog extends OpViewModelDialogFragment<AuthorizationViewModelFactory, AuthorizationViewModel> {

    /**
     * Filled from the arguments by HasAccountDialogBuilder.injectArguments and used to prefill the
     * email field.
     */
    String mEmail;

    @Inject SharedPrefsDataStore sharedPrefsDataStore;
    @BindView(R.id.email) EmailTextField mEmailField;
    @BindView(R.id.password) PasswordTextField mPasswordField;
    @BindView(R.id.show_password) OpCheckBox mShowPasswordCheckbox;

    private LoginListener mLoginListener;
    private ForgotPasswordListener mForgotPasswordListener;
    private CancelListener mCancelListener;

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.sign_in_has_account_layout);

        mEmailField.setText(mEmail);
    }

    @Override public void onStart() {
        super.onStart();
        setupViewModel(getProgressActivity());
    }

    @Override protected Class<AuthorizationViewModel> getViewModelClass() {
        return AuthorizationViewModel.class;
    }

    /**
     * Account-locked errors skip the base error handling; onSubmit handles that exception itself
     * by showing the locked-account dialog.
     */
    @Override protected void onError(Throwable throwable) {
        if (throwable instanceof OpAccountLockedException) {
            return;
        }

        super.onError(throwable);
    }

    @OnCheckedChanged(R.id.show_password) void onShowPasswordChanged(boolean checked) {
        // The cursor position is saved and restored around the input-type change so that typing
        // continues in the same place.
        int selection = mPasswordField.getSelectionStart();
        if (checked) {
            mPasswordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            mPasswordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        mPasswordField.setSelection(selection);
        sharedPrefsDataStore.setBoolean("show_password", checked);
    }

    @OnClick(R.id.forgot_password) void onForgotPassword() {
        // With no listener set, the click does nothing and the dialog stays open.
        if (mForgotPasswordListener == null) return;
        mForgotPasswordListener.forgotPassword(mEmailField.getString());
        dismiss();
    }

    @OnClick(R.id.submit) void onSubmit() {
        if (!isValid()) return;

        getViewModel().login(mEmailField.getString(), mPasswordField.getString(), false, session -> {
            mLoginListener.onLoggedIn(session);
            dismiss();
        }, e-> {
            if (e instanceof OpUnauthorizedException) {
                OpUnauthorizedException error = (OpUnauthorizedException) e;

                // Only when tfa_required is present and true are customer_uuid and message read
                // from the same response.
                if (error.getJsonResponse().has("tfa_required") && error.getJsonResponse().get("tfa_required").getAsBoolean()) {
                    getViewModel().setCustomerUuid(error.getJsonResponse().get("customer_uuid").getAsString());
                    getViewModel().setMessage(error.getJsonResponse().get("message").getAsString());

                    // LiveData redelivers its current value to a new observer. Remembering that
                    // value and skipping it means only a session set later, for example after
                    // two-factor sign-in, logs in and closes this dialog.
                    getViewModel().session().removeObservers(this);
                    final Object staleSession = getViewModel().session().getValue();
                    getViewModel().session().observe(this, session -> {
                        if (session == staleSession) return;
                        mLoginListener.onLoggedIn(session);
                        dismiss();
                    });
                    TwoFactorAuthenticationDialog dialog = new TwoFactorAuthenticationDialog();
                    dialog.show(getParentFragmentManager(), "TwoFactorAuthenticationDialog");
                } else {
                    getProgressActivity().showError(e);
                }
            } else if (e instanceof OpAccountLockedException) {
                showAccountLockedFragment();
            } else {
                getProgressActivity().showError(e);
            }
        });
    }

    /**
     * Cancelling the dialog, rather than dismissing it, makes onCancel(DialogInterface) run and
     * notify the cancel listener.
     */
    @OnClick({R.id.close, R.id.multiline_close}) void onCancel() {
        getDialog().cancel();
    }

    @Override public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);

        if (mCancelListener != null) {
            mCancelListener.cancelled();
        }
    }

    private boolean isValid() {
        // validate both fields so each one shows its own error
        boolean emailValid = mEmailField.validate();
        boolean passwordValid = mPasswordField.validate();
        return emailValid && passwordValid;
    }

    private void showAccountLockedFragment() {
        FragmentManager fragmentManager = getParentFragmentManager();

        AccountLockedDialogFragment.newInstance().show(fragmentManager, null);
        // The listener is tied to this fragment's lifecycle. CHANGE_PASSWORD opens
        // ForgotPasswordDialog with the current email, and every result then dismisses this
        // dialog.
        fragmentManager.setFragmentResultListener("accountLockedDialogRequestKey", this, (requestKey, result) -> {
            AccountLockedDialogFragment.Result actionResult = AccountLockedDialogFragment.getResult(result);
            if (actionResult == AccountLockedDialogFragment.Result.CHANGE_PASSWORD) {
                ForgotPasswordDialog.show(mEmailField.getString(), fragmentManager);
            }

            dismiss();
        });
    }

    public void setCancelListener(CancelListener cancelListener) {
        mCancelListener = cancelListener;
    }

    public void setForgotPasswordListener(ForgotPasswordListener forgotPasswordListener) {
        mForgotPasswordListener = forgotPasswordListener;
    }

    public void setLoginListener(LoginListener listener) {
        mLoginListener = listener;
    }

    public interface LoginListener {
        void onLoggedIn(OpSession session);
    }

    public interface ForgotPasswordListener {
        void forgotPassword(String email);
    }

    public interface CancelListener {
        void cancelled();
    }
}
