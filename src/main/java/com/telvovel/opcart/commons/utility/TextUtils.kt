/*
 * Constants for an HTML MIME type with a UTF-8 charset and for the UTF-8 encoding name.
 */
package com.telvovel.opcart.commons.utility

const val MIME_TYPE_TEXT_HTML = "text/html; charset=utf-8"
const val ENCODING_UTF_8 = "UTF-8"
