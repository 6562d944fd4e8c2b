/*
 * Builds one lazily created Retrofit adapter per instance and runs RxJava request observables on
 * an IO thread, delivering results on the Android main thread and announcing progress through
 * EventBus. The endpoint, API key and session id live in static fields shared by every instance
 * and subclass. The request interceptor reads the key and id on each request, so updating them
 * affects later calls without rebuilding. On an HTTP 403, refreshTokenAndRetry fetches a new
 * session, or after repeated failures a new guest token and session, then subscribes to the
 * original observable once more. Subclasses change host, client and headers by overriding getHost,
 * returnClient and setDefaultUserHeaders, which build consults only on its first run.
 */
package com.telvovel.opcart.commons.legacy.network.adapter;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit.Ok3Client;
import com.telvovel.opcart.commons.legacy.encrypt.UserAgentGenerator;
import com.telvovel.opcart.commons.legacy.models.Session;
import com.telvovel.opcart.commons.legacy.models.Token;
import com.telvovel.opcart.commons.legacy.network.GuestLogin;
import com.telvovel.opcart.commons.legacy.network.NetworkService;
import com.telvovel.opcart.commons.legacy.network.StartLoading;
import com.telvovel.opcart.commons.legacy.network.Success;
import com.telvovel.opcart.commons.ssl.OpTrustedManager;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Modifier;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.converter.GsonConverter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Utility class that handles all network calls. Extend this class if your app has a different API endpoint
 * or doesn't use session or API key tokens.
 */
public class Call extends RestAdapter.Builder {

    public static Gson sGson;

    private static final String NULLPOINTER = "NullPointerException";
    private static final String UNEXPECTED = "UnexpectedError";
    /**
     * Needed for the cache directory, the debuggable flag and user-agent generation, so it must be
     * non-null before build or any error callback runs.
     */
    protected Application application;

    /**
     * Null until the first build, which fills it from setDefaultUserHeaders; nothing else in this
     * class assigns it.
     */
    private RequestInterceptor requestInterceptor;

    // Very hard-coded. You've been warned.
    private static String endPoint = "";
    /**
     * Static, so one key is shared by all instances; a null or empty value makes getxApiKey try
     * the stored Token.
     */
    private static String xApiKey = "";
    /**
     * Static and shared like the key; a null or empty value makes getxSessionId reload it from
     * stored sessions.
     */
    private static String xSessionId = "";
    /**
     * Counts session refreshes triggered by 403 responses on this instance; it is only reset when
     * the API key branch runs, so it carries over between requests.
     */
    private int sessionNotValidCount;
    /**
     * Built once and then reused, so later setHost calls do not reach it; checkApiKey and
     * checkSession use it directly and rely on build having already run.
     */
    private RestAdapter adapter;

    public Call(Application application) {
        this.application = application;
    }

    public String getxSessionId() {
        // Lazily restores the id from the first stored Session; if none is stored, the null or
        // empty value is returned as is.
        if (xSessionId == null || xSessionId.isEmpty()) {
            Iterator sessions = Session.findAll(Session.class);
            if (sessions.hasNext()) {
                setxSessionId(((Session) sessions.next()).getTokenId());
            }
        }
        return xSessionId;
    }

    public static String getxApiKey() {
        // Lazily restores the key from the stored Token; if Token.get returns null, the null or
        // empty value is returned as is.
        if (xApiKey == null || xApiKey.isEmpty()) {
            Token token = Token.get();
            if (token != null) {
                setxApiKey(token.getToken());
            }
        }
        return xApiKey;
    }

