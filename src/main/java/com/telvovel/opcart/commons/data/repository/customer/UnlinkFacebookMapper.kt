/*
 * Yields true for every response stream without reading its content.
 */
package com.telvovel.opcart.commons.data.repository.customer

import java.io.InputStream

internal object UnlinkFacebookMapper : Function1<InputStream, Boolean> {

    override fun invoke(stream: InputStream): Boolean = true
}
