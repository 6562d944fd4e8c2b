/*
 * Contract for showing an error from a message string or a throwable.
 */
package com.telvovel.opcart.android.base.delegate

interface ErrorDelegate {
    fun showError(message: String?)
    fun showError(error: Throwable)
}
