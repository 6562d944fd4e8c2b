/*
 * A titled help center topic grouping its subtopic links.
 */
package com.telvovel.opcart.commons.domain.model.helpcenter

data class Topic(
    val title: String,
    val subtopics: List<Subtopic>
)
