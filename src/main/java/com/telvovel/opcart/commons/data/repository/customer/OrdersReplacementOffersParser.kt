/*
 * Parses replacement offers into a map from Long keys to lists of ReplacementData through
 * toRootOrderNumberToReplacementDataList, returning its result with no null check.
 */
package com.telvovel.opcart.commons.data.repository.customer

import com.telvovel.opcart.commons.domain.model.replacement.ReplacementData
import com.telvovel.opcart.commons.domain.model.replacement.toRootOrderNumberToReplacementDataList

import java.io.InputStream

internal object OrdersReplacementOffersParser : (InputStream) -> Map<Long, List<ReplacementData>> {
  override fun invoke(stream: InputStream) = stream.toRootOrderNumberToReplacementDataList()
}
