/*
 * Builds the JSON body for a payment repair from a Payment, an order id and a card nonce by
 * filling a PaymentRepairRequest and serialising it with Gson.
 */
package com.mellanix.mobile.shared.core.model.account.payment

import com.google.gson.Gson

/**
 * Customers send their saved address id; others send a full payment address and fallback "0". Card
 * metadata is hand-built text: debit false, type "T", last two "07" gives
 * {"debit":false,"cardType":"T","lastTwo":"07"}, sent as one string value.
 */
fun Payment.toPaymentRepairRequestJson(
    orderId: Long,
    nonce: PaymentNonce,
    isCustomer: Boolean
): String {
    val gson = Gson()
    return gson.toJson(
        PaymentRepairRequest(
            orderId,
            if (this.address?.zip != null) this.address?.zip else null,
            if (isCustomer)
                PaymentRepairCustomerData(
                    address_choice = this.address?.id
                )
            else
                null,
            PaymentRepairPaymentAmend(
                paymentFallback = if (isCustomer) null else "0",
                paymentAddress = if (!isCustomer) PaymentRepairAddress.getAsPaymentRepairAddress(this.address) else null,
                payment = PaymentRepairPayment(
                    nonce.paymentNonce,
                    "{\"debit\":${
                        nonce.isDebitCard
                    },\"cardType\":\"${nonce.cardType}\",\"lastTwo\":\"${nonce.cardLastTwoDigits}\"}"
                )
            )
        )
    ).toString()
}
