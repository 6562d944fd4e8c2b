/*
 * Builds a Payment from a saved-card JSON object, taking card fields directly and the billing
 * address from one of two layouts. A nested "address" object goes to AddressJsonMapper. Otherwise
 * the same object is read as a flat checkout payment through CheckoutPaymentJsonMapper and copied
 * into an Address. Non-object input yields null, and a failure while parsing the address leaves
 * the payment without one.
 */
package com.telvovel.opcart.commons.legacy.mapper.account;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvovel.opcart.commons.domain.exception.api.OpJsonFormatException;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.checkout.CheckoutPaymentJsonMapper;
import com.telvovel.opcart.commons.legacy.models.account.Address;
import com.telvovel.opcart.commons.legacy.models.account.Payment;
import com.telvovel.opcart.commons.legacy.models.checkout.PaymentAddress;
import com.telvovel.opcart.commons.legacy.models.rawmodels.Country;

import javax.inject.Inject;

public class PaymentJsonMapper extends OpJsonMapper<Payment> {



    private final AddressJsonMapper addressMapper;
    private final CheckoutPaymentJsonMapper mCheckoutPaymentJsonMapper;

    @Inject
    public PaymentJsonMapper(AddressJsonMapper addressMapper, CheckoutPaymentJsonMapper checkoutPaymentJsonMapper) {
        this.addressMapper = addressMapper;
        this.mCheckoutPaymentJsonMapper = checkoutPaymentJsonMapper;
    }

    @Override
    public Payment fromJson(JsonElement json) {
        try {
            assertJsonObject(json);
        } catch (OpJsonFormatException e) {
            return null;
        }
        final Payment payment = new Payment();
        payment.setId(getString(json,"customer_credit_card_uuid"));
        // Same fallback as for addresses: the card UUID wins, and "id" is used only when the UUID
        // is empty or absent.
        if (TextUtils.isEmpty(payment.getId())) {
            payment.setId(getString(json,"id"));
        }
        payment.setTitle(getString(json, "title"));
        payment.setPrimary(getBoolean(json, "primary"));
        payment.setIssuer(getString(json, "issuer"));
        payment.setLastNumbers(getString(json, "lastNumbers"));
        payment.setExpirationMonth(getString(json, "expirationMonth"));
        payment.setExpirationYear(getString(json, "expirationYear"));

        // Card fields are already set by this point, so an OpJsonFormatException from either
        // address path is swallowed and the payment is still returned without an address.
        try {
            if (((JsonObject) json).has("address")) {
                payment.setAddress(addressMapper.fromJson(json, "address"));
            } else {
                final PaymentAddress address = mCheckoutPaymentJsonMapper.fromJson(json);
                // An empty checkout address means the flat keys carried no address, so none is
                // attached.
                if (!address.isEmpty()) {
                    // An empty string fills the slot after the phone, and the checkout's phone
                    // validity and SMS consent values are carried over.
                    final Address targetAddress = new Address(
                            address.getCountryId(),
                            address.getFirstname(),
                            address.getLastname(),
                            address.getCompany(),
                            address.getAddressOne(),
                            address.getAddressTwo(),
                            address.getCity(),
                            address.getState(),
                            address.getPostcode(),
                            address.getPhone(),
                            "",
                            address.getIsPhoneNumberValid(),
                            address.getSmsOrderConsentText(),
                            address.getSmsOrderConsentPolicy());
                    // The Address id comes from the checkout address UUID. A Country is attached
                    // from the checkout country id and country value, with an empty third
                    // argument.
                    targetAddress.setId(address.getAddressUuid());
                    targetAddress.setCountry(new Country(address.getCountryId(), address.getCountry(), ""));
                    payment.setAddress(targetAddress);
                }
            }
        } catch (OpJsonFormatException e) {}

        return payment;
    }

    @Override
    public JsonElement toJson(Payment data) {
        throw new UnsupportedOperationException();
    }
}
