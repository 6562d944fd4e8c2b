/*
 * Builds the app's network objects for injection: one FuelManager behind ApiDataStore, two
 * OkHttpClient instances named unsafe-http-client and safe-http-client, and one OpApiDataStore per
 * API interface. Each of these stores receives both clients, the @OriginalHost value and the app
 * version. The version string is read once from the package manager and goes both into a Fuel base
 * header and into every data store. Both OkHttpClients share the same singleton logging
 * Interceptor and response Cache, so a change to either affects all OkHttp traffic. The TLS
 * providers carry no scope, so each consumer gets its own HostnameVerifier, X509TrustManager and
 * SSLSocketFactory.
 */
package com.telvovel.opcart.android.base.di.module;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.github.kittinunf.fuel.core.FuelManager;
import com.github.kittinunf.fuel.core.interceptors.LoggingInterceptorsKt;
import com.telvovel.opcart.android.base.di.qualifier.ApplicationContext;
import com.telvovel.opcart.android.base.di.qualifier.OriginalHost;
import com.telvovel.opcart.android.base.util.PackageInfoExtentionsKt;
import com.telvovel.opcart.commons.data.datastore.api.ApiDataStoreImpl;
import com.telvovel.opcart.commons.data.datastore.api.OpAjaxDataStoreImpl;
import com.telvovel.opcart.commons.data.datastore.api.OpApiDataStoreImpl;
import com.telvovel.opcart.commons.domain.datastore.api.ApiDataStore;
import com.telvovel.opcart.commons.domain.datastore.api.OpApiDataStore;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.OpSessionDataStore;
import com.telvovel.opcart.commons.domain.net.DvorCommunicationApi;
import com.telvovel.opcart.commons.domain.net.OpAccountApi;
import com.telvovel.opcart.commons.domain.net.OpCatalogApi;
import com.telvovel.opcart.commons.domain.net.OpCheckoutApi;
import com.telvovel.opcart.commons.domain.net.OpCommunicationApi;
import com.telvovel.opcart.commons.domain.net.OpCustomerApi;
import com.telvovel.opcart.commons.domain.net.OpFormsApi;
import com.telvovel.opcart.commons.domain.net.OpProductApi;
import com.telvovel.opcart.commons.domain.net.OpQnAApi;
import com.telvovel.opcart.commons.domain.net.OpReviewApi;
import com.telvovel.opcart.commons.domain.net.OpSessionApi;
import com.telvovel.opcart.commons.domain.net.OpUtilityApi;
import com.telvovel.opcart.commons.domain.net.OpWishlistApi;
import com.telvovel.opcart.commons.ssl.OpTrustedManager;
import com.telvovel.opcart.commons.utility.SimpleWebViewHelper;

import dagger.Provides;

import java.io.File;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@dagger.Module
public class NetModule {

    /**
     * A single FuelManager serves every ApiDataStore, so its socket factory, headers and
     * interceptors apply to all Fuel calls. The sslSocketFactory passed in is the one built by
     * providesSslSocketFactory around OpTrustedManager.
     */
    @Provides
    @Singleton
    FuelManager providesFuelManager(HostnameVerifier hostnameVerifier, SSLSocketFactory sslSocketFactory, @Named("app-version") String appVersion) {
        FuelManager fuelManager = new FuelManager();
        // Fuel serves every base URL, the live store's too, so it keeps the platform's host name check;
        // the relaxed verifier is for the unsafe client, which only non-live URLs get.
        fuelManager.setHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
        fuelManager.setSocketFactory(sslSocketFactory);
        // The anonymous HashMap fills itself in its instance initializer. x-app-version carries
        // the string from appVersion, and both headers go out with every Fuel request.
        fuelManager.setBaseHeaders(new HashMap<String, String>() {{
            put("X-BT", "true");
            put("x-app-version", appVersion);
        }});
        // Requests are logged twice, once as a cURL command and once in plain form, while
        // responses get Fuel's logging interceptor.
        fuelManager.addRequestInterceptor(LoggingInterceptorsKt.cUrlLoggingRequestInterceptor());
        fuelManager.addRequestInterceptor(LoggingInterceptorsKt.loggingRequestInterceptor());
        fuelManager.addResponseInterceptor(requestTransformer -> LoggingInterceptorsKt.loggingResponseInterceptor());
        return fuelManager;
    }

