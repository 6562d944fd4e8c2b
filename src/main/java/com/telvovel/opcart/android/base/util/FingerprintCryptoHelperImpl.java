/*
 * Builds AES/CBC/PKCS7 ciphers around a single key stored in the Android keystore, for fingerprint
 * authentication. The constructor loads the keystore, gets a keystore-backed key generator and
 * creates the key under one fixed alias if none exists yet. The generate methods wrap an encrypt
 * cipher, or a decrypt cipher seeded with a Base64 IV, in a CryptoObject for the fingerprint
 * prompt. After authentication, encrypt and decrypt run that cipher on a string, using Base64 for
 * the ciphertext. Failures are printed and turned into null returns, except for setup failures in
 * the constructor, which throw.
 */
package com.telvovel.opcart.android.base.util;

import android.hardware.fingerprint.FingerprintManager;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.inject.Inject;

public class FingerprintCryptoHelperImpl implements FingerprintCryptoHelper {

	/**
	 * Provider name used for both the keystore and the key generator, so the key is created and
	 * read in the same store.
	 */
	private static final String KEYSTORE = "AndroidKeyStore";
	/**
	 * One alias shared by every instance, so all of them encrypt and decrypt with the same key.
	 */
	private static final String SECRET_KEY = "op_fingerprint_secret_key";

	private KeyGenerator mKeyGenerator;
	private KeyStore mKeyStore;

	@Inject
	public FingerprintCryptoHelperImpl() {
		// Runs on every construction, so each new instance touches the keystore, but the key
		// itself is only generated once.
		init();
	}

	private void init() {
		try {
			mKeyStore = KeyStore.getInstance(KEYSTORE);
		} catch (KeyStoreException e) {
			throw new RuntimeException("Failed to get an instance of KeyStore", e);
		}
		try {
			mKeyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEYSTORE);
		} catch (NoSuchAlgorithmException | NoSuchProviderException e) {
			throw new RuntimeException("Failed to get an instance of KeyGenerator", e);
		}
		createKey(SECRET_KEY);
	}

	// region FingerprintManager.CryptoObject init
	@Override
	public FingerprintManager.CryptoObject generateEncryptoObject() {
		// Both fields are set in init or the constructor throws, so this check only guards against
		// an instance without them.
		if (mKeyStore == null || mKeyGenerator == null) {
			throw new RuntimeException(getClass().getSimpleName() + " was not initialized!");
		}

		Cipher cipher = null;
		try {
			cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
					+ KeyProperties.BLOCK_MODE_CBC + "/"
					+ KeyProperties.ENCRYPTION_PADDING_PKCS7);
			// The keystore must be loaded before getKey; a null parameter is what the Android
			// keystore expects.
			mKeyStore.load(null);
			SecretKey key = (SecretKey) mKeyStore.getKey(SECRET_KEY, null);
			// In encrypt mode the cipher picks a fresh random IV. The caller must keep
			// cipher.getIV(), Base64-encoded, to later build the matching decrypt object.
			cipher.init(Cipher.ENCRYPT_MODE, key);
		} catch (KeyStoreException | CertificateException | UnrecoverableKeyException | IOException
				| NoSuchAlgorithmException | InvalidKeyException | NoSuchPaddingException e) {
			e.printStackTrace();
			cipher = null;
		}
		// Null means no usable cipher, for example when the key is missing or can no longer be
		// used.
		return cipher != null ? new FingerprintManager.CryptoObject(cipher) : null;
	}

	@Override
	public FingerprintManager.CryptoObject generateDecryptoObject(String encodedIV) {
		if (mKeyStore == null || mKeyGenerator == null) {
			throw new RuntimeException(getClass().getSimpleName() + " was not initialized!");
		}

		Cipher cipher = null;
		try {
			cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
					+ KeyProperties.BLOCK_MODE_CBC + "/"
					+ KeyProperties.ENCRYPTION_PADDING_PKCS7);
			mKeyStore.load(null);
			SecretKey key = (SecretKey) mKeyStore.getKey(SECRET_KEY, null);
			// The IV must be the Base64 IV from the encrypt cipher, or decryption fails or gives
			// garbage.
			cipher.init(Cipher.DECRYPT_MODE, key,
					new IvParameterSpec(Base64.decode(encodedIV, Base64.DEFAULT)));
		} catch (KeyStoreException | CertificateException | UnrecoverableKeyException | IOException
				| NoSuchAlgorithmException | InvalidKeyException | InvalidAlgorithmParameterException
				| NoSuchPaddingException e) {
			e.printStackTrace();
			cipher = null;
		}
		return cipher != null ? new FingerprintManager.CryptoObject(cipher) : null;
	}

	@Override
	public String encrypt(Cipher cipher, String value) {
		try {
			// Text is encoded as UTF-8 and the ciphertext as Base64 DEFAULT, which adds line
			// breaks; decrypt's Base64 decode accepts them.
			byte[] encrypted = cipher.doFinal(value.getBytes("UTF-8"));
			return Base64.encodeToString(encrypted, Base64.DEFAULT);
		} catch (IllegalBlockSizeException | BadPaddingException | UnsupportedEncodingException e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public String decrypt(Cipher cipher, String encoded) {
		try {
			// Takes the Base64 string produced by encrypt.
			byte[] encryptedData = Base64.decode(encoded, Base64.DEFAULT);
			return new String(cipher.doFinal(encryptedData));
		} catch (IllegalBlockSizeException | BadPaddingException e) {
			e.printStackTrace();
			return null;
		}
	}
	// endregion

	// region KeyStore init
	private void createKey(String alias) {
		try {
			mKeyStore.load(null);
			SecretKey key;
			try {
				// A key that cannot be read stops key creation quietly, without replacing it.
				key = (SecretKey) mKeyStore.getKey(alias, null);
			} catch (KeyStoreException | UnrecoverableKeyException e) {
				e.printStackTrace();
				return;
			}
			// An existing key is reused, so data encrypted earlier can still be decrypted.
			if (key != null) {
				return;
			}
			// With user authentication required and no validity window, each cipher from this key
			// works only through a CryptoObject the fingerprint prompt has authenticated.
			KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
					.setBlockModes(KeyProperties.BLOCK_MODE_CBC)
					.setUserAuthenticationRequired(true)
					.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7);

			mKeyGenerator.init(builder.build());
			mKeyGenerator.generateKey();
		} catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException
				| CertificateException | IOException e) {
			e.printStackTrace();
		}
	}
	// endregion
}
