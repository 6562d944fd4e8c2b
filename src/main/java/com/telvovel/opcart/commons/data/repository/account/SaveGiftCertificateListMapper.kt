/*
 * Turns a JSON array into GiftCertificate models via toGiftCertificates, doing the same work as
 * GiftCertificatesFromJson.
 */
package com.telvovel.opcart.commons.data.repository.account

import com.telvovel.opcart.commons.legacy.models.checkout.GiftCertificate
import com.telvovel.opcart.commons.legacy.models.checkout.toGiftCertificates
import org.json.JSONArray

private object SaveGiftCertificateListMapper: (JSONArray) -> List<GiftCertificate>{
    override fun invoke(array: JSONArray): List<GiftCertificate> {
        return array.toGiftCertificates()
    }
}