    /**
     * Unscoped, so each injection site gets a new ApiDataStoreImpl, yet all of them share the
     * singleton FuelManager and whatever OpSessionDataStore the graph supplies.
     */
    @Provides
    ApiDataStore providesApiDataStore(FuelManager fuelManager, OpSessionDataStore sessionDataStore) {
        return new ApiDataStoreImpl(fuelManager, sessionDataStore);
    }

    @Provides
    @Singleton
    public OpApiDataStore<OpSessionApi> providesSessionApiDataStore(
            @Named("unsafe-http-client") OkHttpClient unsafeHttpClient,
            @Named("safe-http-client") OkHttpClient safeHttpClient,
            @OriginalHost String originalHost,
            @Named("app-version") String appVersion) {
        return new OpApiDataStoreImpl<>(originalHost, OpSessionApi.class, unsafeHttpClient, safeHttpClient, appVersion);
    }

    @Provides
    @Singleton
    public OpApiDataStore<OpFormsApi> providesFormsDataStore(
            @Named("unsafe-http-client") OkHttpClient unsafeHttpClient,
            @Named("safe-http-client") OkHttpClient safeHttpClient,
            @OriginalHost String originalHost,
            @Named("app-version") String appVersion) {
        return new OpApiDataStoreImpl<>(originalHost, OpFormsApi.class, unsafeHttpClient, safeHttpClient, appVersion);
    }

    @Provides
    @Singleton
    public OpApiDataStore<DvorCommunicationApi> providesDvorCommunicationDataStore(
            @Named("unsafe-http-client") OkHttpClient unsafeHttpClient,
            @Named("safe-http-client") OkHttpClient safeHttpClient,
            @OriginalHost String originalHost,
            @Named("app-version") String appVersion) {
        return new OpApiDataStoreImpl<>(originalHost, DvorCommunicationApi.class, unsafeHttpClient, safeHttpClient, appVersion);
    }

    @Provides
    @Singleton
    public OpApiDataStore<OpUtilityApi> providesUtilityDataStore(
            @Named("unsafe-http-client") OkHttpClient unsafeHttpClient,
            @Named("safe-http-client") OkHttpClient safeHttpClient,
            @OriginalHost String originalHost,
            @Named("app-version") String appVersion) {
        return new OpApiDataStoreImpl<>(originalHost, OpUtilityApi.class, unsafeHttpClient, safeHttpClient, appVersion);
    }

    @Provides
    @Singleton
    public OpApiDataStore<OpCheckoutApi> providesCheckoutDataStore(
            @Named("unsafe-http-client") OkHttpClient unsafeHttpClient,
            @Named("safe-http-client") OkHttpClient safeHttpClient,
            @OriginalHost String originalHost,
            @Named("app-version") String appVersion) {
        return new OpApiDataStoreImpl<>(originalHost, OpCheckoutApi.class, unsafeHttpClient, safeHttpClient, appVersion);
    }

    @Provides
    @Singleton
    public OpApiDataStore<OpCustomerApi> providesCustomerDataStore(
            @Named("unsafe-http-client") OkHttpClient unsafeHttpClient,
            @Named("safe-http-client") OkHttpClient safeHttpClient,
            @OriginalHost String originalHost,
            @Named("app-version") String appVersion) {
        return new OpApiDataStoreImpl<>(originalHost, OpCustomerApi.class, unsafeHttpClient, safeHttpClient, appVersion);
    }

    @Provides
    @Singleton
    public OpApiDataStore<OpCatalogApi> providesCatalogApiDataStore(
            @Named("unsafe-http-client") OkHttpClient unsafeHttpClient,
            @Named("safe-http-client") OkHttpClient safeHttpClient,
            @OriginalHost String originalHost,
            @Named("app-version") String appVersion) {
        return new OpApiDataStoreImpl<>(originalHost, OpCatalogApi.class, unsafeHttpClient, safeHttpClient, appVersion);
    }

