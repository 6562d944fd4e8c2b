/*
 * Serves as a response-body step that maps every stream it receives to true, so the outcome
 * depends only on whether this step is reached.
 */
package com.telvovel.opcart.commons.data.repository.account

import java.io.InputStream

internal object ConfirmPhoneAlwaysTrue : (InputStream) -> Boolean {
    // The response body is not read; any response counts as success.
    override fun invoke(stream: InputStream): Boolean {
        // The stream is left unread here, so it is never drained by this step.
        return true
    }
}
