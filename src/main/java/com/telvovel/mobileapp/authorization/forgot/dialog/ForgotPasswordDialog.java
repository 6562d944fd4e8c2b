/*
 * Dialog with an email field that is filled from the email field. Cancel and close only dismiss
 * it, while send validates the field and passes the address to ForgotPasswordViewModel.submit. The
 * submit callback dismisses the dialog and shows the returned message. show() builds the instance
 * through ForgotPasswordDialogBuilder, so the email travels in the fragment arguments.
 */
package com.telvovel.mobileapp.authorization.forgot.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.telvovel.R;
import com.app.telvovel.views.messages.DialogMessage;
import com.telvovel.mobileapp.authorization.forgot.viewmodel.ForgotPasswordViewModel;
import com.telvovel.mobileapp.authorization.forgot.viewmodel.ForgotPasswordViewModelFactory;
import com.telvovel.mobileapp.internal.dialog.OpViewModelDialogFragment;
import com.telvovel.mobileapp.internal.view.form.email.EmailTextField;

public class ForgotPasswordDialog extends OpViewModelDialogFragment<ForgotPasswordViewModelFactory, ForgotPasswordViewModel> {
    public static final String TAG = ForgotPasswordDialog.class.getSimpleName();

    @BindView(R.id.email)
    EmailTextField mEmail;
    /**
     * Package-private so ForgotPasswordDialogBuilder.injectArguments can assign it. If nothing
     * assigns it, it stays null and is passed as-is to mEmail.setText.
     */
    String email;

    @Override
    protected Class<ForgotPasswordViewModel> getViewModelClass() {
        return ForgotPasswordViewModel.class;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.forgot_password_layout);
        // This runs after setContentView, so the binding of mEmail must already exist by this
        // point.
        mEmail.setText(email);
    }

    @Override
    public void onStart() {
        super.onStart();
        setupViewModel(this);
    }

    @OnClick({R.id.cancel, R.id.buttonClose})
    void close() {
        dismiss();
    }

    @OnClick(R.id.send)
    void submit() {
        // If the email is invalid, submission stops here and the view model is never called.
        if (!validate())
            return;
        // The lambda receives the message produced by the view model and closes the dialog before
        // showing that message.
        getViewModel().submit(mEmail.getString(), message -> {
            dismiss();
            new DialogMessage().showSuccess(getContext(), message);
            new DialogMessage().showRegularPopUp(getContext(), message);
        });
    }

    private boolean validate() {
        return mEmail.validate();
    }

    /**
     * Showing the dialog under TAG lets callers find it again through the same FragmentManager.
     */
    public static void show(String email, FragmentManager fragmentManager) {
        new ForgotPasswordDialogBuilder()
                .email(email)
                .build()
                .show(fragmentManager, TAG);
    }
}
