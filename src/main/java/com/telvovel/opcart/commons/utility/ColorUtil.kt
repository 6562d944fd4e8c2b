/*
 * Wraps the shared colour extension functions in an object that Java mappers can call; a null hex
 * gives null without calling the extension.
 */
package com.telvovel.opcart.commons.utility

import com.mellanix.mobile.shared.internal.ext.toHexColor
import com.mellanix.mobile.shared.internal.ext.validate

/**
 * Hex colour helpers of the legacy mappers; the work is done by the shared colour extensions.
 */
object ColorUtil {

    fun toHexColor(hex: String?): String? = hex?.toHexColor()

    fun validate(color: String): Boolean = color.validate()
}
