/*
 * Reads a Subscription from JSON. The id and hash sit at the top level under subscription_id and
 * subscription_hash, while the subscriber is taken from the email field of the nested subscriber
 * object. Writing JSON is not supported.
 */
package com.telvovel.opcart.commons.data.mapper.communication.preference;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.Subscription;

import javax.inject.Inject;

public class SubscriptionJsonMapper extends OpJsonMapper<Subscription> {

    @Inject
    SubscriptionJsonMapper() {}

    @Override
    public Subscription fromJson(JsonElement element) {
        JsonObject subscriberElement = getJsonObject(element, "subscriber");
        Subscription subscription = new Subscription();
        subscription.setId(getString(element, "subscription_id"));
        subscription.setHash(getString(element, "subscription_hash"));
        subscription.setSubscriber(getString(subscriberElement, "email"));
        return subscription;
    }

    @Override
    public JsonElement toJson(Subscription subscription) {
        // Returns null for every Subscription.
        return null;
    }

}
