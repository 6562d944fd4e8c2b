/*
 * Shows a fingerprint prompt that works in one of two modes, chosen by whether a password argument
 * was supplied. In enroll mode the password is encrypted with a fingerprint-unlocked cipher, and
 * the ciphertext, the cipher's IV and the email are stored in shared preferences. In authenticate
 * mode the stored IV rebuilds a decrypting cipher, and the stored password is decrypted once the
 * sensor succeeds. onResume builds the crypto object and starts the detector, onPause stops it,
 * and the detector reports back through onError and onSuccess. Results go out both through Rx
 * subjects and through optional listeners, and the stored data is cleared when the dialog closes
 * without success while the checkbox is checked.
 */
package com.telvovel.mobileapp.authorization.login.dialog;

import android.content.DialogInterface;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.telvovel.R;
import com.app.telvovel.views.buttons.OpCheckBox;
import com.telvovel.mobileapp.authorization.login.utils.FingerprintDetector;
import com.telvovel.mobileapp.internal.dialog.OpDialogFragment;
import com.telvovel.opcart.android.base.util.FingerprintCryptoHelper;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;

import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

public class FingerprintDialog extends OpDialogFragment implements FingerprintDetector.Detection {
    public static final String TAG = "FingerprintDialog";

    /**
     * Delays in milliseconds. SHORT_DELAY is the pause after a success or a recoverable error;
     * LONG_DELAY is the pause before closing after a final error.
     */
    private static final int SHORT_DELAY = 1600;
    private static final int LONG_DELAY = 2500;

    @BindView(R.id.fingerprint_icon) ImageView mIcon;
    @BindView(R.id.fingerprint_status) TextView mStatus;

    @BindView(R.id.fingerprint_description) TextView mDescription;
    @BindView(R.id.fingerprint_checkbox) OpCheckBox mUseFingerprint;
    /**
     * These three fields are filled from the arguments by
     * FingerprintDialogBuilder.injectArguments, which is why they are not private. A non-null
     * mPassword selects enroll mode.
     */
    String mEmail;
    String mPassword;
    boolean mHideUseFingerprint = false;

    @Inject FingerprintCryptoHelper mCryptoHelper;
    @Inject SharedPrefsDataStore mSharedPrefsDataStore;

    /**
     * PublishSubject only delivers to observers that subscribed before the emission, so callers
     * must subscribe before a scan succeeds.
     */
    private final PublishSubject<String> onAuthenticate = PublishSubject.create();
    private final PublishSubject<Boolean> onEnroll = PublishSubject.create();

    private EnrollListener mEnrollListener;
    private AuthenticateListener mAuthenticateListener;

    private FingerprintDetector mDetector = null;
    /**
     * Set just before dismiss in onSuccess, so that onDismiss keeps the stored credentials.
     */
    private boolean mSuccess = false;

