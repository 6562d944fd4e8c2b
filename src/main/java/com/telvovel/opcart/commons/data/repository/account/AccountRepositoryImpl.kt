package com.telvovel.opcart.commons.data.repository.account

import com.telvovel.opcart.commons.domain.model.customer.communication.preference.Preferences
import com.telvovel.opcart.commons.utility.optNullableLong
import com.telvovel.opcart.commons.utility.optNullableString
import org.json.JSONObject

/**
 * A null receiver still yields a Preferences, with every field built from null lookups.
 */
fun JSONObject?.toPreferences(): Preferences{
    return Preferences().also{
        // Only the exact status "subscribed" counts as active; a missing field or any other value
        // gives false.
        it.activeSubscription=this?.optNullableString("subscription_effective_status") == "subscribed"
        it.resubscribeDate=this?.optNullableString("subscription_resubscribe_at")
        it.subscriptionId=this?.optNullableLong("subscription_id").toString()
        it.subscriptionHash=this?.optNullableString("subscription_hash")
    }

}