    /**
     * Fetches the rest adapter for API requests, creating it if necessary. This should only be accessed
     * from {@link #to()}, but can still potentially be overridden so use this method instead of direct
     * access to the {@link #adapter} field.
     */
    @Override
    public RestAdapter build() {
        if (adapter == null) {
            // Exclude fields with modifiers, in our case final, transient and static fields.
            GsonBuilder builder =
                    new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC);

            // Make sure that the dates are parsed into a viable format.
            builder.excludeFieldsWithoutExposeAnnotation().setDateFormat("yyyy-MM-dd HH:mm:ss");

            // Overridable hook; the returned builder gets the cache below and becomes the client
            // wrapped by Ok3Client.
            OkHttpClient.Builder okHttpClient = returnClient();

            // Set cache to file
            File httpCacheDirectory = new File(application.getCacheDir(), "responses");
            okHttpClient.cache(new Cache(httpCacheDirectory,                       // Cache directory
                    10L * 1024L * 1024L));                 // 10 MiB

            // Keeps an existing interceptor; otherwise the header set, including the user agent
            // and signature, is created once here.
            if(requestInterceptor == null){
                requestInterceptor = setDefaultUserHeaders();
            }

            // New Rest Adapter.
            super.setEndpoint(getHost()).setRequestInterceptor(requestInterceptor).
                    setClient(new Ok3Client(okHttpClient.build())).
                    setLogLevel(RestAdapter.LogLevel.BASIC);

            // Static Gson saved so it can be used by other places in the app.
            sGson = builder.create();
            GsonConverter converter = new GsonConverter(sGson);
            super.setConverter(converter);
            // super.build is reached only once per instance; every later call returns this cached
            // adapter.
            adapter = super.build();
        }
        return adapter;
    }

    protected OkHttpClient.Builder returnClient() {
        // Hosts matched by isDevHost get the builder from getUnsafeOkHttpClient; all other hosts
        // get 31-second connect, read and write timeouts.
        if (isDevHost(getHost())) {
            return getUnsafeOkHttpClient();
        } else {
            // Set timeouts
            return new OkHttpClient.Builder().
                    connectTimeout(31L, TimeUnit.SECONDS).
                    readTimeout(31L, TimeUnit.SECONDS).
                    writeTimeout(31L, TimeUnit.SECONDS);
        }
    }

    public NetworkService to() {
        // Each call creates a new service proxy from the cached adapter, building the adapter on
        // first use.
        return build().create(NetworkService.class);
    }

    /**
     * Sets up the observable with the correct threads and handles how and when the progress dialog shows.
     * Implementations using this method must catch {@link Success}, {@link StartLoading}, and {@link RetrofitError} events
     * somewhere in their Acivities or Fragments to show/hide the dialog and handle any error.
     *
     * @param observable RxJava Observable with Network call
     * @param task       Action that handles map logic
     * @param <T>        return model
     */
    public <T> void start(final Observable<T> observable, final Action1<T> task) {

        // Posted synchronously before subscribing, so listeners hear of the request before it
        // begins on the IO scheduler.
        EventBus.getDefault().post(new StartLoading());

        // The resume handler covers only the first attempt: the retried observable is subscribed
        // without it, so a second failure reaches the error callback directly.
        observable
                .onErrorResumeNext(refreshTokenAndRetry(observable))    //If we get a 403 error, exchange the token and hope the retry works
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).onBackpressureLatest().subscribe(t -> {
            // Posted for every emitted item, before the task runs on the main thread.
            EventBus.getDefault().post(new Success());
            task.call(t);
        }, throwable -> {
            // Never null: non-Retrofit throwables become unexpected errors whose message is
            // NULLPOINTER or UNEXPECTED.
            RetrofitError e = Call.checkIfThrowableIsNotNull(throwable);
            // A NullPointerException is dropped here: it is logged only in debuggable builds, and
            // neither an error nor a Success event is posted.
            if (NULLPOINTER.equals(e.getMessage())) {
                if ((application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                    Log.e("error",
                            "FYI, There was a NullPointerException in a request, " +
                                    "in most cases ignore this");
                }
                return;
            }
            // Every other failure, including the converted no-internet network error, is posted
            // for the screen to handle.
            EventBus.getDefault().post(e);
        });
    }

    /**
     * Same as {@link #start(Observable, Action1)}, but without backpressure handling.
     *
     * @param observable observable with network call
     * @param task       success method
     * @param <T>        return model
     */
    public <T> void startBlockingFirst(final Observable<T> observable, final Action1<T> task) {

        EventBus.getDefault().post(new StartLoading());

        // Differs from start only by leaving out onBackpressureLatest; the events and error
        // handling below are the same.
        observable
                .onErrorResumeNext(refreshTokenAndRetry(observable))    //If we get a 403 error, exchange the token and hope the retry works
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<T>() {
            @Override
            public void call(T t) {
                EventBus.getDefault().post(new Success());
                task.call(t);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Same handling as start: a converted NullPointerException ends the chain without
                // any event.
                RetrofitError e = Call.checkIfThrowableIsNotNull(throwable);
                if (NULLPOINTER.equals(e.getMessage())) {
                    if ((application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                        Log.e("error",
                                "FYI, There was a NullPointerException in a request, " +
                                        "in most cases ignore this");
                    }
                    return;
                }
                EventBus.getDefault().post(e);
            }
        });
    }


    /**
     * Uses the same 403 refresh and threading as start but posts no StartLoading or Success
     * events, and its error callback discards every failure, including a failed retry.
     */
    public <T> void hiddenStart(final Observable<T> observable, final Action1<T> task) {

        observable
                .onErrorResumeNext(refreshTokenAndRetry(observable))    //If we get a 403 error, exchange the token and hope the retry works
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).onBackpressureLatest().subscribe(new Action1<T>() {
            @Override
            public void call(T t) {
                task.call(t);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Errors are silently ignored
            }
        });
    }


    /**
     * No 403 refresh and no EventBus events; results and raw errors go straight to the given
     * callbacks on the main thread.
     */
    public <T> void startWithoutRetries(final Observable<T> observable, final Action1<T> task, final Action1<Throwable> error) {
        observable
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(task, error
        );
    }

    /**
     * With a null errorTask this behaves exactly like start(observable, task). Otherwise no
     * StartLoading is posted, Success is still posted before task, and errors go to errorTask:
     * converted RetrofitErrors from the resume handler, or raw throwables if the retried request
     * fails.
     */
    public <T> void start(Observable<T> observable, final Action1<T> task, final Action1<Throwable> errorTask) {
        if (errorTask == null) {
            start(observable, task);
        } else {
            observable
                    .onErrorResumeNext(refreshTokenAndRetry(observable))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).onBackpressureLatest().subscribe(t -> {
                EventBus.getDefault().post(new Success());
                task.call(t);
            }, errorTask::call);
        }
    }

    /**
     * Needed since sometimes a throwable is returned and sometimes a RetrofitError
     */
    public static RetrofitError checkIfThrowableIsNotNull(Throwable throwable) {
        // Example: an IOException becomes an unexpected RetrofitError with message UnexpectedError
        // and no response; a RetrofitError is returned unchanged.
        if (throwable == null || throwable instanceof NullPointerException || !(throwable instanceof RetrofitError)) {
            if (throwable instanceof NullPointerException) {
                return RetrofitError.unexpectedError("", new Throwable(NULLPOINTER));
            }
            return RetrofitError.unexpectedError("", new Throwable(UNEXPECTED));
        } else {
            return (RetrofitError) throwable;
        }
    }

    /**
     * Builds the onErrorResumeNext handler, which decides for each failure whether to refresh
     * credentials and resubscribe to toBeResumed or to pass an error on.
     */
    private <T> Func1<Throwable, Observable<? extends T>> refreshTokenAndRetry(final Observable<T> toBeResumed) {
        return t -> {
            RetrofitError e = checkIfThrowableIsNotNull(t);
            // Turns a DNS lookup failure into a network error with a readable IOException cause,
            // keeping the failed URL.
            if (e.getMessage() != null && e.getMessage().contains("No address associated with hostname")) {
                IOException iO = new IOException("Your device is not connected to the internet.", e);
                return Observable.error(RetrofitError.networkError(e.getUrl(), iO));
            }
            // Without an HTTP response, as for network or converted non-Retrofit errors, there is
            // no status to act on, so the error passes through.
            if (e.getResponse() == null) {
                return Observable.error(e);
            }
            // Example: with a key present, successive 403s raise sessionNotValidCount from 1 to 4,
            // each refreshing only the session; the next 403 finds 4, deletes stored tokens,
            // resets the count and fetches a guest token before a new session.
            if (e.getResponse().getStatus() == 403) {
                //Delete all sessions
                //Because the session id is certainly correct but we are still getting a 403,
                //this means the API key is not correct, so we need to grab a new one and
                //grab a new session
                if (getxApiKey() == null || getxApiKey().isEmpty() || sessionNotValidCount == 4) {
                    //We already had a session id and it didn't work, this means the
                    //api key is not good.
                    //We delete the tokens and re-check with a new key
                    Token.deleteAll(Token.class);
                    sessionNotValidCount = 0;
                    return checkApiKey(toBeResumed);
                } else {
                    //token id is bad
                    //retrying the session up to 4 times before regrabbing the apikey
                    sessionNotValidCount = sessionNotValidCount + 1;
                    return checkSession(toBeResumed);
                }
            }
            // Any status other than 403 passes through as the converted RetrofitError.
            return Observable.error(e);
        };
    }

    /**
     * Returns 0 for failures without an HTTP response, such as network or non-Retrofit errors;
     * otherwise the response status, e.g. 403.
     */
    public static int getStatusCode(Throwable throwable) {
        RetrofitError e = checkIfThrowableIsNotNull(throwable);
        if (e.getResponse() == null) {
            return 0;
        } else {
            return e.getResponse().getStatus();
        }
    }

    /**
     * @param toBeResumed the Observable that must be repeated
     * @return either exchanged token or try to get the apikey again
     */
    private <T> Observable<T> checkApiKey(final Observable<T> toBeResumed) {
        // Cleared before the guest-token request, so the interceptor's getxSessionId falls back to
        // any still-stored Session when it adds its headers.
        setxSessionId(null);
        // The token is saved and applied before checkSession runs, so the session request and the
        // retry carry the new key.
        return adapter.create(NetworkService.class).getGuestToken().flatMap(token -> {
            // A null token skips saving, the GuestLogin event and the key update, but the session
            // fetch and retry still happen.
            if (token != null) {
                token.saveModel();
                //Observable is done, fire an event saying we logged in via guest
                EventBus.getDefault().post(new GuestLogin());
                setxApiKey(token.getToken());
            }
            //Re-try the same observable after fetching the guest session
            return checkSession(toBeResumed);
        });
    }

    // After check is done - start call again
    private <T> Observable<T> checkSession(final Observable<T> toBeResumed) {
        // Stored sessions are deleted before the new one is requested, so only the new session
        // remains stored after it is saved.
        Session.deleteAll(Session.class);
        return adapter.create(NetworkService.class).getSessionId().flatMap(session -> {
            if (session != null) {
                session.save();
                setxSessionId(session.getTokenId());
            }
            // Resubscribing repeats the original request; the interceptor reads the updated
            // session id and key when it is sent.
            return toBeResumed;
        });
    }

    /**
     * The user agent and signature are computed once, when build first asks for the interceptor,
     * and are expected at indexes 0 and 1 of the generator's list. Session id and API key are read
     * on every request, so refreshed values apply without rebuilding the adapter.
     */
    protected RequestInterceptor setDefaultUserHeaders() {
        UserAgentGenerator userAgentGenerator = new UserAgentGenerator();
        List userAgentAndSignature;
        userAgentAndSignature = userAgentGenerator.createUserAgentAndSignature(
                application);
        return facade -> {
            facade.addHeader("user-agent", (String) userAgentAndSignature.get(0));
            facade.addHeader("x-signature", (String) userAgentAndSignature.get(1));
            facade.addHeader("x-session-id", getxSessionId());
            facade.addHeader("x-apikey", getxApiKey());
            facade.addHeader("Accept", "application/json");
            facade.addHeader("Cache-Control", "public, max-age=60");
            facade.addHeader("X-BT", "true");
        };
    }

    /**
     * Substring match, so a host with a scheme, port or path still counts if it contains one of
     * these names.
     */
    private boolean isDevHost(String host) {
        return host.contains("d1.devhost.example")
                || host.contains("d2.devhost.example")
                || host.contains("local-build.example")
                || host.contains("tools-host.example");
    }

    private OkHttpClient.Builder getUnsafeOkHttpClient() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

        File httpCacheDirectory = new File(application.getCacheDir(), "http-responses");
        Cache cache = new Cache(httpCacheDirectory, 10L * 1024L * 1024L); // 10 MiB

        return new OkHttpClient.Builder().addInterceptor(logging).hostnameVerifier(getUnsafeHostnameVerifier()).sslSocketFactory(getSslSocketFactory(), getX509TrustManager()).cache(cache);
    }

    public HostnameVerifier getUnsafeHostnameVerifier() {
        return (hostname, session) -> true;
    }

    public X509TrustManager getX509TrustManager() {
        return new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {

            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {

            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        };
    }

    public SSLSocketFactory getSslSocketFactory() {
        try {

            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null, null);
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            TrustManager[] ss = getWrappedTrustManagers(trustManagerFactory.getTrustManagers());

            // Create an SSLContext that uses our TrustManager
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, ss, null);
            return context.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    private TrustManager[] getWrappedTrustManagers(TrustManager[] trustManagers) {
        return new TrustManager[]{new OpTrustedManager((X509TrustManager) trustManagers[0])};
    }

    /**
     * Static, so it applies to every instance, but only to adapters not yet built.
     */
    public static void setHost(String host) {
        endPoint = host;
    }

    /**
     * Subclasses override this with a fixed host; build and returnClient both call it, so the
     * override also decides which client is used.
     */
    public String getHost() {
        return endPoint;
    }

    public static void setxApiKey(String xApiKey) {
        Call.xApiKey = xApiKey;
    }

    /**
     * An instance method that writes the static field, so every instance sees the new id; null or
     * empty makes getxSessionId reload from stored sessions.
     */
    public void setxSessionId(String xSessionId) {
        Call.xSessionId = xSessionId;
    }
}
