/*
 * Pairs each Mode2Fa constant with the string held in mode.
 */
package com.telvovel.opcart.commons.legacy.models.customer

enum class Mode2Fa(val mode: String) {
    MODE_2FA_AUTO("auto"),
    MODE_2FA_ALWAYS("always_on")
}
