/*
 * Assembles a PreferenceDetails model from one JSON element using three injected mappers. The page
 * mapper reads the page object, the subscription mapper reads the whole element, and the section
 * mapper reads the sections collection. All three fields must be injected before fromJson is
 * called.
 */
package com.telvovel.opcart.commons.data.mapper.communication.preference;

import com.google.gson.JsonElement;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.PreferenceDetails;

import javax.inject.Inject;

public class PreferenceDetailsJsonMapper extends OpJsonMapper<PreferenceDetails> {

    @Inject
    PageJsonMapper mPageMapper;
    @Inject
    SubscriptionJsonMapper mSubscriptionMapper;
    @Inject
    SectionJsonMapper mSectionMapper;

    @Inject
    PreferenceDetailsJsonMapper() {
    }

    @Override
    public PreferenceDetails fromJson(JsonElement json) {
        PreferenceDetails preferenceDetails = new PreferenceDetails();
        preferenceDetails.setPage(mPageMapper.fromJson(json, "page"));
        // The subscription mapper receives the whole element rather than a nested key, so it reads
        // its values from the top level.
        preferenceDetails.setSubscription(mSubscriptionMapper.fromJson(json));
        preferenceDetails.setSections(mSectionMapper.collectionFromJson(json, "sections"));
        return preferenceDetails;
    }

    @Override
    public JsonElement toJson(PreferenceDetails domain) {
        return null;
    }
}
