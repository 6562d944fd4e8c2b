/*
 * Request body for the repair PATCH, serialized by Gson under the JSON names is_keep_order and
 * postcode.
 */
package com.telvovel.opcart.commons.data.repository.orderrepair

import com.google.gson.annotations.SerializedName

internal data class SubmitOrderRepairParam constructor(
    @SerializedName("is_keep_order")
    val isKeepOrder: Boolean,
    @SerializedName("postcode")
    val zipCode: String
)
