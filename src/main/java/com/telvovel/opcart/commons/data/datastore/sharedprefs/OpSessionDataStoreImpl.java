/*
 * Keeps the app session (API and session keys, user agent, device signature, base API URL, 2FA
 * token and impersonation flag) in its own private SharedPreferences file. The current OpSession
 * is also held in a BehaviorSubject and a MutableLiveData, and the constructor fills both once
 * from read(). update() writes the file and then pushes the same object to both caches.
 * invalidate() and clear() blank fields on the cached session and then save it through update(),
 * while refresh() rereads the file and emits again. session() and update() do nothing unless the
 * four-argument constructor supplied encryption, base URL and API version.
 */
package com.telvovel.opcart.commons.data.datastore.sharedprefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telvovel.opcart.commons.domain.datastore.sharedprefs.OpSessionDataStore;
import com.telvovel.opcart.commons.domain.model.OpSession;
import com.telvovel.opcart.commons.encrypt.Encryption;

import java.util.UUID;

import rx.Observable;
import rx.subjects.BehaviorSubject;

@SuppressWarnings("deprecation")
public class OpSessionDataStoreImpl extends OpSharedPrefsDataStoreImpl implements OpSessionDataStore {
    /**
     * Session fields are stored in this file. The device ID goes through the inherited helpers
     * into the parent's separate file, so clearing this file leaves the device ID in place.
     */
    private static final String SESSION_SHARED_PREFS_NAME = "telvovel_session_v1";
    private static final String GUEST_API_KEY = "session_guest_api_key";
    private static final String CUSTOMER_API_KEY = "session_customer_api_key";
    private static final String USER_AGENT = "session_user_agent";
    private static final String DEVICE_SIGNATURE = "session_device_signature";
    private static final String CUSTOMER_SESSION_KEY = "session_customer_cart";
    private static final String GUEST_SESSION_KEY = "session_guest_cart";
    private static final String BASE_API_URL = "session_api_base_url";
    private static final String PREF_TOKEN_2FA = "PREF_TOKEN_2FA";
    private static final String IS_IMPERSONATED = "IS_IMPERSONATED";

    private static final String PREF_DEVICE_ID = "PREF_DEVICE_ID";

    private final Context context;
    private final Encryption encryption;
    private final String baseApiUrl;
    private final String apiVersion;

    /**
     * Hands its latest value to each new stream() subscriber, followed by every emission from
     * update() and refresh(). session() reads its current value.
     */
    @Deprecated
    private BehaviorSubject<OpSession> mSessionCache;
    /**
     * Set with postValue, so update() can run off the main thread; observers may see only the last
     * of several quick posts.
     */
    private MutableLiveData<OpSession> mSessionLiveDataCache;

    //TODO Should be removed!!!
    @Deprecated
    public OpSessionDataStoreImpl(Context context) {
        super(context);
        this.context = context;
        // With these left null, initialized() is false: session() returns null and update()
        // ignores every call. read() can then build neither a user agent nor a signature.
        this.encryption = null;
        this.baseApiUrl = null;
        this.apiVersion = null;

        // The subject is seeded with the same object the LiveData holds, so both caches start on
        // one shared OpSession instance.
        this.mSessionLiveDataCache = new MutableLiveData<>(read());
        this.mSessionCache = BehaviorSubject.create(mSessionLiveDataCache.getValue());
    }

    public OpSessionDataStoreImpl(Context context, Encryption encryption, String baseApiUrl, String apiVersion) {
        super(context);
        this.context = context;
        this.encryption = encryption;
        this.baseApiUrl = baseApiUrl;
        this.apiVersion = apiVersion;

        // The fields above must be assigned before read() runs, because read() needs them to fill
        // in default values.
        this.mSessionLiveDataCache = new MutableLiveData<>(read());
        this.mSessionCache = BehaviorSubject.create(mSessionLiveDataCache.getValue());
    }

    @Override
    @Deprecated
    public Observable<OpSession> stream() {
        return mSessionCache.asObservable().onBackpressureDrop();
    }

    @Override
    public synchronized OpSession session() {
        if (!initialized()) return null;

        // Returns the cached object itself, not a copy, so invalidate() and clear() change it in
        // place before saving it.
        return mSessionCache.getValue();
    }

