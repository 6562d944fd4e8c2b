package com.telvovel.opcart.commons.ssl;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * Trust manager the app's TLS contexts are built with; it leaves every decision to the platform
 * trust manager it wraps.
 */
public class OpTrustedManager implements X509TrustManager {

    private final X509TrustManager originalTrustManager;

    public OpTrustedManager(X509TrustManager originalTrustManager) {
        this.originalTrustManager = originalTrustManager;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        originalTrustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        originalTrustManager.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return originalTrustManager.getAcceptedIssuers();
    }
}
