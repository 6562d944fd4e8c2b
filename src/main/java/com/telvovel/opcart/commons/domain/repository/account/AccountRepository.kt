/*
 * Declares the account operations as suspending calls, each returning its outcome wrapped in
 * Resource. They cover Braintree client and guest tokens, addresses, gift certificates, password
 * recovery, communication preferences, customer verification, resuming a subscription and sign-up.
 * They also cover two-factor mode and channel and phone-number management. The 2FA and
 * phone-number calls that change the account return the updated Customer. The code-sending and
 * confirmation steps return only a Boolean.
 */
package com.telvovel.opcart.commons.domain.repository.account

import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.Preferences
import com.telvovel.opcart.commons.legacy.models.account.Address
import com.telvovel.opcart.commons.legacy.models.checkout.GiftCertificate
import com.telvovel.opcart.commons.legacy.models.customer.Channel2Fa
import com.telvovel.opcart.commons.legacy.models.customer.Customer
import com.telvovel.opcart.commons.legacy.models.customer.Mode2Fa

interface AccountRepository {

    suspend fun braintreeClientToken():Resource<String>

    suspend fun braintreeGuestToken():Resource<String>

    suspend fun getAllAddresses(): Resource<List<Address>>

    suspend fun saveGiftCertificate(code: String): Resource<List<GiftCertificate>>

    suspend fun giftCertificates(): Resource<List<GiftCertificate>>

    suspend fun forgotPassword(email: String): Resource<String>

    suspend fun getCommunicationPreferences(): Resource<Preferences>

    suspend fun verifyCustomer(token: String): Resource<String>

    suspend fun resumeSubscription(id: String, hash: String): Resource<Boolean>

    suspend fun createAccount(username: String, password: String): Resource<Boolean>

    suspend fun update2faMode(mode2FA: Mode2Fa): Resource<Customer>

    suspend fun update2faChanel(channel2FA: Channel2Fa): Resource<Customer>

    suspend fun addPhoneNumber(phoneNumber: String): Resource<Customer>

    /**
     * Sending a code needs the customer UUID. Confirming it takes the received code together with
     * the same phone number.
     */
    suspend fun sendConfirmationCode(customerUuid: String, phoneNumber: String): Resource<Boolean>

    suspend fun confirmPhone(confirmationCode: String, phoneNumber: String): Resource<Boolean>

    /**
     * Change and delete find the number by its UUID. Delete also takes the number itself.
     */
    suspend fun changePhoneNumber(phoneNumberUuid: String, newPhoneNumber: String): Resource<Customer>

    suspend fun deletePhoneNumber(phoneNumberUuid: String, phoneNumber: String): Resource<Customer>
}
