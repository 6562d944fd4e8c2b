/*
 * Turns any exception, chiefly a Fuel HTTP error, into one of a closed set of AppException
 * subtypes chosen by HTTP status code, each carrying the parsed JSON error body when one was
 * obtained. from() is the entry point: for a FuelError it first gets a message and JSON body from
 * messageAndErrorResponseJson, then branches on the status. It reads two-factor fields from 401
 * bodies itself and hands 403 to handle403. A non-Fuel exception is returned as is if it is
 * already an AppException, otherwise it is wrapped as Unexpected.
 */
package com.mellanix.mobile.shared.core.exceptions

import com.mellanix.mobile.shared.internal.ext.json.mapIndexed
import com.mellanix.mobile.shared.internal.ext.json.toJsonObject
import com.github.kittinunf.fuel.core.FuelError
import java.io.ByteArrayInputStream
import org.json.JSONObject

sealed class AppException(cause: Exception? = null, message: String? = null) : Exception(message, cause) {

    /**
     * Each subtype exposes the error body that from() parsed, and is null when no JSON object came
     * out of the response data.
     */
    abstract val errorResponseJson: JSONObject?

    data class BadRequest(private val _cause: Exception,
                          private val _message: String?,
                          override val errorResponseJson: JSONObject?) : AppException(_cause, _message)

    data class NotFound(private val _cause: Exception? = null,
                        private val _message: String?,
                        override val errorResponseJson: JSONObject? = null) : AppException(_cause, _message)

    /**
     * The message defaults to FORBIDDEN, and from() relies on this default, so a 401 built there
     * never carries the server's message.
     */
    data class Unauthorized(private val _cause: Exception? = null,
                            private val _message: String? = FORBIDDEN,
                            override val errorResponseJson: JSONObject? = null) : AppException(_cause, _message)

    data class AccountLocked(private val _cause: Exception,
                             private val _message: String? = null,
                             override val errorResponseJson: JSONObject?) : AppException(_cause, _message)

    /**
     * skipLogout is mutable and from() never sets it, so it stays false unless a caller changes it
     * after construction.
     */
    data class Forbidden(private val _cause: Exception,
                         private val _message: String?,
                         override val errorResponseJson: JSONObject?,
                         var skipLogout: Boolean = false) : AppException(_cause, _message)

    data class Conflict(private val _cause: Exception,
                        private val _message: String?,
                        override val errorResponseJson: JSONObject?) : AppException(_cause, _message)

    data class ServiceUnavailable(private val _cause: Exception,
                                  private val _message: String? = UNAVAILABLE,
                                  override val errorResponseJson: JSONObject?) : AppException(_cause, _message)

    data class Unexpected(private val _cause: Exception? = null,
                          private val _message: String? = UNEXPECTED,
                          override val errorResponseJson: JSONObject? = null) : AppException(_cause, _message)

    /**
     * from() builds this only for a 401 whose body has tfa_required true and a string
     * customer_uuid; channel may still be null, and smsAvailable is false when absent.
     */
    data class Confirm2faRequired(private val _cause: Exception,
                                  private val _message: String?,
                                  val channel: String?,
                                  val smsAvailable: Boolean,
                                  override val errorResponseJson: JSONObject?,
                                  val customerId: String?) : AppException(_cause, _message)

    companion object {
        // Used as the default message for ServiceUnavailable; the text holds HTML tags and
        // surrounding whitespace.
        const val UNAVAILABLE = "\n                  We're sorry but you've encountered a rare server error. Not to worry, we're likely already working on fixing it! You can try reloading your app in a few minutes.<br><br>\n\n                  If you can continue to see this error, or would like an additional assistance, please contact us by emailing <a href = \"mailto:help@store.example\">help@store.example</a> or calling us at <a href=\"tel:555-010-0199\">(555) 010-0199</a>. We're here to help!  \n                "
        private const val UNEXPECTED = "Sorry, an unexpected error occurred.\nPlease, try again later."
        private const val FORBIDDEN = "Forbidden"
        // Matched against the body's errorType field in handle403.
        const val TYPE_ACCOUNT_LOCKED = "account_locked"

        fun from(e: Exception): AppException {
            return if (e is FuelError) {
                val (message, errorResponseJson) = messageAndErrorResponseJson(e)
                when (e.response.statusCode) {
                    400 -> BadRequest(e, message, errorResponseJson)
                    401 -> {
                        // optBoolean yields false for a missing or non-boolean key, and the elvis
                        // covers a null body. For example,
                        // {"tfa_required":true,"customer_uuid":"u1"} gives Confirm2faRequired,
                        // while the same body without customer_uuid gives Unauthorized.
                        val tfa = errorResponseJson?.optBoolean("tfa_required") ?: false
                        val uuid = errorResponseJson?.opt("customer_uuid") as? String
                        val channel = errorResponseJson?.opt("channel") as? String
                        val sms = errorResponseJson?.optBoolean("sms_available") ?: false
                        if (tfa && uuid != null) {
                            Confirm2faRequired(e, message, channel, sms, errorResponseJson, uuid)
                        } else {
                            Unauthorized(e, errorResponseJson = errorResponseJson)
                        }
                    }
                    403 -> handle403(e, message, errorResponseJson)
                    404 -> NotFound(e, message, errorResponseJson)
                    409 -> Conflict(e, message, errorResponseJson)
                    // The server message is dropped here, so the UNAVAILABLE default text is
                    // always shown for 503.
                    503 -> ServiceUnavailable(e, errorResponseJson = errorResponseJson)
                    else -> Unexpected(e, message ?: UNEXPECTED, errorResponseJson)
                }
            } else {
                // Returning an existing AppException unchanged keeps repeated calls from wrapping
                // it twice.
                e as? AppException ?: Unexpected(e)
            }
        }

        private fun handle403(e: Exception, message: String?, errorResponseJson: JSONObject?): AppException {
            // The "" default means a missing errorType never matches, so that 403 becomes
            // Forbidden. AccountLocked keeps no message.
            if (errorResponseJson?.optString("errorType", "") == TYPE_ACCOUNT_LOCKED) {
                return AccountLocked(e, errorResponseJson = errorResponseJson)
            }
            return Forbidden(e, message, errorResponseJson)
        }

        // Message comes from the first "errors" entry, then "message", then the error itself.
        private fun messageAndErrorResponseJson(fuelError: FuelError?): kotlin.Pair<String?, JSONObject?> {
            var message: String? = null
            // A null error or missing errorData gives a null stream, which is passed on to
            // toJsonObject.
            val inputStream = fuelError?.errorData?.let { ByteArrayInputStream(it) }
            val errorResponseJson = inputStream.toJsonObject()
            // For {"errors":["Bad email"],"message":"Oops"} the result is "Bad email". An empty
            // errors array, or a null first entry, falls through to message, and a non-string
            // message is skipped in favour of localizedMessage.
            message = errorResponseJson?.optJSONArray("errors")
                ?.mapIndexed { it, _ -> it?.toString() }
                ?.firstOrNull() ?: errorResponseJson?.opt("message") as? String ?: fuelError?.localizedMessage
            return message to errorResponseJson
        }
    }
}
