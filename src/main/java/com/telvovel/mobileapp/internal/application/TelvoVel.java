/*
 * Sets up the app process: builds the dependency graph and injects this object, then starts the
 * libraries, registers with the process lifecycle, sends the push token if no earlier send
 * succeeded, and bridges the two session stores. The order in onCreate matters, because every step
 * after injection reads fields that stay null until inject(this) returns. The lifecycle callbacks
 * share one foreground flag. onStart sets it and onStop clears it. onResume calls handleCrashes
 * and onStop calls cancel on the crash handler.
 */
package com.telvovel.mobileapp.internal.application;

import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import com.activeandroid.ActiveAndroid;
import com.facebook.FacebookSdk;
import com.google.firebase.messaging.FirebaseMessaging;
import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.FontAwesomeModule;
import com.telvovel.mobileapp.internal.di.component.DaggerApplicationComponent;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.OpSessionDataStore;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.domain.repository.OpCommunicationRepository;
import com.telvovel.opcart.commons.domain.repository.crash.CrashHandler;
import com.telvovel.opcart.commons.legacy.models.rawmodels.Country;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.util.Locale;

import javax.inject.Inject;

public class TelvoVel extends TelvoVelHydra implements HasAndroidInjector, DefaultLifecycleObserver {

    public static final String LIVE = "https://www.store.example/";
    public static final String SAFE_FEED_HOST = "shop.store.example";
    public static final String PDF_OP = "http://images1.store.example/pdf/";

    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    @Inject
    OpCommunicationRepository mCommunicationRepository;

    @Inject
    SharedPrefsDataStore mSharedPrefsDataStore;

    @Inject
    CrashHandler mCrashHandler;

    @Inject
    OpSessionDataStore mSessionDataStore;

    /**
     * Starts as true, so callers that ask before the first onStart callback are told the app is in
     * the foreground.
     */
    private boolean mIsApplicationInForeground = true;
    private SessionBridge sessionBridge;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before onCreate, so multidex is installed before the startup
        // code below loads its classes.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Must come first in onCreate, because sendMessagingToken and the SessionBridge below use
        // injected fields.
        DaggerApplicationComponent.builder().application(this)
                .baseApiUrl(LIVE)
                .apiVersion("0.2")
                .originalHost("store.example")
                .storeName("examplestore")
                .build()
                .inject(this);

        ActiveAndroid.initialize(this);

        Iconify.with(new FontAwesomeModule());
        FacebookSdk.sdkInitialize(getApplicationContext());
        // Observes the whole process rather than one activity, so onStart and onStop track the app
        // moving between foreground and background.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        sendMessagingToken();

        // Needs mSessionDataStore, so it can only be built after injection.
        sessionBridge = new SessionBridge(mSessionDataStore, getHydraSessionDataStore());
        sessionBridge.handleSession();
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        mIsApplicationInForeground = false;
        mCrashHandler.cancel();
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        mCrashHandler.handleCrashes();
    }

    public static Locale getDefaultLocale() {
        return Locale.US;
    }

    public static Country defaultCountry() {
        return Country.USA;
    }

    private void sendMessagingToken() {
        // Runs only while the flag is false. On success the flag becomes true and later launches
        // skip the fetch. A failed send leaves it false, so the next launch tries again.
        if (!mSharedPrefsDataStore.getBoolean("PREF_IS_NOTIFICATION_TOKEN_SENT", false)) {
            // The token is fetched asynchronously, so onCreate returns before this listener runs.
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                if (task.isSuccessful() && task.getResult() != null) {
                    try {
                        final String token = task.getResult();
                        // On an error, doOnError clears the flag, and onErrorReturn turns the
                        // error into false, so subscribe still runs and writes false again. Only a
                        // true result also stores the token under PREF_TOKEN.
                        mCommunicationRepository.sendFirstToken(token).onBackpressureDrop().doOnError(throwable -> mSharedPrefsDataStore.setBoolean("PREF_IS_NOTIFICATION_TOKEN_SENT", false)).onErrorReturn(throwable -> false).subscribe(isSuccess -> {
                            mSharedPrefsDataStore.setBoolean("PREF_IS_NOTIFICATION_TOKEN_SENT", isSuccess);
                            if (isSuccess) mSharedPrefsDataStore.setString("PREF_TOKEN", token);
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (task.getException() != null) {
                    // A failed fetch is only printed and the flag stays false. A successful task
                    // with a null result and no exception does nothing.
                    task.getException().printStackTrace();
                }
            });
        }
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }

    public boolean isApplicationInForeground() {
        return mIsApplicationInForeground;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        mIsApplicationInForeground = true;
    }
}
