/*
 * Parses a response into a flat list of ReplacementData with toReplacementDataList, so offers are
 * not grouped under any key here.
 */
package com.telvovel.opcart.commons.data.repository.customer

import com.telvovel.opcart.commons.domain.model.replacement.ReplacementData
import com.telvovel.opcart.commons.domain.model.replacement.toReplacementDataList

import java.io.InputStream

internal object ReplacementOffersParser : (InputStream) -> List<ReplacementData> {
  override fun invoke(stream: InputStream) = stream.toReplacementDataList()
}
