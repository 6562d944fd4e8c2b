/*
 * Implements the communication repository on top of OpBaseApiRepository. Every call goes through
 * the inherited session(...) helper, which supplies the current session and the
 * DvorCommunicationApi; the raw JSON response is then turned into a domain value, and the base
 * class schedulers are applied. It covers communication preferences, product-availability
 * notifications and push-token registration. Two injected mappers decode preference and product
 * lists. The token calls build their request bodies by hand and retry through
 * RetryWithDelay.defaultRetry().
 */
package com.telvovel.opcart.commons.data.repository;

import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telvovel.opcart.commons.data.mapper.communication.preference.DvorAvailableProductJsonMapper;
import com.telvovel.opcart.commons.data.mapper.communication.preference.DvorCommunicationPreferencesJsonMapper;
import com.telvovel.opcart.commons.data.rx.RetryWithDelay;
import com.telvovel.opcart.commons.domain.datastore.api.OpApiDataStore;
import com.telvovel.opcart.commons.domain.model.communicationpreference.DvorAvailableProduct;
import com.telvovel.opcart.commons.domain.model.communicationpreference.DvorCommunicationPreference;
import com.telvovel.opcart.commons.domain.net.DvorCommunicationApi;
import com.telvovel.opcart.commons.domain.repository.DvorCommunicationRepository;
import com.telvovel.opcart.commons.domain.repository.OpSessionRepository;
import com.telvovel.opcart.commons.legacy.models.product.ProductNotification;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class DvorCommunicationRepositoryImpl
        extends OpBaseApiRepository<DvorCommunicationApi>
        implements DvorCommunicationRepository {

    /**
     * Decodes the notifications list returned by getProductAvailability.
     */
    private DvorAvailableProductJsonMapper productJsonMapper;
    /**
     * Decodes preference lists and serializes a single preference for modifyPreference.
     */
    private DvorCommunicationPreferencesJsonMapper preferencesJsonMapper;

    @Inject
    DvorCommunicationRepositoryImpl(OpSessionRepository sessionRepository, OpApiDataStore<DvorCommunicationApi> apiDataStore, DvorAvailableProductJsonMapper productJsonMapper, DvorCommunicationPreferencesJsonMapper preferencesJsonMapper) {
        super(sessionRepository, apiDataStore);
        this.productJsonMapper = productJsonMapper;
        this.preferencesJsonMapper = preferencesJsonMapper;
    }

    @Override
    public Observable<List<DvorCommunicationPreference>> getCommunicationPreferences() {
        // The preferences mapper reads the list stored under the communication_preferences key of
        // the response.
        return session((session, api) -> api
                .getCommunicationPreferences(session.getApiKey(), session.getUserAgent()))
                .map(jsonElement -> preferencesJsonMapper.fromJson(jsonElement, "communication_preferences"))
                .compose(applySchedulers());
    }

    @Override
    public Observable<List<DvorAvailableProduct>> getProductAvailability() {
        // Here map and compose sit inside the lambda, so they act on the inner API observable
        // rather than on what session() returns.
        return session((session, api) -> api
                .getProductAvailability(session.getApiKey(), session.getUserAgent())
                .map(jsonElement -> productJsonMapper.collectionFromJson(jsonElement, "notifications"))
                .compose(applySchedulers()));
    }

    @Override
    public Observable<Void> removeProductAvailability(String productSku) {
        // The response body is discarded; each success emits a null Void.
        return session((session, api) -> api
                .removeProductAvailability(session.getApiKey(), session.getUserAgent(), productSku))
                .map(jsonElement -> (Void) null)
                .compose(applySchedulers());
    }

    @Override
    public Observable<Boolean> modifyPreference(DvorCommunicationPreference preference) {
        // Unlike the other calls, modifyWidget gets no api key or user agent. It is addressed by
        // the subscription id, turned into a string, and the subscription hash, and the body is
        // the preference serialized by preferencesJsonMapper.toJson.
        return session((session, api) -> api
                .modifyWidget(String.valueOf(preference.getSubscriptionId()),
                        preference.getSubscriptionHash(), preferencesJsonMapper.toJson(preference))
                .map(jsonElement -> true)
                .compose(applySchedulers()));
    }

    @Override
    public Observable<Boolean> sendFirstToken(String token) {
        // Device brand and model come from android.os.Build and, together with the token and a
        // fixed android platform, form the registration body. The body is built once before
        // subscribing, so a retry sends the same body.
        String brand = Build.MANUFACTURER;
        String model = Build.MODEL;
        JsonObject body = new JsonObject();
        body.addProperty("token", token);
        body.addProperty("platform", "android");
        body.addProperty("device_brand", brand);
        body.addProperty("device_model", model);

        // onBackpressureLatest keeps only the newest pending response if the subscriber lags.
        // retryWhen resubscribes on error under RetryWithDelay.defaultRetry(), so the session
        // lookup and request run again.
        return session((session, api) -> api
                .postFirstToken(session.getApiKey(), session.getUserAgent(), body))
                .onBackpressureLatest()
                .retryWhen(RetryWithDelay.defaultRetry())
                .map(jsonElement -> true)
                .compose(applySchedulers());
    }

    @Override
    public Observable<Boolean> updateToken(String oldToken, String newToken) {
        // Same body shape as sendFirstToken, but carrying newToken. oldToken is passed to
        // updateToken as its own argument, not in the body.
        String brand = Build.MANUFACTURER;
        String model = Build.MODEL;
        JsonObject body = new JsonObject();
        body.addProperty("token", newToken);
        body.addProperty("platform", "android");
        body.addProperty("device_brand", brand);
        body.addProperty("device_model", model);

        return session((session, api) -> api
                .updateToken(session.getApiKey(), session.getUserAgent(), oldToken, body))
                .onBackpressureLatest()
                .retryWhen(RetryWithDelay.defaultRetry())
                .map(jsonElement -> true)
                .compose(applySchedulers());
    }

    @Override
    public Observable<Boolean> linkToToken(String token) {
        // Only the token is sent here, with no platform or device fields.
        JsonObject body = new JsonObject();
        body.addProperty("token", token);

        return session((session, api) -> api
                .linkToToken(session.getApiKey(), session.getUserAgent(), body))
                .onBackpressureLatest()
                .retryWhen(RetryWithDelay.defaultRetry())
                .map(jsonElement -> true)
                .compose(applySchedulers());
    }

    @Override
    public Observable<Boolean> resumeSubscription(String subscriptionId, String subscriptionHash) {
        // Retried and reduced to true in the same way as the token calls.
        return session((session, api) -> api
                .resumeSubscription(session.getApiKey(), session.getUserAgent(), subscriptionId, subscriptionHash))
                .onBackpressureLatest()
                .retryWhen(RetryWithDelay.defaultRetry())
                .map(jsonElement -> true)
                .compose(applySchedulers());
    }

    @Override
    public Observable<ProductNotification> notifyProductAvailability(String productId, int attributeValueId) {
        // Each response is parsed by a new Gson instance directly into ProductNotification instead
        // of going through an injected mapper.
        return session((session, api) -> api
                .notifyProductAvailability(session.getApiKey(), session.getUserAgent(), productId, attributeValueId)
                .map(jsonElement -> new Gson().fromJson(jsonElement, ProductNotification.class))
                .compose(applySchedulers()));
    }

}
