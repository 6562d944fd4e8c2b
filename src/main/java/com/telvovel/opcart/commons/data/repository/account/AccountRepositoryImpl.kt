/*
 * Implements the account repository by sending form-style parameter lists to versioned REST paths
 * through ApiDataStore, then turning each response stream into a Resource of strings, flags or
 * models. Every request runs inside either `session` or `customer`, and both come from delegation
 * to the injected SessionStrategyFactory. The result then passes through chained Resource.map
 * steps. These read the body as text, parse it with Gson's JsonParser and bind it to model
 * classes. Methods that only need success map straight to true. A top-level extension builds
 * Preferences from an org.json object.
 */
package com.telvovel.opcart.commons.data.repository.account

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.telvovel.opcart.commons.domain.datastore.api.ApiDataStore
import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.datastore.api.map
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.Preferences
import com.telvovel.opcart.commons.domain.repository.account.AccountRepository
import com.telvovel.opcart.commons.domain.repository.session.SessionStrategyFactory
import com.telvovel.opcart.commons.legacy.models.account.Address
import com.telvovel.opcart.commons.legacy.models.checkout.GiftCertificate
import com.telvovel.opcart.commons.legacy.models.customer.Channel2Fa
import com.telvovel.opcart.commons.legacy.models.customer.Customer
import com.telvovel.opcart.commons.legacy.models.customer.Mode2Fa
import com.telvovel.opcart.commons.utility.optNullableLong
import com.telvovel.opcart.commons.utility.optNullableString
import javax.inject.Inject
import org.json.JSONObject

/**
 * Builds Preferences field by field. A null receiver makes every nullable field null and
 * isActiveSubscription false, since null never equals "subscribed".
 */
fun JSONObject?.toPreferences(): Preferences{
    return Preferences().also{
        it.isActiveSubscription=this?.optNullableString("subscription_effective_status") == "subscribed"
        it.resubscribeDate=this?.optNullableString("subscription_resubscribe_at")
        // The id is read as a number and stored as text, so a JSON value 42 becomes "42".
        it.subscriptionId=this?.optNullableLong("subscription_id")?.toString()
        it.subscriptionHash=this?.optNullableString("subscription_hash")
    }

}

/**
 * Delegating SessionStrategyFactory to the injected instance is what makes the unqualified session
 * and customer wrappers available inside each method.
 */
