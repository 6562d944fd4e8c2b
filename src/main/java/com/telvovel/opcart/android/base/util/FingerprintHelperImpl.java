/*
 * Decides whether to offer fingerprint enrollment or login from device state and stored
 * preferences. Every check starts from hardware present with enrolled fingers, and most also
 * require the "use_fingerprint" setting, which counts as on when missing. Login also needs a
 * non-empty stored value. Enrollment is offered for a new account or right after a failed
 * fingerprint attempt.
 */
package com.telvovel.opcart.android.base.util;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.text.TextUtils;

import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;

import javax.inject.Inject;

public class FingerprintHelperImpl implements FingerprintHelper {

	/**
	 * Five minutes in milliseconds, that is 300000.
	 */
	private final long FIVE_MIN = 1000 * 60 * 5;
	private FingerprintManager mFingerprintManager;
	private final SharedPrefsDataStore mSharedPrefsDataStore;

	@Inject
	public FingerprintHelperImpl(Context appContext, SharedPrefsDataStore dataStore) {
		mSharedPrefsDataStore = dataStore;
		mFingerprintManager = appContext.getSystemService(FingerprintManager.class);
	}

	@Override
	public boolean isFingerprintEnrollAvailable(String emailOrPhone) {
		// Short-circuit order matters: hasFailedAuth, which clears its preference, runs only when
		// isNewSignIn is false.
		return isFingerprintAvailable() && (isNewSignIn(emailOrPhone) || hasFailedAuth());
	}

	@Override
	public boolean isFingerprintAuthAvailable() {
		return isFingerprintAvailable() && !TextUtils.isEmpty(mSharedPrefsDataStore.getString("vhuqwdcmpl"));
	}

	@Override
	public boolean isFingerprintPasswordChangeEnrollAvailable() {
		return isFingerprintAvailable();
	}

	@Override
	public boolean isFingerprintHardwareAvailable() {
		// The null check covers devices where the system returns no fingerprint service.
		return mFingerprintManager != null && mFingerprintManager.isHardwareDetected() && mFingerprintManager.hasEnrolledFingerprints();
	}

	// region Helpers
	private boolean isFingerprintAvailable() {
		return isFingerprintHardwareAvailable() && mSharedPrefsDataStore.getBoolean("use_fingerprint", true);
	}

	private boolean isNewSignIn(String emailOrPhone) {
		// True when nothing is stored, or when the stored value differs from the given account,
		// compared exactly and case-sensitively.
		return TextUtils.isEmpty(mSharedPrefsDataStore.getString("objhlhexsz")) || !mSharedPrefsDataStore.getString("objhlhexsz")
				.equals(emailOrPhone);
	}

	private boolean hasFailedAuth() {
		long timeFailed = mSharedPrefsDataStore.getLong("LAST_FAILED_FINGERPRINT_AUTH");
		// Clears the timestamp as it is read, so a failure can trigger re-enrollment only once.
		mSharedPrefsDataStore.removePref("LAST_FAILED_FINGERPRINT_AUTH");

		// A failure 3 minutes ago gives timeFailed + 300000 > now, so true; one 6 minutes ago
		// gives false.
		return (timeFailed + FIVE_MIN) > System.currentTimeMillis();
	}
	//endregion
}