    /**
     * Records that a non-continuable error arrived. A continue-scan timer that is still pending
     * then leaves the error state on screen instead of restoring the prompt.
     */
    boolean mFinalErrorDetected = false;

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The detector receives this dialog as its Detection callback, so its results arrive in
        // onError and onSuccess.
        mDetector = new FingerprintDetector(getContext(), this);
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.op_fingerprint_dialog_layout);
        setupViews();
    }

    @Override public void onResume() {
        super.onResume();

        // Authenticate mode needs the IV that enroll mode stored under gqigcewmgn to rebuild the
        // decrypting cipher; enroll mode starts with a fresh encrypting cipher and needs no IV.
        String iv = isEnroll() ? null : mSharedPrefsDataStore.getString("gqigcewmgn");
        FingerprintManager.CryptoObject crypto = isEnroll() ?
                mCryptoHelper.generateEncryptoObject() :
                mCryptoHelper.generateDecryptoObject(iv);

        // If no crypto object can be made, the dialog closes without scanning. mSuccess is still
        // false here, so onDismiss clears the stored data if the checkbox is checked.
        if (crypto == null) {
            dismiss();
            return;
        }

        // Scanning is restarted on every resume and stopped in onPause, so the sensor listens only
        // while the dialog is in the foreground.
        mDetector.start(crypto);
    }

    @Override public void onPause() {
        super.onPause();
        mDetector.stop();
    }

    @Override public void onDismiss(DialogInterface dialog) {
        // The null check covers views that were already unbound. When the checkbox is checked and
        // no scan succeeded, the email, ciphertext, IV and use_fingerprint flag are all reset.
        if (mUseFingerprint != null && mUseFingerprint.isChecked() && !mSuccess) {
            mSharedPrefsDataStore.setString("objhlhexsz", null);
            mSharedPrefsDataStore.setString("vhuqwdcmpl", null);
            mSharedPrefsDataStore.setString("gqigcewmgn", null);
            mSharedPrefsDataStore.setBoolean("use_fingerprint", false);
        }

        super.onDismiss(dialog);
    }

    @Override public void onError(final String error, final boolean continueScan) {
        mIcon.setImageResource(R.drawable.ic_error);
        mStatus.setText(error);
        mStatus.setTextColor(getResources().getColor(R.color.red));

        // Example: a recoverable error (continueScan true) waits 1600 ms and then restores the
        // touch prompt; a final error waits 2500 ms and then dismisses.
        int delay = continueScan ? SHORT_DELAY : LONG_DELAY;
        mFinalErrorDetected = !continueScan;
        Observable<Long> timer = Observable.timer(delay, TimeUnit.MILLISECONDS);
        // The timer is observed on the main thread because the callback changes views.
        subscribe(timer.observeOn(AndroidSchedulers.mainThread()), v -> {
            if (continueScan) {
                if (!mFinalErrorDetected) {
                    mStatus.setText(getString(R.string.touch_sensor));
                    mStatus.setTextColor(getResources().getColor(R.color.default_grey));
                    mIcon.setImageResource(R.drawable.ic_fingerprint);
                }
            } else {
                dismiss();
            }
        });
    }

    @Override public void onSuccess(Cipher cipher) {
        mIcon.setImageResource(R.drawable.ic_success);
        mStatus.setText(getString(R.string.fingerprint_recognized));
        mStatus.setTextColor(getResources().getColor(R.color.green));

        // The wait lets the user see the success state before the result is stored or returned and
        // the dialog closes.
        subscribe(Observable.timer(SHORT_DELAY, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()), v -> {
            if (isEnroll()) {
                String password = mCryptoHelper.encrypt(cipher, mPassword);
                // The IV must come from the same cipher that encrypted the password, because
                // onResume later needs it to build the decrypting cipher.
                String iv = Base64.encodeToString(cipher.getIV(), Base64.DEFAULT);
                mSharedPrefsDataStore.setString("vhuqwdcmpl", password);
                mSharedPrefsDataStore.setString("gqigcewmgn", iv);
                mSharedPrefsDataStore.setString("objhlhexsz", mEmail);
                onEnroll.onNext(true);
                if (mEnrollListener != null) mEnrollListener.onEnroll();
            } else {
                // This reads the ciphertext written during enrollment and decrypts it with the
                // cipher that onResume initialised from the stored IV.
                String password = mSharedPrefsDataStore.getString("vhuqwdcmpl");
                password = mCryptoHelper.decrypt(cipher, password);
                onAuthenticate.onNext(password);
                if (mAuthenticateListener != null) mAuthenticateListener.onAuthenticate(password);
            }
            // mSuccess is set before dismiss, because dismiss leads to onDismiss, which checks
            // this flag.
            mSuccess = true;
            dismiss();
        });
    }

    @OnClick(R.id.fingerprint_cancel)
    void cancel() {
        dismiss();
    }

    /**
     * Exposes the subject without letting callers emit into it.
     */
    public Observable<String> onAuthenticate() {
        return onAuthenticate.asObservable();
    }

    public Observable<Boolean> onEnroll() {
        return onEnroll.asObservable();
    }

    private void setupViews() {
        // Enroll mode offers to save the credentials; authenticate mode names the stored email.
        if (isEnroll()) {
            mDescription.setText(R.string.use_fingerprint_next_time);
        } else {
            mDescription.setText(getString(R.string.sign_in_as_user, mEmail));
        }

        if (mHideUseFingerprint) mUseFingerprint.setVisibility(View.GONE);
    }

    /**
     * The mode depends only on whether a password argument was given.
     */
    private boolean isEnroll() {
        return mPassword != null;
    }

    /**
     * Both setters return the dialog so calls can be chained.
     */
    public FingerprintDialog setAuthenticateListener(AuthenticateListener authenticateListener) {
        mAuthenticateListener = authenticateListener;
        return this;
    }

    public FingerprintDialog setEnrollListener(EnrollListener enrollListener) {
        mEnrollListener = enrollListener;
        return this;
    }

    public interface EnrollListener {
        void onEnroll();
    }

    public interface AuthenticateListener {
        void onAuthenticate( String fingerprintPassword);
    }
}
