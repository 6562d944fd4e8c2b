/*
 * Calls OpCommunicationApi for push-token registration, push subscription state, communication
 * preferences, personal coupons and guest customer details. Every public method wraps its request
 * in session() from OpBaseApiRepository; the lambda passed to it receives a session s, which
 * supplies the API key and user agent, and the api to call. The resulting stream keeps only the
 * latest item under backpressure, is retried through RetryWithDelay.defaultRetry(), and is mapped
 * from a raw JsonElement into a Boolean, a Pair or a domain model by the injected mappers. It then
 * gets its schedulers from applySchedulers(), and a few methods vary this chain slightly. Guest
 * variants take a subscription id and hash as extra identifiers.
 */
package com.telvovel.opcart.commons.data.repository;

import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvovel.opcart.commons.data.mapper.communication.preference.CommunicationPreferencesJsonMapper;
import com.telvovel.opcart.commons.data.mapper.communication.preference.PageJsonMapper;
import com.telvovel.opcart.commons.data.mapper.communication.preference.PreferenceDetailsJsonMapper;
import com.telvovel.opcart.commons.data.mapper.communication.preference.SectionJsonMapper;
import com.telvovel.opcart.commons.data.mapper.communication.preference.SubscriptionJsonMapper;
import com.telvovel.opcart.commons.data.mapper.communication.preference.WidgetJsonMapper;
import com.telvovel.opcart.commons.data.mapper.communicationpreference.PersonalCouponJsonMapper;
import com.telvovel.opcart.commons.data.mapper.session.OpCartSessionJsonMapper;
import com.telvovel.opcart.commons.data.rx.RetryWithDelay;
import com.telvovel.opcart.commons.domain.datastore.api.OpApiDataStore;
import com.telvovel.opcart.commons.domain.model.communicationpreference.PersonalCoupon;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.Channel;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.Preference;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.PreferenceDetails;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.Preferences;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.Subscription;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.widget.Widget;
import com.telvovel.opcart.commons.domain.net.OpCommunicationApi;
import com.telvovel.opcart.commons.domain.repository.OpCommunicationRepository;
import com.telvovel.opcart.commons.domain.repository.OpSessionRepository;
import com.telvovel.opcart.commons.legacy.models.rawmodels.Timezone;

import javax.inject.Inject;

import rx.Observable;

