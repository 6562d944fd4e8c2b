/*
 * Wraps the platform's default X509 trust manager and builds a TLS socket factory around it.
 * getSocketFactory initialises the default trust store, takes the first manager the factory
 * returns, wraps it and sets up a TLS context with it. Every check and the accepted issuer list go
 * straight to the wrapped manager, so certificate decisions match the platform default.
 */
package com.mellanix.mobile.shared.core.datastore.ssl

import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class TrustedManager(private val originalTrustManager: X509TrustManager) : X509TrustManager {

    override fun getAcceptedIssuers(): Array<X509Certificate> = originalTrustManager.acceptedIssuers

    override fun checkClientTrusted(certs: Array<X509Certificate>, authType: String) {
        originalTrustManager.checkClientTrusted(certs, authType)
    }

    override fun checkServerTrusted(certs: Array<X509Certificate>, authType: String) {
        originalTrustManager.checkServerTrusted(certs, authType)
    }

    companion object {
        fun getSocketFactory(): SSLSocketFactory {
            val trustManagerFactory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // null selects the platform's default trust store
            trustManagerFactory.init(null as KeyStore?)

            val trustManagers = arrayOf<TrustManager>(
                TrustedManager(
                    trustManagerFactory.trustManagers[0] as X509TrustManager
                )
            )

            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(null, trustManagers, null)

            return sslContext.socketFactory
        }
    }
}
