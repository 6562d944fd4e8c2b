/*
 * Expands short hex color strings to their long form and checks a string against the accepted hex
 * color shapes.
 */
package com.mellanix.mobile.shared.internal.ext

import java.util.regex.Pattern

/**
 * Matches '#' followed by exactly 3, 6 or 8 hex digits, in either case.
 */
private val HEX_PATTERN = Pattern.compile("^#([A-Fa-f0-9]{3}|[A-Fa-f0-9]{6}|[A-Fa-f0-9]{8})$")

internal fun String.toHexColor(): String {
    var result: String = this

    // Doubles each digit, so '#abc' becomes '#aabbcc', and the characters are not checked.
    if (length == 4 && startsWith("#")) {
        result =
            buildString {
                append("#")
                append(result[1])
                append(result[1])
                append(result[2])
                append(result[2])
                append(result[3])
                append(result[3])
            }
    } else if (length == 5 && startsWith("#")) {
        result =
            buildString {
                append("#")
                append(result[1])
                append(result[1])
                append(result[2])
                append(result[2])
                append(result[3])
                append(result[3])
                append(result[4])
                append(result[4])
            }
    }
    return result
}

internal fun String.validate(): Boolean = HEX_PATTERN.matcher(this).matches()
