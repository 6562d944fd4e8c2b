package com.mellanix.mobile.shared.core.model.account.payment

import com.google.gson.Gson

/**
 * Customers send only an address id, while guests send the full address with billing_address_id
 * "0".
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
                    address_id = this.address?.id
                )
            else
                null,
            PaymentRepairPaymentAmend(
                billing_address_id = if (isCustomer) null else "0",
                billing_address = if (!isCustomer) PaymentRepairAddress.getAsPaymentRepairAddress(this.address) else null,
                payment = PaymentRepairPayment(
                    nonce.getPaymentNonce(),
                    "{\"debit\":${
                        nonce.isDebitCard()
                    },\"cardType\":\"${nonce.getCardType()}\",\"lastTwo\":\"${nonce.getCardLastTwoDigits()}\"}"
                )
            )
        )
    ).toString()
}