    /**
     * Product calls use OpAjaxDataStoreImpl instead of OpApiDataStoreImpl, yet the binding type is
     * the same OpApiDataStore, so callers see no difference in type.
     */
    @Provides
    @Singleton
    public OpApiDataStore<OpProductApi> providesProductsAjaxDataStore(
            @Named("unsafe-http-client") OkHttpClient unsafeHttpClient,
            @Named("safe-http-client") OkHttpClient safeHttpClient,
            @OriginalHost String originalHost,
            @Named("app-version") String appVersion) {
        return new OpAjaxDataStoreImpl<>(originalHost, OpProductApi.class, unsafeHttpClient, safeHttpClient, appVersion);
    }

    @Provides
    @Singleton
    public OpApiDataStore<OpReviewApi> providesReviewDataStore(
            @Named("unsafe-http-client") OkHttpClient unsafeHttpClient,
            @Named("safe-http-client") OkHttpClient safeHttpClient,
            @OriginalHost String originalHost,
            @Named("app-version") String appVersion) {
        return new OpApiDataStoreImpl<>(originalHost, OpReviewApi.class, unsafeHttpClient, safeHttpClient, appVersion);
    }

    @Provides
    @Singleton
    public OpApiDataStore<OpQnAApi> providesQnADataStore(
            @Named("unsafe-http-client") OkHttpClient unsafeHttpClient,
            @Named("safe-http-client") OkHttpClient safeHttpClient,
            @OriginalHost String originalHost,
            @Named("app-version") String appVersion) {
        return new OpApiDataStoreImpl<>(originalHost, OpQnAApi.class, unsafeHttpClient, safeHttpClient, appVersion);
    }

    @Provides
    @Singleton
    public OpApiDataStore<OpAccountApi> providesAccountDataStore(
            @Named("unsafe-http-client") OkHttpClient unsafeHttpClient,
            @Named("safe-http-client") OkHttpClient safeHttpClient,
            @OriginalHost String originalHost,
            @Named("app-version") String appVersion) {
        return new OpApiDataStoreImpl<>(originalHost, OpAccountApi.class, unsafeHttpClient, safeHttpClient, appVersion);
    }

    @Provides
    @Singleton
    public OpApiDataStore<OpCommunicationApi> providesOpCommunicationDataStore(
            @Named("unsafe-http-client") OkHttpClient unsafeHttpClient,
            @Named("safe-http-client") OkHttpClient safeHttpClient,
            @OriginalHost String originalHost,
            @Named("app-version") String appVersion) {
        return new OpApiDataStoreImpl<>(originalHost, OpCommunicationApi.class, unsafeHttpClient, safeHttpClient, appVersion);
    }

    @Provides
    @Singleton
    public OpApiDataStore<OpWishlistApi> providesWishlistDataStore(
            @Named("unsafe-http-client") OkHttpClient unsafeHttpClient,
            @Named("safe-http-client") OkHttpClient safeHttpClient,
            @OriginalHost String originalHost,
            @Named("app-version") String appVersion) {
        return new OpApiDataStoreImpl<>(originalHost, OpWishlistApi.class, unsafeHttpClient, safeHttpClient, appVersion);
    }

