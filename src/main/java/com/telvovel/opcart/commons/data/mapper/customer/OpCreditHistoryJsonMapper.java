/*
 * Parses one credit history JSON object into a CreditHistoryItem, copying its snake_case fields
 * through the base-class getters. Converting back to JSON is unsupported and throws.
 */
package com.telvovel.opcart.commons.data.mapper.customer;

import com.google.gson.JsonElement;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.domain.model.customer.CreditHistoryItem;

import javax.inject.Inject;

public class OpCreditHistoryJsonMapper extends OpJsonMapper<CreditHistoryItem> {

    /**
     * Package-private, so outside this package instances are obtained through Dagger's factory.
     */
    @Inject
    OpCreditHistoryJsonMapper() {
    }

    @Override
    public CreditHistoryItem fromJson(JsonElement jsonElement) {
        // Runs before any field read, so the getters below are only reached after the input has
        // passed the object check.
        assertJsonObject(jsonElement);

        CreditHistoryItem creditHistoryItem = new CreditHistoryItem();

        creditHistoryItem.setTransactionType(getString(jsonElement, "transaction_type"));
        creditHistoryItem.setCreatedAt(getString(jsonElement, "created_at"));
        creditHistoryItem.setNotes(getString(jsonElement, "notes"));
        creditHistoryItem.setSeOrderNumber(getString(jsonElement, "se_order_number"));
        // When amount is absent, it falls back to 0.0; the other fields are passed on exactly as
        // getString returns them.
        creditHistoryItem.setAmount(getFloat(jsonElement, "amount", 0.0F));
        creditHistoryItem.setExpiresAt(getString(jsonElement, "expires_at"));
        creditHistoryItem.setType(getString(jsonElement, "type"));
        creditHistoryItem.setOriginId(getString(jsonElement, "origin_id"));
        // The item id is read from the transaction_id key, not from an id key.
        creditHistoryItem.setId(getString(jsonElement, "transaction_id"));

        return creditHistoryItem;
    }

    @Override
    public JsonElement toJson(CreditHistoryItem obj) {
        throw new UnsupportedOperationException("Should not be used!");
    }
}
