/*
 * Account settings screen that turns fingerprint sign-in on or off and lets the user confirm or
 * reset the enrolled fingerprint. On each start it reads the stored use_fingerprint flag to
 * position a two-child ViewSwitcher and the confirmation row. It also wires AccountViewModel
 * observers that keep the customer email in mEmail, and it loads the site banner. Turning the
 * switch on, or tapping the confirmation row, registers a result listener and shows the identity
 * dialog, and a non-empty password then opens the enrollment dialog. Turning it off clears the
 * stored fingerprint entries and the flag, then redraws the row from what the preferences hold
 * afterwards.
 */
package com.telvovel.mobileapp.account.fingerprint.fragment;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.telvovel.R;
import com.mellanix.mobile.shared.internal.view.footer.FooterView;
import com.mellanix.mobile.shared.ui.authorization.login.ConfirmIdentityDialog;
import com.telvovel.mobileapp.account.main.fragment.AccountMenuFragment;
import com.telvovel.mobileapp.account.main.model.AccountSection;
import com.telvovel.mobileapp.account.main.viewmodel.AccountViewModel;
import com.telvovel.mobileapp.account.main.viewmodel.AccountViewModelFactory;
import com.telvovel.mobileapp.authorization.login.dialog.FingerprintDialog;
import com.telvovel.mobileapp.authorization.login.dialog.FingerprintDialogBuilder;
import com.telvovel.mobileapp.internal.utils.FragmentResultKt;
import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.android.base.util.FingerprintHelper;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.utility.SpanUtil;

import javax.inject.Inject;

import kotlin.Unit;

public class FingerprintSettingFragment extends AccountMenuFragment {
    public static final String TAG = "FingerprintSettingFragment";

    @Inject
    SharedPrefsDataStore mSharedPrefsDataStore;

    @BindView(R.id.fingerprint_switch)
    ViewSwitcher mSwitcher;
    @BindView(R.id.fingerprint_confirm_message)
    TextView mConfirmMessage;
    @BindView(R.id.fingerprint_confirm_image)
    ImageView mConfirmImage;
    @BindView(R.id.fingerprint_confirm_container)
    ConstraintLayout mConfirmContainer;

    @BindView(R.id.footerView)
    FooterView mFooterView;

    @Inject
    FingerprintHelper mFingerprintHelper;
    @Inject
    AccountViewModelFactory mViewModelFactory;

    @Inject
    AuthorizationManager mAuthorizationManager;

