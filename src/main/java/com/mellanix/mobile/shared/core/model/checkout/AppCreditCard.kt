/*
 * Collects a card number, expiry and CVV, checks each one against the card type detected from the
 * number, and converts them into a Braintree Card. Setting cardNumber detects creditCardType
 * again, so the length and CVV checks follow whatever number was set last.
 */
package com.mellanix.mobile.shared.core.model.checkout

import android.text.TextUtils
import com.braintreepayments.api.Card
import java.util.Calendar

class AppCreditCard {

    /**
     * Calendar.MONTH counts from zero, so one is added; both values are fixed when the object is
     * created.
     */
    private val currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
    private val currentYear = Calendar.getInstance().get(Calendar.YEAR)

    var cardNumber = ""
        set(value) {
            creditCardType = CreditCardType.detectByNumber(value)
            field = value
        }

    var expMonth: Int? = null
    var expYear: Int? = null

    var cvv = ""
    var creditCardType = CreditCardType.OTHER

    fun isCardNumberValid(): Boolean {
        val range = creditCardType.cardNumberSizeRange
        val number = cardNumber.length

        return (number in range) && TextUtils.isDigitsOnly(cardNumber)
    }

    fun isCVVValid() = cvv.length == creditCardType.cvvLength && TextUtils.isDigitsOnly(cvv)

    fun isCardExpirationDateValid(): Boolean {
        var isExpValid = true
        // If either the month or the year is missing, the date counts as valid. Example: in the
        // current year at month 5, an expiry of month 4 fails and month 5 passes.
        if (expMonth != null && expYear != null) {
            // cross check card expiration date to have a valid expiration date
            if (expYear!!.toInt() < currentYear || (expYear!!.toInt() == currentYear && expMonth!!.toInt() < currentMonth)) {
                isExpValid = false
            }
        }

        return isExpValid
    }

    fun getBraintreeCard(): Card {
        return Card().apply {
            setNumber(cardNumber)
            setCvv(this@AppCreditCard.cvv)
            setExpirationMonth(expMonth.toString())
            setExpirationYear(expYear.toString())
        }
    }
}
