/*
 * Converts failures, mostly Fuel HTTP errors, into a closed set of AppException subtypes, each
 * carrying the parsed JSON error body. from() reads the error body once through
 * messageAndErrorResponseJson. It then picks a subtype by HTTP status code, reading the body
 * further for 401 (two-factor challenge) and 403 (locked account). A non-HTTP exception is
 * returned unchanged if it is already an AppException and wrapped in Unexpected otherwise. Several
 * subtypes take their default user-facing message from the companion constants.
 */
package com.telvovel.opcart.commons.domain.exception

import com.github.kittinunf.fuel.core.FuelError
import com.telvovel.opcart.commons.utility.map
import com.telvovel.opcart.commons.utility.optAnyBoolean
import com.telvovel.opcart.commons.utility.optNullableString
import com.telvovel.opcart.commons.utility.toJsonObject
import org.json.JSONObject
import java.io.ByteArrayInputStream

/**
 * The private constructor lets only the nested subclasses below extend it, so callers of from()
 * deal with a fixed set of cases.
 */
abstract class AppException private constructor(
    _cause: Exception? = null,
    _message: String? = null
) : Exception(_message, _cause) {

    companion object {
        const val TYPE_ACCOUNT_LOCKED = "account_locked"

        /**
         * Example: a FuelError with status 404 and body {"message":"No cart"} becomes NotFound
         * with message "No cart". Status 500 with no readable body becomes Unexpected with the
         * error's localized message, or UNEXPECTED if that is null.
         */
        fun from(e: Exception): AppException {
            if (e is FuelError) {
                val (message, errorResponseJson) = messageAndErrorResponseJson(e)
                return when (e.response.statusCode) {
                    400 -> BadRequest(e, message, errorResponseJson)
                    401 -> {
                        val tfaRequired = errorResponseJson?.optAnyBoolean("tfa_required") ?: false
                        val customerId = errorResponseJson?.optNullableString("customer_uuid")
                        val channel = errorResponseJson?.optNullableString("channel")
                        val smsAvailable= errorResponseJson?.optAnyBoolean("sms_available")

                        // All three conditions must hold, so Confirm2faRequired here always gets a
                        // non-null customer id. The parsed message is not passed to Unauthorized,
                        // so it takes its FORBIDDEN default.
                        if (errorResponseJson != null && tfaRequired && customerId != null) {
                            Confirm2faRequired(e, message, channel, smsAvailable, errorResponseJson, customerId)
                        } else {
                            Unauthorized(e, errorResponseJson = errorResponseJson)
                        }
                    }
                    403 -> handle403(e, message, errorResponseJson)
                    404 -> NotFound(e, message, errorResponseJson)
                    409 -> Conflict(e, message, errorResponseJson)
                    // The parsed message is not passed on, so the UNAVAILABLE default text is used
                    // for every 503.
                    503 -> ServiceUnavailable(e, errorResponseJson = errorResponseJson)
                    else -> Unexpected(e, message ?: UNEXPECTED, errorResponseJson)
                }
            }

            // Reached only for non-Fuel exceptions. An existing AppException is returned as is
            // rather than wrapped again.
            return when (e) {
                is AppException -> e
                else -> Unexpected(e)
            }
        }

        private fun handle403(e: Exception, message: String?, errorResponseJson: JSONObject?): AppException {
            // With no body the type is null, which fails the comparison, so the result falls to
            // Forbidden.
            val type = errorResponseJson?.optString("errorType", "")
            return when (type == TYPE_ACCOUNT_LOCKED) {
                true -> AccountLocked(e, errorResponseJson = errorResponseJson)
                else -> Forbidden(e, message, errorResponseJson)
            }
        }

        // Message comes from the first entry of "errors", then "message", then the error itself.
        private fun messageAndErrorResponseJson(fuelError: FuelError?): Pair<String?, JSONObject?> {
            // A missing error body gives a null stream, which is handed to toJsonObject as is; the
            // resulting JSON may then be null.
            val inputStream = fuelError?.errorData?.let { ByteArrayInputStream(it) }
            val errorResponseJson = inputStream.toJsonObject()

            // Example: {"errors":["Bad email"],"message":"Invalid"} yields "Bad email". A message
            // value that is not a string is dropped by the safe cast.
            val textOfErrors = errorResponseJson?.optJSONArray("errors")?.map { it.toString() }?.firstOrNull()
            val textOfMessage = errorResponseJson?.opt("message") as? String

            val message = textOfErrors ?: textOfMessage
            ?: fuelError?.localizedMessage
            return Pair(message, errorResponseJson)
        }

        private const val FORBIDDEN = "Forbidden"
        private const val UNEXPECTED = "Sorry, an unexpected error occurred.\nPlease, try again later."
        const val UNAVAILABLE =
                """
                  We're sorry but you've encountered a rare server error. Not to worry, we're likely already working on fixing it! You can try reloading your app in a few minutes.<br><br>

                  If you can continue to see this error, or would like an additional assistance, please contact us by emailing <a href = "mailto:help@shop.example">help@shop.example</a> or calling us at <a href="tel:800-555-0100">(800) 555-0100</a>. We're here to help!  
                """
    }

    /**
     * Parsed body of the failed response, or null when no body was parsed or the exception did not
     * come from an HTTP error.
     */
    abstract val errorResponseJson: JSONObject?

    data class BadRequest(
            private val _cause: Exception,
            private val _message: String?,
            override val errorResponseJson: JSONObject?
    ) : AppException(_cause, _message)

    data class Unauthorized(
            private val _cause: Exception? = null,
            private val _message: String? = FORBIDDEN,
            override val errorResponseJson: JSONObject? = null
    ) : AppException(_cause, _message)

    /**
     * skipLogout is mutable and defaults to false; nothing in this file sets it.
     */
    data class Forbidden(
            private val _cause: Exception,
            private val _message: String?,
            override val errorResponseJson: JSONObject?,
            var skipLogout: Boolean = false
    ) : AppException(_cause, _message)

    data class Conflict(
            private val _cause: Exception,
            private val _message: String?,
            override val errorResponseJson: JSONObject?
    ) : AppException(_cause, _message)

    data class NotFound(
            private val _cause: Exception? = null,
            private val _message: String?,
            override val errorResponseJson: JSONObject? = null
    ) : AppException(_cause, _message)

    data class ServiceUnavailable(
            private val _cause: Exception,
            private val _message: String? = UNAVAILABLE,
            override val errorResponseJson: JSONObject?
    ) : AppException(_cause, _message)

    data class AccountLocked(
            private val _cause: Exception,
            private val _message: String? = null,
            override val errorResponseJson: JSONObject?
    ) : AppException(_cause, _message)

    data class Unexpected(
            private val _cause: Exception? = null,
            private val _message: String? = UNEXPECTED,
            override val errorResponseJson: JSONObject? = null
    ) : AppException(_cause, _message)

    /**
     * Built by from() only for 401 responses with tfa_required true and a customer_uuid. channel
     * and smsAvailable are copied from the body and may be null.
     */
    data class Confirm2faRequired(
            private val _cause: Exception,
            private val _message: String?,
            val channel: String?,
            val smsAvailable: Boolean?,
            override val errorResponseJson: JSONObject?,
            val customerId: String?
    ) : AppException(_cause, _message)
}
