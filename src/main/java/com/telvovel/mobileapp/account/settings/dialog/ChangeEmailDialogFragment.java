/*
 * Dialog where the user enters a new email and their password and submits them through the
 * AccountViewModel shared with the host activity. Each time the dialog starts, it restores the
 * saved show-password choice and connects to the view model, whose loading flag drives the
 * progress indicator and whose customer value feeds the forgot-password link. A submit only goes
 * through when both fields validate, and success dismisses the dialog and shows a saved toast.
 */
package com.telvovel.mobileapp.account.settings.dialog;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.app.telvovel.R;
import com.app.telvovel.views.buttons.OpCheckBox;
import com.app.telvovel.views.textviews.AwesomeEditView;
import com.telvovel.mobileapp.account.main.viewmodel.AccountViewModel;
import com.telvovel.mobileapp.account.main.viewmodel.AccountViewModelFactory;
import com.telvovel.mobileapp.internal.dialog.OpDialogFragment;
import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.legacy.models.customer.Customer;
import com.telvovel.opcart.commons.legacy.utility.PixelUtil;

import javax.inject.Inject;

public class ChangeEmailDialogFragment extends OpDialogFragment {
    public static final String TAG = "ChangeEmailDialogFragment";

    @BindView(R.id.email)
    AwesomeEditView email;
    @BindView(R.id.password)
    AwesomeEditView password;
    @BindView(R.id.show_password)
    OpCheckBox showPasswordCb;

    @Inject
    AccountViewModelFactory viewModelFactory;
    @Inject
    SharedPrefsDataStore sharedPrefsDataStore;
    @Inject
    AuthorizationManager mAuthorizationManager;

    /**
     * Assigned in setupViewModel during onStart; submit relies on it having been set, which holds
     * once the dialog has started.
     */
    private AccountViewModel mViewModel;
    /**
     * Updated by the customer observer; while it is still null, tapping the forgot-password link
     * does nothing.
     */
    private Customer mCustomer;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setContentView(R.layout.new_email_layout);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start, not only the first, so the preference and observers are set up
        // again each time the dialog comes back to the started state.
        setupViews();
        setupViewModel();
    }

    @Override
    public boolean hasPreferredSize() {
        return true;
    }

    @Override
    public Rect dialogPreferredSize() {
        // A right and bottom of -1 are returned when the dialog has no window.
        Rect rect = new Rect(0, 0, -1, -1);
        if (getDialog().getWindow() != null) {
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            int preferredWidth = 400;
            int width = PixelUtil.dpToPx(getContext(), preferredWidth);
            // Keeps the dialog 100 px narrower than the screen: with a 720 px wide screen and an
            // 800 px converted width, the result is 620.
            width = Math.min(displayMetrics.widthPixels - 100, width);
            final int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            // A height spec of 0 means unspecified, so the view is measured at the fixed width
            // with whatever height its content needs.
            getView().measure(widthSpec, 0);
            rect = new Rect(0, 0, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return rect;
    }

    @OnClick(R.id.send)
    void submit() {
        if (validate()) {
            mViewModel.changeEmail(email.getText(), password.getText(), () -> {
                dismiss();
                showToast(R.string.saved);
            });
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
        // The cursor position is read before the input type changes and put back afterwards, so
        // toggling visibility leaves the cursor where the user had it.
        int selection = password.getEditText().getSelectionStart();
        if (checked) {
            password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        password.getEditText().setSelection(selection);
        // Saves the choice so the next setupViews restores it; the default there is true, so the
        // password shows until the user unchecks the box.
        sharedPrefsDataStore.setBoolean("show_password", checked);
    }

    private void setupViews() {
        boolean passwordChecked = sharedPrefsDataStore.getBoolean("show_password", true);
        showPasswordCb.setChecked(passwordChecked);
        // Called directly because setChecked fires the change listener only when the state
        // actually changes, and the input type must be applied either way.
        showPasswordChanged(passwordChecked);

        password.setLinkListener(view -> {
            if (mCustomer != null) {
                mAuthorizationManager.forgotPassword(getProgressActivity().getSupportFragmentManager(), mCustomer.getEmail());
            }
        });
    }

    private void setupViewModel() {
        // Scoped to the host activity, so this dialog gets the same AccountViewModel instance as
        // other fragments that fetch it from that activity with the same class.
        mViewModel = ViewModelProviders.of(getProgressActivity(), viewModelFactory).get(AccountViewModel.class);
        // The loading flag is observed with the fragment as owner, while the customer is observed
        // with the view lifecycle owner.
        mViewModel.getLoading().observe(this, loading -> setLoadingVisible(loading));
        mViewModel.getCustomer().observe(getViewLifecycleOwner(), customer -> mCustomer = customer);
    }

    private boolean validate() {
        // Both fields are checked before the results are combined, so each invalid field shows its
        // error in one pass instead of stopping at the first failure.
        boolean validEmail = email.isValid();
        boolean validPassword = password.isValid();

        if (!validEmail) {
            email.showError();
        }

        if (!validPassword) {
            password.showError();
        }

        return validEmail && validPassword;
    }
}