    @Provides
    @Singleton
    public Interceptor providesLoggingInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // NONE means the interceptor forwards traffic without logging. Both OkHttpClients add this
        // one instance, so raising the level here turns on logging for both at once.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        return loggingInterceptor;
    }

    @Provides
    @Singleton
    public Cache providesOkClientCache(@ApplicationContext Context context) {
        File httpCacheDirectory = new File(context.getCacheDir(), "http-responses");
        // The cache lives in the http-responses folder under the app cache directory and is capped
        // at 10 * 1024 * 1024 = 10,485,760 bytes. As a singleton, one instance backs both
        // OkHttpClients rather than two caches writing the same folder.
        return new Cache(httpCacheDirectory, 10 * 1024 * 1024);
    }

    @Provides
    @Singleton
    @Named(value = "app-version")
    public String appVersion(@ApplicationContext Context context) {
        // When the lookup throws NameNotFoundException, the trace is printed and packageInfo stays
        // null, and that null is what getAppVersion receives. The injection factory then rejects a
        // null result with a NullPointerException.
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().
                    getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return PackageInfoExtentionsKt.getAppVersion(packageInfo);
    }

    @Provides
    @Named("unsafe-http-client")
    @Singleton
    public OkHttpClient unsafeOkHttpClient(Interceptor loggingInterceptor,
                                           SSLSocketFactory sslSocketFactory,
                                           HostnameVerifier hostnameVerifier,
                                           X509TrustManager trustManager,
                                           Cache cache) {

        // Differs from safe-http-client only in TLS: handshakes use the injected sslSocketFactory
        // with the injected trustManager, and host names go through the injected verifier.
        // Connect, read and write timeouts are each 31 seconds, and the shared cache and logging
        // interceptor are reused.
        return new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .connectTimeout(31, TimeUnit.SECONDS)
                .readTimeout(31, TimeUnit.SECONDS)
                .writeTimeout(31, TimeUnit.SECONDS)
                .sslSocketFactory(sslSocketFactory, trustManager)
                .hostnameVerifier(hostnameVerifier)
                .cache(cache)
                .build();
    }

    @Provides
    @Named("safe-http-client")
    @Singleton
    public OkHttpClient safeOkHttpClient(Interceptor loggingInterceptor, Cache cache) {
        // Leaves TLS, trust and host name checks at OkHttp's defaults. Timeouts, cache and
        // interceptor match the other client, so the two behave alike apart from certificate
        // handling.
        return new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .connectTimeout(31, TimeUnit.SECONDS)
                .readTimeout(31, TimeUnit.SECONDS)
                .writeTimeout(31, TimeUnit.SECONDS)
                .cache(cache)
                .build();
    }

    @Provides
    public HostnameVerifier providesUnsafeHostnameVerifier() {
        // Within this module it reaches only unsafeOkHttpClient; providesFuelManager sets the
        // platform default verifier instead.
        return (s, sslSession) -> true;
    }

    @Provides
    public X509TrustManager providesX509TrustManager() {
        // Both check methods return without throwing, so any chain and auth type pass, and
        // getAcceptedIssuers gives an empty array rather than null. This instance reaches OkHttp
        // together with the socket factory, which is built from its own separate trust manager.
        return new X509TrustManager() {
            @Override
            public void checkClientTrusted(java.security.cert.X509Certificate[] chain, String authType) throws CertificateException {
            }

            @Override
            public void checkServerTrusted(java.security.cert.X509Certificate[] chain, String authType) throws CertificateException {
            }

            @Override
            public java.security.cert.X509Certificate[] getAcceptedIssuers() {
                return new java.security.cert.X509Certificate[0];
            }
        };
    }

    @Provides
    public SSLSocketFactory providesSslSocketFactory() {
        // The keystore must be loaded before use. load(null, null) initialises it with no entries,
        // and that empty store seeds the default TrustManagerFactory, whose first manager is then
        // wrapped in OpTrustedManager.
        try {
            // Create an empty KeyStore
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            keyStore.load(null, null);

            // Create a TrustManagerFactory initialised with that KeyStore
            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            tmf.init(keyStore);

            // Create an SSLContext that uses the wrapped TrustManager
            SSLContext context = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered, and a null SecureRandom
            // lets the platform choose its default source.
            context.init(null, getWrappedTrustManagers(tmf.getTrustManagers()), null);
            return context.getSocketFactory();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any exception from the keystore, factory or context steps is printed, and null is
        // returned in place of a socket factory.
        return null;
    }

    @Provides
    @Singleton
    public SimpleWebViewHelper providesSimpleWebViewHelper() {
        return new SimpleWebViewHelper();
    }

    private TrustManager[] getWrappedTrustManagers(TrustManager[] trustManagers) {
        // Only the first manager is used, and it is cast to X509TrustManager. If the default
        // factory returned something else first, the cast would throw ClassCastException, which
        // providesSslSocketFactory catches, ending in a null result.
        final X509TrustManager originalTrustManager = (X509TrustManager) trustManagers[0];
        return new TrustManager[]{
                new OpTrustedManager(originalTrustManager)
        };
    }

    /**
     * Reads one X.509 certificate from a raw resource. The stream is closed in the finally block
     * even when parsing fails, and any failure, including a missing resource, leaves the result
     * null.
     */
    private Certificate getSSLCertificate(@ApplicationContext Context context, int resId) {
        Certificate ca = null;
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            InputStream caInput = context.getResources().openRawResource(resId);
            try {
                ca = cf.generateCertificate(caInput);
            } finally {
                caInput.close();
            }
        } catch (Exception e) {

        }
        return ca;
    }
}
