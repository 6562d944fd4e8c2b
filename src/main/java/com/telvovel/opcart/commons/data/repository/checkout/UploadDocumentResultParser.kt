package com.telvovel.opcart.commons.data.repository.checkout

import com.telvovel.opcart.commons.utility.toJsonObject

import java.io.InputStream

// Success means the body was read as a JSON object.
internal object UploadDocumentResultParser : (InputStream?) -> Boolean {
    /**
     * False when the stream is null or the body does not read as a JSON object.
     */
    override fun invoke(stream: InputStream?): Boolean = stream?.toJsonObject() != null
}
