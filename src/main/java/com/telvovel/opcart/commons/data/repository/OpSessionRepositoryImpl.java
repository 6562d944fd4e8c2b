/*
 * Keeps the app's session state in step with the session API. Every network call except obtain()
 * first waits on session() for a stored session that has a guest API key. It sends that session's
 * device signature and user agent with the request and writes any returned keys back into
 * OpSessionDataStore. Key responses go through OpSessionKeyJsonMapper, whose first part is stored
 * as the guest or customer key and whose second part, where used, as the 2FA token. The local
 * calls update, invalidateSession and clearSession touch only the store and emit the resulting
 * session, and every chain ends in applySchedulers().
 */
package com.telvovel.opcart.commons.data.repository;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvovel.opcart.commons.data.mapper.session.OpSessionKeyJsonMapper;
import com.telvovel.opcart.commons.data.rx.RetryWithDelay;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.OpSessionDataStore;
import com.telvovel.opcart.commons.domain.exception.api.OpUnauthorizedException;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.domain.model.OpSession;
import com.telvovel.opcart.commons.domain.net.OpSessionApi;
import com.telvovel.opcart.commons.domain.repository.OpSessionRepository;
import com.telvovel.opcart.commons.legacy.models.customer.Customer;
import com.telvovel.opcart.commons.legacy.models.rawmodels.Country;
import com.telvovel.opcart.commons.legacy.models.rawmodels.Timezone;

import javax.inject.Inject;

import rx.Observable;

/**
 * {@link OpSessionRepository} implementation
 */
public class OpSessionRepositoryImpl extends OpBaseRepository implements OpSessionRepository {

    private final OpSessionApi mSessionApi;
    private final OpSessionDataStore sessionDataStore;
    /**
     * Turns key responses into a pair whose first and second parts are written to the session by
     * obtain, customerSession, login2FA and impersonate.
     */
    private final OpSessionKeyJsonMapper sessionKeyMapper;

    @Inject public OpSessionRepositoryImpl(OpSessionApi sessionApi,
                                           OpSessionDataStore sessionDataStore,
                                           OpSessionKeyJsonMapper sessionKeyMapper) {

        mSessionApi = sessionApi;
        this.sessionDataStore = sessionDataStore;
        this.sessionKeyMapper = sessionKeyMapper;
    }

    /**
     * Short sign-up. The register response is discarded and the flow goes straight into login2FA
     * with the same credentials and no 2FA token or code, so the emitted session is the one
     * login2FA stores. bindOrder is sent as the text "true" or "false".
     */
    @Override public Observable<OpSession> register(String email, String password, String repeatPassword, boolean bindOrder) {
        return session()
                .flatMap(session -> mSessionApi.register(session.getDeviceSignature(),
                                                         session.getUserAgent(),
                                                         session.getCartSessionKey(),
                                                         email,
                                                         password,
                                                         repeatPassword,
                                                         "short_sign_up",
                                                         String.valueOf(bindOrder)))
                .flatMap(jsonElement -> login2FA(email, password, null, null))
                .compose(applySchedulers());
    }

    @Override
    public Observable<OpSession> register(String email,
                                          String firstName,
                                          String lastName,
                                          String password,
                                          String passwordConfirm,
                                          @Customer.Gender String gender,
                                          Country country,
                                          Timezone timeZone,
                                          Integer birthYear,
                                          Integer birthMonth,
                                          Integer birthDay,
                                          boolean is2FAEnabled) {
        // A null country or time zone is sent as a null id rather than failing. The birth date
        // reaches the API as day, month, year, the reverse of this method's parameter order.
        return session()
                .flatMap(session -> mSessionApi.register(session.getDeviceSignature(),
                                                         session.getUserAgent(),
                                                         email,
                                                         firstName,
                                                         lastName,
                                                         password,
                                                         passwordConfirm,
                                                         gender,
                                                         country == null ? null : country.getCountryId(),
                                                         timeZone == null ? null : timeZone.getId(),
                                                         birthDay,
                                                         birthMonth,
                                                         birthYear,
                                                         "short_sign_up"))
                .flatMap(jsonElement -> {
                    // With 2FA the login goes through login2FA, which also stores a 2FA token and
                    // clears impersonation; otherwise customerSession stores only the customer
                    // key.
                    if (is2FAEnabled) {
                        return login2FA(email, password, null, null);
                    } else {
                        return customerSession(email, password);
                    }
                })
                .compose(applySchedulers());
    }

