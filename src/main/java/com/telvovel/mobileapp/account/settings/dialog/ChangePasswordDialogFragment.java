/*
 * Shows a dialog where the user enters the current password, a new one and its confirmation, and
 * submits them through an AccountViewModel. onViewCreated creates the ViewModel and observes its
 * loading, error and customer data. onStart then restores the show-password preference and wires
 * the forgot-password link, which reads the customer cached by that observer. A send tap validates
 * all three fields and calls changePassword with a callback that offers fingerprint enrollment,
 * then dismisses with a toast. mEmail, used for enrollment, comes from the fragment arguments via
 * ChangePasswordDialogFragmentBuilder.injectArguments.
 */
package com.telvovel.mobileapp.account.settings.dialog;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.app.telvovel.R;
import com.app.telvovel.views.buttons.OpCheckBox;
import com.app.telvovel.views.textviews.AwesomeEditView;
import com.telvovel.mobileapp.account.main.viewmodel.AccountViewModel;
import com.telvovel.mobileapp.account.main.viewmodel.AccountViewModelFactory;
import com.telvovel.mobileapp.authorization.login.dialog.FingerprintDialog;
import com.telvovel.mobileapp.authorization.login.dialog.FingerprintDialogBuilder;
import com.telvovel.mobileapp.internal.dialog.OpDialogFragment;
import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.android.base.util.FingerprintHelper;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.domain.repository.OpConfigurationRepository;
import com.telvovel.opcart.commons.legacy.models.customer.Customer;
import com.telvovel.opcart.commons.legacy.utility.PixelUtil;

import javax.inject.Inject;

import rx.functions.Action1;

public class ChangePasswordDialogFragment extends OpDialogFragment {
    public static final String TAG = "ChangePasswordDialogFragment";

    /**
     * Package-private so ChangePasswordDialogFragmentBuilder.injectArguments can assign it from
     * the "email" argument; when it stays null, TextUtils.isEmpty makes
     * showEnrollFingerprintDialog skip enrollment.
     */
    String mEmail;

    @BindView(R.id.password0)
    AwesomeEditView currentPass;

    @BindView(R.id.password1)
    AwesomeEditView newPass;

    @BindView(R.id.password2)
    AwesomeEditView confirmPass;

    @BindView(R.id.show_password)
    OpCheckBox showPasswordCb;

    @Inject
    AuthorizationManager mAuthorizationManager;

    @Inject
    FingerprintHelper mFingerprintHelper;

    @Inject
    SharedPrefsDataStore sharedPrefsDataStore;

    @Inject
    OpConfigurationRepository mConfigurationRepository;

    @Inject
    AccountViewModelFactory viewModelFactory;

    private AccountViewModel mViewModel;

