/*
 * Holds the HTML body of a help center page, possibly null.
 */
package com.telvovel.opcart.commons.domain.model.helpcenter

data class PageContent(val htmlContent: String?)
