/*
 * Keeps the API session in a private SharedPreferences file, mirrored in a volatile field and a
 * LiveData. read builds a Session from stored keys and fills a missing base URL, user agent or
 * device signature. update writes a session, or wipes the file on null, then sets both caches;
 * refresh reloads from storage. invalidate and clear null some credentials on the current session
 * and pass it back to update.
 */
package com.mellanix.mobile.shared.core.datastore.session

import android.content.Context
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvovel.opcart.commons.encrypt.Encryption
import com.mellanix.mobile.shared.core.model.session.Session
import com.mellanix.mobile.shared.data.datastore.DefaultPrefsDataStore
import java.util.UUID

class OpSessionDataStoreImpl(
    private val context: Context,
    private val encryption: Encryption,
    private val baseApiUrl: String,
    private val apiVersion: String,
) : DefaultPrefsDataStore(context), OpSessionDataStore {

    private val sessionLiveDataCache = MutableLiveData<Session?>(read())

    /**
     * Starts as the same instance as the LiveData value; volatile because refresh writes it
     * outside the lock.
     */
    @Volatile
    private var sessionCache: Session? = sessionLiveDataCache.value

    override fun ldSession(): LiveData<Session?> = sessionLiveDataCache

    /**
     * Joins the md5 of device id plus package name with model, OS release and API version, then
     * strips whitespace; e.g. model "Pixel 7", release 14, version v2 gives
     * <hash>___device_Pixel7_os_14_api_v2.
     */
    private fun getInitialUserAgent(): String {
        val string = String.format(
            "%s___device_%s_os_%s_api_%s",
            encryption.md5(getDeviceId() + context.applicationContext.packageName),
            Build.MODEL,
            Build.VERSION.RELEASE,
            apiVersion
        )
        return string.replace("\\s".toRegex(), "");
    }

    private fun getInitialDeviceSignature(): String {
        return encryption.encryptRSA(context, getInitialUserAgent())
    }

    /**
     * Returns the cached instance itself, so callers that change its fields change the cache;
     * after update(null) the cache is null and storage is read again.
     */
    @Synchronized
    override fun session(): Session = sessionCache ?: read()

    @Synchronized
    private fun read(): Session {
        val session = Session()
        val sharedPreferences =
            context.getSharedPreferences(SESSION_SHARED_PREFS_NAME, Context.MODE_PRIVATE)
        session.guestApiKey = sharedPreferences.getString(GUEST_API_KEY, null)
        session.customerApiKey = sharedPreferences.getString(CUSTOMER_API_KEY, null)
        session.userAgent = sharedPreferences.getString(USER_AGENT, null)
        session.deviceSignature = sharedPreferences.getString(DEVICE_SIGNATURE, null)
        session.customerSessionKey = sharedPreferences.getString(CUSTOMER_SESSION_KEY, null)
        session.guestSessionKey = sharedPreferences.getString(GUEST_SESSION_KEY, null)
        // The constructor URL is the default for a missing key, and the check below also covers a
        // null result.
        session.baseApiUrl = sharedPreferences.getString(BASE_API_URL, baseApiUrl)
        session.token2FA = sharedPreferences.getString(PREF_TOKEN_2FA, null)
        session.impersonated = sharedPreferences.getBoolean(IS_IMPERSONATED, false)
        if (session.baseApiUrl == null) {
            session.baseApiUrl = baseApiUrl
        }
        // Values filled here are not saved; they live only in memory until update writes this
        // session.
        if (session.userAgent == null) {
            session.userAgent = getInitialUserAgent()
        }
        if (session.deviceSignature == null) {
            session.deviceSignature = getInitialDeviceSignature()
        }
        return session
    }

    @Synchronized
    override fun update(session: Session?) {
        val edit =
            context.getSharedPreferences(SESSION_SHARED_PREFS_NAME, Context.MODE_PRIVATE).edit()
        if (session == null) {
            edit.clear()
        } else {
            edit.putString(GUEST_API_KEY, session.guestApiKey)
            edit.putString(CUSTOMER_API_KEY, session.customerApiKey)
            edit.putString(USER_AGENT, session.userAgent)
            edit.putString(DEVICE_SIGNATURE, session.deviceSignature)
            edit.putString(CUSTOMER_SESSION_KEY, session.customerSessionKey)
            edit.putString(GUEST_SESSION_KEY, session.guestSessionKey)
            edit.putString(BASE_API_URL, session.baseApiUrl)
            edit.putBoolean(IS_IMPERSONATED, session.impersonated)
            // The 2FA token is written only for customer sessions that have one; otherwise the
            // previously stored token stays in the file.
            if (session.isCustomerSession && session.token2FA != null) {
                edit.putString(PREF_TOKEN_2FA, session.token2FA)
            }
        }
        // apply commits asynchronously, and postValue delivers on the main thread later, so
        // LiveData observers may see the change after this method returns.
        edit.apply()
        sessionCache = session
        sessionLiveDataCache.postValue(session)
        removePref("NOTIFICATION_PERMISSION_DIALOG_SHOWING_ATTEMPTS")
    }

    override fun getDeviceId(): String {
        // The id is generated once as a random UUID and stored, so later calls return the same
        // value until that entry is removed.
        var deviceId = getString(PREF_DEVICE_ID)
        if (deviceId.isNullOrEmpty()) {
            deviceId = UUID.randomUUID().toString()
            setString(PREF_DEVICE_ID, deviceId)
        }
        return deviceId
    }

    @Synchronized
    override fun invalidate() {
        // Drops only customer credentials and impersonation; guest keys, user agent and signature
        // remain.
        val session = session()
        session.customerApiKey = null
        session.customerSessionKey = null
        session.impersonated = false
        update(session)
    }

    /**
     * Not synchronized; replaces both caches with a fresh read, discarding unsaved changes on the
     * old cached instance.
     */
    override fun refresh() {
        val session = read()
        sessionCache = session
        sessionLiveDataCache.postValue(session)
    }

    override fun clear() {
        // Removes guest and customer credentials but keeps user agent, device signature and base
        // URL, unlike update(null), which wipes the whole file.
        val session = session()
        session.guestApiKey = null
        session.guestSessionKey = null
        session.customerApiKey = null
        session.customerSessionKey = null
        session.impersonated = false
        update(session)
    }

    companion object {
        const val SESSION_SHARED_PREFS_NAME = "telvovel_session_v1"
        const val BASE_API_URL = "session_api_base_url"

        private const val PREF_DEVICE_ID = "PREF_DEVICE_ID"
        private const val PREF_TOKEN_2FA = "PREF_TOKEN_2FA"
        private const val GUEST_API_KEY = "session_guest_api_key"
        private const val CUSTOMER_API_KEY = "session_customer_api_key"
        private const val USER_AGENT = "session_user_agent"
        private const val DEVICE_SIGNATURE = "session_device_signature"
        private const val GUEST_SESSION_KEY = "session_guest_cart"
        private const val CUSTOMER_SESSION_KEY = "session_customer_cart"
        private const val IS_IMPERSONATED = "IS_IMPERSONATED"
    }
}
