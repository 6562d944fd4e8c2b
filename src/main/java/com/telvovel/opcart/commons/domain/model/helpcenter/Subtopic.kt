package com.telvovel.opcart.commons.domain.model.helpcenter

/** @see Topic */
data class Subtopic(
    val title: String,
    val url: String
)
