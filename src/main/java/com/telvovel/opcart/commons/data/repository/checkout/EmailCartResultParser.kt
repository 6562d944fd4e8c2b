package com.telvovel.opcart.commons.data.repository.checkout

import java.io.InputStream

// The response body is not inspected; reaching this step counts as success.
internal object EmailCartResultParser : (InputStream?) -> Boolean {
    /**
     * Always true; any failure has to surface before this parser runs.
     */
    override fun invoke(stream: InputStream?): Boolean = true
}
