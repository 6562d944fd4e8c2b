/*
 * Converts a card nonce or a Google Pay card nonce into PaymentNonce. Only the Google Pay path
 * fills in addresses and email, and it takes both countries as Country values from the caller.
 */
@file:JvmName("PaymentNonceKt")

package com.mellanix.mobile.shared.core.model.account.payment

import com.braintreepayments.api.CardNonce
import com.braintreepayments.api.GooglePayCardNonce
import com.mellanix.mobile.shared.core.model.account.address.Country

/**
 * A plain card nonce carries no addresses or email, so those stay null. isDebitCard is true only
 * when binData.debit equals exactly "Yes", and any other value gives false.
 */
fun CardNonce.toPaymentNonce() = PaymentNonce(
    paymentNonce = string,
    cardLastTwoDigits = lastTwo,
    cardLastFourDigits = lastFour,
    cardType = cardType,
    isDebitCard = "Yes" == binData.debit,
    shippingAddress = null,
    billingAddress = null,
    email = null,
    paymentType = PaymentMethod.CREDIT_CARD.value
)

/**
 * The shipping address is always built, even when its fields are null. The recipient name is split
 * at spaces, so "Mary Ann Smith" gives first name "Mary" and last name "Ann Smith", and the single
 * word "Cher" gives an empty last name.
 */
fun GooglePayCardNonce.toPaymentNonce(
    shippingCountry: Country?,
    billingCountry: Country?
) = PaymentNonce(
    paymentNonce = string,
    cardLastTwoDigits = lastTwo,
    cardLastFourDigits = lastFour,
    cardType = cardType,
    isDebitCard = "Yes" == binData.debit,
    shippingAddress = shippingAddress.run {
        // The first word of the recipient name is the first name, the rest is the last name
        PaymentNonceAddress(
            state = region,
            zip = postalCode,
            city = locality,
            addressOne = streetAddress,
            addressTwo = extendedAddress,
            phone = phoneNumber,
            country = shippingCountry,
            lastName = recipientName?.split(" ")?.drop(1)?.joinToString(" "),
            firstName = recipientName?.split(" ")?.first()
        )
    },
    billingAddress = billingAddress.run {
        // The billing address is kept only when every field except the second address line is
        // present, a billing country is given and the name is not blank. Otherwise billingAddress
        // is null.
        if (
            region != null &&
            postalCode != null &&
            locality != null &&
            streetAddress != null &&
            phoneNumber != null &&
            billingCountry != null &&
            recipientName != null &&
            recipientName!!.isNotBlank()) {
            PaymentNonceAddress(
                state = region,
                zip = postalCode,
                city = locality,
                addressOne = streetAddress,
                addressTwo = extendedAddress,
                phone = phoneNumber,
                country = billingCountry,
                lastName = recipientName?.split(" ")?.drop(1)?.joinToString(" "),
                firstName = recipientName?.split(" ")?.first()
            )
        } else {
            null
        }
    },
    email = email,
    paymentType = PaymentMethod.GOOGLE_PAY.value
)
