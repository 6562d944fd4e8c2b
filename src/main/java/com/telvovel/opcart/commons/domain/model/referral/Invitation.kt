/*
 * Models a referral invitation and maps raw status strings to Status constants, each of which
 * carries a string resource for display.
 */
package com.telvovel.opcart.commons.domain.model.referral

import com.telvovel.opcart.commons.R

data class Invitation(var email: String = "", var comment: String = "") {
    enum class Status constructor(val value: String?, val title: Int) {
        Unknown(null, R.string.unknown),
        Pending("invited", R.string.pending),
        Completed("completed", R.string.completed),
        Unsubscibed("unsubscribed", R.string.unsubscribed),
        AlreadyRegistered("already_registered", R.string.already_registered),
        Bought("bought", R.string.pending),
        ;

        companion object {
            /**
             * The match is exact and case-sensitive. Null and unrecognised strings both end up as
             * Unknown: null matches Unknown's own null value, and anything else falls through to
             * the default.
             */
            fun lookup(value: String?): Status {
                return Status.values().firstOrNull { it.value == value } ?: Unknown
            }
        }
    }
}
