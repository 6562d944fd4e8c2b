/*
 * A parcelable timezone record whose equality and hash use only id. Two entries with the same id
 * but different names compare equal, and the string form is just the name.
 */
package com.telvovel.opcart.commons.legacy.models.rawmodels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Timezone(
  val id: Int?,
  val timezone: String?,
  val name: String?
): Parcelable {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || javaClass != other.javaClass) return false

    other as Timezone

    return id == other.id
  }

  override fun hashCode(): Int {
    // A null id hashes to 0, which stays consistent with equals, where two null ids are equal.
    return id ?: 0
  }

  override fun toString(): String {
    // A null name gives an empty string.
    return name.orEmpty()
  }
}