class AccountRepositoryImpl @Inject constructor(
    private val api: ApiDataStore,
    private val sessionFactory: SessionStrategyFactory
) : AccountRepository, SessionStrategyFactory by sessionFactory {

    /**
     * Returns the raw response body as text, without parsing it.
     */
    override suspend fun forgotPassword(email: String): Resource<String> {
        val data = listOf(
            "customer[email]" to email,
            "type" to "forgot_password_step1"
        )

        // Only this request passes explicit headers; the other calls send none.
        val headers = listOf("content-type" to "application/x-www-form-urlencoded")

        // `use` closes the reader once readText has consumed the stream.
        return session { api.post("/api/0.5/customer/password", data, headers) }
            .map { it.bufferedReader().use { reader -> reader.readText() } }
    }

    /**
     * The password is sent twice, in the first and second fields, and any successful response is
     * reduced to true.
     */
    override suspend fun createAccount(username: String, password: String): Resource<Boolean> {
        val data = listOf(
            "customer[email]" to username,
            "customer[password][first]" to password,
            "customer[password][second]" to password,
            "type" to "short_sign_up"
        )

        return session { api.put("/api/0.3/customer", data) }.map { true }
    }

    /**
     * Reads the body, parses it to a JSON tree and binds it to a list. The anonymous TypeToken
     * subclass keeps the List<GiftCertificate> element type, which erasure would otherwise lose.
     */
    override suspend fun giftCertificates(): Resource<List<GiftCertificate>> =
        customer { api.get("/api/0.3/customers/me/certificates") }
            .map { it.bufferedReader().use { reader -> reader.readText() } }
            .map { JsonParser.parseString(it) }
            .map { Gson().fromJson<List<GiftCertificate>>(it, object : TypeToken<List<GiftCertificate>>() {}.type) }


    /**
     * Links a certificate code to the current customer and returns the list the server sends back,
     * parsed the same way as giftCertificates.
     */
    override suspend fun saveGiftCertificate(code: String): Resource<List<GiftCertificate>> {
        return customer {
            api.link("/api/0.3/customers/me/certificate", listOf("code" to code))
        }
            .map { it.bufferedReader().use { reader -> reader.readText() } }
            .map { JsonParser.parseString(it) }
            .map { Gson().fromJson<List<GiftCertificate>>(it, object : TypeToken<List<GiftCertificate>>() {}.type) }

    }

    /**
     * Returns the message field of the response object, or an empty string when that field is
     * absent. A body that is not a JSON object makes asJsonObject throw.
     */
    override suspend fun verifyCustomer(token: String): Resource<String> {
        return session {
            api.post(
                "/api/0.5/customers/verification.json",
                listOf(
                    "token" to token,
                    "api-key-required" to true
                )
            )
        }
            .map { it.bufferedReader().use { reader -> reader.readText() } }
            .map { JsonParser.parseString(it).asJsonObject.get("message")?.asString.orEmpty() }
    }

    /**
     * Pulls the token field from the response object, falling back to an empty string when it is
     * absent.
     */
    override suspend fun braintreeClientToken(): Resource<String> {
        return session {
            api.get("/api/0.5/customer/me/payments/braintree-client-token")
        }
            .map { it.bufferedReader().use { reader -> reader.readText() } }
            .map { JsonParser.parseString(it).asJsonObject.get("token")?.asString.orEmpty() }
    }

    /**
     * Same parsing as the previous method, but against the guest checkout path.
     */
    override suspend fun braintreeGuestToken(): Resource<String> {
        return session {
            api.get("/api/0.5/checkout/guest-braintree-client-token")
        }
            .map { it.bufferedReader().use { reader -> reader.readText() } }
            .map { JsonParser.parseString(it).asJsonObject.get("token")?.asString.orEmpty() }
    }

    /**
     * Binds the response object directly to a Customer with Gson.
     */
    override suspend fun addPhoneNumber(phoneNumber: String): Resource<Customer> {
        val params = listOf(
            "phoneNumber" to if (phoneNumber.contains("+371")) {
                phoneNumber.removePrefix("+1")
            } else {
                phoneNumber
            }
        )

        return customer {
            api.post(
                "/api/0.5/customers/me/phone-number",
                params
            )
        }
            .map { it.bufferedReader().use { reader -> reader.readText() } }
            .map { JsonParser.parseString(it) }
            .map { Gson().fromJson(it, Customer::class.java) }
    }

    /**
     * The customer UUID is placed in the path, and the response body is ignored in favour of true.
     */
    override suspend fun sendConfirmationCode(customerUuid: String, phoneNumber: String): Resource<Boolean> {
        return customer {
            api.post(
                "/api/0.5/customer/$customerUuid/send-confirmation-code",
                listOf("phoneNumber" to phoneNumber)
            )
        }
            .map { true }
    }

    /**
     * Uses snake_case parameter names, unlike the camelCase phoneNumber of the other phone calls;
     * success maps to true.
     */
    override suspend fun confirmPhone(confirmationCode: String, phoneNumber: String): Resource<Boolean> {
        return customer {
            api.patch(
                "/api/0.5/customer/me/confirm-phone",
                listOf(
                    "confirmation_code" to confirmationCode,
                    "phone_number" to phoneNumber
                )
            )
        }
            .map { true }
    }

    /**
     * Patches the phone entry identified by phoneNumberUuid and returns the updated Customer
     * parsed from the response.
     */
    override suspend fun changePhoneNumber(phoneNumberUuid: String, newPhoneNumber: String): Resource<Customer> {
        return customer {
            api.patch(
                "/api/0.5/customers/me/phone-number/$phoneNumberUuid",
                listOf(
                    "phoneNumber" to if (newPhoneNumber.contains("+371")) {
                        newPhoneNumber.removePrefix("+1")
                    } else {
                        newPhoneNumber
                    }
                )
            )
        }
            .map { it.bufferedReader().use { reader -> reader.readText() } }
            .map { JsonParser.parseString(it) }
            .map { Gson().fromJson(it, Customer::class.java) }
    }

    /**
     * Sends the number along with the delete request and returns the Customer the server replies
     * with.
     */
    override suspend fun deletePhoneNumber(phoneNumberUuid: String, phoneNumber: String): Resource<Customer> {
        return customer {
            api.delete(
                "/api/0.5/customers/me/phone-number/$phoneNumberUuid",
                listOf(
                    "phoneNumber" to phoneNumber
                )
            )
        }
            .map { it.bufferedReader().use { reader -> reader.readText() } }
            .map { JsonParser.parseString(it) }
            .map { Gson().fromJson(it, Customer::class.java) }
    }

    /**
     * Both 2FA updates patch the same customer path and are told apart by the type parameter; this
     * one sends the mode value.
     */
    override suspend fun update2faMode(mode2FA: Mode2Fa): Resource<Customer> {
        return customer {
            api.patch(
                "/api/0.5/customers/me",
                listOf(
                    "customer[mode2FA]" to mode2FA.mode,
                    "type" to "change_2fa_mode"
                )
            )
        }
            .map { it.bufferedReader().use { reader -> reader.readText() } }
            .map { JsonParser.parseString(it) }
            .map { Gson().fromJson(it, Customer::class.java) }
    }

    /**
     * Sends the channel type with the change_2fa_channel tag and parses the reply as a Customer.
     */
    override suspend fun update2faChanel(channel2FA: Channel2Fa): Resource<Customer> {
        return customer {
            api.patch(
                "/api/0.5/customers/me",
                listOf(
                    "customer[channel2FA]" to channel2FA.type,
                    "type" to "change_2fa_channel"
                )
            )
        }
            .map { it.bufferedReader().use { reader -> reader.readText() } }
            .map { JsonParser.parseString(it) }
            .map { Gson().fromJson(it, Customer::class.java) }
    }

    /**
     * Binds the response to List<Address> through a TypeToken, for the same erasure reason as
     * giftCertificates.
     */
    override suspend fun getAllAddresses(): Resource<List<Address>> {
        return customer {
            api.get("api/0.5/customers/me/addresses")
        }
            .map { it.bufferedReader().use { reader -> reader.readText() } }
            .map { JsonParser.parseString(it) }
            .map { Gson().fromJson<List<Address>>(it, object : TypeToken<List<Address>>() {}.type) }
    }

    /**
     * Parses the response with Gson straight into Preferences, not through toPreferences.
     */
    override suspend fun getCommunicationPreferences(): Resource<Preferences> =
        customer {
            api.get("/api/0.5/customers/me/communication/preferences")
        }
            .map { it.bufferedReader().use { reader -> reader.readText() } }
            .map { JsonParser.parseString(it) }
            .map { Gson().fromJson(it, Preferences::class.java) }

    /**
     * Id and hash both go into the path. The body is read to text and then discarded, so any
     * success yields true.
     */
    override suspend fun resumeSubscription(id: String, hash: String): Resource<Boolean> =
        customer {
            api.delete("/api/0.5/communication/subscription-hold/$id/$hash")
        }
            .map { it.bufferedReader().use { reader -> reader.readText() } }
            .map { true }
}
