/*
 * Error delegate that ignores both error calls, for hosts without an error display.
 */
package com.telvovel.opcart.android.base.delegate

object EmptyErrorDelegate : ErrorDelegate {
    override fun showError(message: String?) {
    }

    override fun showError(error: Throwable) {
    }
}
