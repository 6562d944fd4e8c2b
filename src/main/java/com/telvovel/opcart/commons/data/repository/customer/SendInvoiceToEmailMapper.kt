/*
 * Turns the invoice-email response stream into an OkOrError by handing it to toOkOrError.
 */
package com.telvovel.opcart.commons.data.repository.customer

import com.telvovel.opcart.commons.domain.model.OkOrError
import com.telvovel.opcart.commons.domain.model.toOkOrError
import java.io.InputStream

internal object SendInvoiceToEmailMapper : Function1<InputStream, OkOrError> {

    /**
     * The !! throws NullPointerException whenever toOkOrError returns null.
     */
    override fun invoke(stream: InputStream): OkOrError = stream.toOkOrError()!!
}
