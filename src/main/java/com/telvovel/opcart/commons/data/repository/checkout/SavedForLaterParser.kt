/*
 * Maps a non-null input stream to a list of SavedForLaterItem through toSavedForLater; this object
 * holds no state and adds no handling of its own.
 */
package com.telvovel.opcart.commons.data.repository.checkout

import com.telvovel.opcart.commons.domain.model.cart.SavedForLaterItem
import com.telvovel.opcart.commons.domain.model.cart.toSavedForLater

import java.io.InputStream

internal object SavedForLaterParser : (InputStream) -> List<SavedForLaterItem> {
    override fun invoke(stream: InputStream): List<SavedForLaterItem> = stream.toSavedForLater()
}
