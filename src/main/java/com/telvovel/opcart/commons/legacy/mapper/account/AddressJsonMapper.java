/*
 * Converts Address models to and from their JSON object form. It reads more keys than it writes.
 * fromJson returns null for non-object input, while toJson takes country and state from their
 * attached objects when present and from the raw ids otherwise.
 */
package com.telvovel.opcart.commons.legacy.mapper.account;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvovel.opcart.commons.domain.exception.api.OpJsonFormatException;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.legacy.models.account.Address;
import com.telvovel.opcart.commons.legacy.utility.TextUtilities;

import javax.inject.Inject;

public class AddressJsonMapper extends OpJsonMapper<Address> {

    @Inject
    public AddressJsonMapper() {
    }

    @Override
    public Address fromJson(JsonElement json) {
        // A failed assertJsonObject check becomes a null result, so callers must check for null
        // instead of catching OpJsonFormatException.
        try {
            assertJsonObject(json);
        } catch (OpJsonFormatException e) {
            return null;
        }
        final Address address = new Address();
        // The UUID key wins, and "id" is read only when it is empty or missing: {"id":"7"} gives
        // "7", while {"customer_address_uuid":"ab","id":"7"} gives "ab".
        address.setId(getString(json, "customer_address_uuid"));
        if (TextUtilities.isEmpty(address.getId())) {
            address.setId(getString(json, "id"));
        }
        address.setTitle(getString(json,"title"));
        address.setCountryId(getInteger(json,"country"));
        address.setFirstName(getStringNA(json, "firstName"));
        address.setLastName(getStringNA(json, "lastName"));
        address.setCompany(getStringNA(json, "company"));
        address.setAddressOne(getStringNA(json, "addressOne"));
        address.setAddressTwo(getStringNA(json, "addressTwo"));
        address.setCity(getStringNA(json, "city"));
        address.setStateId(getStringNA(json, "state"));
        address.setZip(getStringNA(json, "zip"));
        address.setPhone(getStringNA(json, "phone"));
        address.setPhoneExtension(getStringNA(json, "phoneExtension"));
        address.setPrimary(getBoolean(json, "primary"));
        return address;
    }

    @Override
    public JsonElement toJson(Address address) {
        JsonObject json = new JsonObject();
        // An empty or missing title is left out of the object, not written as an empty string.
        if(!TextUtilities.isEmpty(address.getTitle())){
            json.addProperty("title", address.getTitle());
        }
        // A resolved Country object takes precedence over the stored countryId, and state below
        // follows the same rule with the State key.
        json.addProperty("country", address.getCountry() == null ? address.getCountryId() : address.getCountry().getCountryId());
        json.addProperty("firstName", address.getFirstName());
        json.addProperty("lastName", address.getLastName());
        json.addProperty("company", address.getCompany());
        json.addProperty("addressOne", address.getAddressOne());
        json.addProperty("addressTwo", address.getAddressTwo());
        json.addProperty("city", address.getCity());
        json.addProperty("state", address.getState() == null ? address.getStateId() : address.getState().getKey());
        json.addProperty("zip", address.getZip());
        json.addProperty("phone", address.getPhone());
        json.addProperty("phoneExtension", address.getPhoneExtension());

        // Primary is sent as the number 1 only when true, so a non-primary address has no
        // "primary" key at all.
        if (address.isPrimary()){
            json.addProperty("primary", 1);
        }
        return json;
    }
}
