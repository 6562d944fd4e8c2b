/*
 * Reports upload success as whether the response parses to a JSON object.
 */
package com.telvovel.opcart.commons.data.repository.customer

import com.telvovel.opcart.commons.utility.toJsonObject
import java.io.InputStream

internal object UploadDocumentMapper : Function1<InputStream?, Boolean> {

    /**
     * A null stream gives false, and the parsed fields are never checked.
     */
    override fun invoke(stream: InputStream?) = (stream?.toJsonObject()) != null
}
