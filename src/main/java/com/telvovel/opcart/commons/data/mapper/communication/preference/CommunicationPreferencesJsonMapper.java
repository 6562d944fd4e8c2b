/*
 * Builds a Preferences model from one JSON element. The page object goes to PageJsonMapper and the
 * groups collection goes to PreferencesJsonMapper, while the subscription id, hash, resubscribe
 * date and status are read from the top level of the same element. Both delegate mappers are set
 * by field injection, so they must be in place before fromJson is called.
 */
package com.telvovel.opcart.commons.data.mapper.communication.preference;

import com.google.gson.JsonElement;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.Preferences;

import javax.inject.Inject;

public class CommunicationPreferencesJsonMapper extends OpJsonMapper<Preferences> {

    @Inject
    PageJsonMapper mPageJsonMapper;
    @Inject
    PreferencesJsonMapper mSectionJsonMapper;

    @Inject
    public CommunicationPreferencesJsonMapper() {
    }

    @Override
    public Preferences fromJson(JsonElement json) {
        Preferences preferences = new Preferences();
        // The page and groups sub-objects are passed by key name, so each delegate mapper reads
        // its own nested part of the same element.
        preferences.setPage(mPageJsonMapper.fromJson(json, "page"));
        preferences.setSections(mSectionJsonMapper.collectionFromJson(json, "groups"));
        preferences.setSubscriptionId(getString(json, "subscription_id"));
        preferences.setSubscriptionHash(getString(json, "subscription_hash"));
        preferences.setResubscribeDate(getString(json, "subscription_resubscribe_at"));
        // The raw status string is stored only as a boolean, and the string itself is not kept on
        // the model.
        preferences.setActiveSubscription(isActiveSubscription(getString(json, "subscription_effective_status")));
        return preferences;
    }

    /**
     * The match is exact and case-sensitive: "subscribed" gives true, while "Subscribed" or
     * "unsubscribed" give false.
     */
    private boolean isActiveSubscription(String subscriptionStatus) {
        return subscriptionStatus.equals("subscribed");
    }

    @Override
    public JsonElement toJson(Preferences domain) {
        return null;
    }
}
