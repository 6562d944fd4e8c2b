/*
 * Holds the text, button, background and timer styling for one banner image.
 */
package com.mellanix.mobile.shared.core.model.banners

/**
 * Every field is an optional string that defaults to null.
 */
data class BannerImage(
    val textSize: String? = null,
    val textSizeMobile: String? = null,
    val textColor: String? = null,
    val textMobile: String? = null,
    val textDesktop: String? = null,
    val buttonText: String? = null,
    val buttonTextColor: String? = null,
    val buttonColor: String? = null,
    val backgroundColor: String? = null,
    val timerBackgroundColor: String? = null,
    val timerFontColor: String? = null
)
