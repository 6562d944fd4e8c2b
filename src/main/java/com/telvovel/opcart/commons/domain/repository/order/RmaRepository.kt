/*
 * Covers returns for an order: look it up with rmaOrder, get the return methods for the chosen
 * items, call completeRma, then read the status or instructions or resend the email.
 */
package com.telvovel.opcart.commons.domain.repository.order

import com.mellanix.mobile.shared.core.model.order.Order
import com.mellanix.mobile.shared.core.model.order.ReturnItem
import com.mellanix.mobile.shared.core.model.order.ReturnMethod
import com.mellanix.mobile.shared.core.model.order.RmaStatus
import com.telvovel.opcart.commons.domain.datastore.api.Resource

interface RmaRepository {

    suspend fun orders(): Resource<List<Order>>

    /**
     * Follow-up calls identify a return by the Long original order number plus the Int rmaId. By
     * contrast, rmaOrder and completeRma use the String order number.
     */
    suspend fun rmaStatus(seOriginalOrderNumber: Long, rmaId: Int): Resource<RmaStatus?>

    suspend fun returnMethods(seOriginalOrderNumber: Long, returnItems: List<ReturnItem>): Resource<List<ReturnMethod>>

    suspend fun detailedInstructions(seOriginalOrderNumber: Long, rmaId: Int): Resource<String?>

    suspend fun completeRma(seOrderNumber: String, emailZip: String, returnMethodId: Int, returnItems: List<ReturnItem>): Resource<RmaStatus?>

    suspend fun rmaOrder(seOrderNumber: String, emailZip: String): Resource<Order?>

    suspend fun resendRmaEmail(seOriginalOrderNumber: Long, rmaId: Int, email: String): Resource<Boolean?>
}
