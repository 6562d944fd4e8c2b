/*
 * Declares the contract for reading and changing communication preferences, registering and
 * replacing a token, and managing product-availability notifications. Every result is delivered
 * through an RxJava 1 Observable that callers subscribe to.
 */
package com.telvovel.opcart.commons.domain.repository;

import com.telvovel.opcart.commons.domain.model.communicationpreference.DvorAvailableProduct;
import com.telvovel.opcart.commons.domain.model.communicationpreference.DvorCommunicationPreference;
import com.telvovel.opcart.commons.legacy.models.product.ProductNotification;

import java.util.List;

import rx.Observable;

public interface DvorCommunicationRepository {

    Observable<List<DvorCommunicationPreference>> getCommunicationPreferences();
    Observable<Boolean> sendFirstToken(String token);
    Observable<Boolean> updateToken(String token, String newToken);
    Observable<Boolean> linkToToken(String token);
    Observable<Boolean> modifyPreference(DvorCommunicationPreference section);
    Observable<Boolean> resumeSubscription(String section, String resumeCode);
    Observable<List<DvorAvailableProduct>> getProductAvailability();
    Observable<ProductNotification> notifyProductAvailability(String productId, int smsEnabled);
    /**
     * Unlike the other members, the returned Observable carries Void, so subscribers learn only of
     * completion or error and receive no value.
     */
    Observable<Void> removeProductAvailability(String productId);
}
