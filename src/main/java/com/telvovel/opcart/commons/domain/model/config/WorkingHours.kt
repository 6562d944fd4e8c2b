/*
 * Holds the eight support-hour values as one immutable data class. The secondary constructor reads
 * each value from remote configuration at construction time, so a configuration activated later
 * shows only in a new instance. The file-private value helper makes blank entries null.
 */
package com.telvovel.opcart.commons.domain.model.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Opening hours of the phone support, in Chicago time, as "H" or "H:mm" texts per day group; a
 * missing or blank value is null. The comments tell of exceptions, such as "closed on holidays".
 */
data class WorkingHours(
    val weekdaysFrom: String?,
    val weekdaysTo: String?,
    val saturdayFrom: String?,
    val saturdayTo: String?,
    val sundayFrom: String?,
    val sundayTo: String?,
    val saturdayComment: String?,
    val sundayComment: String?
) {
    /**
     * Reads the values from the remote configuration.
     */
    constructor(remoteConfig: FirebaseRemoteConfig) : this(
        weekdaysFrom = remoteConfig.value("working_hours_weekdays_from"),
        weekdaysTo = remoteConfig.value("working_hours_weekdays_to"),
        saturdayFrom = remoteConfig.value("working_hours_saturday_from"),
        saturdayTo = remoteConfig.value("working_hours_saturday_to"),
        sundayFrom = remoteConfig.value("working_hours_sunday_from"),
        sundayTo = remoteConfig.value("working_hours_sunday_to"),
        saturdayComment = remoteConfig.value("working_hours_saturday_comment"),
        sundayComment = remoteConfig.value("working_hours_sunday_comment")
    )
}

/**
 * takeIf turns blank text into null: "" or "  " gives null, while "9:30" stays as it is. Callers
 * therefore test only for null, never for blank.
 */
private fun FirebaseRemoteConfig.value(key: String): String? = getString(key).takeIf { it.isNotBlank() }