    /**
     * Holds the email from the most recent customer value. It stays null until the first customer
     * is delivered and is passed as it stands to both dialogs.
     */
    private AccountViewModel mViewModel;
    private String mEmail;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.fingerprint_setting_fragment_layout);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the switch and confirmation row are re-read from preferences
        // each time the screen becomes visible.
        configureViews();
        setupViewModel();
        loadSiteWideBanner("/my-account/");
    }

    @Override
    public AccountSection getAccountSection() {
        return AccountSection.FingerprintAuthentication;
    }

    @OnClick(R.id.fingerprint_switch_container)
    void onSwitch() {
        // A ViewSwitcher holds two children and showNext wraps around, so each tap flips between
        // them. Index 0 after the flip means fingerprint was just turned on.
        mSwitcher.showNext();
        boolean showCurrent = mSwitcher.indexOfChild(mSwitcher.getCurrentView()) == 0;
        if (showCurrent) {
            confirmIdentity();
            // The flag is stored as true straight away, before the identity dialog returns any
            // result, so it stays true whatever the dialog outcome.
            mSharedPrefsDataStore.setBoolean("use_fingerprint", true);
            setConfirmationEnabled(true);
        } else {
            setConfirmationEnabled(false);
            removeFingerprintPrefs();
        }
        // In the off branch, setConfirmationEnabled redraws before the entries are removed, so
        // this second call renders the cleared state. In the on branch it repeats the same draw.
        setupConfirmViews(showCurrent);
    }

    @OnClick(R.id.fingerprint_confirm_container)
    void onFingerprintReset() {
        confirmIdentity();
    }

    private void configureViews() {
        // A missing flag defaults to true, so a first visit shows the switch in the on position.
        boolean fingerprintEnabled = mSharedPrefsDataStore.getBoolean("use_fingerprint", true);
        setupConfirmViews(fingerprintEnabled);
        if (!fingerprintEnabled) {
            // The layout starts on child 0 (on); showing child 1 moves it to the off child to match
            // the stored preference.
            mSwitcher.setDisplayedChild(1);
            setConfirmationEnabled(false);
        }
        if (getProgressActivity().isPhone()) {
            getProgressActivity().initFooterView(mFooterView);
        } else {
            mFooterView.setVisibility(View.GONE);
        }
    }

    private void setupViewModel() {
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(AccountViewModel.class);
        // The observers are tied to the view lifecycle owner, so they stop receiving updates once
        // the fragment's view is destroyed.
        mViewModel.getLoading().observe(getViewLifecycleOwner(), loading -> setLoadingVisibility.call(loading));
        mViewModel.getError().observe(getViewLifecycleOwner(), this::showError);
        mViewModel.getCustomer().observe(getViewLifecycleOwner(), customer -> mEmail = customer.getEmail());
    }

    private void setupConfirmViews(boolean refreshSuccess) {
        // Confirmed state depends only on whether this stored string is empty or absent.
        // removeFingerprintPrefs clears it, which brings back the not-confirmed look.
        if (TextUtils.isEmpty(mSharedPrefsDataStore.getString("vhuqwdcmpl"))) {
            mConfirmImage.setImageResource(R.drawable.ic_error);
            SpannableString confirmSpan = new SpannableString(getString(R.string.fingerprint_is_not_confirmed) + " " + getString(R.string.confirm_fingerprint));
            SpanUtil.urlSpan(confirmSpan, getString(R.string.confirm_fingerprint), null, getContext());
            // refreshSuccess only matters in this branch. True appends the tappable confirm link,
            // and false shows the bare not-confirmed text, as happens while the switch is off.
            mConfirmMessage.setText(refreshSuccess ? confirmSpan : getString(R.string.fingerprint_is_not_confirmed));
        } else {
            mConfirmImage.setImageResource(R.drawable.ic_success);
            String message = getString(R.string.fingerprint_confirmed) + " " + getString(R.string.reset_fingerprint);
            SpannableString confirmSpan = new SpannableString(message);
            SpanUtil.urlSpan(confirmSpan, getString(R.string.reset_fingerprint), null, getContext());
            mConfirmMessage.setText(confirmSpan);
        }
    }

    private void confirmIdentity() {
        // The listener is registered before the dialog is shown so that a result delivered under
        // CONFIRM_SUCCESS_KEY is caught. An empty password does nothing.
        FragmentResultKt.onResult(this, "CONFIRM_SUCCESS_KEY", (String password) -> {
            if (!password.isEmpty()) showEnrollFingerprintDialog(mEmail, password);
            return Unit.INSTANCE;
        });
        ConfirmIdentityDialog.Companion.show(mEmail, null,true, getParentFragmentManager());
    }

    private void removeFingerprintPrefs() {
        // These three entries and the flag are cleared together. The middle key is the one
        // setupConfirmViews checks.
        mSharedPrefsDataStore.setString("objhlhexsz", null);
        mSharedPrefsDataStore.setString("vhuqwdcmpl", null);
        mSharedPrefsDataStore.setString("gqigcewmgn", null);
        mSharedPrefsDataStore.setBoolean("use_fingerprint", false);
    }

    private void setConfirmationEnabled(boolean enabled) {
        mConfirmContainer.setEnabled(enabled);
        mConfirmMessage.setEnabled(enabled);
        mConfirmImage.setEnabled(enabled);
        // Redraws with the same boolean, so disabling also drops the confirm link from the
        // not-confirmed message.
        setupConfirmViews(enabled);
    }

    private void showEnrollFingerprintDialog(String email, String password) {
        // Without fingerprint hardware the method does nothing and leaves the confirmation row as
        // it was.
        if (mFingerprintHelper.isFingerprintHardwareAvailable()) {
            FingerprintDialog dialog = new FingerprintDialogBuilder()
                    .password(password)
                    .email(email)
                    .hideUseFingerprint(true)
                    .build();

            // A successful enrollment redraws the row with refreshSuccess true. If the checked
            // entry is now set, the row shows the success icon and the reset link. A false result
            // changes nothing.
            subscribe(dialog.onEnroll(), success -> {
                if (success) {
                    setupConfirmViews(true);
                }
            });
            dialog.show(getFragmentManager(), FingerprintDialog.TAG);
        }
    }
}
