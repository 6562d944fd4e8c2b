/*
 * Contract for the customer session in RxJava 1 style: every member returns an Observable. Session
 * lookup, clearing, update, invalidation, registration, two-factor login and impersonation each
 * emit an OpSession. Password recovery and code resend emit a String instead. The older
 * password-based overloads are marked deprecated beside their replacements.
 */
package com.telvovel.opcart.commons.domain.repository;

import com.telvovel.opcart.commons.domain.model.OpSession;
import com.telvovel.opcart.commons.legacy.models.customer.Customer;
import com.telvovel.opcart.commons.legacy.models.rawmodels.Country;
import com.telvovel.opcart.commons.legacy.models.rawmodels.Timezone;

import rx.Observable;

public interface OpSessionRepository {

    Observable<OpSession> session();
    Observable<OpSession> clearSession();

    Observable<OpSession> obtain();
    Observable<OpSession> update(OpSession session);
    Observable<OpSession> invalidateSession();

    /**
     * Unlike the deprecated overload of the same name, this one takes no password, phone, gender,
     * country, timezone or birth date.
     */
    Observable<OpSession> register(final String firstName, final String lastName,
                                   final String email, final boolean subscribe);

    /**
     * Takes the email, a courier type, a code and an activation code together in one call.
     */
    Observable<OpSession> login2FA(final String email, final String courierType, final String code, final String activationCode);

    @Deprecated
    Observable<OpSession> register(final String firstName, final String lastName, final String email, final String password,
                                   final String phone, @Customer.Gender final String gender, Country country, Timezone timezone,
                                   Integer birthMonth, Integer birthDay,
                                   Integer birthYear, boolean subscribe);

    @Deprecated
    Observable<OpSession> updateGuestApiKey(final String password);

    @Deprecated
    Observable<OpSession> customerSession(final String email, final String password);

    @Deprecated
    Observable<OpSession> customerSession();



    /**
     * These two emit a String rather than an OpSession, keyed only by the email.
     */
    Observable<String> forgotPassword(String email);
    Observable<String> resendCode(String email);

    Observable<OpSession> impersonate(final String credentials);
}
