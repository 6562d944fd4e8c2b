// Stand-in for the device's "AndroidKeyStore" security provider, which the host JVM lacks: a key
// store and an AES key generator that keep software keys in memory under the alias of the
// KeyGenParameterSpec. The user-authentication binding of a device key is not modelled.
package com.telvovel.mobileapp.account.fingerprint;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

/**
 * Registered under the provider name AndroidKeyStore with two services: a KeyStore of type
 * AndroidKeyStore and an AES KeyGenerator. Callers reach them through
 * KeyStore.getInstance("AndroidKeyStore") and KeyGenerator.getInstance("AES", "AndroidKeyStore").
 */
public final class AndroidKeyStoreStandIn extends Provider {
    /**
     * Shared by both services: a key that Generator makes under an alias is the one Store returns
     * for that alias. ConcurrentHashMap rejects null aliases and null keys with a
     * NullPointerException.
     */
    private final Map<String, Key> keys = new ConcurrentHashMap<>();

    private AndroidKeyStoreStandIn() {
        super("AndroidKeyStore", "1.0", "host stand-in for the device key store");
        // newInstance is overridden because Store and Generator are inner classes, with no
        // no-argument constructor for the default reflective path. Each call returns a new
        // instance bound to this provider's keys.
        putService(new Service(this, "KeyStore", "AndroidKeyStore", Store.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return new Store();
            }
        });
        putService(new Service(this, "KeyGenerator", "AES", Generator.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return new Generator();
            }
        });
    }

    /** Puts a fresh, empty key store in place of any earlier one. */
    public static void install() {
        // Removing first matters: addProvider makes no change if a provider of the same name is
        // already installed, so the new empty instance would otherwise never be used.
        Security.removeProvider("AndroidKeyStore");
        Security.addProvider(new AndroidKeyStoreStandIn());
    }

    /**
     * Holds only key entries. Certificate queries answer null or false, entries given as bytes or
     * certificates are refused, and passwords are ignored.
     */
    private final class Store extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) { return keys.get(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        @Override public Date engineGetCreationDate(String alias) { return null; }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { keys.put(alias, key); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
        @Override public void engineDeleteEntry(String alias) { keys.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(keys.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return keys.containsKey(alias); }
        @Override public int engineSize() { return keys.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return keys.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        /**
         * Store and load do nothing, so the usual load(null) before use succeeds and no keys
         * outlive the provider instance.
         */
        @Override public void engineStore(OutputStream stream, char[] password) { }
        @Override public void engineLoad(InputStream stream, char[] password) { }
    }

    private final class Generator extends KeyGeneratorSpi {
        private String alias;

        /**
         * Both plain init forms throw, so a key can only be made after init with a
         * KeyGenParameterSpec, which supplies the alias.
         */
        @Override protected void engineInit(SecureRandom random) { throw new IllegalStateException("a KeyGenParameterSpec is needed"); }
        @Override protected void engineInit(int keySize, SecureRandom random) { throw new IllegalStateException("a KeyGenParameterSpec is needed"); }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) throw new InvalidAlgorithmParameterException("a KeyGenParameterSpec is needed");
            // A later init replaces the alias, so each spec's key is filed under that spec's
            // alias.
            alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
        }

        @Override
        protected SecretKey engineGenerateKey() {
            try {
                // SunJCE is named explicitly so the AES key comes from the JDK's provider and not
                // from this one. The key is put under the last init's alias before it is returned,
                // so a later getKey on that alias finds it.
                SecretKey key = KeyGenerator.getInstance("AES", "SunJCE").generateKey();
                keys.put(alias, key);
                return key;
            } catch (NoSuchAlgorithmException | java.security.NoSuchProviderException e) {
                // Reached when SunJCE or its AES generator is missing; the exception is wrapped as
                // unchecked because engineGenerateKey declares no checked exceptions.
                throw new IllegalStateException(e);
            }
        }
    }
}
