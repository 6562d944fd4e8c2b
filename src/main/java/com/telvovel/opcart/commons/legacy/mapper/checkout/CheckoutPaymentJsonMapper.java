/*
 * Reads a checkout payment address from a JSON object into a PaymentAddress, which holds billing
 * address fields together with the card's last numbers and type. All keys are snake_case, and
 * every field except country_id is read as a string. Converting a PaymentAddress to JSON throws.
 */
package com.telvovel.opcart.commons.legacy.mapper.checkout;

import com.google.gson.JsonElement;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.legacy.models.checkout.PaymentAddress;

import javax.inject.Inject;

public class CheckoutPaymentJsonMapper extends OpJsonMapper<PaymentAddress> {

    @Inject
    public CheckoutPaymentJsonMapper() {
    }

    @Override
    public PaymentAddress fromJson(JsonElement element) {

        assertJsonObject(element);

        PaymentAddress address = new PaymentAddress();

        // The id and customer_address_uuid are kept in separate fields.
        address.setId(getString(element, "id"));
        address.setAddressUuid(getString(element, "customer_address_uuid"));
        address.setFirstname(getString(element, "firstname"));
        address.setLastname(getString(element, "lastname"));
        address.setAddressOne(getString(element, "address_one"));
        address.setAddressTwo(getString(element, "address_two"));
        address.setCompany(getString(element, "company"));
        address.setCity(getString(element, "city"));
        address.setState(getString(element, "state"));
        address.setPostcode(getString(element, "postcode"));
        // The country name is read as a string and country_id as an integer, so both forms are
        // kept.
        address.setCountry(getString(element, "country"));
        address.setCountryId(getInteger(element, "country_id"));
        address.setPhone(getString(element, "phone"));
        // These snake_case card keys differ from the camelCase lastTwo and cardType that the guest
        // checkout request writes.
        address.setCreditCardLastNumbers(getString(element, "last_numbers"));
        address.setCreditCardType(getString(element, "credit_card_type"));

        return address;
    }

    @Override
    public JsonElement toJson(PaymentAddress object) {
        throw new UnsupportedOperationException();
    }
}
