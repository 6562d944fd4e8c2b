/*
 * Routes an order-status lookup failure: a not-found or null-pointer exception becomes a localized
 * not-found message, and any other exception goes unchanged to the throwable handler.
 */
package com.telvovel.mobileapp.orderstatus

import android.content.Context

import com.app.telvovel.R
import com.telvovel.opcart.commons.domain.exception.AppException

class CheckOrderStatusHelper {
    fun showCheckStatusError(
            exception: Exception,
            context: Context,
            stringErrorHandler: (String) -> Unit,
            throwableErrorHandler: (Throwable) -> Unit
    ) {
        if (exception is AppException.NotFound || exception is NullPointerException) {
            stringErrorHandler(context.getString(R.string.check_order_status_not_found))
        } else {
            throwableErrorHandler(exception)
        }
    }
}
