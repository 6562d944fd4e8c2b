package com.telvovel.opcart.commons.utility

/**
 * This constant is the standard URI for a blank page.
 */
const val BLANK_PAGE = "about:blank"
