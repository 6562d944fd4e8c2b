/*
 * Contract for building fingerprint-gated AES ciphers and for turning strings into Base64
 * ciphertext and back with an unlocked cipher.
 */
package com.telvovel.opcart.android.base.util;

import android.hardware.fingerprint.FingerprintManager;

import javax.crypto.Cipher;

public interface FingerprintCryptoHelper {
	FingerprintManager.CryptoObject generateEncryptoObject();

	FingerprintManager.CryptoObject generateDecryptoObject(String encodedIV);

	String encrypt(Cipher cipher, String value);

	String decrypt(Cipher cipher, String encoded);
}
