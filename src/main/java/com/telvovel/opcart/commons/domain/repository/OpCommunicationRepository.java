/*
 * Declares communication-preference and push-subscription operations for both signed-in and guest
 * customers, each returning an RxJava 1 Observable. Guest variants take an email and a zip code.
 * sendFirstToken, updateToken, linkToToken and resumeSubscription repeat the signatures of
 * DvorCommunicationRepository, and all of them emit a Boolean.
 */
package com.telvovel.opcart.commons.domain.repository;

import android.util.Pair;

import com.telvovel.opcart.commons.domain.model.communicationpreference.PersonalCoupon;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.Channel;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.Preference;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.PreferenceDetails;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.Preferences;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.Subscription;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.widget.Widget;
import com.telvovel.opcart.commons.legacy.models.rawmodels.Timezone;

import rx.Observable;

public interface OpCommunicationRepository {

    Observable<Preferences> getPreferences();

    /**
     * getPreferences(email, zipCode) and getGuestPreferences share the same parameters and the
     * same Preferences result.
     */
    Observable<Preferences> getPreferences(String email, String zipCode);

    /**
     * Emits a CharSequence rather than a Boolean, unlike the other mutators here.
     */
    Observable<CharSequence> updatePreference(Subscription subscription, Preference preference, Channel selectedChannel, Widget selectedWidget);

    /**
     * Emits an android.util.Pair of a String and a Boolean.
     */
    Observable<Pair<String, Boolean>> getSubscriptionStatus();

    Observable<PreferenceDetails> getSectionDetails(Preference preference);

    Observable<PreferenceDetails> getSectionDetailsGuest(Preference section, String email, String zipCode);

    Observable<Preferences> getGuestPreferences(String email, String zipCode);

    Observable<Boolean> subscribeToPush(String phoneNumber, boolean dataChanged);

    Observable<Boolean> isSubscribedToPush(String phoneNumber);

    Observable<PersonalCoupon> getPersonalCoupon(String category, String lastPurchased);

    Observable<Boolean> resubscribe();

    Observable<Boolean> sendFirstToken(String token);

    Observable<Boolean> updateToken(String oldToken, String newToken);

    Observable<Boolean> linkToToken(String token);

    Observable<Boolean> resumeSubscription(String section, String resumeCode);

    /**
     * Takes a Timezone model alongside the name, phone and email fields, and emits a Boolean.
     */
    Observable<Boolean> fillEmptyCustomer(String firstName, String lastName, String phoneNumber, String emailAddress, Timezone timezone);
}
