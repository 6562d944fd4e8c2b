/*
 * Drives the email login screen. It sends credentials to AuthorizationManager's two-factor login,
 * records each success or failure as an analytics event and passes results to callbacks the caller
 * supplies. login keeps the email and password only when the attempt fails, and getEmail and
 * getPassword return them later. loginWithCode also publishes the resulting session through a
 * LiveData. The loading and error streams join the manager's streams with the base class's, and a
 * preference stores whether the password is shown.
 */
package com.telvovel.mobileapp.authorization.login.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telvovel.mobileapp.internal.viewmodel.BaseViewModel;
import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.domain.model.OpSession;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;

import rx.Observable;
import rx.functions.Action1;

public class AuthorizationViewModel extends BaseViewModel
{
    /**
     * Only loginWithCode posts here. login reports its session only through its callback.
     */
    private final MutableLiveData<OpSession> mSessionLiveData;

    private final AuthorizationManager mAuthorizationManager;
    private final OpAnalyticsRepository mAnalyticsRepository;
    private final SharedPrefsDataStore mSharedPrefsDataStore;

    /**
     * mEmail and mPassword are written only when login fails, so they stay null until a failed
     * attempt. After a later success they still hold the last failed attempt's values.
     */
    private String mEmail;
    private String mPassword;
    /**
     * Must be set through setCustomerUuid before resendCode, which passes it unchanged to the
     * manager.
     */
    private String mCustomerUuid;
    private String mMessage;

    public AuthorizationViewModel(AuthorizationManager authorizationManager,
                                  OpAnalyticsRepository analyticsRepository,
                                  SharedPrefsDataStore sharedPrefsDataStore)
    {
        mSessionLiveData = new MutableLiveData<>();

        mAuthorizationManager = authorizationManager;
        mAnalyticsRepository = analyticsRepository;
        mSharedPrefsDataStore = sharedPrefsDataStore;
    }

    @Override
    public Observable<Boolean> loading()
    {
        // Joins the manager's loading stream with the base one through BaseViewModel's combine, so
        // the screen sees one loading signal.
        return combine(mAuthorizationManager.loading(), super.loading());
    }

    @Override
    public Observable<Throwable> error()
    {
        // Errors from either source arrive on one stream, interleaved in the order they occur.
        return Observable.merge(super.error(), mAuthorizationManager.error());
    }

    public void login(String email, String password, boolean fingerprintLogin, Action1<OpSession> sessionAction, Action1<Throwable> error)
    {
        // Uses the login2FA overload that takes a fingerprint flag. loginWithCode uses the
        // overload that takes a code string instead.
        mAuthorizationManager.login2FA(email, password, fingerprintLogin,
                session -> {
                    analyticsLoginSucceeded();
                    sessionAction.call(session);
                }, throwable -> {
                    analyticsLoginFailed();
                    // Credentials are kept only on failure, so getEmail and getPassword can return
                    // them for a later step. A successful call leaves them as they were.
                    mEmail = email;
                    mPassword = password;
                    error.call(throwable);
                });
    }

    public void loginWithCode(String email, String password, String code, Action1<OpSession> sessionAction, Action1<Throwable> error)
    {
        mAuthorizationManager.login2FA(email, password, code,
                session -> {
                    analyticsLoginSucceeded();
                    // postValue can be called from any thread. Observers then receive the latest
                    // session on the main thread.
                    mSessionLiveData.postValue(session);
                    sessionAction.call(session);
                },
                throwable -> {
                    analyticsLoginFailed();
                    error.call(throwable);
                });
    }

    public void resendCode(Action1<String> onSuccess)
    {
        // A null mCustomerUuid is passed through as is. setCustomerUuid is the only writer.
        mAuthorizationManager.resend2FACode(mCustomerUuid, onSuccess);
    }

    public void savePasswordState(boolean isEnabled)
    {
        mSharedPrefsDataStore.setBoolean("show_password", isEnabled);
    }

    public boolean loadPasswordState()
    {
        // Defaults to true, so the password is shown until savePasswordState stores false.
        return mSharedPrefsDataStore.getBoolean("show_password", true);
    }

    public void analyticsCreateAccountTriggered()
    {
        mAnalyticsRepository.sendGoogleAnalyticsEvent("Registration", "Started", "From login screen");
    }

    public void analyticsLoginSucceeded()
    {
        // The success, failure and cancel events share the category and action and differ only in
        // their label. Login through either login or loginWithCode counts as an email login.
        mAnalyticsRepository.sendGoogleAnalyticsEvent("Login", "Email login", "Successful");
    }

    public void analyticsLoginFailed()
    {
        mAnalyticsRepository.sendGoogleAnalyticsEvent("Login", "Email login", "Failed");
    }

    public void analyticsLoginCanceled()
    {
        mAnalyticsRepository.sendGoogleAnalyticsEvent("Login", "Email login", "Cancelled");
    }

    public String getEmail()
    {
        return mEmail;
    }

    public String getMessage()
    {
        return mMessage;
    }

    public String getPassword()
    {
        return mPassword;
    }

    public LiveData<OpSession> session()
    {
        return mSessionLiveData;
    }

    public void setCustomerUuid(String customerUuid)
    {
        mCustomerUuid = customerUuid;
    }

    public void setMessage(String message)
    {
        mMessage = message;
    }
}
