/*
 * Declares the sign-in, account and session operations that a concrete subclass must supply, on
 * top of the subscription and loading plumbing inherited from BaseApplicationManager. The class
 * holds a session repository fixed at construction and exposes it to callers. The two concrete
 * checks only read the session through the abstract getSession, so their answers depend entirely
 * on the subclass's session source.
 */
package com.telvovel.opcart.android.base.manager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.telvovel.opcart.android.base.activity.ProgressActivity;
import com.telvovel.opcart.commons.domain.model.OpSession;
import com.telvovel.opcart.commons.domain.repository.OpSessionRepository;
import com.telvovel.opcart.commons.legacy.models.customer.Customer;

import kotlin.Unit;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;

public abstract class AuthorizationManager extends BaseApplicationManager {

    /**
     * Set once in the constructor and handed out unchanged by getSessionRepository.
     */
    protected final OpSessionRepository mSessionRepository;

    public AuthorizationManager(OpSessionRepository sessionRepository) {
        mSessionRepository = sessionRepository;
    }

    public abstract void createAccount(FragmentActivity activity);

    public abstract void createAccount(FragmentActivity activity, Action0 callback);

    public abstract void facebookLogin(ProgressActivity activity, boolean isLogin, Action0 callback);

    public abstract void login(ProgressActivity activity, Class<?> targetActivity);

    /**
     * This overload takes a user-agent string, while the one below takes a trusted-device flag.
     * Both report either an OpSession or a Throwable through callbacks rather than a return value.
     */
    public abstract void login2FA(String phoneCode, String deviceToken, String useragent, Action1<OpSession> onSuccess, Action1<Throwable> onFailed);

    public abstract void resend2FACode(String deviceToken, Action1<String> onSuccess);

    public abstract void login2FA(String phoneCode, String deviceToken, boolean trustedDevice, Action1<OpSession> onSuccess, Action1<Throwable> onFailed);

    /**
     * Success carries only a Kotlin Unit, so callers learn that registration finished but receive
     * no data from it.
     */
    public abstract void register(String deviceToken, String email, String phone, boolean trustedDevice, Action1<Unit> onSuccess, Action1<Throwable> onFailed);

    public abstract void forgotPassword(FragmentManager supportFragmentManager, String email);

    public abstract void hasAccount(String email, ProgressActivity activity, Action1<Boolean> callback);

    public abstract void logout(AppCompatActivity activity);

    public abstract void logoutWithoutConfirmation(final AppCompatActivity activity);

    public abstract String getEmail();

    public abstract Observable<OpSession> session();

    public abstract Observable<Customer> customer();

    public abstract OpSession getSession();

    public abstract void refreshCustomer();

    /**
     * getSession is called twice, so a subclass must return the same session for both calls. A
     * null session gives false instead of throwing.
     */
    public boolean isCustomer() {
        return getSession() != null && getSession().isCustomerSession();
    }

    /**
     * Uses the same null guard as isCustomer, so no session means not impersonated.
     */
    public boolean isImpersonated() {
        return getSession() != null && getSession().isImpersonated();
    }

    public OpSessionRepository getSessionRepository() {
        return mSessionRepository;
    }
}
