/*
 * Converts a JSON array of gift certificates into a list by delegating to toGiftCertificates;
 * private to this file.
 */
package com.telvovel.opcart.commons.data.repository.account

import com.telvovel.opcart.commons.legacy.models.checkout.GiftCertificate
import com.telvovel.opcart.commons.legacy.models.checkout.toGiftCertificates
import org.json.JSONArray

private object GiftCertificatesFromJson: (JSONArray) -> List<GiftCertificate>{
    override fun invoke(array: JSONArray): List<GiftCertificate> {
        return array.toGiftCertificates()
    }
}
