/*
 * Encryption helpers for Dagger injection: an MD5 hex digest of a string and RSA encryption of
 * text with a public key from a bundled X.509 certificate.
 */
package com.telvovel.opcart.commons.encrypt;

import android.content.Context;

import com.telvovel.opcart.commons.R;

import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.crypto.Cipher;
import javax.inject.Inject;

public class Encryption {

	@Inject public Encryption(){
	}

	/**
	 * Returns lowercase hex, two characters per digest byte, or an empty string if MD5 is
	 * unavailable.
	 */
	public String md5(final String s) {
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			// Without a charset argument, getBytes uses the platform default encoding.
			digest.update(s.getBytes());
			byte messageDigest[] = digest.digest();

			StringBuilder hexString = new StringBuilder();
			for (byte aMessageDigest : messageDigest) {
				// Masking with 0xFF drops sign extension, so a byte of -1 becomes 255 and prints
				// as "ff".
				String h = Integer.toHexString(0xFF & aMessageDigest);
				// Pads single digits: byte 0x0A gives "a" and becomes "0a", keeping each byte two
				// characters wide.
				while (h.length() < 2)
					h = "0" + h;
				hexString.append(h);
			}
			return hexString.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * Reads the public key from the bundled certificate resource on each call and returns the
	 * Base64 text of the RSA/PKCS#1 ciphertext, or null when any step throws.
	 */
	public String encryptRSA(Context mContext, String text) {
		try {
			InputStream is = mContext.getResources().openRawResource(R.raw.api_public_key);
			CertificateFactory certificateFactory = CertificateFactory.getInstance("X509");
			Certificate certificate = certificateFactory.generateCertificate(is);
			PublicKey publicKey = certificate.getPublicKey();

			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(Cipher.ENCRYPT_MODE, publicKey);
			// The text is encoded as UTF-8 bytes before encryption.
			return Base64.encode(cipher.doFinal(text.getBytes("UTF-8")));
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