public class OpCommunicationRepositoryImpl
        extends OpBaseApiRepository<OpCommunicationApi>
        implements OpCommunicationRepository {

    /**
     * The mapper fields are filled by field injection after the constructor has run, so none of
     * them may be used inside the constructor.
     */
    @Inject
    SubscriptionJsonMapper mSubscriptionMapper;

    @Inject
    PageJsonMapper mPageMapper;

    @Inject
    PreferenceDetailsJsonMapper mPreferenceMapper;

    @Inject
    WidgetJsonMapper mWidgetMapper;

    @Inject
    SectionJsonMapper mSectionMapper;

    @Inject
    CommunicationPreferencesJsonMapper mCommunicationPreferencesMapper;

    @Inject
    PersonalCouponJsonMapper mPersonalCouponJsonMapper;

    @Inject
    OpCommunicationRepositoryImpl(OpSessionRepository sessionRepository,
                           OpApiDataStore<OpCommunicationApi> apiDataStore) {
        super(sessionRepository, apiDataStore);
    }

    @Override
    public Observable<Boolean> sendFirstToken(String deviceToken) {
        // Brand and model are read from android.os.Build at call time and sent in the body
        // together with the token and a fixed platform value of android.
        final String brand = Build.MANUFACTURER;
        final String model = Build.MODEL;

        JsonObject body = new JsonObject();
        body.addProperty("token", deviceToken);
        body.addProperty("platform", "android");
        body.addProperty("device_brand", brand);
        body.addProperty("device_model", model);

        // Any successful response becomes true and its content is ignored; a failure that outlasts
        // the retries reaches the subscriber as an error, never as false.
        return session((s, api) -> api.postFirstToken(s.getApiKey(), s.getUserAgent(), body))
                .onBackpressureLatest()
                .retryWhen(RetryWithDelay.defaultRetry())
                .map(jsonElement -> true)
                .compose(applySchedulers());
    }

    /**
     * Same body fields as sendFirstToken but carrying newToken, while oldToken is passed to the
     * API as a separate argument.
     */
    @Override
    public Observable<Boolean> updateToken(String oldToken, String newToken) {
        final String brand = Build.MANUFACTURER;
        final String model = Build.MODEL;

        JsonObject body = new JsonObject();
        body.addProperty("token", newToken);
        body.addProperty("platform", "android");
        body.addProperty("device_brand", brand);
        body.addProperty("device_model", model);

        return session((s, api) -> api.updateToken(s.getApiKey(), s.getUserAgent(), oldToken, body))
                .onBackpressureLatest()
                .retryWhen(RetryWithDelay.defaultRetry())
                .map(jsonElement -> true)
                .compose(applySchedulers());
    }

    /**
     * The body carries only the token, with none of the device fields that sendFirstToken sends.
     */
    @Override
    public Observable<Boolean> linkToToken(String token) {
        JsonObject body = new JsonObject();
        body.addProperty("token", token);

        return session((s, api) -> api.linkToToken(s.getApiKey(), s.getUserAgent(), body))
                .onBackpressureLatest()
                .retryWhen(RetryWithDelay.defaultRetry())
                .map(jsonElement -> true)
                .compose(applySchedulers());
    }

    /**
     * Reuses the API's updateToken call, with token as the identifier argument and a body holding
     * only is_subscribed, so no device fields are sent.
     */
    @Override
    public Observable<Boolean> subscribeToPush(String token, boolean isSubscribe) {
        JsonObject body = new JsonObject();
        body.addProperty("is_subscribed", isSubscribe);

        return session((s, api) -> api.updateToken(s.getApiKey(), s.getUserAgent(), token, body))
                .onBackpressureLatest()
                .retryWhen(RetryWithDelay.defaultRetry())
                .map(jsonElement -> true)
                .compose(applySchedulers());
    }

    /**
     * Emits true only when data.effectiveStatus is exactly subscribed; a reply that is not an
     * object, lacks data, or has another status such as unsubscribed maps to false.
     */
    @Override
    public Observable<Boolean> isSubscribedToPush(String token) {

        return session((s, api) -> api.getSubscriptionMobilePush(s.getApiKey(), s.getUserAgent(), token))
                .onBackpressureLatest()
                .retryWhen(RetryWithDelay.defaultRetry())
                .map((JsonElement element) -> {
                    if (element != null && element.isJsonObject()  && element.getAsJsonObject().has("data")) {
                        JsonElement data = element.getAsJsonObject().get("data");
                        // A new OpCartSessionJsonMapper is created for each reply just to read
                        // this string, with an empty string as the fallback value.
                        String status = new OpCartSessionJsonMapper().getString(data, "effectiveStatus", "");
                        return status.equals("subscribed");
                    }

                    return false;
                })
                .onErrorReturn(tr -> true)
                .compose(applySchedulers());
    }

    @Override
    public Observable<Preferences> getPreferences() {
        // The reply is parsed under the communication_preferences key; the sid and hash overload
        // below differs only in the request it sends.
        return session((s, api) -> api.getCommunicationPreferences(s.getApiKey(), s.getUserAgent()))
                .onBackpressureLatest()
                .retryWhen(RetryWithDelay.defaultRetry())
                .map(json -> mCommunicationPreferencesMapper.fromJson(json, "communication_preferences"))
                .compose(applySchedulers());
    }

    @Override
    public Observable<Preferences> getPreferences(String sid, String hash) {
        return session((s, api) -> api.getCommunicationPreferences(s.getApiKey(), s.getUserAgent(), sid, hash))
                .onBackpressureLatest()
                .retryWhen(RetryWithDelay.defaultRetry())
                .map(json -> mCommunicationPreferencesMapper.fromJson(json, "communication_preferences"))
                .compose(applySchedulers());
    }

    @Override
    public Observable<Preferences> getGuestPreferences(String sid, String hash) {
        // sid and hash are each passed twice, in two separate argument pairs of the guest API
        // call.
        return session((s, api) -> api.getGuestCommunicationPreferences(s.getApiKey(), s.getUserAgent(), sid, hash, sid, hash))
                .onBackpressureLatest()
                .retryWhen(RetryWithDelay.defaultRetry())
                .map(json -> mCommunicationPreferencesMapper.fromJson(json, "communication_preferences"))
                .compose(applySchedulers());
    }

    @Override
    public Observable<Pair<String, Boolean>> getSubscriptionStatus() {
        return session((s, api) -> api.getSubscriptionStatus(s.getApiKey(), s.getUserAgent()))
                .onBackpressureLatest()
                .retryWhen(RetryWithDelay.defaultRetry())
                .map(je -> {
                    // A missing key, a null data element or a wrong JSON type throws one of the
                    // caught exceptions, and the stream then emits ("", false) instead of an
                    // error; for example, a data object without is_verified throws
                    // NullPointerException on getAsBoolean.
                    try {
                        final JsonObject json = je.getAsJsonObject();
                        final JsonObject data = json.get("data").getAsJsonObject();
                        final Boolean isVerified = data.get("is_verified").getAsBoolean();
                        final String status = data.get("status").getAsString();
                        return new Pair<>(status, isVerified);
                    } catch (ClassCastException | IllegalStateException | NullPointerException e) {
                        e.printStackTrace();
                        return new Pair<>("", false);
                    }
                })
                .compose(applySchedulers());
    }

    @Override
    public Observable<Boolean> resubscribe() {
        // Sends an empty JSON object as the body; success maps to true.
        return session((s, api) -> api.resubscribe(s.getApiKey(), s.getUserAgent(), new JsonObject()))
                .onBackpressureLatest()
                .retryWhen(RetryWithDelay.defaultRetry())
                .map(jsonElement -> true)
                .compose(applySchedulers());
    }

    @Override
    public Observable<PreferenceDetails> getSectionDetails(Preference child) {
        // The child's slug value selects the section; a null slug throws when the session lambda
        // runs.
        return session((s, api) -> api.getCommunicationPreferenceChild(s.getApiKey(), s.getUserAgent(), child.getSlug().getValue()))
                .onBackpressureLatest()
                .retryWhen(RetryWithDelay.defaultRetry())
                .map(json -> mPreferenceMapper.fromJson(json, "communication_preferences"))
                .compose(applySchedulers());
    }

    @Override
    public Observable<PreferenceDetails> getSectionDetailsGuest(Preference child, String sid, String hash) {
        return session((s, api) -> api.getGuestCommunicationPreferenceChild(s.getApiKey(), s.getUserAgent(), sid, hash, child.getSlug().getValue()))
                .onBackpressureLatest()
                .retryWhen(RetryWithDelay.defaultRetry())
                .map(json -> mPreferenceMapper.fromJson(json, "communication_preferences"))
                .compose(applySchedulers());
    }

    @Override
    public Observable<CharSequence> updatePreference(Subscription subscription, Preference child, Channel channel, Widget widget) {
        // When the widget mapper returns null a new object is used; otherwise the mapper's own
        // object is changed in place, and a non-object element makes getAsJsonObject throw before
        // any request.
        JsonElement wData = mWidgetMapper.toJson(widget);
        JsonObject body = wData == null ? new JsonObject() : wData.getAsJsonObject();
        // The channel hash is added last, so it replaces any hash property the widget JSON already
        // had.
        body.addProperty("hash", channel.getHash());

        return session((s, api) -> api.updateSubscription(s.getApiKey(), s.getUserAgent(),
                subscription.getId(), subscription.getHash(), body))
                .onBackpressureLatest()
                .retryWhen(RetryWithDelay.defaultRetry())
                .map(json -> mWidgetMapper.getString(mWidgetMapper.getJsonObject(json, "delivery_periodicity"), child.getSlug().getValue()))
                .compose(applySchedulers());
    }

    @Override
    public Observable<PersonalCoupon> getPersonalCoupon(String sid, String hash) {
        // Unlike the other methods, the retry, mapping and scheduler steps are built inside the
        // session lambda, on whichever of the two requests is chosen.
        return session((s, api) -> {

            // Built first with sid and hash, then replaced below when either is empty, so only one
            // of the two observables is returned.
            Observable<JsonElement> result = api.getPersonalCoupon(s.getApiKey(), s.getUserAgent(), sid, hash);

            // Without a subscription id and hash the coupon is requested for the current session
            if (TextUtils.isEmpty(sid) || TextUtils.isEmpty(hash)) {
                result = api.getPersonalCoupon(s.getApiKey(), s.getUserAgent());
            }

            // The coupon is read from the personal_data_coupon key of the reply.
            return result.onBackpressureLatest()
                    .retryWhen(RetryWithDelay.defaultRetry())
                    .map(json -> mPersonalCouponJsonMapper.fromJson(json, "personal_data_coupon"))
                    .compose(applySchedulers());
        });
    }

    @Override
    public Observable<Boolean> fillEmptyCustomer(String sid, String hash, String firstName, String lastName, Timezone timezone) {
        // Body fields come straight from the arguments; a null timezone makes getTimezone() throw
        // here, before any request, while null strings become JSON null in Gson.
        JsonObject body = new JsonObject();
        body.addProperty("id", sid);
        body.addProperty("hash", hash);
        body.addProperty("first_name", firstName);
        body.addProperty("last_name", lastName);
        body.addProperty("timezone", timezone.getTimezone());

        // Unlike the other chains, this one has no onBackpressureLatest step; success maps to
        // true.
        return session((s, api) -> api.fillEmptyCustomer(s.getApiKey(), s.getUserAgent(), body))
                .retryWhen(RetryWithDelay.defaultRetry())
                .map(json -> true)
                .compose(applySchedulers());
    }

    @Override
    public Observable<Boolean> resumeSubscription(String sid, String hash) {
        // sid and hash are passed as arguments with no body, and any successful reply maps to
        // true.
        return session((s, api) -> api.resumeSubscription(s.getApiKey(), s.getUserAgent(), sid, hash))
                .onBackpressureLatest()
                .retryWhen(RetryWithDelay.defaultRetry())
                .map(json -> true)
                .compose(applySchedulers());
    }
}