    private Customer mCustomer;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.new_password_layout);
        // The observers use getViewLifecycleOwner, so they stop when the dialog's view is
        // destroyed; the ViewModel itself is scoped to this fragment.
        setupViewModel();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The forgot-password link can be tapped before any customer has been observed, while
        // mCustomer is still null.
        setupViews();
    }

    @Override
    public boolean hasPreferredSize() {
        return true;
    }

    @Override
    public Rect dialogPreferredSize() {
        // Without a window the size stays -1 by -1. Otherwise the width is the smaller of 400dp
        // and the screen width minus 100px, and the height is -2. For example, a 1080px screen
        // where 400dp is 1050px gives min(980, 1050) = 980.
        Rect size = new Rect(0, 0, -1, -1);
        if (getDialog().getWindow() != null) {
            int maxWidth = PixelUtil.dpToPx(getContext(), 400);
            int width = Math.min(getResources().getDisplayMetrics().widthPixels - 100, maxWidth);
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            // A height spec of 0 is MeasureSpec.UNSPECIFIED, so the view is measured at the chosen
            // width with free height.
            getView().measure(widthMeasureSpec, 0);
            size = new Rect(0, 0, width, -2);
        }
        return size;
    }

    @OnClick(R.id.send)
    void submit() {
        if (validate()) {
            // changePassword's callback passes mEmail and the new password to the fingerprint
            // step, whose own callback dismisses and shows the saved toast.
            mViewModel.changePassword(currentPass.getText(), newPass.getText(), confirmPass.getText(),
                    () -> showEnrollFingerprintDialog(mEmail, newPass.getText(), (pass) -> {
                        dismiss();
                        showToast(R.string.saved);
                    }));
        }
    }

    @OnClick(R.id.cancel)
    void cancel() {
        dismiss();
    }

    @OnClick(R.id.close)
    void close() {
        dismiss();
    }

    @OnCheckedChanged(R.id.show_password)
    public void showPasswordChanged(boolean checked) {
        // Selection starts are read before the input types change and are restored afterwards, so
        // each caret stays where it was.
        int currentPosition = currentPass.getEditText().getSelectionStart();
        int newPosition = newPass.getEditText().getSelectionStart();
        int confirmPosition = confirmPass.getEditText().getSelectionStart();
        int inputType = checked
                ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        currentPass.setInputType(inputType);
        newPass.setInputType(inputType);
        confirmPass.setInputType(inputType);
        currentPass.getEditText().setSelection(currentPosition);
        newPass.getEditText().setSelection(newPosition);
        confirmPass.getEditText().setSelection(confirmPosition);
        // Stored under the same key the security-question dialog reads, so both dialogs open with
        // the last choice.
        sharedPrefsDataStore.setBoolean("show_password", checked);
    }

    private void setupViews() {
        // Defaults to visible passwords when nothing is stored. CompoundButton fires its listener
        // only when the state actually changes, so the direct call applies the input types even
        // when setChecked changes nothing.
        boolean checked = sharedPrefsDataStore.getBoolean("show_password", true);
        showPasswordCb.setChecked(checked);
        showPasswordChanged(checked);

        currentPass.setLinkListener((view) -> {
            if (mCustomer != null) {
                mAuthorizationManager.forgotPassword(getProgressActivity().getSupportFragmentManager(), mCustomer.getEmail());
            }
        });
    }

    private void setupViewModel() {
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(AccountViewModel.class);
        mViewModel.getLoading().observe(getViewLifecycleOwner(), this::setLoadingVisible);
        mViewModel.getError().observe(getViewLifecycleOwner(), getProgressActivity()::handleError);
        mViewModel.getCustomer().observe(getViewLifecycleOwner(), customer -> this.mCustomer = customer);
    }

    private boolean validate() {
        // All three checks run before any error is shown, so every invalid field is marked at once
        // instead of only the first.
        boolean isPass0Valid = currentPass.isValid();
        boolean isPass1Valid = newPass.isValid();
        boolean isPass2Valid = confirmPass.isValid();
        if (!isPass0Valid) {
            currentPass.showError();
        }

        if (!isPass1Valid) {
            newPass.showError();
        }

        if (!isPass2Valid) {
            confirmPass.showCustomError(getString(R.string.not_equal_pass));
        }
        return isPass0Valid && isPass1Valid && isPass2Valid;
    }

    private void showEnrollFingerprintDialog(String email, String password, Action1<Boolean> callback) {
        // With no email, or when the helper reports enrollment unavailable, the callback runs
        // right away. Both branches pass true, so the dialog closes whether or not a fingerprint
        // dialog appeared.
        if (TextUtils.isEmpty(email) || !mFingerprintHelper.isFingerprintPasswordChangeEnrollAvailable()) {
            callback.call(true);
            return;
        }
        // Shown on the parent fragment manager, so it is not a child of this dialog and stays up
        // when the callback dismisses it.
        new FingerprintDialogBuilder().password(password).email(email)
                .build().show(getParentFragmentManager(), FingerprintDialog.TAG);
        callback.call(true);
    }
}
