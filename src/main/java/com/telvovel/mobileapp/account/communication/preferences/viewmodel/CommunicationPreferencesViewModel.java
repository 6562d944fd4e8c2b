/*
 * Holds the state behind the communication preferences screens and calls the repositories to load
 * and change it. Load results go into BehaviorSubjects, which the screen reads through observables
 * that replay the latest value; getPreference and resubscribeDate read those values directly.
 * Widget edits pass through toggleWidget into a debounced change stream. updatePreferences then
 * compares each settled edit with a baseline of the last loaded details and sends an update for
 * each changed widget it finds. That baseline comes from getCommunicationPreference, while
 * fillEmptyCustomer and resumeSubscription need preferences already loaded by
 * getCommunicationPreferences.
 */
package com.telvovel.mobileapp.account.communication.preferences.viewmodel;

import androidx.lifecycle.LiveData;

import com.telvovel.mobileapp.account.main.model.SharedSubscriptionStatus;
import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.domain.model.communicationpreference.PersonalCoupon;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.Channel;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.Preference;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.PreferenceDetails;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.Preferences;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.Section;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.widget.Widget;
import com.telvovel.opcart.commons.domain.model.utilities.Triplet;
import com.telvovel.opcart.commons.domain.repository.OpCommunicationRepository;
import com.telvovel.opcart.commons.domain.repository.OpStaticRepository;
import com.telvovel.opcart.commons.legacy.models.customer.Customer;
import com.telvovel.opcart.commons.legacy.models.rawmodels.Timezone;
import com.telvovel.opcart.commons.legacy.utility.TextUtilities;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action0;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class CommunicationPreferencesViewModel extends HydraCommunicationPreferencesViewModelKt {

    /**
     * Latest full preferences; fillEmptyCustomer and resumeSubscription take the subscription id
     * and hash from here.
     */
    private final BehaviorSubject<Preferences> mCommunicationPreferences = BehaviorSubject.create();
    private final BehaviorSubject<PreferenceDetails> mPreferenceStream = BehaviorSubject.create();
    private final BehaviorSubject<CharSequence> mHintStream = BehaviorSubject.create();
    private final BehaviorSubject<PersonalCoupon> mPersonalCouponStream = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> mSubscribedToPushStream = BehaviorSubject.create();
    /**
     * Starts as an empty string, so the "SUCCESS" check in communicationPreferences is false until
     * a resume succeeds.
     */
    private final BehaviorSubject<String> mResumedSubscriptionStatus = BehaviorSubject.create("");

    /**
     * Baseline that the next edit is compared with. It is null until a section's details load, and
     * while it is null updatePreferences ignores every change.
     */
    private PreferenceDetails mOriginPreferenceDetails;
    /**
     * The preference whose details were last requested; it is passed again to every
     * updatePreference call.
     */
    private Preference mOriginalPreference;
    /**
     * Kept from the last guest load so that resumeSubscription can reload with the same
     * credentials.
     */
    private String mGuestToken;
    private String mGuestHash;
    private PublishSubject<Triplet<PreferenceDetails, String, String>> mChangesSubject = PublishSubject.create();
    private final OpCommunicationRepository mCommunicationRepository;
    private final SharedPrefsDataStore mSharedPrefsDataStore;
    private final AuthorizationManager mAuthorizationManager;
    private final OpStaticRepository mStaticRepository;
    private final SharedSubscriptionStatus mSharedSubscriptionStatus;

    CommunicationPreferencesViewModel(OpCommunicationRepository communicationRepository, SharedPrefsDataStore sharedPrefsDataStore, AuthorizationManager authorizationManager, OpStaticRepository staticRepository, SharedSubscriptionStatus sharedSubscriptionStatus) {
        mCommunicationRepository = communicationRepository;
        mSharedPrefsDataStore = sharedPrefsDataStore;
        mAuthorizationManager = authorizationManager;
        mStaticRepository = staticRepository;
        mSharedSubscriptionStatus = sharedSubscriptionStatus;
        // Edits from toggleWidget reach updatePreferences only through this debounced
        // subscription.
        subscribe(onPreferenceChange(), changes -> updatePreferences(changes.first, changes.second, changes.third));

        // Asks whether the stored push token is subscribed, saves the answer in shared preferences
        // and publishes it.
        subscribe(communicationRepository.isSubscribedToPush(
                sharedPrefsDataStore.getString("PREF_TOKEN")), result -> {
            mSharedPrefsDataStore.setBoolean("PREF_IS_SUBSCRIBED_TO_PUSH", result);
            mSubscribedToPushStream.onNext(result);
        });
    }

    public Observable<PreferenceDetails> childCommunicationPreference() {
        // onBackpressureLatest keeps only the newest value when a subscriber falls behind; the
        // getters below do the same.
        return mPreferenceStream.asObservable().onBackpressureLatest();
    }

    public Observable<PersonalCoupon> personalCoupon() {
        return mPersonalCouponStream.asObservable().onBackpressureLatest();
    }

    public Observable<CharSequence> onHintReady() {
        return mHintStream.asObservable().onBackpressureLatest();
    }

    public Observable<Boolean> isSubscribedToPush() {
        return mSubscribedToPushStream.asObservable().onBackpressureLatest();
    }

    public void getCommunicationPreferences(String token, String hash) {
        Observable<Preferences> stream;

        // A customer with both a token and a hash loads by those two values. If either is empty,
        // the session's own preferences load instead. A guest always loads by token and hash.
        if (mAuthorizationManager.isCustomer()) {
            if (TextUtilities.isEmpty(token) || TextUtilities.isEmpty(hash)) {
                stream = mCommunicationRepository.getPreferences();
            } else {
                stream = mCommunicationRepository.getPreferences(token, hash);
            }
        } else {
            mGuestToken = token;
            mGuestHash = hash;
            stream = mCommunicationRepository.getGuestPreferences(token, hash);
        }
        loading(stream, mCommunicationPreferences::onNext);
    }


    public void getPersonalCoupon(String personalCoupon, String hash) {
        loading(mCommunicationRepository.getPersonalCoupon(personalCoupon, hash), mPersonalCouponStream::onNext);
    }

    public void getCommunicationPreference(Preference preference, String token, String hash) {
        mOriginalPreference = preference;

        if (mAuthorizationManager.isCustomer()) {
            loading(mCommunicationRepository.getSectionDetails(preference), details -> {
                mPreferenceStream.onNext(details);
                // Sets the baseline for updatePreferences from the details just published.
                mOriginPreferenceDetails = details.copy();
            });
        } else {
            loading(mCommunicationRepository.getSectionDetailsGuest(preference, token, hash), details -> {
                mPreferenceStream.onNext(details);
                mOriginPreferenceDetails = details.copy();
            });
        }
    }

    public PreferenceDetails getPreference() {
        return mPreferenceStream.getValue();
    }

    public void toggleWidget(PreferenceDetails details, String token, String authHash) {
        // Each call only feeds the debounced stream, so calls less than 500 ms apart collapse to
        // the last one.
        mChangesSubject.onNext(Triplet.create(details, token, authHash));
    }

    public void logPreferenceInterestWidget(String widget, Boolean isChecked) {
        String isCheckedString = isChecked ? "On" : "Off";
        // Example: widget "<name>" checked gives the label "Interests - <name> - On". A null
        // isChecked throws when it is unboxed.
        String label = "Interests - " + widget + " - " + isCheckedString;
        getFirebaseAnalyticsRepository().logInterestsPreferences(label);
    }

    public void logPreferenceDiscoveryWidget(String widget, Boolean isChecked) {
        String isCheckedString = isChecked ? "On" : "Off";
        String label = "Discovery - " + widget + " - " + isCheckedString;
        getFirebaseAnalyticsRepository().logDiscoveryPreferences(label);
    }

    public void logPreferenceToggleWidget(String subscriptionName, Boolean isChecked) {
        String isCheckedString = isChecked ? "On" : "Off";
        // Unlike the other labels, this one has no section prefix, e.g. "<subscription> - Off".
        String label = subscriptionName + " - " + isCheckedString;
        getFirebaseAnalyticsRepository().logTogglePreferences(label);
    }

    public void logPreferenceDailyOffersEmails(String sectionName, String subscriptionName, Boolean isChecked) {
        String isCheckedString = isChecked ? "On" : "Off";
        // Logged through the same toggle event as logPreferenceToggleWidget, but with the section
        // name in front.
        String label = sectionName + " - " + subscriptionName + " - " + isCheckedString;
        getFirebaseAnalyticsRepository().logTogglePreferences(label);
    }

    public Observable<Customer> customer() {
        return mAuthorizationManager.customer();
    }

    public Observable<List<Timezone>> timezones() {
        return mStaticRepository.timeZones();
    }

    public void subscribeToPush(Boolean isChecked) {
        logPreferencesPushNotification(isChecked);
        String token = mSharedPrefsDataStore.getString("PREF_TOKEN");
        // The stored flag is written before the request is sent. The stream updates only on
        // success, and a failure is printed and leaves the flag as written.
        mSharedPrefsDataStore.setBoolean("PREF_IS_SUBSCRIBED_TO_PUSH", isChecked);
        subscribe(mCommunicationRepository.subscribeToPush(token, isChecked), (res) -> mSubscribedToPushStream.onNext(isChecked), Throwable::printStackTrace);
    }

    public void fillEmptyCustomer(String firstName, String lastName, Timezone timezone, Action0 action) {
        // Throws if no preferences have loaded yet, because value is then null.
        Preferences value = mCommunicationPreferences.getValue();
        loading(mCommunicationRepository.fillEmptyCustomer(value.getSubscriptionId(), value.getSubscriptionHash(), firstName, lastName, timezone), result -> {
            // Refreshes the customer before running the caller's action.
            mAuthorizationManager.refreshCustomer();
            action.call();
        });
    }

    public void resumeSubscription() {
        // Needs preferences already loaded, for the same reason as fillEmptyCustomer.
        String subscriptionId = mCommunicationPreferences.getValue().getSubscriptionId();
        String subscriptionHash = mCommunicationPreferences.getValue().getSubscriptionHash();
        loading(mCommunicationRepository.resumeSubscription(subscriptionId, subscriptionHash), (result) -> {
            // Reloads with the session's own preferences, or with the guest token and hash for
            // guests; the success flag set next changes how the active status is reported.
            getCommunicationPreferences(mAuthorizationManager.isCustomer() ? null : mGuestToken, mAuthorizationManager.isCustomer() ? null : mGuestHash);
            mResumedSubscriptionStatus.onNext("SUCCESS");
        });
    }

    public Observable<Preferences> communicationPreferences() {
        // doOnNext runs once per subscriber for each value, and the subject replays its latest
        // value on subscription. So every new subscriber also sets the shared status again.
        return mCommunicationPreferences.asObservable()
                .doOnNext(result -> {
                    // An active subscription after a successful resume reports
                    // RESUME_SUBSCRIPTION, and any other active one reports SUBSCRIBED. An
                    // inactive one reports UNSUBSCRIBED whatever the resume flag holds.
                    if (result.isActiveSubscription() && mResumedSubscriptionStatus.getValue().equals("SUCCESS")) {
                        mSharedSubscriptionStatus.setStatus("RESUME_SUBSCRIPTION");
                    } else if (result.isActiveSubscription()) {
                        mSharedSubscriptionStatus.setStatus("SUBSCRIBED");
                    } else {
                        mSharedSubscriptionStatus.setStatus("UNSUBSCRIBED");
                    }
                })
                .onBackpressureLatest();
    }

    public LiveData<String> sharedSubscriptionStatus() {
        return mSharedSubscriptionStatus.getStatus();
    }

    public String resubscribeDate() {
        // Returns an empty string when nothing has loaded or the loaded preferences have no
        // resubscribe date.
        if (mCommunicationPreferences.getValue() != null && mCommunicationPreferences.getValue().getResubscribeDate() != null) {
            return mCommunicationPreferences.getValue().getResubscribeDate();
        }
        return "";
    }

    private void updateCommunicationPreference(Channel channel, Widget widget, String token, String hash) {
        // Moves the baseline to a copy of the details currently in the preference stream before
        // the request is sent.
        mOriginPreferenceDetails = getPreference().copy();
        // When the update returns a hint, preferences reload using the same token rules as
        // getCommunicationPreferences, and the hint is published.
        subscribe(mCommunicationRepository.updatePreference(getPreference().getSubscription(), mOriginalPreference, channel, widget), hint -> {
            Observable<Preferences> stream;
            if (mAuthorizationManager.isCustomer()) {
                if (TextUtilities.isEmpty(token) || TextUtilities.isEmpty(hash)) {
                    stream = mCommunicationRepository.getPreferences();
                } else {
                    stream = mCommunicationRepository.getPreferences(token, hash);
                }
            } else {
                stream = mCommunicationRepository.getGuestPreferences(token, hash);
            }
            subscribe(stream, mCommunicationPreferences::onNext);
            mHintStream.onNext(hint);
        });
    }

    private void logPreferencesPushNotification(Boolean isChecked) {
        String isCheckedString = isChecked ? "Mobile Push Notifications - On" : "Mobile Push Notifications - Off";
        getFirebaseAnalyticsRepository().logPreferencesPushNotification(isCheckedString);
    }

    private void updatePreferences(PreferenceDetails newestChanges, String token, String hash) {
        if (mOriginPreferenceDetails == null) {
            return;
        }

        if (Objects.equals(newestChanges, mOriginPreferenceDetails)) {
            return;
        }

        // A missing or empty section list, or differing counts, stops the whole comparison rather
        // than trying to match entries. The same rule repeats for channels and widgets.
        if (newestChanges.getSections() == null ||
                mOriginPreferenceDetails.getSections() == null ||
                newestChanges.getSections().size() == 0 ||
                mOriginPreferenceDetails.getSections().size() == 0) {
            return;
        }

        if (newestChanges.getSections().size() != mOriginPreferenceDetails.getSections().size()) {
            return;
        }

        // The loops read this local, so updateCommunicationPreference replacing the field mid-loop
        // does not change what the remaining widgets are compared with.
        PreferenceDetails baseline = mOriginPreferenceDetails;

        // Example: with two sections where only section 1 differs, channel 0 is equal and channel
        // 1 has widget 2 changed. The loops skip down to that widget and call
        // updateCommunicationPreference once with channel 1 and widget 2. Each further changed
        // widget gets its own call.
        for (int i = 0; i < newestChanges.getSections().size(); i++) {
            // updatedSection comes from the new changes and originSection from the baseline, so the
            // widget sent is the changed one.
            Section updatedSection = newestChanges.getSections().get(i);
            Section originSection = baseline.getSections().get(i);

            if (Objects.equals(updatedSection, originSection)) {
                continue;
            }

            if (updatedSection.getChannels() == null ||
                    originSection.getChannels() == null ||
                    updatedSection.getChannels().size() == 0 ||
                    originSection.getChannels().size() == 0) {
                // A return here also skips the later sections, and updates already sent for
                // earlier ones stay sent.
                return;
            }

            if (updatedSection.getChannels().size() != originSection.getChannels().size()) {
                return;
            }

            for (int j = 0; j < updatedSection.getChannels().size(); j++) {
                Channel updatedChannel = updatedSection.getChannels().get(j);
                Channel originChannel = originSection.getChannels().get(j);

                if (Objects.equals(updatedChannel, originChannel)) {
                    continue;
                }

                if (updatedChannel.getWidgets() == null ||
                        originChannel.getWidgets() == null ||
                        updatedChannel.getWidgets().size() == 0 ||
                        originChannel.getWidgets().size() == 0) {
                    return;
                }

                if (updatedChannel.getWidgets().size() != originChannel.getWidgets().size()) {
                    return;
                }

                for (int k = 0; k < updatedChannel.getWidgets().size(); k++) {
                    Widget updatedWidget = updatedChannel.getWidgets().get(k);
                    Widget originWidget = originChannel.getWidgets().get(k);

                    if (Objects.equals(updatedWidget, originWidget)) {
                        continue;
                    }

                    updateCommunicationPreference(updatedChannel, updatedWidget, token, hash);
                }
            }
        }
    }

    private Observable<Triplet<PreferenceDetails, String, String>> onPreferenceChange() {

        // Emits a change only after 500 ms with no newer one, and drops values the subscriber
        // cannot take yet.
        return mChangesSubject
                .debounce(500, TimeUnit.MILLISECONDS)
                .onBackpressureDrop();
    }
}