    private synchronized OpSession read() {
        final OpSession session = new OpSession();
        final SharedPreferences sessionSharedPrefs = context.getSharedPreferences(SESSION_SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        session.setGuestApiKey(sessionSharedPrefs.getString(GUEST_API_KEY, null));
        session.setCustomerApiKey(sessionSharedPrefs.getString(CUSTOMER_API_KEY, null));
        session.setUserAgent(sessionSharedPrefs.getString(USER_AGENT, null));
        session.setDeviceSignature(sessionSharedPrefs.getString(DEVICE_SIGNATURE, null));
        session.setCustomerSessionKey(sessionSharedPrefs.getString(CUSTOMER_SESSION_KEY, null));
        session.setGuestSessionKey(sessionSharedPrefs.getString(GUEST_SESSION_KEY, null));
        // A missing key falls back to the constructor's base URL. SharedPreferences treats
        // putString with null as a removal, so a null URL saved by update() also ends up with this
        // fallback.
        session.setBaseApiUrl(sessionSharedPrefs.getString(BASE_API_URL, baseApiUrl));
        session.setToken2FA(sessionSharedPrefs.getString(PREF_TOKEN_2FA, null));
        session.setImpersonated(sessionSharedPrefs.getBoolean(IS_IMPERSONATED, false));

        if (session.getBaseApiUrl() == null) {
            session.setBaseApiUrl(baseApiUrl);
        }

        // Generated values are not written back here; they reach the file only on the next
        // update().
        if (session.getUserAgent() == null) {
            session.setUserAgent(getInitialUserAgent());
        }

        if (session.getDeviceSignature() == null) {
            session.setDeviceSignature(getInitialDeviceSignature());
        }

        return session;
    }

    @Override
    public synchronized void update(final OpSession session) {
        if (!initialized()) return;

        final SharedPreferences.Editor sessionPrefs =
                context.getSharedPreferences(SESSION_SHARED_PREFS_NAME, Context.MODE_PRIVATE).edit();

        // A null session wipes the whole session file and then emits null. After that, session()
        // returns null and invalidate() and clear() return early until refresh() runs.
        if (session == null) {
            sessionPrefs.clear();
        } else {
            sessionPrefs.putString(GUEST_API_KEY, session.getGuestApiKey());
            sessionPrefs.putString(CUSTOMER_API_KEY, session.getCustomerApiKey());
            sessionPrefs.putString(USER_AGENT, session.getUserAgent());
            sessionPrefs.putString(DEVICE_SIGNATURE, session.getDeviceSignature());
            sessionPrefs.putString(CUSTOMER_SESSION_KEY, session.getCustomerSessionKey());
            sessionPrefs.putString(GUEST_SESSION_KEY, session.getGuestSessionKey());
            sessionPrefs.putString(BASE_API_URL, session.getBaseApiUrl());
            sessionPrefs.putBoolean(IS_IMPERSONATED, session.isImpersonated());
            // Otherwise the 2FA key is neither written nor removed, so any token stored earlier
            // stays.
            if (session.isCustomerSession() && session.getToken2FA() != null)
                sessionPrefs.putString(PREF_TOKEN_2FA, session.getToken2FA());
        }
        // apply() writes in the background, while the caches below change at once, before the disk
        // write finishes.
        sessionPrefs.apply();

        mSessionCache.onNext(session);
        mSessionLiveDataCache.postValue(session);
    }

    @Override
    public synchronized void invalidate() {
        // Drops only the customer credentials and impersonation; guest keys, user agent,
        // signature, base URL and the 2FA token are kept.
        final OpSession session = session();
        if (session == null) return;
        session.setCustomerApiKey(null);
        session.setCustomerSessionKey(null);
        session.setImpersonated(false);

        update(session);
    }

    @Override
    public void clear() {
        // Unlike update(null), this keeps user agent, signature and base URL, and it also clears
        // the guest keys. The method is not synchronized itself, but its write goes through the
        // synchronized update().
        final OpSession session = session();
        if (session == null) return;
        session.setGuestApiKey(null);
        session.setGuestSessionKey(null);
        session.setCustomerApiKey(null);
        session.setCustomerSessionKey(null);
        session.setImpersonated(false);

        update(session);
    }

    @Override
    public String getDeviceId() {
        // A random UUID is created and stored the first time, so later calls return the same ID.
        // An empty stored value, or one of another type (getString gives null on a type mismatch),
        // also leads to a new ID.
        String deviceId = getString(PREF_DEVICE_ID);

        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString();
            setString(PREF_DEVICE_ID, deviceId);
        }

        return deviceId;
    }

    @Override
    public void refresh() {
        // Skips the initialized() check and rereads the file, so it rebuilds the defaults even
        // after update(null) wiped the file.
        final OpSession session = read();
        mSessionLiveDataCache.postValue(session);
        // Emitted on the same subject, so subscribers from earlier stream() calls hear of it.
        mSessionCache.onNext(session);
    }

    private String getInitialUserAgent() {
        if (encryption == null) return null;

        // Builds "<md5 of device ID plus package
        // name>___device_<model>_os_<release>_api_<apiVersion>" and then removes all whitespace,
        // so a model "X 1" appears as "X1".
        return String.format("%s___device_%s_os_%s_api_%s",
                encryption.md5(getDeviceId() + context.getApplicationContext().getPackageName()),
                Build.MODEL,
                Build.VERSION.RELEASE,
                apiVersion)
                .replaceAll("\\s", "");
    }

    private String getInitialDeviceSignature() {
        if (encryption == null) return null;

        return encryption.encryptRSA(context, getInitialUserAgent());
    }

    private boolean initialized() {
        return encryption != null && baseApiUrl != null && apiVersion != null;
    }

    @Override
    public LiveData<OpSession> ldSession() {
        return mSessionLiveDataCache;
    }
}
