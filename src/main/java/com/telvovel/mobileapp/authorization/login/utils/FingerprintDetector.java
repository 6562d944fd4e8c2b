/*
 * Runs one Android fingerprint scan and forwards its outcome to a Detection listener. start
 * creates a fresh CancellationSignal and begins authentication with this object as the callback.
 * stop cancels that signal and raises a self-cancel flag, so the error, help and success callbacks
 * that arrive afterwards are swallowed. A success is passed on only with the Cipher taken from the
 * result's crypto object.
 */
package com.telvovel.mobileapp.authorization.login.utils;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import com.app.telvovel.R;

import javax.crypto.Cipher;

public class FingerprintDetector extends FingerprintManager.AuthenticationCallback
{
    /**
     * A localized message read once from resources and sent when a finger is read but does not
     * match.
     */
    private final String FINGERPRINT_NOT_RECOGNIZED;

    private FingerprintManager mFingerprintManager;
    private Detection mDetectionCallback;
    private CancellationSignal mCancellationSignal;
    /**
     * stop sets this and start clears it. onAuthenticationError, onAuthenticationHelp and
     * onAuthenticationSucceeded check it.
     */
    private boolean mSelfCancelled;

    public FingerprintDetector(Context context, Detection detection)
    {

        mFingerprintManager = context.getSystemService(FingerprintManager.class);
        mDetectionCallback = detection;
        FINGERPRINT_NOT_RECOGNIZED = context.getString(R.string.fingerprint_not_recognized);
    }

    public void start(FingerprintManager.CryptoObject cryptoObject)
    {
        // Each scan gets its own signal, so stop cancels only the scan that is currently running.
        mCancellationSignal = new CancellationSignal();
        mSelfCancelled = false;
        mFingerprintManager.authenticate(cryptoObject, mCancellationSignal, 0 /* flags */, this, null);
    }

    public void stop()
    {
        // This guard makes stop harmless before start or when called twice. The signal is dropped
        // after cancel, so a second stop does nothing.
        if (mCancellationSignal != null)
        {
            mSelfCancelled = true;
            mCancellationSignal.cancel();
            mCancellationSignal = null;
        }
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString)
    {
        if (!mSelfCancelled)
        {
            // Errors are reported with isRecoverable false. Help hints below pass true, so the
            // listener can tell a dead end from a retry prompt.
            mDetectionCallback.onError(errString.toString(), false);
        }
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString)
    {
        if (!mSelfCancelled)
        {
            mDetectionCallback.onError(helpString.toString(), true);
        }
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result)
    {
        // A success whose crypto object holds no Cipher is dropped without a callback. start must
        // therefore be given a CryptoObject that wraps a Cipher, or onSuccess never fires.
        if (!mSelfCancelled
                && result != null
                && result.getCryptoObject() != null
                && result.getCryptoObject().getCipher() != null)
        {
            mDetectionCallback.onSuccess(result.getCryptoObject().getCipher());
        }
    }

    @Override
    public void onAuthenticationFailed()
    {
        // Reported as recoverable with the resource message, because a finger was read and simply
        // did not match.
        mDetectionCallback.onError(FINGERPRINT_NOT_RECOGNIZED, true);
    }

    public interface Detection
    {
        void onSuccess(Cipher cipher);

        void onError(String errorMsg, boolean isRecoverable);
    }
}