    /**
     * Emits at most one session, the first in the store's stream that is non-null and has a guest
     * API key, then completes. Earlier values without a guest key are skipped, so subscribers wait
     * until one is stored, and values that arrive faster than they are requested are dropped.
     */
    @Override public Observable<OpSession> session() {
        return sessionDataStore
                .stream()
                .onBackpressureDrop()
                .filter(session -> session != null && session.getGuestApiKey() != null)
                .take(1)
                .compose(applySchedulers());
    }

    @Override public Observable<OpSession> obtain() {
        // Read once when obtain() is called, not when subscribed, so the device signature and user
        // agent are those of the session at that moment. Unlike the session()-based calls, no
        // guest key is needed here.
        final OpSession opSession = sessionDataStore.session();

        // Failed requests are retried by RetryWithDelay.defaultRetry before an error reaches the
        // subscriber.
        return mSessionApi.guestApiKey(opSession.getDeviceSignature(), opSession.getUserAgent())
                          .retryWhen(RetryWithDelay.defaultRetry())
                          .map(sessionKeyMapper::fromJson)
                          .map(keys -> {
                              // Rereads the store after the response rather than reusing
                              // opSession. It then sets the guest key, the 2FA token and a false
                              // impersonation flag on it before saving.
                              OpSession session = sessionDataStore.session();

                              session.setGuestApiKey(keys.first);
                              session.setToken2FA(keys.second);
                              session.setImpersonated(false);

                              sessionDataStore.update(session);

                              return session;
                          })
                          .compose(applySchedulers());
    }

    @Override
    @Deprecated
    public Observable<OpSession> customerSession() {
        // Makes no network call. It passes the stored session through when it already holds a
        // customer key and errors with OpUnauthorizedException otherwise, in both cases only after
        // session() has found a guest key.
        return session()
                .flatMap(session -> {
                    if (session.getCustomerApiKey() != null) {
                        return Observable.just(session);
                    }

                    return Observable.<OpSession>error(new OpUnauthorizedException());
                })
                .compose(applySchedulers());
    }

    @Override public Observable<OpSession> customerSession(String email, String password) {
        return session()
                .flatMap(session -> mSessionApi.customerApiKey(session.getDeviceSignature(),
                                                               session.getUserAgent(),
                                                               email,
                                                               password))
                .map(sessionKeyMapper::fromJson)
                .map(keys -> {
                    // Only the customer key changes here; the 2FA token and impersonation flag
                    // keep whatever the store holds.
                    OpSession session = sessionDataStore.session();
                    session.setCustomerApiKey(keys.first);
                    sessionDataStore.update(session);

                    return session;
                })
                .compose(applySchedulers());
    }

    /**
     * The register flows call this with both token2FA and verificationCode null.
     */
    @Override public Observable<OpSession> login2FA(String email, String password, String token2FA, String verificationCode) {
        return session()
                .flatMap(session -> mSessionApi.login2FA(session.getDeviceSignature(),
                                                         session.getUserAgent(),
                                                         email,
                                                         password, token2FA,
                                                         verificationCode))
                .map(sessionKeyMapper::fromJson)
                .map(keys -> {
                    // Unlike customerSession, this also replaces the 2FA token with the second key
                    // part and clears impersonation, so a normal login ends any impersonated
                    // session.
                    OpSession session = sessionDataStore.session();

                    session.setCustomerApiKey(keys.first);
                    session.setToken2FA(keys.second);

                    session.setImpersonated(false);
                    sessionDataStore.update(session);

                    return session;
                })
                .compose(applySchedulers());
    }

