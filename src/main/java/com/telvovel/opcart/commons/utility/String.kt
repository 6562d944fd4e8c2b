/*
 * Helpers for joining URL parts, removing an "app_dev.php/" segment and title-casing words.
 */
package com.telvovel.opcart.commons.utility

fun String.withBaseUrl(baseUrl: String) = "${baseUrl.removeSuffix("/")}/${removePrefix("/")}"

@Suppress("SpellCheckingInspection")
fun String.stripAppDev(): String = replace("app_dev.php/", "")

fun String.toTitleCase() = split(" ").joinToString(separator = " ") {
    it.lowercase().replaceFirstChar { c -> c.titlecase() }
}
