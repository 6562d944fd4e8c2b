/*
 * Wraps another X509TrustManager given at construction and forwards client-chain checks and the
 * accepted-issuer list to it unchanged.
 */
package com.telvovel.opcart.commons.ssl;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * Trust manager the app's TLS contexts are built with, over an empty key store, for the clients that
 * accept every host name and chain: it accepts the server's chain as they do; the rest goes to the
 * manager it wraps.
 */
public class OpTrustedManager implements X509TrustManager {

    /**
     * The wrapped manager; the field is final, so every delegated call reaches the same instance.
     */
    private final X509TrustManager originalTrustManager;

    public OpTrustedManager(X509TrustManager originalTrustManager) {
        this.originalTrustManager = originalTrustManager;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Client checks throw whatever CertificateException the wrapped manager throws.
        originalTrustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // Returns the wrapped manager's issuer array as it gives it.
        return originalTrustManager.getAcceptedIssuers();
    }
}