    /**
     * Sends an empty JSON object as the body and emits the response's "message" string. A response
     * that is not an object, or lacks the field, makes the chain fail.
     */
    @Override public Observable<String> resendCode(String customerUuid) {
        return session()
                .flatMap(session -> mSessionApi.resend2FACode(session.getDeviceSignature(),
                                                              session.getUserAgent(),
                                                              customerUuid,
                                                              new JsonObject()))
                .map(jsonElement -> jsonElement.getAsJsonObject().get("message").getAsString())
                .compose(applySchedulers());
    }

    /**
     * A new ForgotPasswordFeedbackJsonMapper is made for each call, and the chain emits the
     * message string it extracts.
     */
    @Override public Observable<String> forgotPassword(String email) {
        return session()
                .flatMap(session -> mSessionApi.forgotPassword(session.getDeviceSignature(),
                                                               session.getUserAgent(),
                                                               email,
                                                               "forgot_password_step1"))
                .map((new ForgotPasswordFeedbackJsonMapper())::fromJson)
                .compose(applySchedulers());
    }

    /**
     * The write happens on subscription, not when update() is called, and the same session object
     * passed in is emitted once.
     */
    @Override public Observable<OpSession> update(OpSession session) {
        return Observable.<OpSession>create(subscriber -> {
                             sessionDataStore.update(session);

                             subscriber.onNext(session);
                             subscriber.onCompleted();
                         })
                         .onBackpressureLatest()
                         .compose(applySchedulers());
    }

    @Override
    @Deprecated
    public Observable<OpSession> updateGuestApiKey(String apiKey) {
        // sessionDataStore.session() runs when this method is called, so the session edited is the
        // one stored at that time; the save itself goes through update().
        return Observable.just(sessionDataStore.session())
                         .map(opSession -> {
                             opSession.setGuestApiKey(apiKey);
                             opSession.setImpersonated(false);

                             return opSession;
                         })
                         .flatMap(this::update)
                         .compose(applySchedulers());
    }

    @Override public Observable<OpSession> invalidateSession() {
        // The emitted session is read after invalidate(), so it reflects the store once
        // invalidation is done.
        return Observable.<OpSession>create(subscriber -> {
                             sessionDataStore.invalidate();
                             subscriber.onNext(sessionDataStore.session());

                             subscriber.onCompleted();
                         })
                         .compose(applySchedulers());
    }

    @Override public Observable<OpSession> impersonate(String impersonationKey) {
        return session()
                .flatMap(session -> mSessionApi.impersonation(session.getDeviceSignature(),
                                                              session.getUserAgent(),
                                                              impersonationKey))
                .map(sessionKeyMapper::fromJson)
                .map(keys -> {
                    // Stores the returned key as the customer key and marks the session
                    // impersonated, leaving the 2FA token as stored. login2FA and obtain later
                    // reset the flag to false.
                    OpSession session = sessionDataStore.session();

                    session.setCustomerApiKey(keys.first);
                    session.setImpersonated(true);

                    sessionDataStore.update(session);

                    return session;
                })
                .compose(applySchedulers());
    }

    @Override public Observable<OpSession> clearSession() {
        return Observable.<OpSession>create(subscriber -> {
                             // As in invalidateSession, the session is read only after clear() so
                             // subscribers see the cleared state.
                             sessionDataStore.clear();
                             subscriber.onNext(sessionDataStore.session());

                             subscriber.onCompleted();
                         })
                         .compose(applySchedulers());
    }

    /**
     * Read-only mapper for the forgot-password reply. fromJson requires a JSON object and takes
     * its "message" string, and toJson always throws.
     */
    private static class ForgotPasswordFeedbackJsonMapper extends OpJsonMapper<String> {

        @Override public String fromJson(JsonElement json) {
            assertJsonObject(json);
            return getString(json, "message");
        }

        @Override public JsonElement toJson(String forgotPasswordFeedback) {
            throw new UnsupportedOperationException();
        }
    }

}
