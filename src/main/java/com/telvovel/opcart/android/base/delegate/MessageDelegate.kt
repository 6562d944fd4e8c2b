/*
 * Contract for showing a success message given as an Int or a String.
 */
package com.telvovel.opcart.android.base.delegate

interface MessageDelegate {
    fun showSuccess(message: Int)
    fun showSuccess(message: String)
}
