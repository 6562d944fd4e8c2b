/*
 * Sends a restriction-button request and reports the outcome as a Boolean through a Flow.
 */
package com.mellanix.mobile.shared.core.repository.checkout

import com.mellanix.mobile.shared.internal.view.restriction.model.RestrictionButton
import kotlinx.coroutines.flow.Flow

interface RestrictionRepository {
    fun restrictionButtonRequest(restrictionButton: RestrictionButton): Flow<Boolean>
}
