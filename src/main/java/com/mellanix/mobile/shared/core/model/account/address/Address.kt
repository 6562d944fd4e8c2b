/*
 * Address is a mutable, parcelable record of one customer address. It renders the address as
 * multi-line text for display and for payment screens, and checks that required fields are filled.
 * It serializes to a Gson JsonObject or to an ordered list of string pairs for request parameters.
 * compare checks editable content only, while equals and hashCode cover every field and agree with
 * each other.
 */
package com.mellanix.mobile.shared.core.model.account.address

import android.os.Parcelable
import com.google.gson.JsonObject
import kotlinx.parcelize.Parcelize

@Parcelize
data class Address(
    var id: String? = null,
    var title: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var company: String? = null,
    var phone: String? = null,
    var phoneExtension: String? = null,
    var addressOne: String? = null,
    var addressTwo: String? = null,
    var city: String? = null,
    var zip: String? = null,
    var state: State? = null,
    var country: Country? = null,
    var isPrimary: Boolean = false,
    var isPhoneNumberValid: Boolean = false,
    var smsOrderConsentText: String? = null,
    var smsOrderConsentPolicy: String? = null,
    var smsOrderConsent: String? = "false"
) : Parcelable {

    /**
     * Builds name, an optional company line (skipped when empty or "N/A"), addressOne, a
     * city/state/zip line and the phone, leaving out addressTwo. String templates print a null
     * field as the text null. Example: city "Austin", state key "TX" and zip "78701" give "Austin,
     * TX, 78701". With no state key the same city and zip give "Austin, 78701".
     */
    override fun toString(): String {
        val user = "${firstName} ${lastName}"
        val company = if (!company.isNullOrEmpty() && company != "N/A") "${company}\n" else ""
        val address = "${addressOne}"
        val city = "${city}"
        val state = if (!state?.key.isNullOrEmpty()) " ${state?.key}," else ""
        val zip = "${zip}"

        return "$user\n" +
            "$company" +
            "$address\n" +
            "$city,$state $zip\n" +
            "${phone}"
    }

    /**
     * True only when title (unless withoutTitle), first and last name, addressOne, city, zip and
     * phone are non-empty and a country id is set. When the country id is that of USA or CANADA, a
     * state key is also required. So a Canadian address without a state fails, while one from
     * another country passes without it.
     */
    fun validate(withoutTitle: Boolean = false): Boolean =
        !((title.isNullOrEmpty()
            && !withoutTitle)
            || firstName.isNullOrEmpty()
            || lastName.isNullOrEmpty()
            || addressOne.isNullOrEmpty()
            || city.isNullOrEmpty()
            || zip.isNullOrEmpty()
            || phone.isNullOrEmpty()
            || country?.countryId == null
            || (
                (country?.countryId == Country.USA.countryId
                || country?.countryId == Country.CANADA.countryId)
                && state?.key == null))

    /**
     * Follows toString, but leaves out the state and adds the country name on its own line before
     * the phone when that name is non-empty. Example: "Austin, 78701".
     */
    fun getInfoForPayment(): String {
        val user = "${firstName} ${lastName}"
        val company = if (!company.isNullOrEmpty() && company != "N/A") "${company}\n" else ""
        val address = "${addressOne}"
        val city = "${city}"
        val zip = "${zip}"
        val country = if (!this.country?.name.isNullOrEmpty()) "${this.country?.name}\n" else ""

        return "${user}\n" +
            "$company" +
            "${address}\n" +
            "${city}, ${zip}\n" +
            "${country}${phone}"
    }

    /**
     * title is added only when non-empty, and primary is added (as 1) only when isPrimary is true.
     * addressTwo and phoneExtension fall back to "". The other nullable fields are passed as they
     * are, so Gson stores a null value as JsonNull.
     */
    fun toJson(): JsonObject {
        val jsonObject = JsonObject()
        if (!title.isNullOrEmpty()) jsonObject.addProperty("title", title)
        jsonObject.addProperty("country", country?.countryId)
        jsonObject.addProperty("firstName", firstName)
        jsonObject.addProperty("lastName", lastName)
        jsonObject.addProperty("company", company)
        jsonObject.addProperty("addressOne", addressOne)
        jsonObject.addProperty("addressTwo", addressTwo ?: "")
        jsonObject.addProperty("city", city)
        jsonObject.addProperty("state", state?.key)
        jsonObject.addProperty("zip", zip)
        jsonObject.addProperty("phone", phone)
        jsonObject.addProperty("phoneExtension", phoneExtension ?: "")
        if (isPrimary) jsonObject.addProperty("primary", 1)
        return jsonObject
    }

    /**
     * Every key below is always added, in this fixed order, except customerAddressUuid, which
     * needs a non-empty id. Most nulls become "". fullName and country are built by string
     * conversion, so a missing value shows as the text null. Booleans are sent as "true" or
     * "false".
     */
    fun toParam(): MutableList<Pair<String, String>> {
        val list =  mutableListOf<Pair<String, String>>()
        if (id.isNullOrEmpty().not()) list.add("customerAddressUuid" to (id ?: ""))
        list.add("title" to (title ?: ""))
        list.add("firstName" to (firstName ?: ""))
        list.add("lastName" to (lastName ?: ""))
        list.add("fullName" to "$firstName $lastName")
        list.add("phone" to (phone ?: ""))
        list.add("addressOne" to (addressOne ?: ""))
        list.add("addressTwo" to (addressTwo ?: ""))
        list.add("city" to (city ?: ""))
        list.add("state" to (state?.key ?: ""))
        list.add("zip" to (zip ?: ""))
        list.add("country" to (country?.countryId.toString()))
        list.add("primary" to isPrimary.toString())
        list.add("is_phone_number_valid" to isPhoneNumberValid.toString())
        list.add("sms_order_consent_text" to (smsOrderConsentText ?: ""))
        list.add("sms_order_consent_policy" to (smsOrderConsentPolicy ?: ""))
        return list
    }

    // Compares the editable content only: ignores id and smsOrderConsent,
    // and matches state and country by key and id.
    fun compare(address: Address): Boolean {
        // Any single differing field makes the negated chain return false.
        return !(title != address.title
                || firstName != address.firstName
                || lastName != address.lastName
                || company != address.company
                || phone != address.phone
                || phoneExtension != address.phoneExtension
                || addressOne != address.addressOne
                || addressTwo != address.addressTwo
                || city != address.city
                || zip != address.zip
                || state?.key != address.state?.key
                || country?.countryId != address.country?.countryId
                || isPrimary != address.isPrimary
                || isPhoneNumberValid != address.isPhoneNumberValid
                || smsOrderConsentText != address.smsOrderConsentText
                || smsOrderConsentPolicy != address.smsOrderConsentPolicy)
    }

    /**
     * Covers all eighteen fields, including id and smsOrderConsent. state and country are compared
     * with their own equals rather than by key and id. So two addresses can pass compare and still
     * not be equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Address) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (company != other.company) return false
        if (phone != other.phone) return false
        if (phoneExtension != other.phoneExtension) return false
        if (addressOne != other.addressOne) return false
        if (addressTwo != other.addressTwo) return false
        if (city != other.city) return false
        if (zip != other.zip) return false
        if (state != other.state) return false
        if (country != other.country) return false
        if (isPrimary != other.isPrimary) return false
        if (isPhoneNumberValid != other.isPhoneNumberValid) return false
        if (smsOrderConsentText != other.smsOrderConsentText) return false
        if (smsOrderConsentPolicy != other.smsOrderConsentPolicy) return false
        if (smsOrderConsent != other.smsOrderConsent) return false

        return true
    }

    /**
     * Folds the same fields as equals, with multiplier 31, 0 for null and 1 or 0 for booleans, so
     * equal addresses get equal hashes. Because every field is a var, changing any of them changes
     * the hash.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (company?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (phoneExtension?.hashCode() ?: 0)
        result = 31 * result + (addressOne?.hashCode() ?: 0)
        result = 31 * result + (addressTwo?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (zip?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (if (isPrimary) 1 else 0)
        result = 31 * result + (if (isPhoneNumberValid) 1 else 0)
        result = 31 * result + (smsOrderConsentText?.hashCode() ?: 0)
        result = 31 * result + (smsOrderConsentPolicy?.hashCode() ?: 0)
        result = 31 * result + (smsOrderConsent?.hashCode() ?: 0)
        return result
    }
}
