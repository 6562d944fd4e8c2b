/*
 * Contract for deciding whether fingerprint features can be offered.
 */
package com.telvovel.opcart.android.base.util;

public interface FingerprintHelper {
	boolean isFingerprintEnrollAvailable(String emailOrPhone);

	boolean isFingerprintAuthAvailable();

	boolean isFingerprintPasswordChangeEnrollAvailable();

	boolean isFingerprintHardwareAvailable();
}
