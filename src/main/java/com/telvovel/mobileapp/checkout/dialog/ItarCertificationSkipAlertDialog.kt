/*
 * An ITAR certification dialog variant whose second button shows the skip string, identified by
 * its TAG constant.
 */
package com.telvovel.mobileapp.checkout.dialog

import com.app.telvovel.R

class ItarCertificationSkipAlertDialog : ItarCertificationAlertDialog() {

    companion object {
        const val TAG: String = "ItarCertificationSkipAlertDialog"
    }

    override fun getNegativeButtonResId() = R.string.itar_certification_skip

}
