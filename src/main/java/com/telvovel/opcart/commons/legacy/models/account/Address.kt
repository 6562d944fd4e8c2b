/*
 * Turns JSON address data into Address models, where an array becomes a list (a null array gives
 * an empty list) and each object is read field by field.
 */
package com.telvovel.opcart.commons.legacy.models.account

import com.telvovel.opcart.commons.utility.clearNA
import com.telvovel.opcart.commons.utility.mapJSONObject

import org.json.JSONArray
import org.json.JSONObject

fun JSONArray?.toAddresses(): List<Address> = this?.let {
    it.mapJSONObject { item -> item.toAddress() }
} ?: emptyList()

fun JSONObject?.toAddress(): Address? {
    val jsonObject = this ?: return null
    return Address().also {
        // Prefers customer_address_uuid and falls back to id, and only string values count, so
        // {"id": 42} gives a null id.
        it.id = jsonObject.opt("customer_address_uuid") as? String ?: jsonObject.opt("id") as? String
        // A missing or non-numeric country_id gives -1.
        it.countryId = jsonObject.optInt("country_id", -1)
        // Each text field is kept only when its value is a string, and is then passed through
        // clearNA.
        it.firstName = (jsonObject.opt("firstname") as? String)?.clearNA()
        it.lastName = (jsonObject.opt("lastname") as? String)?.clearNA()
        it.company = (jsonObject.opt("company") as? String)?.clearNA()
        it.addressOne = (jsonObject.opt("address_one") as? String)?.clearNA()
        it.addressTwo = (jsonObject.opt("address_two") as? String)?.clearNA()
        it.city = (jsonObject.opt("city") as? String)?.clearNA()
        it.stateId = (jsonObject.opt("state") as? String)?.clearNA()
        it.zip = (jsonObject.opt("postcode") as? String)?.clearNA()
        it.phone = (jsonObject.opt("phone") as? String)?.clearNA()
        it.phoneExtension = (jsonObject.opt("phone_ext") as? String)?.clearNA()
    }
}
