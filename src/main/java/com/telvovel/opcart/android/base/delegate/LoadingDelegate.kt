/*
 * Contract for showing or hiding a loading indicator through one flag.
 */
package com.telvovel.opcart.android.base.delegate

interface LoadingDelegate {
    fun showLoading(visible: Boolean)
}
